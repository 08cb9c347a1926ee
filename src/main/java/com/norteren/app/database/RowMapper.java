/*
 * DAOs pass implementations to SafeDatabase queries to turn each cursor row into one object.
 */
package com.norteren.app.database;

import android.database.Cursor;

public interface RowMapper {

    public Object map(Cursor cursor);

}
