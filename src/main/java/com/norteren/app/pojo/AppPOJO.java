/*
 * Holds a store app's summary fields, filled from a JSON object either into an instance the caller
 * supplies (AppDetailPOJO relies on this) or into a list from a full response. Instances order by
 * mId alone, convert to a DownloadAPKPOJO for queuing, and map their icon URL to a file under the
 * device temp directory.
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

/**
 * The raw Comparable interface routes through compareTo(Object), which casts its argument and
 * throws ClassCastException for anything that is not an AppPOJO.
 */
public class AppPOJO
    implements Serializable, Comparable
{

    public float mRating;
    public int mVerCode;
    public int mId;
    public String mIconURL;
    /**
     * Leaves mStatus at the pending default set by the DownloadAPKPOJO constructor and leaves
     * mVersionString unset.
     */
    public DownloadAPKPOJO toDownload()
    {
        DownloadAPKPOJO downloadapkpojo = new DownloadAPKPOJO();
        downloadapkpojo.mURL = mDownURL;
        downloadapkpojo.mVersion = mVerCode;
        downloadapkpojo.mPkgId = mPkgId;
        downloadapkpojo.mName = mName;
        downloadapkpojo.mIconURL = mIconURL;
        downloadapkpojo.mSizeString = mSize;
        return downloadapkpojo;
    }

    public AppPOJO()
    {
    }

    public int compareTo(Object obj)
    {
        return compareTo((AppPOJO)obj);
    }

    public String mPkgId;
    public boolean mSecurity;
    public String mSize;
    public String mName;
    public String mDownURL;
    public String mMarket;
    public String mDownCountString;

    public String getIconPath()
    {
        String s;
        if(mIconURL != null && (s = "name=") != null)
        {
            int i = mIconURL.indexOf(s);
            if(i > 0 && isPlainFileName(mIconURL.substring(i + s.length())))
                return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append(mIconURL.substring(i + s.length())).toString();
        }
        return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append("app").append(mId).toString();
    }

    /**
     * Rejects empty names, names with either slash, and "." or "..", so the derived path names a
     * file directly inside the temp directory.
     */
    private static boolean isPlainFileName(String name)
    {
        return name.length() > 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && !".".equals(name) && !"..".equals(name);
    }

    /**
     * The get* calls throw on a missing name, app_id, realLink, package_name or version_code. The
     * opt* calls give "" for the strings and NaN for a missing rating. Returns the same instance
     * it was given.
     */
    public static AppPOJO parse(JSONObject jsonobject, AppPOJO apppojo)
        throws JSONException
    {
        apppojo.mName = jsonobject.getString("name");
        apppojo.mId = jsonobject.getInt("app_id");
        apppojo.mRating = (float)jsonobject.optDouble("rating");
        apppojo.mSize = jsonobject.optString("size");
        apppojo.mDownCountString = jsonobject.optString("download_time");
        apppojo.mDownURL = jsonobject.getString("realLink");
        apppojo.mPkgId = jsonobject.getString("package_name");
        apppojo.mVerCode = jsonobject.getInt("version_code");
        apppojo.mIconURL = jsonobject.optString("iconUrl");
        apppojo.mMarket = jsonobject.optString("site_name");
        return apppojo;
    }

    /**
     * Returns null only for a status other than "success". A malformed entry is logged and
     * skipped, and an error in the outer structure returns the list built so far, which is empty
     * when the JSON itself is malformed.
     */
    public static List parse(String s)
    {
        LinkedList linkedlist = new LinkedList();
        JSONObject jsonobject;
        try
        {
            jsonobject = new JSONObject(s);
            if(!"success".equals(jsonobject.getString("status")))
                return null;
            JSONArray jsonarray = jsonobject.getJSONArray("data");
            int i = 0;
            do
            {
                if(i >= jsonarray.length())
                    break;
                try
                {
                    linkedlist.add(parse(jsonarray.getJSONObject(i), new AppPOJO()));
                }
                catch(JSONException jsonexception1)
                {
                    Logger.logThrowable(jsonexception1);
                }
                i++;
            } while(true);
        }
        catch(JSONException jsonexception)
        {
            Logger.logWarning(jsonexception.toString());
            return linkedlist;
        }
        return linkedlist;
    }

    /**
     * Compares by mId only, so two apps with the same id are equal whatever their other fields.
     * Any instance is greater than null.
     */
    public int compareTo(AppPOJO apppojo)
    {
        if(apppojo == null)
            return 1;
        if(mId == apppojo.mId)
            return 0;
        if(mId <= apppojo.mId)
            return -1;
        else
            return 1;
    }
}
