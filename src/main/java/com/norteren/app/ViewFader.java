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
	public static final Drawable[] starDrawables;
  public static final Drawable dividerDrawable;

  static
  {
    Resources resources = JKApp.instance.getResources();
    // There are three slots but only two ids are loaded, so starDrawables[2] stays null.
    starDrawables = new Drawable[3];
    int[] ids = new int[] { R.drawable.star1, R.drawable.star2 };
    int i = ids.length;
    int j = 0;
    int k = 0;
    while (j < i)
    {
      starDrawables[k] = resources.getDrawable(ids[j]);
      j++;
      k++;
    }
    fadeOutAnimation = new AlphaAnimation(1.0F, 0.0F);
    fadeOutAnimation.setDuration(500L);
    fadeInAnimation = new AlphaAnimation(0.0F, 1.0F);
    fadeInAnimation.setDuration(500L);
    // 1x2 bitmap: a grey line over white
    Bitmap bitmap = Bitmap.createBitmap(1, 2, Bitmap.Config.RGB_565);
    bitmap.setPixel(0, 0, -5329234);
    bitmap.setPixel(0, 1, -1);
    dividerDrawable = new BitmapDrawable(bitmap);
  }

  public static void toggleVisibility(View view)
  {
    if (view != null)
    {
      // Each call flips between View.VISIBLE and View.GONE with a 500 ms fade.
      // Both animation objects are single shared instances used by every view.
      if (view.getVisibility() == View.VISIBLE)
      {
        view.setVisibility(View.GONE);
        view.startAnimation(fadeOutAnimation);
      }
      else
      {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(fadeInAnimation);
      }
    }
  }
}
