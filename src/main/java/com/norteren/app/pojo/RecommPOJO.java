/*
 * Holds recommendation topics, read from one JSON object, an array of them, or a full response
 * whose data holds "topics". The array and response forms funnel into the single-object parse,
 * which returns null on failure, and null results are dropped. Topics order by mId, match an
 * AppPOJO by id, and map their image to a file under the temp directory.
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

public class RecommPOJO
    implements Serializable, Comparable
{

    public int mLikeNumber;
    public String mIconURL;
    public String mDesp;
    public int mId;
    public int mClickNumber;
    public String mUpdateTime;
    public String mName;

    public RecommPOJO()
    {
    }

    /**
     * Casts the argument, so comparing with anything that is not a RecommPOJO throws
     * ClassCastException.
     */
    public int compareTo(Object obj)
    {
        return compareTo((RecommPOJO)obj);
    }

    /**
     * Compares only the numeric ids of the two record types.
     */
    public boolean same(AppPOJO apppojo)
    {
        return apppojo != null && apppojo.mId == mId;
    }

    /**
     * Falls back to "recomm" plus mId when the image URL has no usable "name=" part.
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
        return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append("recomm").append(mId).toString();
    }

    private static boolean isPlainFileName(String name)
    {
        return name.length() > 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && !".".equals(name) && !"..".equals(name);
    }

    /**
     * Takes "id" when present and otherwise "app_topic_id", so HotPicPOJO's banner objects parse
     * here too. name, image_url and des are required; a missing one is logged and yields null.
     * Missing counts become 0 and a missing date becomes "".
     */
    public static RecommPOJO parse(JSONObject jsonobject)
    {
        try
        {
            RecommPOJO recommpojo = new RecommPOJO();
            recommpojo.mName = jsonobject.getString("name");
            if(jsonobject.has("id"))
                recommpojo.mId = jsonobject.getInt("id");
            else
                recommpojo.mId = jsonobject.getInt("app_topic_id");
            recommpojo.mIconURL = jsonobject.getString("image_url");
            recommpojo.mDesp = jsonobject.getString("des");
            recommpojo.mClickNumber = jsonobject.optInt("click_number");
            recommpojo.mLikeNumber = jsonobject.optInt("like_number");
            recommpojo.mUpdateTime = jsonobject.optString("publish_date");
            return recommpojo;
        }
        catch(JSONException jsonexception)
        {
            Logger.logThrowable(jsonexception);
        }
        return null;
    }

    /**
     * Silently skips elements that are not objects and topics whose parse returned null, so the
     * list may be shorter than the array, but it is never null.
     */
    public static List parse(JSONArray jsonarray)
    {
        LinkedList linkedlist = new LinkedList();
        for(int i = 0; i < jsonarray.length(); i++)
            try
            {
                RecommPOJO recommpojo = parse(jsonarray.getJSONObject(i));
                if(recommpojo != null)
                    linkedlist.add(recommpojo);
            }
            catch(Exception _ex) { }

        return linkedlist;
    }

    /**
     * Returns null when the status is not "success" or any JSON step fails; otherwise it returns
     * the list from data.topics, which may be empty.
     */
    public static List parse(String s)
    {
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            if("success".equals(jsonobject.getString("status")))
            {
                JSONObject jsonobject1 = jsonobject.getJSONObject("data");
                return parse(jsonobject1.getJSONArray("topics"));
            }
        }
        catch(JSONException jsonexception)
        {
            Logger.logWarning(jsonexception.toString());
            return null;
        }
        return null;
    }

    /**
     * Orders by mId only; any topic is greater than null.
     */
    public int compareTo(RecommPOJO recommpojo)
    {
        if(recommpojo == null)
            return 1;
        if(mId == recommpojo.mId)
            return 0;
        if(mId <= recommpojo.mId)
            return -1;
        else
            return 1;
    }
}
