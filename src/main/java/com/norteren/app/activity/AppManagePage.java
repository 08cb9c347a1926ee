/*
 * Shows the installed user and system apps, sortable by name, size or time, with a storage-info
 * footer refreshed every 15 seconds. onAttach reloads both lists from AppDataStore, starts the
 * refresh task and registers for app-changed events; onDetach undoes the last two. Tapping a row
 * opens a reusable popup whose entries carry string resource ids as view ids. The same onClick
 * dispatches those entries, the sort buttons and each row's action button.
 */
package com.norteren.app.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.AppEvent;
import com.norteren.app.AppManager2;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.Logger;
import com.norteren.app.R;
import com.norteren.app.ViewFader;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.ui.OnClickPageView;
import com.norteren.app.ui.PageViewContainer;
import com.norteren.app.ui.PinnedExpandListView;
import com.norteren.app.ui.PopupView;
import com.norteren.app.ui.SureDialog;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

final class AppManagePage extends OnClickPageView implements ExpandableListView.OnChildClickListener{

    private PinnedExpandListView listView;
    /**
     * Shared with PeriodicRefreshTask, which removes and reposts this same instance, so the page
     * never has two refresh chains queued.
     */
    Runnable refreshTask = new PeriodicRefreshTask(this);
    List sysApps = new LinkedList();
    List userApps = new LinkedList();
    private AppListAdapter adapter = null;
    private PopupView popup;
    /**
     * Registered in onAttach and removed in onDetach, so app changes only trigger reloads while
     * the page is attached.
     */
    private EventHandler changeHandler = new AppChangeHandler(this);
    // sort type, see AppComparator
    int sortType = 2;
    private PageViewContainer container;
    TextView timeText;
    /**
     * Builds the views and wires the adapter and listeners. The lists stay empty until onAttach
     * calls reload.
     */
    AppManagePage(BaseActivity activity, PageViewContainer container) {
        
        this.container = container;
        
        LayoutInflater inflater = LayoutInflater.from(activity);
        this.rootView = inflater.inflate(R.layout.app_manage, null);
        this.listView = (PinnedExpandListView)rootView.findViewById(R.id.app_list);
        listView.setHeaderView(inflater.inflate(R.layout.group_header, listView, false));
        this.adapter = new AppListAdapter(this, listView);
        listView.setAdapter(adapter);
        listView.setGroupIndicator(null);
        listView.setDivider(ViewFader.dividerDrawable);
        listView.setChildDivider(ViewFader.dividerDrawable);
        listView.setOnChildClickListener(this);
        
        // Expands the groups up front so both lists are visible on first display.
        this.listView.expandGroup(0);
        this.listView.expandGroup(1);
        this.listView.expandGroup(2);
        
        this.timeText = (TextView)rootView.findViewById(R.id.footer_tip);
        // Sort buttons: the tag is AppComparator's key (1 name, 2 size, 3 time), which onClick negates.
        int[] sortIds = { R.id.item_sort_name, R.id.item_sort_size, R.id.item_sort_time };
        for (int k = 0; k < sortIds.length; k++) {
            View sort = rootView.findViewById(sortIds[k]);
            sort.setTag(k + 1);
            sort.setOnClickListener(this);
        }
        
    }

    private static AppEvent[] getEventTypes() {
        return new AppEvent[] { AppEvent.onAppChanged };
    }
    
    @Override
    public final void onAttach() {
        reload();
        
        // The root view was inflated from a HomeActivity, so its context can be cast back to reach
        // the bars and title.
        HomeActivity activity = (HomeActivity)this.rootView.getContext();
        activity.setBarsVisible(false);
        activity.titleBar.setTitle(R.string.tab_manage);
        
        // The first run happens right away, and each run reposts itself after 15 seconds.
        JKApp.mainHandler.post(this.refreshTask);
        
        EventHandler.addEventHandler(getEventTypes(), this.changeHandler);
    }
    
    @Override
    public final void onDetach() {
        // Removing the callback stops the self-reposting chain.
        JKApp.mainHandler.removeCallbacks(refreshTask);
        
        EventHandler.removeEventHandler(getEventTypes(), this.changeHandler);
    }
    
    /**
     * Called on attach and by AppChangeHandler. It rebuilds both lists from the store, resorts
     * them, and closes any open popup whose row may have changed.
     */
    final void reload(){
        AppDataStore store = AppDataStore.getInstance();
        this.sysApps.clear();
        this.userApps.clear();
        // getLocalApps(false) fills the user list and getLocalApps(true) the system list.
        this.userApps.addAll(store.getLocalApps(false));
        this.sysApps.addAll(store.getLocalApps(true));
        
        sortList();
        
        if(this.popup != null){
            this.popup.dismiss();
        }
    }
    
    private void sortList(){
        // A fresh comparator reads the current sortType; any exception from sorting is logged with
        // that type and does not propagate.
        AppComparator comparator = new AppComparator(this);
        try{
            Collections.sort(this.sysApps, comparator);
            Collections.sort(this.userApps, comparator);
        }
        catch(Throwable e){
            Logger.logError("sort type: " + this.sortType);
            Logger.logThrowable(e);
        }
        // Runs even if sorting failed, so the list still shows the reloaded data.
        this.adapter.notifyDataSetChanged();
    }
    
    @Override
    public final void onClick(View v) {
        if(popup != null){
            popup.dismiss();
        }
        final int id = v.getId();
       
        switch(id){
            //sort buttons, the tag holds the sort type
            case R.id.item_sort_time:
            case R.id.item_sort_size:
            case R.id.item_sort_name:
                // The tag holds 1, 2 or 3, so each button always sets the same negative type. Name
                // gives -1 (a before z), size gives -2 (largest first), and time gives -3 (newest
                // first).
                sortType = -((Integer)v.getTag()).intValue();
                sortList();
                Logger.logDebug("sort: " + sortType);
                
                break;
                
            //action button of the list item being clicked
            case R.id.btn_user_application:
                                
                Object tag = v.getTag();
                if(tag != null){
                    if(tag instanceof DownloadAPKPOJO){
                        DownloadAPKPOJO app = (DownloadAPKPOJO)tag;
                        // A tagged download cycles by status. A running download is paused. A
                        // paused one is marked io_err, saved and restarted. A finished one is
                        // installed. Any other status removes the record.
                        if(app.mStatus == DownloadAPKPOJO.DownloadStatus.downing){
                            JKApp.instance.pauseDownload();
                        }
                        else if(app.mStatus == DownloadAPKPOJO.DownloadStatus.pausing){
                            // The status is changed and saved before downloadApk is called, so the
                            // store no longer holds the paused state when the download restarts.
                            app.mStatus = DownloadAPKPOJO.DownloadStatus.io_err;
                            AppDataStore.getInstance().updateDownload(app,true);
                            JKApp.instance.downloadApk(app);
                        }
                        else if(app.mStatus == DownloadAPKPOJO.DownloadStatus.done){
                            
                            AppManager2.getInstance().installApkAsync(this.rootView.getContext(), app);
                            
                        }
                        else {
                            AppDataStore.getInstance().removeDownload(app);
                        }
                    }
                    else if(tag instanceof LocalAppPOJO){
                        LocalAppPOJO pojo = (LocalAppPOJO)tag;
                        Context context = this.rootView.getContext();
                        // System apps are launched; user apps are uninstalled.
                        if(pojo.isSysApp()){
                            AppManager2.getInstance().launchApp(pojo.mPkgId, context);
                        }
                        else{
                            AppManager2.getInstance().uninstallPackage(pojo.mPkgId, context);
                        }
                    }                    
                }
                
                break;
                            
            //detail item of the popup being clicked
            case R.string.item_view_detail:                                                           
                
                // Opens the detail page, passing the package id as url and the version as tab. An
                // unrecognised tag yields default args.
                tag = v.getTag();
                if(tag != null){
                    AppDetailArgs args = new AppDetailArgs();
                    if(tag instanceof DownloadAPKPOJO){
                        DownloadAPKPOJO app = (DownloadAPKPOJO)tag;
                        args.url = app.mPkgId;
                        args.tab = app.mVersion;
                    }
                    else if(tag instanceof LocalAppPOJO){
                        LocalAppPOJO pojo = (LocalAppPOJO)tag;
                        args.url = pojo.mPkgId;
                        args.tab = pojo.mVersion;
                    }
                    
                    AppDetailPage appDetail = new AppDetailPage((HomeActivity)this.rootView.getContext(), args, this.container);
                    this.container.push(appDetail);
                }                
                
                break;
            //delete a download after confirmation
            case R.string.item_delete:
            case R.string.item_remove:
                
                SureDialog alert = new SureDialog(this.rootView.getContext());
                // Deleting a download and removing an app use different confirmation messages. The
                // popup view and its id go to AppDeleteClickListener, which acts on confirmation.
                int messageId = (id == R.string.item_delete) ? R.string.sure_remove_down : R.string.sure_remove_app ;
                alert.setMessage(messageId);
                // Both texts are null; only the confirm listener is supplied.
                alert.setButtonText(null, null, new AppDeleteClickListener(this,alert, v, id));
                alert.show();
                
                break;
                
            case R.string.item_more:
                tag = v.getTag();
                // The "more" entry opens the system settings screen for a local app's package.
                if(tag != null && tag instanceof LocalAppPOJO){
                    LocalAppPOJO pojo = (LocalAppPOJO)tag;
                    AppManager2.openAppSettings((Activity)this.rootView.getContext(), pojo.mPkgId);
                }
                
                break;
                
            case R.string.item_run:
                tag = v.getTag();
                if(tag != null && tag instanceof LocalAppPOJO){
                    LocalAppPOJO pojo = (LocalAppPOJO)tag;
                    AppManager2.getInstance().launchApp(pojo.mPkgId, this.rootView.getContext());
                }
                break;
                
            default:
                break;
        }
    }

    @Override
    public final boolean onChildClick(ExpandableListView parent, View view, int position, int childPosition, long id) {
        // position is the group, childPosition the child within it.
        final Object pojo = this.adapter.getChild(position, childPosition);
        if(pojo != null){
            // The popup is created once and reused. Its content is replaced on every tap.
            if(this.popup == null){
                this.popup = new PopupView(rootView.getContext(), true, -1);
            }
            List items = new LinkedList();
            LayoutInflater inflater = LayoutInflater.from(rootView.getContext());
            View popItem;                
            ImageView image;
            TextView info;
            
            popItem = inflater.inflate(R.layout.popup_item, null);
            image = (ImageView)popItem.findViewById(R.id.popup_icon);
            info = (TextView)popItem.findViewById(R.id.info);
            popItem.setId(R.string.item_more);
            info.setText(R.string.item_more);
            image.setImageResource(R.drawable.popup_more);
            items.add(popItem);
            
            popItem = inflater.inflate(R.layout.popup_item, null);
            image = (ImageView)popItem.findViewById(R.id.popup_icon);
            info = (TextView)popItem.findViewById(R.id.info);
            popItem.setId(R.string.item_view_detail);
            info.setText(R.string.item_view_detail);
            image.setImageResource(R.drawable.popup_detail);
            items.add(popItem);
            
            // Only group 0, the user apps, gets the extra run entry.
            if(position == 0){
                popItem = inflater.inflate(R.layout.popup_item, null);
                image = (ImageView)popItem.findViewById(R.id.popup_icon);
                info = (TextView)popItem.findViewById(R.id.info);
                popItem.setId(R.string.item_run);
                info.setText(R.string.item_run);
                image.setImageResource(R.drawable.popup_run);
                items.add(popItem);
            }
            // Every entry carries the tapped row's object and reports to this page's onClick.
            for(Iterator iter = items.iterator(); iter.hasNext();){
                popItem = (View)iter.next();
                popItem.setTag(pojo);
                popItem.setOnClickListener(this);
            }
            popup.setContent(items);
            // Dismissing first closes a popup still showing for another row before it is shown at
            // the new position.
            this.popup.dismiss();
            
            final int firstIndex = parent.getFirstVisiblePosition();
            parent.getLastVisiblePosition();
            final int arrowHeight = JKApp.instance.getResources().getDimensionPixelSize(R.dimen.popup_arrow_height);
            // Converts to a position counted across both groups. With 4 user apps, system child 2
            // becomes 6, while user child 2 stays 2.
            if(position != 0){
                position = this.adapter.getChildrenCount(0) + childPosition;
            }
            else{
                position = childPosition;
            }
            Drawable d;
            // Rows above the first visible position, or fewer than 3 rows below it, get the popup
            // shown below the row; the others get it above. For example, with firstIndex 10,
            // position 12 opens downward and position 20 opens upward.
            if(position < firstIndex  || position- firstIndex < 3){
                d = JKApp.instance.getResources().getDrawable(R.drawable.popup_down);
                popup.setBackgroundDrawable(d);
                popup.showDown(view, arrowHeight/2,-10);
            }
            else{
                d = JKApp.instance.getResources().getDrawable(R.drawable.popup_up);
                popup.setBackgroundDrawable(d);
                popup.showUp(view,arrowHeight/2,0);
            }
        }
        
        
        return true;
    }

}
