/*
 * Describes an installed app: package, version, size and timestamps, plus a flag bitmask that the
 * helpers test for system, sdcard and lock bits. The version name is not stored but looked up from
 * the package manager on each call.
 */
package com.norteren.app.pojo;

import com.norteren.app.JKApp;

import java.io.Serializable;

public class LocalAppPOJO
    implements Serializable
{

    public CharSequence mName;
    public int mFlags;
    public int mVersion;
    public String mPkgId;
    public long mSize;
    public long mLastModified;

    public LocalAppPOJO()
    {
    }

    public boolean isSysApp()
    {
        return (mFlags & sFlagSysApp) != 0;
    }

    /**
     * Movable only when the system bit and the lock bit are both clear, e.g. flags 0x40000 (on
     * sdcard only) can move.
     */
    public boolean canMove()
    {
        return !isSysApp() && (mFlags & sFlagLock) == 0;
    }

    public static final int sFlagSysApp = 1;
    public static final int sFlagSdcard = 0x40000;
    public static final int sFlagLock = 0x100000;
    public long mLastSizeTime;

    /**
     * Returns null when mPkgId is null or the package is not installed. The lookup goes through
     * JKApp.instance, so that instance must be set before this is called.
     */
    public String getVersionString()
    {
        if (mPkgId != null)
            try
            {
                return JKApp.instance.getPackageManager().getPackageInfo(mPkgId, 0).versionName;
            }
            catch (android.content.pm.PackageManager.NameNotFoundException _ex) { }
        return null;
    }

    public boolean isOnSdcard()
    {
        return (mFlags & sFlagSdcard) != 0;
    }
}
