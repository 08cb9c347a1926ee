package com.norteren.app.database;

import android.database.sqlite.SQLiteDatabase;

import com.norteren.app.Logger;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * SQL access to the download table. init must run before any query, because executor is null until
 * then.
 */
final class DownloadStore {
	/**
	 * Shared mapper. AppDbHelper.onUpgrade also uses it to read rows back during the rebuild.
	 */
	static RowMapper rowMapper;
	private SafeDatabase executor;

	static {
		rowMapper = new DownloadApkMapper();
	}

	final void init(SQLiteDatabase paramSQLiteDatabase) {
		this.executor = new SafeDatabase(paramSQLiteDatabase);
	}

	final List getAll() {
		// Queue order is mPosIdx ascending.
		String str = "select * from download order by mPosIdx";
		return this.executor.queryList(str, rowMapper);
	}

	final List getDone() {
		Object[] arrayOfObject = new Object[1];
		// Status is stored as its enum ordinal. It is an int, so it is formatted straight into the
		// SQL.
		Integer localInteger = Integer.valueOf(DownloadAPKPOJO.DownloadStatus.done
				.ordinal());
		arrayOfObject[0] = localInteger;
		StringBuffer localStringBuffer = new StringBuffer().append(String
				.format("select * from download where mStatus=%d",
						arrayOfObject));
		String str = localStringBuffer.toString();
		return this.executor.queryList(str, rowMapper);
	}

	final DownloadAPKPOJO findByFile(String paramString) {
		DownloadAPKPOJO localObject = null;
		boolean bool = DeviceUtils.isEmpty(paramString);
		if (bool)
			return localObject;
		// Every "/mnt" is removed and the rest is matched as a substring. For example,
		// "/mnt/sdcard/a.apk" becomes the pattern "%/sdcard/a.apk%", which matches the path with
		// or without that prefix. Any "%" or "_" in the path also acts as a wildcard.
		String str = paramString.replace("/mnt", "");
		localObject = (DownloadAPKPOJO) this.executor.queryOne(
				"select * from download where mFile like ? limit 1",
				new String[] { "%" + str + "%" }, rowMapper);
		return localObject;
	}

	/**
	 * Every downing row becomes io_err, which getPending returns again and countUnfinished still
	 * counts.
	 */
	final void resetInterrupted() {
		SafeDatabase localSafeDatabase = this.executor;
		String str = "update download set mStatus=? where mStatus=?";
		String[] arrayOfString = new String[2];
		int i = DownloadAPKPOJO.DownloadStatus.io_err.ordinal();
		String str1 = String.valueOf(i);
		arrayOfString[0] = str1;
		int j = DownloadAPKPOJO.DownloadStatus.downing.ordinal();
		String str2 = String.valueOf(j);
		arrayOfString[1] = str2;
		localSafeDatabase.execute(str, arrayOfString);
	}

	final int countUnfinished() {
		// Builds "select count(*) from download where mStatus=a or mStatus=b or mStatus=c or
		// mStatus=d" from the four ordinals. "or" goes only between terms.
		DownloadAPKPOJO.DownloadStatus[] arrayOfDownloadStatus = new DownloadAPKPOJO.DownloadStatus[4];
		DownloadAPKPOJO.DownloadStatus localDownloadStatus1 = DownloadAPKPOJO.DownloadStatus.downing;
		arrayOfDownloadStatus[0] = localDownloadStatus1;
		DownloadAPKPOJO.DownloadStatus localDownloadStatus2 = DownloadAPKPOJO.DownloadStatus.pending;
		arrayOfDownloadStatus[1] = localDownloadStatus2;
		DownloadAPKPOJO.DownloadStatus localDownloadStatus3 = DownloadAPKPOJO.DownloadStatus.pausing;
		arrayOfDownloadStatus[2] = localDownloadStatus3;
		DownloadAPKPOJO.DownloadStatus localDownloadStatus4 = DownloadAPKPOJO.DownloadStatus.io_err;
		arrayOfDownloadStatus[3] = localDownloadStatus4;
		StringBuffer localStringBuffer = new StringBuffer();
		localStringBuffer.append("select count(*) from download where ");
		for (int i = 0;; i++) {
			if (i >= arrayOfDownloadStatus.length) {
				String str = localStringBuffer.toString();
				return this.executor.queryCount(str);
			}
			Object[] arrayOfObject = new Object[1];
			Integer localInteger = Integer.valueOf(arrayOfDownloadStatus[i]
					.ordinal());
			arrayOfObject[0] = localInteger;
			localStringBuffer.append(String.format(
					"mStatus=%d ", arrayOfObject));
			if (i != arrayOfDownloadStatus.length - 1)
				localStringBuffer.append("or ");
		}
	}

	final DownloadAPKPOJO getDownloading() {
		SafeDatabase localSafeDatabase = this.executor;
		String str = "select * from download where mStatus=? limit 1";
		String[] arrayOfString = new String[1];
		int i = DownloadAPKPOJO.DownloadStatus.downing.ordinal();
		String str1 = String.valueOf(i);
		arrayOfString[0] = str1;
		return (DownloadAPKPOJO) localSafeDatabase.queryOne(str, arrayOfString,
				rowMapper);
	}

	final DownloadAPKPOJO getPending() {
		SafeDatabase localSafeDatabase = this.executor;
		// io_err and pending rows compete equally, and the lowest mPosIdx wins.
		String str = "select * from download where mStatus=? or mStatus=? order by mPosIdx limit 1";
		String[] arrayOfString = new String[2];
		int i = DownloadAPKPOJO.DownloadStatus.io_err.ordinal();
		String str1 = String.valueOf(i);
		arrayOfString[0] = str1;
		int j = DownloadAPKPOJO.DownloadStatus.pending.ordinal();
		String str2 = String.valueOf(j);
		arrayOfString[1] = str2;
		return (DownloadAPKPOJO) localSafeDatabase.queryOne(str, arrayOfString,
				rowMapper);
	}

	final DownloadAPKPOJO findByPackage(String paramString, int paramInt) {
		return (DownloadAPKPOJO) this.executor
				.queryOne(
						"select * from download where mPkgId=? and mVersion=? limit 1",
						new String[] { paramString,
								String.valueOf(paramInt) }, rowMapper);
	}

	final void deleteDownload(DownloadAPKPOJO paramDownloadAPKPOJO) {
		if (paramDownloadAPKPOJO != null) {
			// With a package id the row is matched on its full key. Without one, matching falls
			// back to queue position and version.
			if (paramDownloadAPKPOJO.mPkgId != null) {
				this.executor.execute(
						"delete from download where mPkgId=? and mVersion=? and mFile=?",
						new String[] { paramDownloadAPKPOJO.mPkgId,
								String.valueOf(paramDownloadAPKPOJO.mVersion),
								paramDownloadAPKPOJO.mFile });
			} else {
				Object[] arrayOfObject2 = new Object[2];
				Integer localInteger3 = Integer
						.valueOf(paramDownloadAPKPOJO.mPosIdx);
				arrayOfObject2[0] = localInteger3;
				Integer localInteger4 = Integer
						.valueOf(paramDownloadAPKPOJO.mVersion);
				arrayOfObject2[1] = localInteger4;
				String str = String
						.format("delete from download where mPosIdx=%d and mVersion=%d",
								arrayOfObject2);
				this.executor.execute(str);
			}
			String s = paramDownloadAPKPOJO.mPkgId;
			int i = paramDownloadAPKPOJO.mVersion;
			String str2 = String.format("remove down: %s -> %d", s, i);
			Logger.logDebug(str2);
		}
	}

	/**
	 * Builds one delete whose terms are joined by "or". A row with a package id binds the id as a
	 * parameter. A row without one puts position and version inline. Null entries add no term.
	 */
	final void deleteDownloads(List paramList) {
		StringBuffer localStringBuffer = new StringBuffer();
		List<String> args = new ArrayList<String>();
		localStringBuffer.append("delete from download where ");
		final int head = localStringBuffer.length();
		for (int i = 0;; i++) {
			if (i >= paramList.size()) {
				String str = localStringBuffer.toString();
				this.executor.execute(str, args.toArray(new String[args.size()]));
				return;
			}
			DownloadAPKPOJO localDownloadAPKPOJO = (DownloadAPKPOJO) paramList
					.get(i);
			if (localDownloadAPKPOJO != null) {
				if (localStringBuffer.length() > head)
					localStringBuffer.append("or ");
				if (localDownloadAPKPOJO.mPkgId != null) {
					localStringBuffer.append(String.format(
							"(mPkgId=? and mVersion=%d)",
							Integer.valueOf(localDownloadAPKPOJO.mVersion)));
					args.add(localDownloadAPKPOJO.mPkgId);
				} else {
					Object[] arrayOfObject2 = new Object[2];
					Integer localInteger2 = Integer
							.valueOf(localDownloadAPKPOJO.mPosIdx);
					arrayOfObject2[0] = localInteger2;
					Integer localInteger3 = Integer
							.valueOf(localDownloadAPKPOJO.mVersion);
					arrayOfObject2[1] = localInteger3;
					localStringBuffer.append(String.format(
							"(mPosIdx=%d and mVersion=%d)", arrayOfObject2));
				}
			}
		}
	}

	/**
	 * Synchronized so that reading max(mPosIdx)+1 and the insert do not interleave with another
	 * save on this store. For example, with positions 0 to 4 stored, a new item gets 5.
	 */
	final synchronized void saveDownload(DownloadAPKPOJO paramDownloadAPKPOJO,
			boolean paramBoolean) {
		if (paramDownloadAPKPOJO != null) {
			// A null or empty path is stored as "", so the mFile key column is never null.
			if (DeviceUtils.isEmpty(paramDownloadAPKPOJO.mFile))
				paramDownloadAPKPOJO.mFile = "";
			// new entries go to the end of the queue
			if (paramBoolean)
				paramDownloadAPKPOJO.mPosIdx = this.executor
						.queryCount("select max(mPosIdx)+1 from download");
			Logger.logDebug(String.format("save down: %s -> %d",
					paramDownloadAPKPOJO.mPkgId,
					Integer.valueOf(paramDownloadAPKPOJO.mVersion)));
			// "insert or replace" overwrites a row with the same mPkgId, mVersion and mFile
			// instead of adding a duplicate. A null name is stored as "null".
			this.executor.execute(
					"insert or replace into download(mPkgId,mPosIdx,mURL,mFile,mLength,mStatus,mVersion,mIconURL,mName,mFrom,mVersionString,mSizeString) values(?,?,?,?,?,?,?,?,?,?,?,?)",
					new String[] { paramDownloadAPKPOJO.mPkgId,
							String.valueOf(paramDownloadAPKPOJO.mPosIdx),
							paramDownloadAPKPOJO.mURL,
							paramDownloadAPKPOJO.mFile,
							String.valueOf(paramDownloadAPKPOJO.mLength),
							String.valueOf(paramDownloadAPKPOJO.mStatus.ordinal()),
							String.valueOf(paramDownloadAPKPOJO.mVersion),
							paramDownloadAPKPOJO.mIconURL,
							String.valueOf(paramDownloadAPKPOJO.mName),
							String.valueOf(paramDownloadAPKPOJO.mFrom.ordinal()),
							paramDownloadAPKPOJO.mVersionString,
							paramDownloadAPKPOJO.mSizeString });
		}
	}

	/**
	 * Saves the whole list inside one transaction run by SafeDatabase. Each item is appended with
	 * a new queue position.
	 */
	final void saveAllAsync(List paramList) {
		if (paramList != null) {
			SafeDatabase localSafeDatabase = this.executor;
			SaveDownloadsTask localSaveDownloadsTask = new SaveDownloadsTask(
					this, paramList);
			localSafeDatabase.runInTransaction(localSaveDownloadsTask);
		}
	}

	/**
	 * Keeps only rows whose source is FileFrom.download, then appends the given list after them.
	 */
	final void replaceAll(List paramList) {
		SafeDatabase localSafeDatabase = this.executor;
		Object[] arrayOfObject = new Object[1];
		Integer localInteger = Integer
				.valueOf(DownloadAPKPOJO.FileFrom.download.ordinal());
		arrayOfObject[0] = localInteger;
		localSafeDatabase.execute(String.format(
				"delete from download where mFrom!=%d", arrayOfObject));
		saveAllAsync(paramList);
	}
}
