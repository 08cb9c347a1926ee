/* Stand-in for the ad SDK's text link span: the same as PromoterSpan. */
package com.umeng.xp.view;

import com.umeng.xp.Promoter;

class aa extends PromoterSpan {
    aa(TextLinkFlipper view, Promoter promoter) {
        super(view, promoter);
    }
}
