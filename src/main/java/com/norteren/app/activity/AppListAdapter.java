/*
 * Feeds the page's two app lists into a pinned expandable list. Group 0 shows userApps and group 1
 * shows sysApps, both read live from AppManagePage, so the page must call notifyDataSetChanged
 * after changing them. Each child row shows icon, name, formatted size and storage location. Its
 * action button is tagged with the LocalAppPOJO and routed to the page's onClick.
 */
package com.norteren.app.activity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norteren.app.AppManager2;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.ui.AppBtnLayout;
import com.norteren.app.ui.BasePinnedListViewAdpater;
import com.norteren.app.ui.PinnedExpandListView;

import java.util.List;

final class AppListAdapter extends BasePinnedListViewAdpater{

    public AppListAdapter(AppManagePage page, PinnedExpandListView listView) {
        super(listView);
        this.page = page;
    }

    private final AppManagePage page;
    
    /**
     * Any group position other than 0 maps to sysApps.
     */
    private List getGroupList(final int groupPosition){
        return (groupPosition == 0) ? this.page.userApps : this.page.sysApps;
    }
    
    @Override    
    public final Object getChild(int groupPosition, int childPosition) {        
        return getGroupList(groupPosition).get(childPosition);
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {        
        // Child ids are only unique within a group, since each group numbers its children from 0.
        return childPosition;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(this.page.rootView.getContext());
        
        // A recycled view lacking R.id.app_add came from a different layout, so it is replaced
        // with a fresh list_item_app row.
        if(convertView == null || convertView.findViewById(R.id.app_add) == null){
            convertView = inflater.inflate(R.layout.list_item_app, null);
        }
        
        
        convertView.findViewById(R.id.app_detail_layout).setVisibility(View.GONE);
        LocalAppPOJO pojo = (LocalAppPOJO)this.getChild(groupPosition, childPosition);
        ImageView icon = (ImageView)convertView.findViewById(R.id.icon);
        TextView label = (TextView)convertView.findViewById(R.id.label);
        TextView locSign = (TextView)convertView.findViewById(R.id.loc_sign);
        TextView topLabel = (TextView)convertView.findViewById(R.id.top_label);
        
        label.setVisibility(View.VISIBLE);
        locSign.setVisibility(View.VISIBLE);
        topLabel.setVisibility(View.VISIBLE);        
        
        // mSize is bytes. It is shown in k up to 1000 k, then in M. For example, 512000 bytes
        // gives 500.00k, and 2097152 bytes gives 2048 k, which exceeds 1000 and becomes 2.00M.
        double fileSize = pojo.mSize / 1024.0;
        String text;
        if(fileSize > 1000){
            fileSize = fileSize / 1024.0;
            text = String.format("%.2fM", fileSize);
        }
        else{
            text = String.format("%.2fk", fileSize);
        }
                           
        topLabel.setText(text);
        
        View btn;
        Object tag;
        btn = convertView.findViewById(R.id.btn_user_application);
        btn.setTag(pojo);
        
        btn.setOnClickListener(this.page);
        
        tag = btn.getTag();
        // The tag was just set to pojo, so it is null only when the list holds a null entry.
        if(tag != null){
            AppBtnLayout layout = (AppBtnLayout)btn;
            TextView view = (TextView)btn.findViewById(R.id.down_text);
            Context context = JKApp.instance;
            // System apps get the run caption and settings images. Other apps get the install
            // caption and start images; the page's onClick launches system apps and uninstalls the
            // others.
            if(((LocalAppPOJO)tag).isSysApp()){
                view.setText(context.getString(R.string.item_run));
                layout.setImageResource(R.drawable.btn_setting_normal,R.drawable.btn_setting_press);
            }
            else{
                view.setText(context.getString(R.string.install_text));
                layout.setImageResource(R.drawable.btn_start_normal, R.drawable.btn_start_press);
            }
        }
        label.setText(pojo.mName);
        
        icon.setImageDrawable(AppManager2.getInstance().getAppIcon(pojo.mPkgId));
        // The location label picks the SD-card text or the internal-storage text from isOnSdcard.
        if(pojo.isOnSdcard()){
            locSign.setText(JKApp.instance.getString(R.string.item_type_on_sd));
        }
        else{
            locSign.setText(JKApp.instance.getString(R.string.item_type_on_rom));
        }
        
        return convertView;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
       
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(this.page.rootView.getContext());
            convertView = inflater.inflate(R.layout.group_header, null);
        }        
        TextView info = (TextView)convertView.findViewById(R.id.name);
        ImageView flag = (ImageView)convertView.findViewById(R.id.flag);
        String text = null;
        int count;
        
        // The header title formats the group's current size into a string resource. An unexpected
        // position leaves text null.
        switch(groupPosition){
            case 0:
                count = this.page.userApps.size();
                text = String.format(JKApp.instance.getString(R.string.format_group_title_app), count);
                break;
            case 1:
                count = this.page.sysApps.size();
                text = String.format(JKApp.instance.getString(R.string.format_group_title_sys), count);
                break;
            default:
                break;
        }        
        // The triangle points down for an expanded group and right for a collapsed one.
        if(isExpanded){
            flag.setImageResource(R.drawable.triangle_down);
        }
        else{
            flag.setImageResource(R.drawable.triangle_right);
        }
        info.setText(text);
        
        return convertView;
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
       
        return getGroupList(groupPosition).size();
    }

    @Override
    public final int getGroupCount() {        
        // Fixed at two groups, user apps then system apps, matching getGroupList.
        return 2;
    }    
}
