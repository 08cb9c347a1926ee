/*
 * Reads a category response holding "game" and "soft" arrays into two lists the caller supplies:
 * soft entries go to the first list and game entries to the second. Each entry needs name,
 * iconUrl, id and url. Icons map to files under the temp directory by the same "name=" rule the
 * other records use.
 */
package com.norteren.app.pojo;

import com.norteren.app.Logger;
import com.norteren.app.util.DeviceUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogPOJO implements Serializable
{
    public int mId;
    public String mURL;
    public String mIconURL;
    public String mName;

    /**
     * Adds nothing when the status is not "success". A missing "status", "data", "game" or "soft"
     * is logged and ends the call. Entries are read by index across both arrays, and the loop runs
     * to the longer length: with 3 game and 1 soft entries, index 0 adds both and indexes 1 and 2
     * add only game entries.
     */
    public static void parse(String s, List list, List list1)
    {
        JSONObject jsonobject;
        try
        {
            jsonobject = new JSONObject(s);
            if(!"success".equals(jsonobject.get("status")))
                return;
            JSONObject jsonobject1 = jsonobject.getJSONObject("data");
            JSONArray jsonarray = jsonobject1.getJSONArray("game");
            JSONArray jsonarray1 = jsonobject1.getJSONArray("soft");
            int i = Math.max(jsonarray.length(), jsonarray1.length());
            for(int j = 0; j < i; j++)
            {
                // Both arrays share one try per index, so a bad soft entry at index j also drops
                // the game entry at j, because soft is read first.
                try
                {
                    JSONArray ajsonarray[] = {
                        jsonarray1, jsonarray
                    };
                    int k = ajsonarray.length;
                    int l = 0;
                    while(l < k) 
                    {
                        JSONArray jsonarray2 = ajsonarray[l];
                        if(j < jsonarray2.length())
                        {
                            CatalogPOJO catalogpojo = new CatalogPOJO();
                            catalogpojo.mName = jsonarray2.getJSONObject(j).getString("name");
                            catalogpojo.mIconURL = jsonarray2.getJSONObject(j).getString("iconUrl");
                            catalogpojo.mId = jsonarray2.getJSONObject(j).getInt("id");
                            catalogpojo.mURL = jsonarray2.getJSONObject(j).getString("url");
                            // Compares references to tell which array the entry came from, so soft
                            // entries always go to list and game entries to list1.
                            if(jsonarray2 == jsonarray1)
                                list.add(catalogpojo);
                            else
                                list1.add(catalogpojo);
                        }
                        l++;
                    }
                }
                catch(JSONException jsonexception1)
                {
                    Logger.logThrowable(jsonexception1);
                }
            }

        }
        catch(JSONException jsonexception)
        {
            Logger.logThrowable(jsonexception);
        }
    }

    public CatalogPOJO()
    {
    }

    /**
     * Falls back to "cata" plus mId, e.g. "cata5", when the icon URL has no usable "name=" part.
     */
    public String getIconPath()
    {
        String s;
        if(mIconURL != null && (s = "name=") != null)
        {
            int i = mIconURL.indexOf(s);
            if(i > 0 && isPlainFileName(mIconURL.substring(i + s.length())))
                return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append(mIconURL.substring(i + s.length())).toString();
        }
        return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append("cata").append(mId).toString();
    }

    private static boolean isPlainFileName(String name)
    {
        return name.length() > 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && !".".equals(name) && !"..".equals(name);
    }
}
