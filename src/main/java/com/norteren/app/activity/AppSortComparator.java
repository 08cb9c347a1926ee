/*
 * Orders installed apps by the page's sortType, which it reads again on every comparison. Types 2
 * and 3 put the smaller size or the older mLastModified first, and -2 and -3 reverse that. Types 1
 * and -1 compare only the first letter of the name with a Chinese-locale Collator, where -1 puts
 * names in collator order and 1 puts them in reverse. Any other type, or an exception during a
 * name comparison, makes the two apps compare as equal.
 */
package com.norteren.app.activity;

import com.norteren.app.Logger;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.util.DeviceUtils;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

final class AppSortComparator implements Comparator<LocalAppPOJO> {
	
	final AppManagerView page;
	AppSortComparator(AppManagerView page) {
		this.page = page;
		// The collator is built once for each comparator, and sortLists builds a new comparator
		// for each sort.
		collator = Collator.getInstance(Locale.CHINA);
	}
	
	
	Collator collator;
	@Override
	public final int compare(LocalAppPOJO app1, LocalAppPOJO app2) {
		
		//根据文件大小
		if (2 == page.sortType) {
			// Type 2 puts smaller sizes first. Type -2 below reverses this.
			if (app1.mSize > app2.mSize) {
				return 1;
			} 
			return app1.mSize == app2.mSize ? 0 : -1;
			
		} else if (-2 == page.sortType) {
			if (app1.mSize < app2.mSize) {
				return 1;
			} 
			return app1.mSize == app2.mSize ? 0 : -1;
			
		} else if (3 == page.sortType) {
			if (app1.mLastModified > app2.mLastModified) {
				return 1;
			} 
			return app1.mLastModified == app2.mLastModified ? 0 : -1;
		} else if (-3 == page.sortType) {
			if (app1.mLastModified < app2.mLastModified) {
				return 1;
			} 
			return app1.mLastModified == app2.mLastModified ? 0 : -1;
			
		} else if (1 == page.sortType) {
			// The name is trimmed and a space appended, so substring(0, 1) still works when
			// trimming leaves nothing. For example, "  Maps" becomes "Maps ", then "M", then "m",
			// and an empty name becomes " ".
			try {
				String name1 = String.valueOf(app1.mName);
				if (DeviceUtils.isEmpty(name1)) {
					name1 = " ";
				} else {
					name1 = name1.trim() + " ";
				}
				
				String name2 = String.valueOf(app2.mName);
				if (DeviceUtils.isEmpty(name2)) {
					name2 = " ";
				} else {
					name2 = name2.trim() + " ";
				}
				
				name1 = name1.substring(0, 1);
				name2 = name2.substring(0, 1);
				name1 = name1.toLowerCase();
				name2 = name2.toLowerCase();
				if (DeviceUtils.isEmpty(name1)) {
					name1 = " ";
				}
				
				if (DeviceUtils.isEmpty(name2)) {
					name2 = " ";
				}
				// Negating the result puts names in reverse collator order for type 1.
				return -collator.compare(name1, name2);
				
			} catch (Exception e) {
				// The warning is logged and the code falls through to return 0, so the two apps
				// count as equal.
				Logger.logWarning(e.toString());
			}
		} else if (-1 == page.sortType) {
			try {
				String name1 = String.valueOf(app1.mName);
				if (DeviceUtils.isEmpty(name1)) {
					name1 = " ";
				} else {
					name1 = name1.trim() + " ";
				}
				
				String name2 = String.valueOf(app2.mName);
				if (DeviceUtils.isEmpty(name2)) {
					name2 = " ";
				} else {
					name2 = name2.trim() + " ";
				}
				
				name1 = name1.substring(0, 1);
				name2 = name2.substring(0, 1);
				name1 = name1.toLowerCase();
				name2 = name2.toLowerCase();
				if (DeviceUtils.isEmpty(name1)) {
					name1 = " ";
				}
				
				if (DeviceUtils.isEmpty(name2)) {
					name2 = " ";
				}
				return collator.compare(name1, name2);
				
			} catch (Exception e) {
				Logger.logWarning(e.toString());
			}
		} else {
			return 0;
		}
		
		return 0;
	}
}
