/*
 * Implements the "more" page inside a page container. Each attach sets the title, shows the title
 * bar, fills the version label, and shows or hides the update banner based on VersionInfo.load().
 * Clicks open the Umeng feedback screen, push an about page onto the same container, or start
 * UpdateActivity.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.VersionInfo;
import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.PageViewContainer;
import com.umeng.fb.UMFeedbackService;

final class MorePageView extends AbstractPageView implements View.OnClickListener {
	
	private PageViewContainer container;
	
	MorePageView(final Context context, final PageViewContainer container) {
		this.container = container;
		
		rootView = LayoutInflater.from(context).inflate(R.layout.page_more, null);
	}
	
	@Override
	public final void onAttach() {
		// The root view was inflated with the HomeActivity context, so casting it back reaches the
		// activity's bars.
		final HomeActivity activity = (HomeActivity) rootView.getContext();
		
		activity.titleBar.setTitle(R.string.title_more);
		
		activity.setBarsVisible(false);
		
		((TextView) rootView.findViewById(R.id.more_version)).setText(String.format("%s%s", JKApp.instance.getString(R.string.msg_version), JKApp.instance.getString(R.string.version)));
		
		// 显示或隐藏更新信息
		final View updateBadgeView = rootView.findViewById(R.id.update_badge);
		final View updateView = rootView.findViewById(R.id.update_container);
		final View topView = rootView.findViewById(R.id.update_top_text);
		// With an update available, the badge and top text appear and the container gets the
		// highlight background. Otherwise the plain list selector is used and both views are
		// hidden.
		if (VersionInfo.load().isUpdateAvailable()) {
			updateBadgeView.setVisibility(View.VISIBLE);
			topView.setVisibility(View.VISIBLE);
			updateView.setBackgroundResource(R.drawable.update_container_bg);
			((TextView) rootView.findViewById(R.id.update_action_text)).setOnClickListener(this);
		} else {
			updateView.setBackgroundResource(R.drawable.list_selector_holo_light);
			updateBadgeView.setVisibility(View.GONE);
			topView.setVisibility(View.GONE);
		}
		
		// Listeners are rebound on every attach; the action text gets its listener even when no
		// update is shown.
		rootView.findViewById(R.id.about_local_store).setOnClickListener(this);
		rootView.findViewById(R.id.update_container).setOnClickListener(this);
		rootView.findViewById(R.id.update_action_text).setOnClickListener(this);
	}
	
	@Override
	public final void onClick(final View v) {
		final int id = v.getId();
		
		if(R.id.update_container == id) { // 打开反馈界面
			UMFeedbackService.openUmengFeedbackSDK(rootView.getContext());
		}else if(R.id.about_local_store == id) { // 关于页面
			// Pushed on this page's own container, so it stacks above this page.
			container.push(new AboutPageView(rootView.getContext()));
		}else if(R.id.update_action_text == id) { // 检查客户端更新
			final Intent intent = new Intent();
			final Context context = rootView.getContext();
			// UpdateActivity finishes at once when VersionInfo reports no update.
			intent.setClass(context, UpdateActivity.class);
			context.startActivity(intent);
		}
	}
	
}
