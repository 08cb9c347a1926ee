/*
 * When a grid slot's view is clicked, launches its promoter. The promoter is wrapped in a
 * PromoterPager.Entry at position 0, and the launch uses the slot template's context, data service
 * and layout type.
 */
package com.umeng.xp.view;

import android.view.View;

import com.umeng.xp.Promoter;
import com.umeng.xp.controller.PromoterLauncher;
import com.umeng.xp.controller.PromoterPager;

class PromoterClickListener implements android.view.View.OnClickListener {

	final GridSlot slot;
	final Promoter promoter;
	
	PromoterClickListener(GridSlot slot,Promoter promoter2)
	{
		this.slot = slot;
		promoter = promoter2;
	}

	public void onClick(View view) {
		PromoterLauncher.launch(new PromoterPager.Entry(promoter, 0), slot.template.context,slot.template.dataService, slot.template.layoutType, false, 0);
	}
	
	
}
