/*
 * Orders LocalAppPOJO entries for the app management page by the page's current sortType. It reads
 * sortType afresh on every comparison, so one comparator instance follows whatever sort the page
 * last chose. Sizes and modification times compare numerically as longs. Names compare only by
 * their lowercased first character, through a Chinese-locale Collator.
 */
package com.norteren.app.activity;

import com.norteren.app.Logger;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.util.DeviceUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

final class AppComparator implements Comparator{

    AppComparator(AppManagePage page){
        
        this.page = page;
        
        //初始化Collator  
        this.collator = Collator.getInstance(Locale.CHINA);  
    }
    
    private final AppManagePage page;

    /**
     * Locale.CHINA collator, so the order of leading characters follows Chinese collation rules
     * rather than raw char codes.
     */
    Collator collator;

    @Override
    public final int compare(Object o1, Object o2) {
        
        return compareApps((LocalAppPOJO) o1, (LocalAppPOJO) o2);
    }

    /**
     * Any sortType other than ±1, ±2 or ±3 leaves result at 0, so every pair compares equal and
     * the stable Collections.sort keeps the list order.
     */
    private int compareApps(LocalAppPOJO leftPOJO, LocalAppPOJO rightPOJO){
        
        int result = 0;
        //按文件大小正序
        if (2 == this.page.sortType){
            result = Long.compare(leftPOJO.mSize, rightPOJO.mSize);
        }
        //按文件大小倒序
        else if (-2 == this.page.sortType){
            result = Long.compare(rightPOJO.mSize, leftPOJO.mSize);
        }
        //按时间正序
        else if (3 == this.page.sortType){
            result = Long.compare(leftPOJO.mLastModified, rightPOJO.mLastModified);
        }
        //按时间倒序
        else if (-3 == this.page.sortType){
            result = Long.compare(rightPOJO.mLastModified, leftPOJO.mLastModified);
        }
        //按名称倒序
        else if (1 == this.page.sortType){
            try{
                String name1 = String.valueOf(leftPOJO.mName);
                // Trimming and then appending a space keeps substring(0, 1) from failing on a
                // blank name: "  " becomes " ". A null mName becomes the text "null" through
                // String.valueOf.
                name1 = DeviceUtils.isEmpty(name1) ? " " : name1.trim() + " ";

                String name2 = String.valueOf(rightPOJO.mName);
                name2 = DeviceUtils.isEmpty(name2) ? " " : name2.trim() + " ";

                String py1 = name1.substring(0, 1).toLowerCase();
                String py2 = name2.substring(0, 1).toLowerCase();

                py1 = DeviceUtils.isEmpty(py1) ? " " : py1;
                py2 = DeviceUtils.isEmpty(py2) ? " " : py2;

                // Negating reverses the order. For "weixin" against "alipay", the collator
                // compares w with a and returns a positive value, so with sortType 1 weixin sorts
                // first. On an exception the warning is logged and the pair stays equal.
                result = -collator.compare(py1, py2);
            }
            catch (Exception ex){
                Logger.logWarning(ex.toString());
            }
        }
        //按名称正序
        else if (-1 == this.page.sortType){
            try{
                String name1 = String.valueOf(leftPOJO.mName);
                name1 = DeviceUtils.isEmpty(name1) ? " " : name1.trim() + " ";

                String name2 = String.valueOf(rightPOJO.mName);
                name2 = DeviceUtils.isEmpty(name2) ? " " : name2.trim() + " ";

                String py1 = name1.substring(0, 1).toLowerCase();
                String py2 = name2.substring(0, 1).toLowerCase();

                py1 = DeviceUtils.isEmpty(py1) ? " " : py1;
                py2 = DeviceUtils.isEmpty(py2) ? " " : py2;

                // Unnegated, so sortType -1, which the name button sets, places a before w.
                result = collator.compare(py1, py2);

            }
            catch (Exception ex){
                Logger.logWarning(ex.toString());
            }
        }

        return result;
    }
}
