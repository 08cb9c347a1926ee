/* Stand-in for the ad SDK's grid slot: the template whose settings its clicks use. */
package com.umeng.xp.view;

class T {
    final GridTemplate b;

    T(GridTemplate template) {
        this.b = template;
    }
}
