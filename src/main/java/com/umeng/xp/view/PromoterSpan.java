/*
 * Clickable text span for a text link flipper: it draws the link in the promoter's text colour
 * without an underline. On click it forwards the flipper's primary or secondary entry to the
 * promoter click handler.
 */
package com.umeng.xp.view;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.umeng.common.Log;
import com.umeng.xp.Promoter;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.PromoterClickHandler;
import com.umeng.xp.controller.PromoterPager;

/**
 * Customize  ClickableSpan  class to deal with link color and click event.
 */
class PromoterSpan extends ClickableSpan {

    final Promoter promoter;
    final TextLinkFlipper holder;

    PromoterSpan(TextLinkFlipper view, Promoter promoter) {
        this.holder = view;
        this.promoter = promoter;
    }

    public void onClick(View widget) {
        // The clicked widget decides the entry: the primary text view gets primaryEntry, and
        // anything else, including null, gets secondaryEntry.
        boolean viewPrimary = widget != null && widget == holder.primaryText;
        PromoterPager.Entry entry = viewPrimary ? holder.primaryEntry : holder.secondaryEntry;
        PromoterClickHandler.onEntryClick(entry, holder.context, holder.dataService, holder.slotType, false, 0);
    }

    public void updateDrawState(TextPaint ds) {
        int color = Color.BLACK;
        // Any parse exception, such as one from a malformed colour string, leaves the text black
        // and logs the bad value.
        try {
            color = Color.parseColor(promoter.text_color);
        } catch (Exception e) {
            Log.e(ExchangeConstants.LOG_TAG, "Parse color error;[parse code:" + promoter.text_color + "]");
        } 
        ds.setColor(color);
        // Remove link under line.
        ds.setUnderlineText(false);
    }
    
}
