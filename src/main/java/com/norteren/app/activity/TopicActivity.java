/*
 * Opens a topic screen from a serialized recommendation array and an index carried in the intent.
 * Without the array or a non-negative recommIdx it finishes at once. Otherwise it sets the topic
 * layout, clears the title and binds the close and shortcut buttons. The page container found here
 * is cleared when the activity is destroyed.
 */
package com.norteren.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.ui.PageViewContainer;

import java.io.Serializable;

/**
 * 显示专题的页面
 */
public class TopicActivity extends BaseActivity {
	
	// 控件
	private TextView titleText; // 标题
	private PageViewContainer pageContainer;
	private ViewGroup contentGroup;
	
	@Override
	public void onClick(View v) {
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final Intent intent = getIntent();
		final Serializable serializable = intent.getSerializableExtra("recommList");
		// recommList must be an Object[]; any other type, or no extra at all, finishes the screen.
		if (serializable != null && serializable instanceof Object[]) {
			if(intent.getIntExtra("recommIdx", -1) < 0) {
				Logger.logWarning("topic without recomm idx");
				finish();
				return;
			}
			
			setContentView(R.layout.topic_page_group);
			
			contentGroup = (ViewGroup) findViewById(R.id.content_container); // PageContainer容器
			titleText = (TextView) findViewById(R.id.title_text); // 标题
			// The title starts empty.
			titleText.setText(null);
			
			// 初始化所有控件
    		pageContainer = (PageViewContainer) findViewById(R.id.view_pager); // 页面管理器
    		
    		final View closeButton = findViewById(R.id.title_bar_left_icon);
    	    closeButton.setOnClickListener(this);
    	    
    		final ImageView shortcutButton = (ImageView) findViewById(R.id.title_bar_right_icon);
    		shortcutButton.setImageResource(R.drawable.btn_shortcut);
    		shortcutButton.setOnClickListener(this);
    		
		} else {
			Logger.logWarning("topic without recomm list");
			finish();
		}
		
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// pageContainer is null when onCreate finished early, so clear runs only after a full
		// setup.
		if(pageContainer != null)
		pageContainer.clear();
	}
	
	@Override
	protected final boolean isBackConsumed() {
		// Returning false lets the back key finish the activity.
		return false;
	}
	
}
