/*
 * Keeps the page lifecycle in step with the ViewPager: on selection it detaches the top page of
 * the old tab, attaches the top page of the new one, then selects the tab.
 */
package com.norteren.app.activity;

import android.support.v4.view.ViewPager;

import com.norteren.app.ui.AbstractPageView;

final class HomePageChangeListener
  implements ViewPager.OnPageChangeListener
{
  final HomeActivity activity;
  
  HomePageChangeListener(HomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void onPageScrollStateChanged(int state)
  {
  }

  @Override
  public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
  {
  }

  @Override
  public final void onPageSelected(int position)
  {
    // A currentTab below 0 means no tab was selected yet, so nothing is detached; currentTab is
    // updated last so the detach uses the old index.
    if (activity.currentTab >= 0)
    {
      AbstractPageView leavePage = activity.pages[activity.currentTab].getCurrentPage();
      if (leavePage != null)
      {
        leavePage.onDetach();
      }
    }
    
    AbstractPageView enterPage = activity.pages[position].getCurrentPage();
    if (enterPage != null)
      enterPage.onAttach();
    
    activity.selectTab(position);
    activity.currentTab = position;
  }
}
