/*
 * Serves HomeActivity's fixed pages array to the ViewPager; each page view is both the item key
 * and the view added to the pager.
 */
package com.norteren.app.activity;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

final class HomePagerAdapter extends PagerAdapter
{
  final HomeActivity activity;
  
  HomePagerAdapter(HomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void destroyItem(View container, int position, Object object)
  {
    ((ViewPager)container).removeView(activity.pages[position]);
  }

  @Override
  public final Object instantiateItem(View container, int pos)
  {
    ((ViewPager)container).addView(activity.pages[pos], 0);
    return activity.pages[pos];
  }

  @Override
  public final boolean isViewFromObject(View view, Object object)
  {
    // Identity comparison works because instantiateItem returns the same view it added.
    return view == object;
  }
  
  @Override
  public final int getCount()
  {
    return activity.pages.length;
  }
}
