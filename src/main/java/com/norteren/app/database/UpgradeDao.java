/*
 * Stores available upgrades in the upgrade table, keyed by package id and version. A row with
 * mIgnoredVersion 0 is pending; any other value marks it ignored. The queries and counts split the
 * table on that flag, and unignore moves rows back to pending. All SQL goes through a
 * SafeDatabase, so open must be called first.
 */
package com.norteren.app.database;

import android.database.sqlite.SQLiteDatabase;

import com.norteren.app.pojo.UpgradeAppPOJO;

import java.util.Collection;
import java.util.List;

final class UpgradeDao {

    private static RowMapper mapper = new UpgradeMapper();

    private SafeDatabase db;

    void open(SQLiteDatabase db) {
        this.db = new SafeDatabase(db);
    }

    void delete(UpgradeAppPOJO upgrade) {
        if (upgrade != null) {
            db.execute("delete from upgrade where mPkgId=? and mVersion=?",
                    new String[] { upgrade.mPkgId, String.valueOf(upgrade.mVersion) });
        }
    }

    /**
     * Builds one DELETE with an OR term per item. For two items the SQL is "delete from upgrade
     * where (mPkgId=? and mVersion=?) or (mPkgId=? and mVersion=?) " with args [pkg1, ver1, pkg2,
     * ver2].
     */
    void deleteList(List upgradeList) {
        // A null or empty list returns early, which keeps a bare "where" from being run.
        if (upgradeList != null && upgradeList.size() != 0) {
            StringBuffer sb = new StringBuffer();
            sb.append("delete from upgrade where ");
            String[] args = new String[upgradeList.size() * 2];
            
            int i = 0;
            for (UpgradeAppPOJO upgradeApp : (List<UpgradeAppPOJO>) upgradeList) {
                sb.append("(mPkgId=? and mVersion=?) ");
                args[i * 2] = upgradeApp.mPkgId;
                args[i * 2 + 1] = String.valueOf(upgradeApp.mVersion);
                // Adds "or" between terms only, never after the last one.
                if (i != upgradeList.size() - 1) {
                    sb.append("or ");
                }
                ++i;
            }
            
            db.execute(sb.toString(), args);
        }
    }

    List queryIgnored() {
        return db.queryList("select * from upgrade where mIgnoredVersion!=0", mapper);
    }

    /**
     * count(*) always yields one row, so queryCount returns the count itself, or 0 on failure.
     */
    int countIgnored() {
        return db.queryCount("select count(*) from upgrade where mIgnoredVersion!=0");
    }

    /**
     * True only when exactly one row for the package has mIgnoredVersion at least minVersion; two
     * such rows make queryCount return 0, giving false.
     */
    boolean isIgnored(String packageName, int minVersion) {
        return 1 == db.queryCount("select count(*) from upgrade where mIgnoredVersion>=? and mPkgId=?",
                new String[] { String.valueOf(minVersion), packageName });
    }

    /**
     * Only pending rows are searched, so an ignored package returns null, as does a failed query.
     */
    UpgradeAppPOJO queryByPkgId(String packageName) {
        UpgradeAppPOJO app = (UpgradeAppPOJO) db.queryOne("select * from upgrade where mIgnoredVersion=0 and mPkgId=?",
                new String[] { packageName }, mapper);
        
        return app;
    }

    List queryAll() {
        return db.queryList("select * from upgrade", mapper);
    }

    List queryPending() {
        return db.queryList("select * from upgrade where mIgnoredVersion=0", mapper);
    }

    int countPending() {
        return db.queryCount("select count(*) from upgrade where mIgnoredVersion=0");
    }

    void replaceAll(Collection pendingApps) {
        // Only pending rows are cleared, so ignored entries survive a refresh. A null collection
        // just leaves the pending set empty.
        db.execute("delete from upgrade where mIgnoredVersion=0");
        if (pendingApps != null) {
            insertAll(pendingApps);
        }
    }

    void unignore(UpgradeAppPOJO upgradeApp) {
        if (upgradeApp != null) {
            // Sets the flag to 0 so the row counts as pending again.
            db.execute("update upgrade set mIgnoredVersion=0 where mPkgId=? and mVersion=?",
                    new String[] { upgradeApp.mPkgId, String.valueOf(upgradeApp.mVersion) });
        }
    }

    void unignoreAll() {
        db.execute("update upgrade set mIgnoredVersion=0 where mIgnoredVersion!=0");
    }

    void insert(UpgradeAppPOJO upgradeApp) {
        if (upgradeApp != null) {
            // Writes mIgnoredVersion from the object, so reinserting an existing key overwrites
            // its ignored state as well as its details.
            db.execute("INSERT OR REPLACE INTO upgrade(mPkgId,mVersion,mDownURL,mVerName,mUpdateTime,mSize,mName,mIconURL,mIgnoredVersion) values(?,?,?,?,?,?,?,?,?)",
                    new String[] { 
                    		upgradeApp.mPkgId, 
                    		String.valueOf(upgradeApp.mVersion), 
                    		upgradeApp.mDownURL,
                    		upgradeApp.mVerName,
                    		upgradeApp.mUpdateTime,
                    		upgradeApp.mSize,
                    		upgradeApp.mName, 
                    		upgradeApp.mIconURL,
                    		String.valueOf(upgradeApp.mIgnoredVersion) });
        }
    }

    /**
     * Inserts all items in one transaction and does nothing for null.
     */
    void insertAll(Collection upgradeAppList) {
        if (upgradeAppList != null) {
            db.runInTransaction(new UpgradeInsertTask(this, upgradeAppList));
        }
    }

}
