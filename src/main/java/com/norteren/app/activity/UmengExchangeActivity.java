/*
 * Shows an Umeng promotion list with a back button in the title bar.
 */
package com.norteren.app.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.app.R;
import com.umeng.xp.common.ExchangeConstants;
import com.umeng.xp.controller.ExchangeDataService;
import com.umeng.xp.view.ExchangeViewManager;

public class UmengExchangeActivity extends BaseActivity {
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// A global Umeng setting, applied before the exchange view is attached.
		ExchangeConstants.CONTAINER_AUTOEXPANDED = true;
		
		setContentView(R.layout.list_page_view);
		
		ListView lvList = (ListView) findViewById(R.id.list_container); // 列表
		ViewGroup gContainer = (ViewGroup) findViewById(R.id.container); // 列表容器
		
		// The manager fills lvList, inside gContainer, with the promotion list.
		new ExchangeViewManager(this, // 第一个参数为上下文对象
				new ExchangeDataService("")) // 第二个参数为推广数据服务对象
				.addView(gContainer, lvList); // gContainer包含的lvList设置为广告ListView
		
		View backView = findViewById(R.id.title_bar_left_icon);
		backView.setVisibility(View.VISIBLE);
		// The back icon is made visible and routed to onClick, which finishes on that id.
		backView.setOnClickListener(this);
		
		((TextView) findViewById(R.id.title_text)).setText(R.string.title_app_exchange);
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.title_bar_left_icon) // 后退按钮
			finish();
	}
	
	@Override
	protected final boolean isBackConsumed() {
		// Returning false lets the hardware back key finish the activity as well.
		return false;
	}
	
}
