/*
 * Describes an APK download: DownloadInfoPOJO's file and URL plus package, version, display data,
 * status and source. The constructor marks it as a notifying file download with an unknown length
 * and pending status. Progress is worked out from the size of the partial file on disk against
 * mLength, and records count as the same download when package id and version code match.
 */
package com.norteren.app.pojo;

import com.norteren.app.util.DeviceUtils;

import java.io.File;

public class DownloadAPKPOJO extends DownloadInfoPOJO
{
    /**
     * -1 means the total length is not yet known; getDownProgress then reports 0.
     */
    public long mLength;
    public int mVersion;
    public int mPosIdx;
    public FileFrom mFrom;
    public CharSequence mName;
    public DownloadStatus mStatus;
    public String mIconURL;
    public String mPkgId;
    public String mSizeString;
    public String mVersionString;

    public enum DownloadStatus
    {
        pending,
        downing,
        pausing,
        io_err,
        done,
        installing
    }

    public enum FileFrom
    {
        local,
        download,
        local_old_ver,
        local_bad_file,
        local_installed,
        local_upgrade
    }

    /**
     * mFile starts as "", so valid() stays false until a target file path is assigned.
     */
    public DownloadAPKPOJO()
    {
        mLength = -1L;
        mVersion = -1;
        mFrom = FileFrom.download;
        mFile = "";
        mType = DownType.FILE;
        mNeedNotify = true;
        mStatus = DownloadStatus.pending;
    }

    /**
     * Falls back to package id, a dash and the version code, e.g. "com.a.b-12", so each version of
     * a package gets its own icon file.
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
        return (new StringBuilder(String.valueOf(DeviceUtils.getTempDir()))).append(mPkgId).append("-").append(mVersion).toString();
    }

    private static boolean isPlainFileName(String name)
    {
        return name.length() > 0 && name.indexOf('/') < 0 && name.indexOf('\\') < 0 && !".".equals(name) && !"..".equals(name);
    }

    public String getInfoString()
    {
        // Prints null strings as "" and a null status as -1; otherwise the status appears as its
        // ordinal, e.g. 4 for done.
        return String.format("file: %s, name: %s, status: %d, url: %s, len: %d, vercode: %d, verstring: %s, pkg: %s", new Object[] {
            mFile == null ? "" : mFile, mName == null ? "" : mName, Integer.valueOf(mStatus == null ? -1 : mStatus.ordinal()), mURL == null ? "" : mURL, Long.valueOf(mLength), Integer.valueOf(mVersion), mVersionString == null ? "" : mVersionString, mPkgId == null ? "" : mPkgId
        });
    }

    public boolean valid()
    {
        // Requires a URL, a file path and a package id; any one empty makes the record invalid.
        return !DeviceUtils.isEmpty(mURL) && !DeviceUtils.isEmpty(mFile) && !DeviceUtils.isEmpty(mPkgId);
    }

    public boolean same(DownloadAPKPOJO downloadapkpojo)
    {
        // Returns false when the other package id is null, even if this one is null too, unlike
        // AppDetailPOJO.same.
        return downloadapkpojo != null && downloadapkpojo.mPkgId != null && downloadapkpojo.mPkgId.equals(mPkgId) && downloadapkpojo.mVersion == mVersion;
    }

    /**
     * The zero check avoids division by zero. For example, 512 bytes on disk of 2048 gives 25. An
     * unknown length of -1 gives a negative or zero result that the clamps turn into 0, and a file
     * larger than mLength is capped at 100.
     */
    public int getDownProgress()
    {
        int i;
        if(mLength == 0L || DeviceUtils.isEmpty(mFile))
            i = 0;
        else
        {
            File file = new File(mFile);
            if(file.exists())
                i = (int)((100L * file.length()) / mLength);
            else
                i = 0;
        }
        if(i > 100)
            i = 100;
        if(i < 0)
            i = 0;
        return i;
    }
}
