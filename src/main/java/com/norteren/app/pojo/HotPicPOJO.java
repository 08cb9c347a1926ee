/*
 * Holds banner pictures read from a response list that parse caps at a given count. An entry
 * flagged as a topic also keeps a RecommPOJO parsed from the same JSON object. The picture's cache
 * file follows the image URL's "name=" part or falls back to "hot" plus the id.
 */
package com.norteren.app.pojo;

import com.norteren.app.Logger;
import com.norteren.app.util.DeviceUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HotPicPOJO implements Serializable
{
    public String mURL;
    public int mId;
    public boolean mIsTopic;

    /**
     * Returns null when the status is not "success" or the outer structure fails, unlike
     * AppPOJO.parse. i caps the count, so i <= 0 gives an empty list. Entries missing is_topic,
     * image_url or app_topic_id are logged and skipped.
     */
    public static List parse(String s, int i)
    {
        LinkedList linkedlist = new LinkedList();
        JSONObject jsonobject;
        try
        {
            jsonobject = new JSONObject(s);
            if(!"success".equals(jsonobject.getString("status")))
                return null;
            JSONArray jsonarray = jsonobject.getJSONArray("data");
            for(int j = 0; j < jsonarray.length() && j < i; j++)
            {
                try
                {
                    JSONObject jsonobject1 = jsonarray.getJSONObject(j);
                    HotPicPOJO hotpicpojo = new HotPicPOJO();
                    hotpicpojo.mIsTopic = jsonobject1.getBoolean("is_topic");
                    if(hotpicpojo.mIsTopic)
                    {
                        // RecommPOJO.parse returns null on its own failure, for example a missing
                        // "des", so a topic entry can be kept with a null mRecomm.
                        hotpicpojo.mRecomm = RecommPOJO.parse(jsonobject1);
                    }
                    hotpicpojo.mURL = jsonobject1.getString("image_url");
                    hotpicpojo.mId = jsonobject1.getInt("app_topic_id");
                    hotpicpojo.mName = jsonobject1.optString("name");
                    linkedlist.add(hotpicpojo);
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
            return null;
        }
        return linkedlist;
    }

    public HotPicPOJO()
    {
    }

    public String mName;
    public String mDesp;
    public RecommPOJO mRecomm;

    /**
     * Derives the file name from the image URL mURL, not from an icon field, with "hot" plus mId,
     * e.g. "hot3", as the fallback.
     */
    public String getIconPath()
    {
        String s;
        if(mURL != null && (s = "name=") != null)
        {
            int i = mURL.indexOf(s);
            if(i > 0 && isPlainFileName(mURL.substring(i + s.length())))
                return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append(mURL.substring(i + s.length())).toString();
        }
        return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append("hot").append(mId).toString();
    }

    private static boolean isPlainFileName(String name)
    {
        return name.length() > 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && !".".equals(name) && !"..".equals(name);
    }
}
