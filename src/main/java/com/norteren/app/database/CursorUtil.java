package com.norteren.app.database;

import android.database.Cursor;

/**
 * Reads a column by name. getColumnIndex returns -1 for an unknown name, and the getter does not
 * accept that index.
 */
public final class CursorUtil
{
  public static int readInt(String paramString, Cursor paramCursor)
  {
    return paramCursor.getInt(paramCursor.getColumnIndex(paramString));
  }

  public static long readLong(String paramString, Cursor paramCursor)
  {
    return paramCursor.getLong(paramCursor.getColumnIndex(paramString));
  }

  public static String readString(String paramString, Cursor paramCursor)
  {
    return paramCursor.getString(paramCursor.getColumnIndex(paramString));
  }
}
