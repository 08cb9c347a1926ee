/*
 * Reads other-version download entries grouped as an array of arrays. Each inner array becomes one
 * pair of the first entry's version name and the entries read from it. Each entry needs realLink,
 * app_id, site_name and version.
 */
package com.norteren.app.pojo;

import android.util.Pair;

import com.norteren.app.util.DeviceUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RelatedAppPOJO
    implements Serializable
{

    public String mRealLink;
    public String mVerName;
    public String mMarket;
    public int mId;

    public RelatedAppPOJO()
    {
    }

    // Each entry is a Pair of the group's first version name and its list of RelatedAppPOJO
    public static List parse(JSONArray jsonarray)
    {
        // The try wraps a whole inner array, so one bad entry drops its entire group, including
        // entries already read. The method returns null rather than an empty list when no group
        // survives.
        List list = new LinkedList();
        for(int j = 0; j < jsonarray.length(); j++)
            try
            {
                String s;
                int i;
                LinkedList linkedlist = new LinkedList();
                JSONArray jsonarray1 = jsonarray.getJSONArray(j);
                s = null;
                i = 0;
                while(i < jsonarray1.length()) 
                {
                    JSONObject jsonobject = jsonarray1.getJSONObject(i);
                    RelatedAppPOJO relatedapppojo = new RelatedAppPOJO();
                    relatedapppojo.mRealLink = jsonobject.getString("realLink");
                    relatedapppojo.mId = jsonobject.getInt("app_id");
                    relatedapppojo.mMarket = jsonobject.getString("site_name");
                    relatedapppojo.mVerName = jsonobject.getString("version");
                    // Only the first entry sets the key. An empty inner array yields a pair with a
                    // null key and an empty list.
                    if(s == null)
                        s = relatedapppojo.mVerName;
                    linkedlist.add(relatedapppojo);
                    i++;
                }
                list.add(new Pair(s, linkedlist));
            }
            catch(JSONException jsonexception)
            {
                if(!DeviceUtils.isLargeScreen())
                    jsonexception.printStackTrace();
            }

        if(list.size() == 0)
            return null;
        else
            return list;
    }
}
