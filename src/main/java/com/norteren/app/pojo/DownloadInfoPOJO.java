/*
 * Base download descriptor with target file, URL, content type and notify flag; notifying is off
 * here, and DownloadAPKPOJO turns it on.
 */
package com.norteren.app.pojo;

import java.io.Serializable;

public class DownloadInfoPOJO
    implements Serializable
{
    public boolean mNeedNotify;
    public String mFile;
    public String mURL;
    public DownType mType;

    public enum DownType
    {
        FILE,
        FILE_RESUME,
        STRING,
        BYTES
    }

    public DownloadInfoPOJO()
    {
        mNeedNotify = false;
    }
}
