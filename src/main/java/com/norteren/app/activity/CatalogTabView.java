/*
 * Implements the catalog tab page: it inflates a list with two tab headers and a loading layout,
 * and starts a background CatalogLoader when the page is attached while the adapter is empty. Any
 * clicked view tagged with a CatalogPOJO opens a CatalogPage on the same container. The isLoading
 * flag blocks overlapping loads until onLoadFinished clears it. Download events are registered in
 * onAttach and removed in onDetach, so the handler is active only while the page is attached.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.ViewFader;
import com.norteren.app.pojo.CatalogPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.LoadingLayout;
import com.norteren.app.ui.PageViewContainer;

import java.util.List;

final class CatalogTabView extends AbstractPageView implements View.OnClickListener {
	
	List catalogItems;
	
	List selectedItems;
	
	/**
	 * True when the left tab is selected; setTabSelected updates it and redraws the list.
	 */
	boolean leftSelected = true;
	
	AbstractAdapter listAdapter = new CatalogGridAdapter(this);
	
	/**
	 * Set when a CatalogLoader is started and cleared only by onLoadFinished; while it is set,
	 * loadCatalogs returns at once.
	 */
	boolean isLoading = false;
	
	// 事件
	private EventHandler dataEventHandler = new CatalogDownloadHandler(this);
	
	private PageViewContainer container;
	
	private TextView leftTab;
	private TextView rightTab;
	LoadingLayout loadingLayout;
	
	public CatalogTabView(final Context context, final PageViewContainer container) {
		this.container = container;
		
		rootView = LayoutInflater.from(context).inflate(R.layout.page_catalog, null);
		ListView listView = (ListView) rootView.findViewById(R.id.list_container);
		listView.setDivider(ViewFader.dividerDrawable);
		listView.setAdapter(listAdapter);
		
		leftTab = (TextView) rootView.findViewById(R.id.left_tab);
		rightTab = (TextView) rootView.findViewById(R.id.right_tab);
		
		leftTab.setOnClickListener(this);
		rightTab.setOnClickListener(this);
		
		loadingLayout = (LoadingLayout) rootView.findViewById(R.id.loading_layout);
		loadingLayout.findViewById(R.id.refetch_button).setOnClickListener(this);
		
		setTabSelected(true);
	}
	
	private void setTabSelected(final boolean isLeft) {
		leftSelected = isLeft;
		// Notifies the adapter so its rows are rebuilt for the newly selected tab.
		listAdapter.notifyDataSetChanged();
		
		final int textColor = JKApp.instance.getResources().getColor(R.color.black);
		if(isLeft) {
			leftTab.setTextColor(textColor);
			leftTab.setBackgroundResource(R.drawable.ic_left_tab_pressed);
			
			rightTab.setTextColor(Color.WHITE);
			rightTab.setBackgroundResource(R.drawable.ic_right_tab);
		}else {
			rightTab.setTextColor(textColor);
			rightTab.setBackgroundResource(R.drawable.ic_right_tab_pressed);
			
			leftTab.setTextColor(Color.WHITE);
			leftTab.setBackgroundResource(R.drawable.ic_right_tab);
		}
	}
	
	private void loadCatalogs() {
		if(isLoading) return;
		
		final List data = listAdapter.getData();
		// Loads only when nothing is shown yet, so reattaching a filled page or tapping retry
		// after a success does not refetch.
		if(data == null || data.size() == 0) {
			isLoading = true;
			
			loadingLayout.showLoading(true);
			JKApp.runTask(new CatalogLoader(this));
		}
	}
	
	final void onLoadFinished() {
		isLoading = false;
	}
	
	@Override
	public final int getId() {
		// 2 matches this page's index in HomeActivity's page array, which onAttach compares with
		// the current pager item.
		return 2;
	}
	
	@Override
	public final void onAttach() {
		final HomeActivity activity = (HomeActivity) rootView.getContext();
		// Pages in the pager can be attached while not shown; setup runs only when this is the
		// selected tab.
		if(activity.getCurrentTab() != getId()) return;
		
		super.onAttach();
		
		// 数据加载
		loadCatalogs();
		
		activity.setBarsVisible(false);
		
		activity.titleBar.setTitle(R.string.title_catalog);
		
		listAdapter.notifyDataSetChanged();
		
		EventHandler.addEventHandler(getDataEvents(), dataEventHandler);
	}
	
	@Override
	public final void onDetach() {
		super.onDetach();
		
		EventHandler.removeEventHandler(getDataEvents(), dataEventHandler);
	}
	
	private static AppEvent[] getDataEvents() {
		return new AppEvent[]{AppEvent.onDownloadOK, AppEvent.onDownloadFailed};
	}
	
	@Override
	public final void onClick(final View v) {
		final int id = v.getId();
		
		final Object viewTag = v.getTag();
		// Catalog rows carry their CatalogPOJO as the tag; such clicks open that catalog's app
		// list and skip the tab-id checks below.
		if(viewTag != null && viewTag instanceof CatalogPOJO) {
			final CatalogPOJO catalog = (CatalogPOJO) viewTag;
			
			final CatalogPage page = new CatalogPage(rootView.getContext(), container);
			page.catalog = catalog;
			container.push(page);
			return;
		}
		
		if(R.id.left_tab == id) {
			setTabSelected(true);
		}else if(R.id.refetch_button == id) { // 重查列表
			loadCatalogs();
		}else if(R.id.right_tab == id) {
			setTabSelected(false);
		}
	}
	
}
