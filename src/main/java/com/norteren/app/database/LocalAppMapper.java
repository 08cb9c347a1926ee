/*
 * Builds a LocalAppPOJO from the current cursor row, reading columns by name. The columns are the
 * ones LocalAppDao.insert writes to the app table, so a column added there also needs a line here.
 */
package com.norteren.app.database;

import android.database.Cursor;

import com.norteren.app.pojo.LocalAppPOJO;

final class LocalAppMapper implements RowMapper {

    @Override
    public Object map(Cursor cursor) {
        LocalAppPOJO localApp = new LocalAppPOJO();
        localApp.mFlags = CursorUtil.readInt("mFlags", cursor);
        localApp.mPkgId = CursorUtil.readString("mPkgId", cursor);
        localApp.mSize = CursorUtil.readLong("mSize", cursor);
        localApp.mLastModified = CursorUtil.readLong("mLastModified", cursor);
        localApp.mVersion = CursorUtil.readInt("mVersion", cursor);
        localApp.mLastSizeTime = CursorUtil.readLong("mLastSizeTime", cursor);
        localApp.mName = CursorUtil.readString("mName", cursor);
        return localApp;
    }

}
