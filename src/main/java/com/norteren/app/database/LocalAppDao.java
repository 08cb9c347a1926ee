package com.norteren.app.database;

import android.database.sqlite.SQLiteDatabase;

import com.norteren.app.pojo.LocalAppPOJO;

import java.util.Collection;
import java.util.List;

final class LocalAppDao {

    private static RowMapper mapper = new LocalAppMapper();

    private SafeDatabase db;

    void open(SQLiteDatabase db) {
        this.db = new SafeDatabase(db);
    }

    void deleteByPkgId(String packageName) {
        db.execute("delete from app where mPkgId=?",
                new String[] { packageName });
    }

    void deleteAll() {
        db.execute("delete from app");
    }

    /**
     * Bit 0 of mFlags marks a system app, and sysApps picks rows with that bit set or clear. Returns an
     * empty list, never null, if the query fails.
     */
    List queryByFlag(boolean sysApps) {
        String where = new StringBuilder(" where mFlags&1=").append(sysApps ? 1 : 0)
                .toString();
        return db.queryList("select * from app" + where, mapper);
    }

    /**
     * Query the single local app by package id.
     * 
     * @param pkgId the package id.
     * @return Local app data item
     */
    LocalAppPOJO queryByPkgId(String pkgId) {
        // Null if the query fails.
        LocalAppPOJO app = (LocalAppPOJO) db.queryOne("select * from app where mPkgId=?",
                new String[] { pkgId }, mapper);
        return app;
    }

    /**
     * Insert or replace all the given local apps in one transaction.
     * 
     * @param apps Local app list
     */
    void insertAll(Collection apps) {
        // One transaction for the whole batch. If the task throws, for example on a null
        // collection or a non-LocalAppPOJO element, everything rolls back and the error is
        // swallowed.
        db.runInTransaction(new LocalAppInsertTask(this, apps));
    }

    /**
     * Insert one single local app.
     * 
     * @param app Single local app
     */
    void insert(LocalAppPOJO app) {
        if (app != null) {
            // A conflicting existing row is replaced instead of failing. A null mName is stored as
            // SQL NULL. A null app is skipped.
            db.execute("INSERT OR REPLACE INTO app(mPkgId,mFlags,mSize,mLastModified,mVersion,mLastSizeTime,mName) values(?,?,?,?,?,?,?)",
                    new String[] {
                    		app.mPkgId,
                    		String.valueOf(app.mFlags), 
                    		String.valueOf(app.mSize), 
                    		String.valueOf(app.mLastModified),
                    		String.valueOf(app.mVersion), 
                    		String.valueOf(app.mLastSizeTime),
                    		app.mName == null ? null : 
                    		app.mName.toString() });
        }
    }
}
