/*
 * Recommend tab page with id 0: a pull-to-refresh list run by a TitledListPage, with a hot-picture
 * gallery header above it. Attaching proceeds only when its tab is current. It then starts picture
 * loading if none are held, registers the gallery with the pager's dispatch list, starts
 * auto-slide, and registers for download and tab-reclick events. Detaching undoes each of these,
 * so the two calls must stay paired.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.DotIndiactor;
import com.norteren.app.ui.HomeViewPager;
import com.norteren.app.ui.LoadingLayout;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.PicGallery;

import java.util.LinkedList;
import java.util.List;

public final class RecommendPageView extends OnClickPageView
{
  PullToRefreshListView listView;
  DotIndiactor dotIndicator;
  PageViewContainer container;
  LoadingLayout loadingLayout;
  AppListPage listController;
  List hotPics = new LinkedList();
  /**
   * The adapter reads hotPics and rootView from this page, so it is created together with the
   * page.
   */
  AbstractAdapter picAdapter = new HotPicAdapter(this);
  private HomeViewPager.DispatchInfo dispatchInfo;
  private PicGallery gallery;
  private View galleryHeader;
  private EventHandler eventHandler = new HotPicEventHandler(this);

  /**
   * With no pictures, a HotPicLoadTask is started and the loading layout stays as it is; once
   * pictures exist, a visible loading layout is hidden.
   */
  private void updateLoadingState()
  {
    if ((hotPics == null) || (hotPics.size() == 0))
    {
      JKApp.runTask(new HotPicLoadTask(this));
    }
    else if (loadingLayout.getVisibility() == View.VISIBLE)
    {
      loadingLayout.setVisibility(View.GONE);
    }
  }
  
  @Override
  public final void onAttach()
  {
    HomeActivity activity = (HomeActivity)rootView.getContext();
    // Only the page of the current tab attaches, so an attach while another tab is shown registers
    // nothing.
    if (activity.getCurrentTab() != getId())
      return;
    
    super.onAttach();
    
    updateLoadingState();
    
    activity.setBarsVisible(false);
    
    // dispatchInfo is made once and reused, so onDetach removes the same object it added.
    if (dispatchInfo == null)
      dispatchInfo = new HomeViewPager.DispatchInfo();
    dispatchInfo.mTargetView = gallery;
    dispatchInfo.mSourceView = gallery;
    activity.viewPager.addDispatchView(dispatchInfo);
    
    activity.titleBar.setTitle(R.string.page_recom);

    listController.activate();
    
    picAdapter.notifyDataSetChanged();
    gallery.setAutoSlide(true);

    EventHandler.addEventHandler(getEventTypes(), eventHandler);
  }
  
  /**
   * Builds a new array on each call; attach and detach pass equal contents to the event registry.
   */
  private static AppEvent[] getEventTypes()
  {
    return new AppEvent[] { AppEvent.onDownloadOK, AppEvent.onDownloadFailed, AppEvent.onTabClickedAgain };
  }

  @Override
  public final void onDetach()
  {
    super.onDetach();
    
    ((HomeActivity)rootView.getContext()).viewPager.removeDispatchView(dispatchInfo);
    gallery.setAutoSlide(false);

    listController.deactivate();
    EventHandler.removeEventHandler(getEventTypes(), eventHandler);
  }

  public RecommendPageView(Context context, PageViewContainer pageContainer)
  {
    this.container = pageContainer;
    LayoutInflater layoutInflater = LayoutInflater.from(context);
    galleryHeader = layoutInflater.inflate(R.layout.recommend_header, null);
    dotIndicator = ((DotIndiactor)galleryHeader.findViewById(R.id.hot_pic_dot));
    gallery = ((PicGallery)galleryHeader.findViewById(R.id.hot_pic_gallery));
    gallery.attachIndiator(dotIndicator);
    gallery.setAdapter(picAdapter);
    gallery.setOnItemClickListener(new HotPicItemClickListener(this));
    
    rootView = layoutInflater.inflate(R.layout.recommend_page, null);
    listView = ((PullToRefreshListView)rootView.findViewById(R.id.list));
    listController = new TitledListPage(this, listView, pageContainer);
    loadingLayout = ((LoadingLayout)rootView.findViewById(R.id.loadingLayout));
    loadingLayout.findViewById(R.id.retryText).setOnClickListener(this);
    listController.setListener(new HotPicDataCallback(this));
    // The gallery header is added as non-selectable, so tapping it does not select a list row.
    listView.getRefreshableView().addHeaderView(galleryHeader, null, false);
  }
  
  @Override
  public final int getId()
  {
    return 0;
  }
  
  @Override
  public final void onClick(View v)
  {
    // Retry reruns the picture check and asks the list controller to refresh if the list is empty.
    if (R.id.retryText == v.getId())
    {
      updateLoadingState();
      listController.refreshIfEmpty();
    }
  }
}
