/*
 * Data access for the download queue table, with rows ordered by mPosIdx and states stored as
 * DownloadStatus ordinals. init must be called before each use, because it wraps the given
 * database in a SafeDatabase that runs every query and update. Lookups return the first match or
 * lists built by the shared rowMapper. Saves append new rows at the end of the queue, and deletes
 * match either the package key or the position.
 */
package com.norteren.app.database;

import android.database.sqlite.SQLiteDatabase;

import com.norteren.app.Logger;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.util.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

final class DownloadStore {
	/**
	 * This mapper is static so that AppDbHelper.onUpgrade can read old rows with the same mapping.
	 */
	static RowMapper rowMapper;
	private SafeDatabase executor;

	static {
		rowMapper = new DownloadApkMapper();
	}

	/**
	 * Each call replaces the executor, so this must run before any other method of this class.
	 */
	final void init(SQLiteDatabase db) {
		this.executor = new SafeDatabase(db);
	}

	final List getAll() {
		return this.executor.queryList("select * from download order by mPosIdx", rowMapper);
	}

	final List getDone() {
		return this.executor.queryList(String.format("select * from download where mStatus=%d",
				Integer.valueOf(DownloadAPKPOJO.DownloadStatus.done.ordinal())), rowMapper);
	}

	final DownloadAPKPOJO findByFile(String path) {
		if (DeviceUtils.isEmpty(path))
			return null;
		// "/mnt" is removed and the path is wrapped in % wildcards. For example,
		// "/mnt/sdcard/a.apk" becomes "%/sdcard/a.apk%", which matches both "/sdcard/a.apk" and
		// "/mnt/sdcard/a.apk".
		return (DownloadAPKPOJO) this.executor.queryOne(
				"select * from download where mFile like ? limit 1",
				new String[] { "%" + path.replace("/mnt", "") + "%" }, rowMapper);
	}

	final void resetInterrupted() {
		// Rows left in the downing state are moved to io_err. getPending selects io_err rows, so
		// those rows are queued again.
		this.executor.execute("update download set mStatus=? where mStatus=?",
				new String[] { String.valueOf(DownloadAPKPOJO.DownloadStatus.io_err.ordinal()),
						String.valueOf(DownloadAPKPOJO.DownloadStatus.downing.ordinal()) });
	}

	final int countUnfinished() {
		DownloadAPKPOJO.DownloadStatus[] statuses = new DownloadAPKPOJO.DownloadStatus[] {
				DownloadAPKPOJO.DownloadStatus.downing,
				DownloadAPKPOJO.DownloadStatus.pending,
				DownloadAPKPOJO.DownloadStatus.pausing,
				DownloadAPKPOJO.DownloadStatus.io_err };
		// Builds "mStatus=a or mStatus=b or mStatus=c or mStatus=d " from the four ordinals. "or "
		// is added only between terms.
		StringBuffer sql = new StringBuffer();
		sql.append("select count(*) from download where ");
		for (int i = 0;; i++) {
			if (i >= statuses.length) {
				return this.executor.queryCount(sql.toString());
			}
			sql.append(String.format(
					"mStatus=%d ", Integer.valueOf(statuses[i].ordinal())));
			if (i != statuses.length - 1)
				sql.append("or ");
		}
	}

	final DownloadAPKPOJO getDownloading() {
		return (DownloadAPKPOJO) this.executor.queryOne("select * from download where mStatus=? limit 1",
				new String[] { String.valueOf(DownloadAPKPOJO.DownloadStatus.downing.ordinal()) },
				rowMapper);
	}

	final DownloadAPKPOJO getPending() {
		// The io_err and pending rows are eligible, and the one with the lowest mPosIdx comes
		// first.
		return (DownloadAPKPOJO) this.executor.queryOne("select * from download where mStatus=? or mStatus=? order by mPosIdx limit 1",
				new String[] { String.valueOf(DownloadAPKPOJO.DownloadStatus.io_err.ordinal()),
						String.valueOf(DownloadAPKPOJO.DownloadStatus.pending.ordinal()) },
				rowMapper);
	}

	final DownloadAPKPOJO findByPackage(String pkgId, int version) {
		return (DownloadAPKPOJO) this.executor
				.queryOne(
						"select * from download where mPkgId=? and mVersion=? limit 1",
						new String[] { pkgId,
								String.valueOf(version) }, rowMapper);
	}

	final void deleteDownload(DownloadAPKPOJO download) {
		if (download != null) {
			// Rows with a package id are deleted by the full key, including mFile. Without a
			// package id, the row is matched by position and version, and the file is ignored.
			if (download.mPkgId != null) {
				this.executor.execute(
						"delete from download where mPkgId=? and mVersion=? and mFile=?",
						new String[] { download.mPkgId,
								String.valueOf(download.mVersion),
								download.mFile });
			} else {
				this.executor.execute(String
						.format("delete from download where mPosIdx=%d and mVersion=%d",
								Integer.valueOf(download.mPosIdx),
								Integer.valueOf(download.mVersion)));
			}
			Logger.logDebug(String.format("remove down: %s -> %d", download.mPkgId,
					download.mVersion));
		}
	}

	final void deleteDownloads(List downloads) {
		StringBuffer sql = new StringBuffer();
		List<String> args = new ArrayList<String>();
		sql.append("delete from download where ");
		// head marks the end of the fixed prefix, so "or " is added only after the first clause.
		// For example, items (A, v3) and (no id, posIdx 7, v1) give "(mPkgId=? and mVersion=3)or
		// (mPosIdx=7 and mVersion=1)" with the argument A. Unlike deleteDownload, this ignores
		// mFile.
		final int head = sql.length();
		for (int i = 0;; i++) {
			if (i >= downloads.size()) {
				this.executor.execute(sql.toString(), args.toArray(new String[args.size()]));
				return;
			}
			DownloadAPKPOJO download = (DownloadAPKPOJO) downloads
					.get(i);
			if (download != null) {
				if (sql.length() > head)
					sql.append("or ");
				if (download.mPkgId != null) {
					sql.append(String.format(
							"(mPkgId=? and mVersion=%d)",
							Integer.valueOf(download.mVersion)));
					args.add(download.mPkgId);
				} else {
					sql.append(String.format(
							"(mPosIdx=%d and mVersion=%d)",
							Integer.valueOf(download.mPosIdx),
							Integer.valueOf(download.mVersion)));
				}
			}
		}
	}

	/**
	 * The method is synchronized, so the max-plus-one position lookup and the insert run together
	 * per store instance.
	 */
	final synchronized void saveDownload(DownloadAPKPOJO download,
			boolean appendToQueue) {
		if (download != null) {
			// A path that DeviceUtils.isEmpty reports as empty is stored as "", so the key column
			// mFile holds a concrete value that "insert or replace" can match.
			if (DeviceUtils.isEmpty(download.mFile))
				download.mFile = "";
			// new entries go to the end of the queue
			if (appendToQueue)
				download.mPosIdx = this.executor
						.queryCount("select max(mPosIdx)+1 from download");
			Logger.logDebug(String.format("save down: %s -> %d",
					download.mPkgId,
					Integer.valueOf(download.mVersion)));
			// "insert or replace" on the key (mPkgId, mVersion, mFile) makes saving the same
			// download again overwrite its row. The name is written with String.valueOf.
			this.executor.execute(
					"insert or replace into download(mPkgId,mPosIdx,mURL,mFile,mLength,mStatus,mVersion,mIconURL,mName,mFrom,mVersionString,mSizeString) values(?,?,?,?,?,?,?,?,?,?,?,?)",
					new String[] { download.mPkgId,
							String.valueOf(download.mPosIdx),
							download.mURL,
							download.mFile,
							String.valueOf(download.mLength),
							String.valueOf(download.mStatus.ordinal()),
							String.valueOf(download.mVersion),
							download.mIconURL,
							String.valueOf(download.mName),
							String.valueOf(download.mFrom.ordinal()),
							download.mVersionString,
							download.mSizeString });
		}
	}

	final void saveAll(List downloads) {
		if (downloads != null) {
			// SafeDatabase runs the task as one transaction, appending the items in list order.
			this.executor.runInTransaction(new SaveDownloadsTask(
					this, downloads));
		}
	}

	final void replaceAll(List downloads) {
		// Rows whose origin is FileFrom.download survive, and every other row is replaced by the
		// list.
		this.executor.execute(String.format(
				"delete from download where mFrom!=%d",
				Integer.valueOf(DownloadAPKPOJO.FileFrom.download.ordinal())));
		saveAll(downloads);
	}
}
