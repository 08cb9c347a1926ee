/*
 * Holds update data parsed from a JSON status reply: major and minor version, description and
 * download URL. load re-parses the copy kept in AppPrefs. isUpdateAvailable compares the major
 * version with this app's installed versionCode.
 */
package com.norteren.app;

import android.content.pm.PackageInfo;

import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.SettingKey;

import java.io.Serializable;

import org.json.JSONObject;

public final class VersionInfo implements Serializable {

    private VersionInfo () {
    }

    public static VersionInfo parse(final String json) {
        try {
            final VersionInfo info = new VersionInfo();
            final JSONObject obj = new JSONObject(json);
            // A non-success status gives an object with both versions at -1, which
            // isUpdateAvailable reads as no update. Malformed JSON or a missing required key
            // returns null instead.
            if (!"success".equals(obj.getString("status"))) {
                info.majorVersion = info.minorVersion = -1;
                return info;
            }
            final JSONObject dataObj = obj.getJSONObject("data");
            info.majorVersion = dataObj.getInt("major");
            info.minorVersion = dataObj.optInt("min", -1);
            info.description = dataObj.getString("desp");
            info.downloadUrl = dataObj.getString("url");
            return info;
        } catch (Exception e) {
            return null;
        }
    }

    public static VersionInfo load() {
        try {
            final String data = AppPrefs.getInstance().getString(SettingKey.versionInfo);
            if (data != null) {
                return parse(data);
            }
        } catch (Exception e) {
        }
        // Reached when nothing is stored or reading fails. A stored but unparsable string still
        // returns null from parse above.
        VersionInfo info = new VersionInfo();
        info.majorVersion = info.minorVersion = -1;
        return info;
    }

    public final boolean isUpdateAvailable() {
        try {
            final PackageInfo packInfo = JKApp.instance.getPackageManager().getPackageInfo(JKApp.instance.getPackageName(), 0);
            // Example: major 25 against installed versionCode 24 gives true; a major of 0 or -1
            // never does.
            return majorVersion > 0 && packInfo.versionCode < majorVersion;
        }
        catch (final Exception e) {
            return  false;
        }
    }

    public int majorVersion = -1;
    public int minorVersion = -1;
    public String description;
    public String downloadUrl;
}
