package com.norteren.app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.norteren.app.Logger;
import com.norteren.app.pojo.DownloadAPKPOJO;

import java.util.List;

/**
 * Opens database version 2 and keeps one writable handle for the life of the helper.
 */
final class AppDbHelper extends SQLiteOpenHelper
{
  private String dbName;
  private SQLiteDatabase writableDb;

  public AppDbHelper(Context paramContext, String paramString)
  {
    super(paramContext, paramString, null, 2);
    this.dbName = paramString;
    // Opening here means onCreate or onUpgrade runs inside this constructor.
    this.writableDb = getWritableDatabase();
  }

  public final SQLiteDatabase getWritableDb()
  {
    return this.writableDb;
  }

  @Override
  public final void onCreate(SQLiteDatabase paramSQLiteDatabase)
  {
    // The key spans package, version and file, so one package version can have several rows that
    // differ only in mFile.
    paramSQLiteDatabase.execSQL("create table if not exists download(mPkgId text, mPosIdx int not null, mURL text, mFile text,mLength int, mStatus int, mVersion int not null,mIconURL text,mName text,mFrom int,mVersionString text,mSizeString text, primary key(mPkgId,mVersion,mFile) )");
    paramSQLiteDatabase.execSQL("create table if not exists app(mPkgId text primary key, mFlags int not null,mSize int not null,mLastModified int not null, mVersion int not null, mLastSizeTime int not null, mName text)");
    paramSQLiteDatabase.execSQL("create table if not exists rate(mPkgId text not null, mVersion int not null, mScore float, primary  key(mPkgId,mVersion))");
    paramSQLiteDatabase.execSQL("create table if not exists upgrade(mPkgId text not null, mVersion int not null, mDownURL not null, mVerName text, mUpdateTime text,mSize text,mName text,mIconURL text,mIgnoredVersion int, primary key(mPkgId,mVersion))");
  }

  @Override
  public final void onUpgrade(SQLiteDatabase paramSQLiteDatabase, int paramInt1, int paramInt2)
  {
    Cursor localCursor = null;
    int i = 0;
    Logger.logDebug(String.format("upgrade db %d -> %d", new Object[] { Integer.valueOf(paramInt1), Integer.valueOf(paramInt2) }));
    // Version 1 is stepped to 2 and then rebuilt below. Any other old version returns without
    // changes.
    if (paramInt1 == 1)
      paramInt1++;
    if (paramInt1 != 2)
      return;
    // rebuild the download table and copy the existing rows over
    try
    {
      // Rows are read in queue order before the drop, so mPosIdx values survive the rebuild.
      String str = "select * from download order by mPosIdx";
      localCursor = paramSQLiteDatabase.rawQuery(str, null);
      CursorListReader localCursorListReader = new CursorListReader(DownloadStore.rowMapper);
      List localList = localCursorListReader.readAll(localCursor);
      paramSQLiteDatabase.execSQL("drop table download");
      paramSQLiteDatabase.execSQL("create table if not exists download(mPkgId text, mPosIdx int not null, mURL text, mFile text,mLength int, mStatus int, mVersion int not null,mIconURL text,mName text,mFrom int,mVersionString text,mSizeString text, primary key(mPkgId,mVersion,mFile) )");
      if (localList != null)
      {
        i = localList.size();
        // Reinsertion runs in one transaction. "insert or replace" merges rows that share mPkgId,
        // mVersion and mFile.
        paramSQLiteDatabase.beginTransaction();
        for (Object localObject : localList)
        {
          DownloadAPKPOJO localDownloadAPKPOJO = (DownloadAPKPOJO)localObject;
          String[] arrayOfString = new String[12];
          arrayOfString[0] = localDownloadAPKPOJO.mPkgId;
          arrayOfString[1] = String.valueOf(localDownloadAPKPOJO.mPosIdx);
          arrayOfString[2] = localDownloadAPKPOJO.mURL;
          arrayOfString[3] = localDownloadAPKPOJO.mFile;
          arrayOfString[4] = String.valueOf(localDownloadAPKPOJO.mLength);
          // Status and source are stored as enum ordinals, so reordering either enum changes what
          // stored rows mean.
          arrayOfString[5] = String.valueOf(localDownloadAPKPOJO.mStatus.ordinal());
          arrayOfString[6] = String.valueOf(localDownloadAPKPOJO.mVersion);
          arrayOfString[7] = localDownloadAPKPOJO.mIconURL;
          arrayOfString[8] = localDownloadAPKPOJO.mName == null ? null : localDownloadAPKPOJO.mName.toString();
          arrayOfString[9] = String.valueOf(localDownloadAPKPOJO.mFrom.ordinal());
          arrayOfString[10] = localDownloadAPKPOJO.mVersionString;
          arrayOfString[11] = localDownloadAPKPOJO.mSizeString;
          paramSQLiteDatabase.execSQL("insert or replace into download(mPkgId,mPosIdx,mURL,mFile,mLength,mStatus,mVersion,mIconURL,mName,mFrom,mVersionString,mSizeString) values(?,?,?,?,?,?,?,?,?,?,?,?)", arrayOfString);
        }
        paramSQLiteDatabase.setTransactionSuccessful();
        paramSQLiteDatabase.endTransaction();
      }
      Logger.logDebug("transfer " + i + " download data");
    }
    catch (Exception localException)
    {
      // Failures are only logged and swallowed, so opening continues and the helper records the
      // new version.
      Logger.logThrowable(localException);
    }
    finally
    {
      if (localCursor != null)
        localCursor.close();
    }
  }
}
