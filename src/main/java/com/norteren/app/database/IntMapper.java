/*
 * Maps a row to the int in its first column, boxed as Integer.
 */
package com.norteren.app.database;

import android.database.Cursor;

final class IntMapper implements RowMapper {

    @Override
    public Object map(Cursor cursor) {
        return cursor.getInt(0);
    }

}
