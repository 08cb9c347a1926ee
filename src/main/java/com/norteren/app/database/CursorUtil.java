/*
 * Reads an int, long or String from the cursor's current row by column name, looking up the column
 * index on every call.
 */
package com.norteren.app.database;

import android.database.Cursor;

public final class CursorUtil
{
  public static int readInt(String column, Cursor cursor)
  {
    return cursor.getInt(cursor.getColumnIndex(column));
  }

  public static long readLong(String column, Cursor cursor)
  {
    return cursor.getLong(cursor.getColumnIndex(column));
  }

  public static String readString(String column, Cursor cursor)
  {
    return cursor.getString(cursor.getColumnIndex(column));
  }
}
