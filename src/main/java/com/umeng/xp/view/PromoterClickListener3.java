/*
 * Handles a tap on a promoter in an ExchangeDialog. In call mode it dials the number carried in
 * the promoter URL, if the app holds CALL_PHONE. Otherwise it builds a click report (action 3,
 * with position, page and layout type) and hands both to ClickHandler. The dialog is cancelled in
 * every case.
 */
package com.umeng.xp.view;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.umeng.common.PermissionHelper;
import com.umeng.xp.Promoter;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.net.ClickHandler;
import com.umeng.xp.net.XpReport;

 class PromoterClickListener3 implements View.OnClickListener {
    final ExchangeDialog dialog;

    final Promoter promoter;
    final int position;
    final ExchangeDataService exchangeService;

    PromoterClickListener3(ExchangeDialog dialog, Promoter promoter, int position, ExchangeDataService exchangeService) {
        this.dialog = dialog;
        this.promoter = promoter;
        this.position = position;
        this.exchangeService=exchangeService;
    }

    @Override
    public void onClick(View v) {
        XpReport.Builder reportTemplateBuilder = null;
        if (this.dialog.clickAction == ExchangeDialog.ClickAction.CALL) {
            // the promoter url carries the phone number as its authority
            Uri uri = Uri.parse(this.promoter.url);
            // Without CALL_PHONE, only a toast is shown. No call is placed and no report is sent.
            if (PermissionHelper.checkPermission(this.dialog.context, "android.permission.CALL_PHONE") == false) {
                String text = "This App has no call_phone permission!";
                Toast.makeText(this.dialog.context, text, Toast.LENGTH_SHORT).show();
            } else {
                // For example, a URL whose authority is 12345 produces the intent URI tel:12345.
                String phone = uri.getAuthority();
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                this.dialog.context.startActivity(intent);
            }
        } else {
            // The builder is passed unbuilt, so ClickHandler decides when to finish and send the
            // report.
            reportTemplateBuilder = new XpReport.Builder(this.dialog.context)
            .setAction(3)
            .setTimeConsuming(this.exchangeService.getTimeConsuming())
            .setPosition(this.position)
            .setPage(this.dialog.getPage())
            .setLayoutType(this.dialog.layoutType)
            .setPromoters(new Promoter[]{this.promoter})
            .setSlotId(this.exchangeService.slot_id)
            .setSessionId(this.exchangeService.sessionId)
            ;
            new ClickHandler(this.dialog.context, this.promoter, reportTemplateBuilder).handle();
        }
        // The dialog closes after either branch, including when the permission is missing.
        dialog.cancel();
    }
}
