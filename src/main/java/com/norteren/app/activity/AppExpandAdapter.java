/*
 * Drives a pinned expandable list of three groups: downloads in progress (group 0), finished
 * downloads (group 1) and installed apps (group 2), each backed by a list on the owning
 * AppManagerView. getChildrenCount and getChild share one position map. getChildView binds a row
 * by group: download rows reuse an AppItemHolder kept in the view tag, while the installed group
 * mixes a sort bar, app rows and a system-apps title. Every action button carries its item as its
 * tag and reports clicks to the page, and updateButton picks the button's label and images from
 * the group and the item's state.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.AppInfo;
import com.norteren.app.AppManager2;
import com.norteren.app.AppState;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.ui.AppBtnLayout;
import com.norteren.app.ui.BasePinnedListViewAdpater;
import com.norteren.app.ui.DownProgressView;
import com.norteren.app.ui.PinnedExpandListView;
import com.norteren.app.util.BitmapLoader;

final class AppExpandAdapter extends BasePinnedListViewAdpater
{
  /**
   * Owning page; supplies the data lists, the sort type, the click listener and the progressHolder
   * slot shared with this adapter.
   */
  final AppManagerView page;
  
  public AppExpandAdapter(AppManagerView page, PinnedExpandListView listView)
  {
    super(listView);
    this.page = page;
  }
  
  /**
   * Maps a child position to its item; in group 2 the positions of the sort bar and the
   * system-apps title return null.
   */
  @Override
  public final Object getChild(int parent, int child)
  {
    Object tag = null;
    
    if (parent == 0)
      tag = page.activeApks.get(child);
    else if (parent == 1)
      tag = page.finishedApks.get(child);
    else if (child != 0)
    {
      // child 0 is the sort bar, the child right after the user apps is the system apps title
      int i = child - 1;
      int j = page.userApps.size();
      // Example with 3 user apps: children 1 to 3 map to userApps 0 to 2, child 4 gives i == j and
      // stays null as the title, and child 5 maps to systemApps 0.
      if (i < j)
        tag = page.userApps.get(i);
      else if (i != j)
        tag = page.systemApps.get(i - 1 - j);
    }
    return tag;
  }
  
  /**
   * The id is the child position, so ids are unique only within one group.
   */
  @Override
  public final long getChildId(int groupPosition, int childPosition)
  {
    return childPosition;
  }
  
  /**
   * Sets the action button's label and its normal and pressed images from the group index passed
   * as type and from the item in the view's tag; a view with no tag is left untouched. The view
   * must be an AppBtnLayout, and its tag must be a DownloadAPKPOJO for type 0 or a LocalAppPOJO
   * for types above 1.
   */
  private static void updateButton(int type, View item)
  {
    Object tag = item.getTag();
    if (tag != null)
    {
      AppBtnLayout layout = (AppBtnLayout)item;
      TextView btnText = (TextView)item.findViewById(R.id.app_item_btn_text);
      Context context = JKApp.instance;
      if (type == 0)
      {
        DownloadAPKPOJO apk = (DownloadAPKPOJO)tag;
        // Downloading shows stop, paused shows resume, and every other status, done included,
        // shows install.
        if (apk.mStatus == DownloadAPKPOJO.DownloadStatus.downing)
        {
          btnText.setText(context.getString(R.string.btn_download_stop));
          layout.setImageResource(R.drawable.btn_download_stop, R.drawable.btn_download_stop_click);
        }
        else if (apk.mStatus == DownloadAPKPOJO.DownloadStatus.pausing)
        {
          btnText.setText(context.getString(R.string.btn_download_resume));
          layout.setImageResource(R.drawable.btn_download_resume, R.drawable.btn_download_resume_click);
        }
        else
        {
          btnText.setText(context.getString(R.string.btn_install));
          layout.setImageResource(R.drawable.btn_install, R.drawable.btn_common_click);
        }
      }
      else if (type == 1)
      {
        btnText.setText(context.getString(R.string.install));
        layout.setImageResource(R.drawable.app_install, R.drawable.app_install_pressed);
      }
      else if (!((LocalAppPOJO)tag).isSysApp())
      {
        btnText.setText(context.getString(R.string.btn_delete));
        layout.setImageResource(R.drawable.btn_manager_del, R.drawable.btn_manager_del_click);
      }
      else
      {
        btnText.setText(context.getString(R.string.btn_run));
        layout.setImageResource(R.drawable.btn_run, R.drawable.btn_run_click);
      }
    }
  }
  
  /**
   * Rows in groups 0 and 1 use app_item with a holder; group 2 chooses its view by position,
   * checked against userApps.size() the same way as getChild.
   */
  @Override
  public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent)
  {
    LayoutInflater inflater;
    if ((groupPosition != 0) && (1 != groupPosition))
    {
      inflater = LayoutInflater.from(page.rootView.getContext());
      if (childPosition == 0)
      {
        // The sort bar is inflated anew each time child 0 is bound, and it is kept in sortBar.
        sortBar = inflater.inflate(R.layout.expand_sort_bar, null);
        ImageView img1 = (ImageView)sortBar.findViewById(R.id.sort_left);
        int i = page.sortType;
        // Each sort image's tag is its key (left 1, center 3, right 2), except the image matching
        // the current sortType by absolute value, which carries the signed sortType; for example,
        // with sortType -1 the tags are -1, 3 and 2.
        img1.setTag(Math.abs(i) == 1 ? i : 1);
        img1.setOnClickListener(page);
        ImageView img2 = (ImageView)sortBar.findViewById(R.id.sort_center);
        i = page.sortType;
        img2.setTag(Math.abs(i) == 3 ? i : 3);
        img2.setOnClickListener(page);
        ImageView img3 = (ImageView)sortBar.findViewById(R.id.sort_right);
        i = page.sortType;
        img3.setTag(Math.abs(i) == 2 ? i : 2);
        img3.setOnClickListener(page);
        // A negative sortType selects the second pressed drawable for its image; any value other
        // than ±1 to ±3 leaves the layout's own images.
        switch (page.sortType)
        {
        case -1:
          img1.setImageResource(R.drawable.byname2_pressed);
          img2.setImageResource(R.drawable.bytime);
          img3.setImageResource(R.drawable.bysize);
          break;
        case 1:
          img1.setImageResource(R.drawable.byname_pressed);
          img2.setImageResource(R.drawable.bytime);
          img3.setImageResource(R.drawable.bysize);
          break;
        case 2:
          img1.setImageResource(R.drawable.byname);
          img2.setImageResource(R.drawable.bytime);
          img3.setImageResource(R.drawable.bysize_pressed);
          break;
        case 3:
          img1.setImageResource(R.drawable.byname);
          img2.setImageResource(R.drawable.bytime_pressed);
          img3.setImageResource(R.drawable.bysize);
          break;
        case -3:
          img1.setImageResource(R.drawable.byname);
          img2.setImageResource(R.drawable.bytime2_pressed);
          img3.setImageResource(R.drawable.bysize);
          break;
        case -2:
          img1.setImageResource(R.drawable.byname);
          img2.setImageResource(R.drawable.bytime);
          img3.setImageResource(R.drawable.bysize2_pressed);
          break;
        default:
          break;
        }
        TextView tx = (TextView)sortBar.findViewById(R.id.all_apps);
        tx.setText(String.format(JKApp.instance.getString(R.string.expand_all_apps), new Object[] { Integer.valueOf(page.userApps.size()) }));
        convertView = sortBar;
      }
      else if (childPosition == page.userApps.size() + 1)
      {
        // The system-apps title is inflated once and reused; only its count text changes on each
        // bind.
        if (footerView == null)
        {
          footerView = inflater.inflate(R.layout.expand_sys_apps, null);
          View v = footerView.findViewById(R.id.expand_system_title);
          v.setClickable(true);
        }
        TextView tx = (TextView)footerView.findViewById(R.id.expand_system_title);
        tx.setText(String.format(JKApp.instance.getString(R.string.expand_system_apps), new Object[] { Integer.valueOf(page.systemApps.size()) }));
        convertView = footerView;
      }
      else
      {
        // Group 2 mixes layouts, so a recycled view is reused only if it contains
        // app_item2_layout.
        if ((convertView == null) || (convertView.findViewById(R.id.app_item2_layout) == null))
        {
          convertView = inflater.inflate(R.layout.app_item2, null);
        }
        View v = convertView.findViewById(R.id.app_item_progress_bar);
        // Installed apps never show download progress.
        v.setVisibility(View.GONE);
        LocalAppPOJO info = (LocalAppPOJO)getChild(groupPosition, childPosition);
        ImageView img = (ImageView)convertView.findViewById(R.id.app_item_icon);
        TextView nameView = (TextView)convertView.findViewById(R.id.app_item_name);
        TextView locationView = (TextView)convertView.findViewById(R.id.app_item_size);
        TextView sizeView = (TextView)convertView.findViewById(R.id.app_item_percet);
        nameView.setVisibility(View.VISIBLE);
        locationView.setVisibility(View.VISIBLE);
        sizeView.setVisibility(View.VISIBLE);
        // mSize is converted to KB, and above 1000 KB to MB: 2097152 bytes gives 2048 KB and shows
        // "2.00M", while 512000 bytes gives 500 KB and shows "500.00k".
        double d = info.mSize;
        d = d / 1024.0d;
        if (d > 1000.0d)
          sizeView.setText(String.format("%.2fM", new Object[] { Double.valueOf(d / 1024.0d) }));
        else
          sizeView.setText(String.format("%.2fk", new Object[] { Double.valueOf(d) }));
        View btnContainer = convertView.findViewById(R.id.app_item_btn);
        // The tag must be set before updateButton, which reads it to choose the button state.
        btnContainer.setTag(info);
        btnContainer.setOnClickListener(page);
        updateButton(groupPosition, btnContainer);
        nameView.setText(info.mName);
        Drawable appIcon = AppManager2.getInstance().getAppIcon(info.mPkgId);
        img.setImageDrawable(appIcon);
        if (info.isOnSdcard())
          locationView.setText(JKApp.instance.getString(R.string.in_sdcard));
        else
          locationView.setText(JKApp.instance.getString(R.string.in_phone));
      }
    }
    else
    {
      DownloadAPKPOJO apk = (DownloadAPKPOJO)getChild(groupPosition, childPosition);
      // app_item rows are recognised by app_item_layout; any other recycled view is replaced and
      // given a fresh holder in its tag.
      if ((convertView == null) || (convertView.findViewById(R.id.app_item_layout) == null))
      {
        inflater = LayoutInflater.from(page.rootView.getContext());
        convertView = inflater.inflate(R.layout.app_item, null);
        AppItemHolder holder = new AppItemHolder();
        holder.icon = ((ImageView)convertView.findViewById(R.id.app_item_icon));
        holder.nameView = ((TextView)convertView.findViewById(R.id.app_item_name));
        holder.sizeView = ((TextView)convertView.findViewById(R.id.app_item_size));
        holder.percentView = ((TextView)convertView.findViewById(R.id.app_item_percet));
        holder.container = convertView.findViewById(R.id.app_item_btn);
        holder.progressBar = ((DownProgressView)convertView.findViewById(R.id.app_item_progress_bar));
        convertView.setTag(holder);
      }
      AppItemHolder itemHolder = (AppItemHolder)convertView.getTag();
      itemHolder.container.setTag(apk);
      // Visibility is reset here because a recycled row may have hidden the button while
      // installing.
      itemHolder.container.setVisibility(View.VISIBLE);
      itemHolder.container.setOnClickListener(page);
      updateButton(groupPosition, itemHolder.container);
      AppInfo appInfo = null;
      // For finished or installing downloads, the icon and label come from the APK file itself. If
      // parsing returns null, the row falls back to the download's own icon and name below, and a
      // null loader result gives the default icon.
      if ((apk.mStatus == DownloadAPKPOJO.DownloadStatus.done) || (apk.mStatus == DownloadAPKPOJO.DownloadStatus.installing))
      {
        AppManager2.getInstance();
        appInfo = AppManager2.parseApkInfo(apk.mFile, 0);
        if (appInfo != null)
        {
          if (appInfo.icon == null)
            itemHolder.icon.setImageResource(R.drawable.default_slice_icon);
          else
            itemHolder.icon.setImageDrawable(appInfo.icon);
          itemHolder.nameView.setText(appInfo.label == null ? apk.mName : appInfo.label);
        }
      }
      if (appInfo == null)
      {
        String iconPath = apk.getIconPath();
        if (BitmapLoader.loadInto(apk.mIconURL, iconPath, itemHolder.icon) == null)
          itemHolder.icon.setImageResource(R.drawable.default_slice_icon);
        itemHolder.nameView.setText(apk.mName);
      }
      // progressHolder points at the holder of the row currently downloading. A recycled holder is
      // cleared from it first, so it is not updated for a different item, and it is set again only
      // if this item is downloading.
      if (page.progressHolder == itemHolder)
        page.progressHolder = null;
      if (apk.mStatus == DownloadAPKPOJO.DownloadStatus.downing)
      {
        itemHolder.sizeView.setVisibility(View.VISIBLE);
        itemHolder.percentView.setVisibility(View.VISIBLE);
        itemHolder.progressBar.setVisibility(View.VISIBLE);
        page.progressHolder = itemHolder;
        itemHolder.nameView.setText(apk.mName);
        // The active download uses the shared AppState.downloadCount as its progress, while
        // paused, pending and failed rows use their stored getDownProgress().
        AppManagerView.updateProgress(itemHolder, AppState.downloadCount, apk.mLength);
      }
      else if ((apk.mStatus == DownloadAPKPOJO.DownloadStatus.pausing) || (apk.mStatus == DownloadAPKPOJO.DownloadStatus.pending) || (apk.mStatus == DownloadAPKPOJO.DownloadStatus.io_err))
      {
        itemHolder.sizeView.setVisibility(View.VISIBLE);
        itemHolder.percentView.setVisibility(View.VISIBLE);
        itemHolder.progressBar.setVisibility(View.VISIBLE);
        int downProgress = apk.getDownProgress();
        itemHolder.progressBar.setProgress(downProgress);
        itemHolder.nameView.setText(apk.mName);
        AppManagerView.updateProgress(itemHolder, apk.getDownProgress(), apk.mLength);
      }
      else
      {
        itemHolder.sizeView.setVisibility(View.VISIBLE);
        itemHolder.percentView.setVisibility(View.VISIBLE);
        itemHolder.progressBar.setVisibility(View.GONE);
        String version;
        // The first label prefers the parsed APK's sizeString and falls back to mVersionString; it
        // shows empty text when both are null.
        if ((appInfo != null) && (appInfo.sizeString != null))
          version = appInfo.sizeString;
        else
          version = apk.mVersionString;
        if (version == null)
          version = "";
        // AppInfo holds no size, so the size text is the download's own.
        String size = apk.mSizeString;
        if (size == null)
          size = "";
        itemHolder.sizeView.setText(version);
        if (apk.mStatus == DownloadAPKPOJO.DownloadStatus.installing)
        {
          // While installing, the percent label shows the installing text and the action button is
          // hidden.
          itemHolder.percentView.setText(R.string.btn_installing);
          itemHolder.container.setVisibility(View.GONE);
        }
        else
        {
          itemHolder.percentView.setText(size);
        }
      }
    }
    return convertView;
  }
  
  /**
   * Group titles embed item counts; group 2 counts user and system apps together, so 12 user and
   * 30 system apps give 42. The arrow points up when the group is expanded.
   */
  @Override
  public final View getGroupView(int idx, boolean isExpanded, View view, ViewGroup vg)
  {
    String str = null;
    if (view == null)
      view = LayoutInflater.from(page.rootView.getContext()).inflate(R.layout.expand_group, null);
    TextView tx = (TextView)view.findViewById(R.id.expand_group_title);
    ImageView img = (ImageView)view.findViewById(R.id.expand_group_icon);
    switch (idx)
    {
    case 0:
      str = String.format(JKApp.instance.getString(R.string.expand_on_pending), new Object[] { Integer.valueOf(page.activeApks.size()) });
      break;
    case 1:
      str = String.format(JKApp.instance.getString(R.string.expand_on_succ), new Object[] { Integer.valueOf(page.finishedApks.size()) });
      break;
    case 2:
      int userCount = page.userApps.size();
      int systemCount = page.systemApps.size();
      int total = userCount + systemCount;
      str = String.format(JKApp.instance.getString(R.string.expand_installed), new Object[] { Integer.valueOf(total) });
      break;
    default:
      break;
    }
    if (isExpanded)
      img.setImageResource(R.drawable.ic_expandup);
    else
      img.setImageResource(R.drawable.ic_expanddown);
    tx.setText(str);
    return view;
  }

  /**
   * Group 2 has two extra rows, the sort bar and the system-apps title, so 3 user and 5 system
   * apps give 10 children.
   */
  @Override
  public final int getChildrenCount(int idx)
  {
    int count;
    if (idx == 0)
      count = page.activeApks.size();
    else if (idx == 1)
      count = page.finishedApks.size();
    else
    {
      int userCount = page.userApps.size();
      int systemCount = page.systemApps.size();
      count = userCount + systemCount + 2;
    }
    return count;
  }
  
  @Override
  public final int getGroupCount()
  {
    return 3;
  }
  
  /**
   * Last sort bar built by getChildView.
   */
  View sortBar = null;
  /**
   * System-apps title row, created on first use and reused afterwards.
   */
  View footerView = null;
}
