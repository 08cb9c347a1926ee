/*
 * Turns one cursor row of a download record into a DownloadAPKPOJO, reading each column by name so
 * the query's column order does not matter.
 */
package com.norteren.app.database;

import android.database.Cursor;

import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO.DownloadStatus;
import com.norteren.app.pojo.DownloadAPKPOJO.FileFrom;

final class DownloadApkMapper implements RowMapper {

    @Override
    public Object map(Cursor cursor) {
        DownloadAPKPOJO pojo = new DownloadAPKPOJO();
        
        pojo.mPkgId = CursorUtil.readString("mPkgId", cursor);
        pojo.mPosIdx = CursorUtil.readInt("mPosIdx", cursor);
        pojo.mURL = CursorUtil.readString("mURL", cursor);
        pojo.mFile = CursorUtil.readString("mFile", cursor);
        pojo.mLength = CursorUtil.readLong("mLength", cursor);
        // The stored int is an enum ordinal: 2 maps to the third DownloadStatus constant, so
        // reordering the constants changes saved rows, and a value outside the range throws
        // ArrayIndexOutOfBoundsException.
        pojo.mStatus = DownloadStatus.values()[CursorUtil.readInt("mStatus", cursor)];
        pojo.mVersion = CursorUtil.readInt("mVersion", cursor);
        pojo.mIconURL = CursorUtil.readString("mIconURL", cursor);
        pojo.mName = CursorUtil.readString("mName", cursor);
        // Same ordinal rule as mStatus, applied to FileFrom.
        pojo.mFrom = FileFrom.values()[CursorUtil.readInt("mFrom", cursor)];
        pojo.mVersionString = CursorUtil.readString("mVersionString", cursor);
        pojo.mSizeString = CursorUtil.readString("mSizeString", cursor);
        
        return pojo;
    }
}
