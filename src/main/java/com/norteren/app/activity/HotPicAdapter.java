/*
 * Feeds the recommend page's hot-picture gallery with an endless run of images. Each position
 * wraps onto the owner's hotPics list, and the picture is loaded from its URL into an
 * AutoRecycleImageView, with a default picture when the load returns null.
 */
package com.norteren.app.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Gallery;
import android.widget.ImageView;

import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.pojo.HotPicPOJO;
import com.norteren.app.ui.AbstractAdapter;
import com.norteren.app.ui.AutoRecycleImageView;
import com.norteren.app.util.BitmapLoader;

final class HotPicAdapter extends AbstractAdapter
{
  final RecommendPageView owner;

  HotPicAdapter(RecommendPageView recommendPageView)
  {
    owner = recommendPageView;
  }
  
  @Override
  public final int getCount()
  {
    // A near-endless count lets the gallery keep scrolling while positions wrap by modulo.
    return Integer.MAX_VALUE;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent)
  {
    // The position wraps onto the list, so position 7 with 3 pictures gives index 1; an empty list
    // gives -1, which is logged below and leaves the view's current image.
    int idx = (owner.hotPics.size() == 0) ? -1 : position % owner.hotPics.size();
    AutoRecycleImageView img = (AutoRecycleImageView)convertView;
    if (img == null)
    {
      img = new AutoRecycleImageView(owner.rootView.getContext());
      Gallery.LayoutParams param = new Gallery.LayoutParams(Gallery.LayoutParams.MATCH_PARENT, Gallery.LayoutParams.MATCH_PARENT);
      img.setScaleType(ImageView.ScaleType.FIT_XY);
      img.setLayoutParams(param);
    }

    if (owner.hotPics == null)
    {
      img.setImageResource(R.drawable.default_gallery_pic);
    }
    else
    {
      if ((idx >= 0) && (idx < owner.hotPics.size()))
      {
        String iconPath = ((HotPicPOJO)owner.hotPics.get(idx)).getIconPath();
        if (BitmapLoader.loadInto(((HotPicPOJO)owner.hotPics.get(idx)).mURL, iconPath, img) == null)
          img.setImageResource(R.drawable.default_gallery_pic);
      }
      else
      {
        Logger.logWarning(String.format("bad pic idx: %d, %d", idx, owner.hotPics.size()));
      }
    }
    
    return img;
  }
}
