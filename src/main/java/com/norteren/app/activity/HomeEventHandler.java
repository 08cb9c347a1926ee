/*
 * Handles app-wide events for HomeActivity: it switches tab with an optional sub-tab, and it
 * refreshes the upgrade badge when the badge view exists.
 */
package com.norteren.app.activity;

import com.norteren.app.EventHandler;
import com.norteren.app.Logger;

final class HomeEventHandler extends EventHandler
{
  final HomeActivity activity;
  
  HomeEventHandler(HomeActivity activity)
  {
    this.activity = activity;
  }
  
  @Override
  public final void onSwitch2Tab(int toTabIdx, int subTab)
  {
    if (activity.viewPager != null)
    {
      if (toTabIdx == 3)
        activity.searchBar.setQuery(null, false);
      
      Logger.logDebug("switch2tab: " + subTab);
      // The subTab extra lives on the activity's intent only for the duration of the selectTab
      // call, so code run inside that call can read it and later selections never see a stale
      // value.
      activity.getIntent().putExtra("subTab", subTab);
      
      activity.selectTab(toTabIdx);
      
      activity.getIntent().removeExtra("subTab");
    }
  }
  
  @Override
  public final void onUpgradeChanged()
  {
    if (activity.upgradeCountView != null)
      activity.updateUpgradeBadge();
  }
}
