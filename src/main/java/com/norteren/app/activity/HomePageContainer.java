/*
 * Page stack for a home tab that refreshes HomeActivity's title bar after every push, pop and
 * clear.
 */
package com.norteren.app.activity;

import android.content.Context;

import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.PageViewContainer;

final class HomePageContainer extends PageViewContainer
{
  final HomeActivity activity;
  
  HomePageContainer(HomeActivity activity, Context context)
  {
    super(context);
    this.activity = activity;
  }

  /**
   * Each stack change runs super first, so the title bar reflects the new top page.
   */
  @Override
  public final void push(AbstractPageView newView)
  {
    super.push(newView);
    activity.updateTitleBar();
  }

  @Override
  public final AbstractPageView pop()
  {
    AbstractPageView v = super.pop();
    activity.updateTitleBar();
    return v;
  }

  @Override
  public final void clear()
  {
    super.clear();
    activity.updateTitleBar();
  }
}
