package com.norteren.app.pojo;

import com.norteren.app.AppManager2;
import com.norteren.app.Logger;
import com.norteren.app.database.AppDataStore;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A newer version of an installed package, as /api/newestApp offers it and the upgrade table
 * stores it. mIgnoredVersion 0 means pending; otherwise the version the user ignored.
 */
public class UpgradeAppPOJO implements Serializable
{
    public String mPkgId;
    public String mDownURL;
    public String mVerName;
    public String mUpdateTime;
    public String mSize;
    public String mName;
    public String mIconURL;
    public int mVersion;
    public int mIgnoredVersion;
    public LocalAppPOJO mLocalApp;

    /**
     * Looks up the installed app and keeps it in mLocalApp, which stays null when the package is not
     * installed.
     */
    public LocalAppPOJO getLocalApp()
    {
        mLocalApp = AppManager2.getInstance().getApp(mPkgId);
        return mLocalApp;
    }

    /** The stored download of this version, or null. */
    public DownloadAPKPOJO getDownload()
    {
        return AppDataStore.getInstance().findDownload(mPkgId, mVersion);
    }

    /**
     * Builds a new pending record on each call and does not store it, so the caller decides
     * whether to save it; fields not copied keep what DownloadAPKPOJO's constructor sets.
     */
    public DownloadAPKPOJO toDownload()
    {
        DownloadAPKPOJO downloadapkpojo = new DownloadAPKPOJO();
        downloadapkpojo.mStatus = DownloadAPKPOJO.DownloadStatus.pending;
        downloadapkpojo.mURL = mDownURL;
        downloadapkpojo.mPkgId = mPkgId;
        downloadapkpojo.mVersion = mVersion;
        downloadapkpojo.mVersionString = mVerName;
        downloadapkpojo.mIconURL = mIconURL;
        downloadapkpojo.mName = mName;
        downloadapkpojo.mSizeString = mSize;
        return downloadapkpojo;
    }

    /**
     * Reads {"status":"success","data":[{package_name, version_code, version, update_date, size,
     * name, iconUrl, realLink}...]}. Returns null when the status is not "success" or the reply is
     * not JSON; bad entries are logged and skipped.
     */
    public static List parse(String s)
    {
        // Raw list of UpgradeAppPOJO, kept in reply order.
        List list = new LinkedList();
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            // A missing status key throws JSONException and also ends in null through the outer
            // catch.
            if (!"success".equals(jsonobject.getString("status")))
                return null;
            JSONArray jsonarray = jsonobject.getJSONArray("data");
            for (int i = 0; i < jsonarray.length(); i++)
            {
                // Per-entry catch: an entry missing package_name, version_code or realLink is
                // dropped while the rest are kept, e.g. three entries with the second lacking
                // realLink give a list of two.
                try
                {
                    JSONObject item = jsonarray.getJSONObject(i);
                    UpgradeAppPOJO upgrade = new UpgradeAppPOJO();
                    upgrade.mPkgId = item.getString("package_name");
                    upgrade.mVersion = item.getInt("version_code");
                    upgrade.mDownURL = item.getString("realLink");
                    // optString never returns null and never throws, so missing display fields
                    // never fail an entry.
                    upgrade.mVerName = item.optString("version");
                    upgrade.mUpdateTime = item.optString("update_date");
                    upgrade.mSize = item.optString("size");
                    upgrade.mName = item.optString("name");
                    upgrade.mIconURL = item.optString("iconUrl");
                    list.add(upgrade);
                }
                catch (JSONException jsonexception1)
                {
                    Logger.logThrowable(jsonexception1);
                }
            }
        }
        catch (JSONException jsonexception)
        {
            // A reply that is not JSON, or lacks status or data, yields null, so callers must tell
            // null (failure) apart from an empty list (no upgrades).
            Logger.logWarning(jsonexception.toString());
            return null;
        }
        return list;
    }
}
