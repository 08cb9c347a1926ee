/* Stand-in for the ad SDK's grid slot: the template whose settings its clicks use. */
package com.umeng.xp.view;

class GridSlot {
    final GridTemplate template;

    GridSlot(GridTemplate template) {
        this.template = template;
    }
}
