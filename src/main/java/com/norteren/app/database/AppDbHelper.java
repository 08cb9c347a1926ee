/*
 * SQLiteOpenHelper for schema version 2 that opens the writable database once, in its constructor,
 * and hands out that same handle to every store. onCreate makes the download, app, rate and
 * upgrade tables. onUpgrade rebuilds the download table, either from version 1 or when called with
 * 2, by reading all rows, dropping and recreating the table, and copying the rows back inside a
 * transaction.
 */
package com.norteren.app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norteren.app.Logger;
import com.norteren.app.pojo.DownloadAPKPOJO;

import java.util.List;

final class AppDbHelper extends SQLiteOpenHelper
{
  private String dbName;
  private SQLiteDatabase writableDb;

  public AppDbHelper(Context context, String name)
  {
    // Version 2 is passed here, so a database stored at version 1 causes onUpgrade(db, 1, 2) when
    // it is opened.
    super(context, name, null, 2);
    this.dbName = name;
    // Calling getWritableDatabase here runs onCreate or onUpgrade immediately and caches the
    // connection that getWritableDb returns.
    this.writableDb = getWritableDatabase();
  }

  public final SQLiteDatabase getWritableDb()
  {
    return this.writableDb;
  }

  @Override
  public final void onCreate(SQLiteDatabase db)
  {
    // The key (mPkgId, mVersion, mFile) allows several rows for one package version when their
    // files differ. "insert or replace" overwrites only a row that matches all three columns.
    db.execSQL("create table if not exists download(mPkgId text, mPosIdx int not null, mURL text, mFile text,mLength int, mStatus int, mVersion int not null,mIconURL text,mName text,mFrom int,mVersionString text,mSizeString text, primary key(mPkgId,mVersion,mFile) )");
    db.execSQL("create table if not exists app(mPkgId text primary key, mFlags int not null,mSize int not null,mLastModified int not null, mVersion int not null, mLastSizeTime int not null, mName text)");
    db.execSQL("create table if not exists rate(mPkgId text not null, mVersion int not null, mScore float, primary  key(mPkgId,mVersion))");
    db.execSQL("create table if not exists upgrade(mPkgId text not null, mVersion int not null, mDownURL not null, mVerName text, mUpdateTime text,mSize text,mName text,mIconURL text,mIgnoredVersion int, primary key(mPkgId,mVersion))");
  }

  @Override
  public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
  {
    Cursor cursor = null;
    int count = 0;
    Logger.logDebug(String.format("upgrade db %d -> %d", new Object[] { Integer.valueOf(oldVersion), Integer.valueOf(newVersion) }));
    // Version 1 is bumped to 2, so both 1 and 2 run the same rebuild. Any other old version
    // returns without changing anything.
    if (oldVersion == 1)
      oldVersion++;
    if (oldVersion != 2)
      return;
    // rebuild the download table and copy the existing rows over
    try
    {
      // Rows are read in queue order with DownloadStore.rowMapper before the drop, so the mapper's
      // column names must match the old table.
      cursor = db.rawQuery("select * from download order by mPosIdx", null);
      List rows = new CursorListReader(DownloadStore.rowMapper).readAll(cursor);
      db.execSQL("drop table download");
      // This statement must stay identical to the download DDL in onCreate, or upgraded and
      // freshly created databases will differ.
      db.execSQL("create table if not exists download(mPkgId text, mPosIdx int not null, mURL text, mFile text,mLength int, mStatus int, mVersion int not null,mIconURL text,mName text,mFrom int,mVersionString text,mSizeString text, primary key(mPkgId,mVersion,mFile) )");
      if (rows != null)
      {
        count = rows.size();
        db.beginTransaction();
        for (Object row : rows)
        {
          DownloadAPKPOJO download = (DownloadAPKPOJO)row;
          // The twelve values follow the column list of the insert below. mStatus and mFrom are
          // stored as enum ordinals, so reordering those enums changes the meaning of stored rows.
          String[] args = new String[12];
          args[0] = download.mPkgId;
          args[1] = String.valueOf(download.mPosIdx);
          args[2] = download.mURL;
          args[3] = download.mFile;
          args[4] = String.valueOf(download.mLength);
          args[5] = String.valueOf(download.mStatus.ordinal());
          args[6] = String.valueOf(download.mVersion);
          args[7] = download.mIconURL;
          // A null name stays SQL NULL rather than becoming the text "null".
          args[8] = download.mName == null ? null : download.mName.toString();
          args[9] = String.valueOf(download.mFrom.ordinal());
          args[10] = download.mVersionString;
          args[11] = download.mSizeString;
          db.execSQL("insert or replace into download(mPkgId,mPosIdx,mURL,mFile,mLength,mStatus,mVersion,mIconURL,mName,mFrom,mVersionString,mSizeString) values(?,?,?,?,?,?,?,?,?,?,?,?)", args);
        }
        // The copied rows are committed only when setTransactionSuccessful is called before
        // endTransaction.
        db.setTransactionSuccessful();
        db.endTransaction();
      }
      Logger.logDebug("transfer " + count + " download data");
    }
    catch (Exception e)
    {
      // The error is logged and not rethrown, so opening the database continues.
      Logger.logThrowable(e);
    }
    finally
    {
      // The cursor is closed on both the success and the failure path.
      if (cursor != null)
        cursor.close();
    }
  }
}
