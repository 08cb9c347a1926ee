package com.norteren.app;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;

/**
 * Shared fade animations and drawables, built once when the class loads. JKApp.instance must exist
 * by then.
 */
public final class ViewFader
{
	public static final AlphaAnimation fadeInAnimation;
	public static final AlphaAnimation fadeOutAnimation;
	public static final Drawable[] loadingDrawables;
  public static final Drawable placeholderDrawable;

  static
  {
    Resources localResources = JKApp.instance.getResources();
    // There are three slots but only two ids are loaded, so loadingDrawables[2] stays null.
    loadingDrawables = new Drawable[3];
    int[] arrayOfInt = new int[] { 2130837669, 2130837670 };
    int i = arrayOfInt.length;
    int j = 0;
    int k = 0;
    while (j < i)
    {
      loadingDrawables[k] = localResources.getDrawable(arrayOfInt[j]);
      j++;
      k++;
    }
    fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
    fadeOutAnimation.setDuration(500L);
    fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
    fadeInAnimation.setDuration(500L);
    // 1x2 bitmap: a grey line over white
    Bitmap localBitmap = Bitmap.createBitmap(1, 2, Bitmap.Config.RGB_565);
    localBitmap.setPixel(0, 0, -5329234);
    localBitmap.setPixel(0, 1, -1);
    placeholderDrawable = new BitmapDrawable(localBitmap);
  }

  public static void toggleVisibility(View paramView)
  {
    if (paramView != null)
    {
      // 0 and 8 are View.VISIBLE and View.GONE. Each call flips between them with a 500 ms fade.
      // Both animation objects are single shared instances used by every view.
      if (paramView.getVisibility() == 0)
      {
        paramView.setVisibility(8);
        paramView.startAnimation(fadeOutAnimation);
      }
      else
      {
        paramView.setVisibility(0);
        paramView.startAnimation(fadeInAnimation);
      }
    }
  }
}
