/*
 * Builds a RatePOJO from the current rate row for RateDao's lookups.
 */
package com.norteren.app.database;

import android.database.Cursor;

import com.norteren.app.pojo.RatePOJO;

final class RateMapper implements RowMapper {

    @Override
    public Object map(Cursor cursor) {
        RatePOJO rate = new RatePOJO();
        rate.mPkgId = CursorUtil.readString("mPkgId", cursor);
        rate.mVersion = CursorUtil.readInt("mVersion", cursor);
        // mScore is read as a double and narrowed to float.
        rate.mScore = (float) cursor.getDouble(cursor.getColumnIndex("mScore"));
        return rate;
    }

}
