/*
 * Hosts the main screen: a pager of five page containers with a bottom tab bar, plus a title bar
 * and a search bar that pages toggle. onCreate first redirects to StartUpActivity unless the
 * intent marks the welcome step as done. It then builds the bars, containers and pager, selects
 * the tab named by the showMainTab extra, pushes one root page into each container, and starts APK
 * rescans and upgrade checks. Tab clicks, back presses and activity results go to the container of
 * the current pager item. The showMainTab extra carries the chosen tab through new intents and
 * saved state.
 */
package com.norteren.app.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;

import com.norteren.app.AppEvent;
import com.norteren.app.AppManager2;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.HomeViewPager;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.ui.UpgradeCountView;
import com.norteren.app.util.DeviceUtils;
import com.umeng.fb.NotificationType;
import com.umeng.fb.UMFeedbackService;

/**
 * 首页
 */
public class HomeActivity extends BaseActivity {
	
	HomeViewPager viewPager;
	ViewGroup contentContainer;
	BottomTabBar tabBar;
	SearchBar searchBar;
	TitleBar titleBar;
	
	PageViewContainer[] pages;
	private long lastBackPressTime = 0;
	UpgradeCountView upgradeCountView;

	int currentTab = -1;
	
	private EventHandler tabEventHandler = new HomeEventHandler(this);
	
	public final int getCurrentTab() {
		return viewPager.getCurrentItem();
	}
	
	/**
	 * true shows the search bar and hides the title bar, and false does the reverse; each
	 * visibility is set only when it differs.
	 */
	final void setBarsVisible(final boolean showSearch) {
		if(showSearch) {
			if(titleBar.rootView.getVisibility() != View.GONE) titleBar.rootView.setVisibility(View.GONE);
			
			searchBar.show();
		}else {
			if(searchBar.rootView.getVisibility() != View.GONE) searchBar.rootView.setVisibility(View.GONE);
			
			if(titleBar.rootView.getVisibility() != View.VISIBLE) titleBar.rootView.setVisibility(View.VISIBLE);
		}
	}
	
	final void updateTitleBar() {
		final int tab = viewPager.getCurrentItem();
		// When the current tab's container reports any views, the back icon appears and pager
		// dragging is turned off; otherwise swiping between tabs is allowed.
		final boolean showLeft = pages[tab].getViewCount() > 0;
		
		if(showLeft) {
			titleBar.getLeftIcon().setVisibility(View.VISIBLE);
			
			viewPager.setCanDrag(false);
		}else {
			titleBar.getLeftIcon().setVisibility(View.INVISIBLE);
			
			viewPager.setCanDrag(true);
		}
	}
	
	void selectTab(final int tab) {
		// 改变ViewPager的选中项
		if(viewPager.getCurrentItem() != tab) {
			viewPager.setCurrentItem(tab, true);
		}
		
		// 更新标题栏
		updateTitleBar();
		
		// 更新Tab栏
		tabBar.selectTab(tab);
	}
	
	@Override
	public void onClick(final View v) {
		final int id = v.getId();
		
		// Tab栏
		int tab = 0;
		switch(id) {
		case R.id.tab_home:
			tab = 0;
			break;
		case R.id.tab_recommend:
			tab = 1;
			break;
		case R.id.tab_catalog:
			tab = 2;
			break;
		case R.id.tab_search:
			tab = 3;
			break;
		case R.id.tab_more:
			tab = 4;
			break;
		case R.id.title_bar_left_icon: // 左侧返回键
			pages[viewPager.getCurrentItem()].doBackPressed();
			return;
		default: return;
		}
		
		// currentTab is compared before selectTab runs, so tapping the tab already shown raises
		// onTabClickedAgain, for example letting a list scroll back to its top.
		if(currentTab == tab) // 重复点击的Tab
			EventHandler.notifyEvent(AppEvent.onTabClickedAgain, tab);
		
		selectTab(tab);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// pages stays null when onCreate redirected to the start-up screen, so there is nothing to
		// clear then.
		if(pages != null) {
			for(final PageViewContainer page : pages) {
				page.clear();
			}
			pages = null;
			
			JKApp.runTask(new CacheCleanTask(this));
		}
	}
	
	@Override
	protected final boolean isBackConsumed() {
		// The current container handles back first. If it does not, a first press shows a toast
		// and stores the time, and a second press within 2000 ms finishes. Example: presses at
		// 10000 and 11500 ms differ by 1500, so the activity closes. Returning true keeps
		// BaseActivity from finishing on its own.
		if(!pages[viewPager.getCurrentItem()].doBackPressed()) {
			final long curr = System.currentTimeMillis();
			
			if(curr - lastBackPressTime > 2000) {
				DeviceUtils.showToastRes(R.string.msg_double_back_exit);
				lastBackPressTime = curr;
			}else {
				finish();
			}
		}
		return true;
	}
	
	private void handleIntentTab() {
		final ViewPager.OnPageChangeListener listener = new HomePageChangeListener(this);
		viewPager.setOnPageChangeListener(listener);
		
		final Intent intent = getIntent();
		// Defaults to tab 0. The extra is removed, so a later call without a fresh value also
		// falls back to 0.
		int tab = intent.getIntExtra("showMainTab", 0);
		intent.removeExtra("showMainTab");
		
		viewPager.setCurrentItem(tab, true);
		// Called directly because setCurrentItem on the item already shown does not report a page
		// change, and the selection logic must still run.
		listener.onPageSelected(tab);
		tabBar.selectTab(tab);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		final Bundle intentBundle = intent.getExtras();
		final Bundle oldBundle = getIntent().getExtras();
		
		if(intentBundle != null) {
			intentBundle.putAll(oldBundle);
		}else {
			// When the new intent has no extras, the previous intent's extras are copied onto it
			// so earlier keys still apply.
			if(oldBundle != null) {
				intent.putExtras(oldBundle);
			}
		}
		
		setIntent(intent);
		
		Logger.logDebug("onNewIntent");
		
		handleIntentTab();
	}
	
	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// 恢复当前页
		final int tab = savedInstanceState.getInt("showMainTab", -1);
		// Only indices 0 to 4, the five pages, are accepted; -1 marks a missing value.
		if(tab >= 0 && tab < 5) {
			getIntent().putExtra("showMainTab", tab);
		}
	}
	
	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		
		// 保存当前页
		final int tab = viewPager.getCurrentItem();
		outState.putInt("showMainTab", tab);
		
		// Also written to the intent, so code that reads showMainTab from getIntent sees the
		// current tab.
		getIntent().putExtra("showMainTab", tab);
	}
	
	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		final long milli = System.currentTimeMillis();
		// If the intent lacks welcome=false and the current time is past JKApp.startTimeMillis,
		// the start-up screen opens and this instance finishes. Otherwise the flag is set to false
		// on this intent, so later checks against it skip the redirect.
		if(getIntent().getBooleanExtra("welcome", true) && milli > JKApp.startTimeMillis) {
			final Intent intent = new Intent();
			intent.setClass(this, StartUpActivity.class);
			startActivity(intent);
			
			finish();
			return;
		}
		
		getIntent().putExtra("welcome", false);
		
		// 初始化顶部信息栏
		final ViewGroup root = (ViewGroup) findViewById(R.id.root_container);
		titleBar = new TitleBar(this);
		titleBar.getLeftIcon().setOnClickListener(this);
		
		searchBar = new SearchBar(this);
		root.addView(searchBar.rootView);
		// Both bars are added to the root; setBarsVisible later shows one and hides the other.
		root.addView(titleBar.rootView);
		
		contentContainer = (ViewGroup) findViewById(R.id.content_container);
		
		// Tab栏
		tabBar = new BottomTabBar(this);
		upgradeCountView = (UpgradeCountView) tabBar.view.findViewById(R.id.upgrade_count_badge); // 安装/更新数徽章
		
		contentContainer.addView(tabBar.view);
		
		// 页面管理器
		pages = new PageViewContainer[5];
		for (int i = 0; i < pages.length; i++) {
			pages[i] = new HomePageContainer(this, this);
		}
		
		Logger.logDebug("Home start1: " + (System.currentTimeMillis() - milli));
		
		final long milli2 = System.currentTimeMillis();
		// Pager
		viewPager = (HomeViewPager) findViewById(R.id.view_pager);
		viewPager.setAdapter(new HomePagerAdapter(this));
		
		// 功能页
		handleIntentTab();
		
		Logger.logDebug("Home start2: " + (System.currentTimeMillis() - milli2));
		
		final long milli3 = System.currentTimeMillis();
		final AbstractPageView[] pageViews = new AbstractPageView[] { // 5 pages
			new RecommendPageView(this, pages[0]), 
			new RecommendPage(this, pages[1]), 
			new CatalogTabView(this, pages[2]), 
			new SearchPage(this, pages[3]), 
			new HomeTabPage(this, pages[4])
		};
		
		Logger.logDebug("Home start3: " + (System.currentTimeMillis() - milli3));
		
		// Each root page goes into the container at the same index, so this order must match the
		// tab indices used in onClick.
		for (int i = 0; i < pages.length; i++) {
			pages[i].push(pageViews[i]);
		}
		
		// 提示信息
		if(JKApp.instance.cacheDir == null) { // 磁盘空间不够
			final SureDialog dlg = new SureDialog(this);
			dlg.setMessage(R.string.msg_insufficient_storage);
			dlg.setButtonText(null, null, new DialogDismissListener(this, dlg));
			dlg.show();
		}
		
		final long milli4 = System.currentTimeMillis();
		JKApp.instance.rescanApks();
		JKApp.instance.checkUpgradeIfDue();
		
		UMFeedbackService.enableNewReplyNotification(this, NotificationType.NotificationBar);
		
		Logger.logDebug("Home start4: " + (System.currentTimeMillis() - milli4));
		
		updateUpgradeBadge();
		
		// The upgrade check runs only when more than 60000 ms have passed since
		// JKApp.startTimeMillis.
		if(System.currentTimeMillis() - JKApp.startTimeMillis > 60000)
			AppManager2.getInstance().checkUpgrade(null, false);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data){
		// Request code 10 with a pending package refreshes that package and clears the pending
		// value; every other result goes to the current tab's container.
		if(requestCode==10 && AppManager2.pendingSettingsPackage!=null){
			AppManager2.getInstance().refreshApp(AppManager2.pendingSettingsPackage);
			AppManager2.pendingSettingsPackage = null;
		}else
			pages[viewPager.getCurrentItem()].onActivityResult(requestCode, resultCode, data);
	}
	
	final void updateUpgradeBadge() {
		final int count = AppDataStore.getInstance().getUpgradeTotal();
		// A total of 0 hides the badge; any other count is shown on it.
		if(count == 0) {
			upgradeCountView.setVisibility(View.GONE);
		}else {
			upgradeCountView.setCount(count);
			upgradeCountView.setVisibility(View.VISIBLE);
		}
	}

	@Override
	protected final Pair<AppEvent[], EventHandler> getEventBindings() {
		// BaseActivity registers these in onCreate and removes them in onDestroy, and using the
		// field handler makes both calls see the same instance.
		return new Pair<AppEvent[], EventHandler>(new AppEvent[] { AppEvent.onSwitch2Tab, AppEvent.onUpgradeChanged }, tabEventHandler);
	}
	
}
