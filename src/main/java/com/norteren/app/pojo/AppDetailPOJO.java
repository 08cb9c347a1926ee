/*
 * Turns an app-detail JSON response into an AppPOJO subclass that also carries screenshots,
 * permissions, suggested apps and related-version groups, and maps the result to a pending
 * DownloadAPKPOJO. parseDetail checks for status "success", passes "summary_info" to AppPOJO.parse
 * for the shared fields, and then fills the detail-only fields from "data". A JSONException
 * outside the per-group permission catch and the related-apps catch makes the whole parse return
 * null. The screenshot cache paths come from the inherited icon path, so two details with the same
 * icon name share screenshot files.
 */
package com.norteren.app.pojo;

import android.util.Pair;

import com.norteren.app.Logger;
import com.norteren.app.util.DeviceUtils;

import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppDetailPOJO extends AppPOJO
{
    public List<GuessLikePOJO> mGuessLikes;
    /**
     * Each pair holds a group's first version name and that group's apps; this field is null when
     * the key is missing, when its parsing throws, or when RelatedAppPOJO.parse finds no usable
     * group.
     */
    public List<Pair<String, List<RelatedAppPOJO>>> mRelatedApps;
    /**
     * Stays null when "screenshots" is missing or empty, so readers see null rather than a
     * zero-length array.
     */
    public String[] mScreenShootsURLs;
    public boolean mSecurity;
    public String mVerName;
    public String mUpdateTime;
    /**
     * Holds one flat list in which group headers, each with a leading space, come before the
     * trimmed permission names of their group.
     */
    public List<String> mPermissions;
    public String mIntroduction;

    /**
     * Returns null when the status is not "success" or a required key is missing: "data",
     * "summary_info", or the name, app_id, realLink, package_name or version_code inside it.
     */
    public static AppDetailPOJO parseDetail(String s)
    {
        AppDetailPOJO appdetailpojo = null;
        JSONObject jsonobject;
        int i;
        int j;
        try
        {
            jsonobject = new JSONObject(s);
            if ("success".equals(jsonobject.getString("status")))
            {
                JSONObject jsonobject1 = jsonobject.getJSONObject("data");
                appdetailpojo = new AppDetailPOJO();
                AppPOJO.parse(jsonobject1.getJSONObject("summary_info"), appdetailpojo);
                // Sets the mSecurity declared in this class, which hides the field of the same
                // name in AppPOJO.
                appdetailpojo.mSecurity = jsonobject1.optBoolean("security", false);
                appdetailpojo.mVerName = jsonobject1.optString("version");
                appdetailpojo.mUpdateTime = jsonobject1.optString("update_date");
                if (jsonobject1.has("suggested_apps"))
                    appdetailpojo.mGuessLikes = GuessLikePOJO.parse(jsonobject1.getJSONArray("suggested_apps"));
                // When "introduction" is absent, the next line builds name, a space and version,
                // e.g. "Foo 1.2"; a missing version gives "Foo " and a null name gives "null".
                appdetailpojo.mIntroduction = jsonobject1.optString("introduction", null);
                if (appdetailpojo.mIntroduction == null)
                    appdetailpojo.mIntroduction = (new StringBuilder(String.valueOf(appdetailpojo.mName))).append(" ").append(appdetailpojo.mVerName).toString();
                if (appdetailpojo.mIntroduction != null)
                    appdetailpojo.mIntroduction = appdetailpojo.mIntroduction.replace("<br />", "");
                if (jsonobject1.has("screenshots"))
                {
                    JSONArray jsonarray1 = jsonobject1.getJSONArray("screenshots");
                    j = jsonarray1.length();
                    // An empty array leaves mScreenShootsURLs null; three URLs give an array of
                    // length 3 in the same order.
                    if (j != 0)
                    {
                        appdetailpojo.mScreenShootsURLs = new String[j];
                        for (i = 0; i < j; i++)
                        {
                            appdetailpojo.mScreenShootsURLs[i] = jsonarray1.getString(i);
                        }

                    }
                }
                if (jsonobject1.has("permissions"))
                {
                    JSONArray jsonarray = jsonobject1.getJSONArray("permissions");
                    appdetailpojo.mPermissions = new LinkedList();
                    int k = 0;
                    while (k < jsonarray.length()) 
                    {
                        // A bad group is skipped without ending the loop, but its header line is
                        // already in the list if the group's "permissions" array is missing or
                        // bad.
                        try
                        {
                            // each group adds its name (with a leading space) followed by its permissions
                            JSONObject jsonobject2 = jsonarray.getJSONObject(k);
                            String group = jsonobject2.getString("group");
                            List list = appdetailpojo.mPermissions;
                            // Permission names are trimmed without a prefix, so the leading space
                            // is what sets a header apart from a permission, e.g. " Network"
                            // followed by "INTERNET".
                            list.add((new StringBuilder(" ")).append(group.trim()).toString());
                            JSONArray jsonarray2 = jsonobject2.getJSONArray("permissions");
                            for (int l = 0; l < jsonarray2.length(); l++)
                            {
                                list.add(jsonarray2.getString(l).trim());
                            }

                        }
                        catch (JSONException _ex) { }
                        k++;
                    }
                }
                if (jsonobject1.has("versionRelatedApps"))
                    try
                    {
                        // A failure here sets only mRelatedApps to null; the rest of the detail is
                        // still returned.
                        appdetailpojo.mRelatedApps = RelatedAppPOJO.parse(jsonobject1.getJSONArray("versionRelatedApps"));
                    }
                    catch (JSONException _ex)
                    {
                        appdetailpojo.mRelatedApps = null;
                    }
                return appdetailpojo;
            }
        }
        catch (JSONException jsonexception)
        {
            Logger.logWarning(jsonexception.toString());
            appdetailpojo = null;
        }
        return appdetailpojo;

    }

    public DownloadAPKPOJO toDownload()
    {
        DownloadAPKPOJO downloadapkpojo = new DownloadAPKPOJO();
        downloadapkpojo.mStatus = DownloadAPKPOJO.DownloadStatus.pending;
        downloadapkpojo.mURL = mDownURL;
        downloadapkpojo.mPkgId = mPkgId;
        downloadapkpojo.mVersion = mVerCode;
        downloadapkpojo.mVersionString = mVerName;
        downloadapkpojo.mIconURL = mIconURL;
        downloadapkpojo.mName = mName;
        downloadapkpojo.mSizeString = mSize;
        return downloadapkpojo;
    }

    public boolean same(DownloadAPKPOJO downloadapkpojo)
    {
        // Two nulls count as a package match through equalsNullSafe, so only the version codes
        // must then agree.
        return downloadapkpojo != null && DeviceUtils.equalsNullSafe(downloadapkpojo.mPkgId, mPkgId) && downloadapkpojo.mVersion == mVerCode;
    }

    /**
     * Returns null when there are no screenshots or the index is out of range; otherwise it
     * appends "-ss" and the index to the icon path, e.g. a temp path ending in "app42" gives
     * "app42-ss0" for i = 0.
     */
    public String getScreenShootPath(int i)
    {
        if (mScreenShootsURLs != null && i >= 0 && i < mScreenShootsURLs.length)
            return (new StringBuilder(String.valueOf(super.getIconPath()))).append("-ss").append(i).toString();
        else
            return null;
    }
}
