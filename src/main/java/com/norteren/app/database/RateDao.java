/*
 * Reads, writes and deletes rows of the rate table, keyed by package id and version. The DAO wraps
 * the database in a SafeDatabase, so open must run before any other method; until then db is null.
 */
package com.norteren.app.database;

import android.database.sqlite.SQLiteDatabase;

import com.norteren.app.pojo.RatePOJO;

final class RateDao {

    private static RowMapper mapper = new RateMapper();

    private SafeDatabase db;

    void open(SQLiteDatabase db) {
        this.db = new SafeDatabase(db);
    }

    /**
     * Returns null when the query fails.
     */
    RatePOJO queryByPkgAndVersion(String pkgId, int version) {
        return (RatePOJO) db.queryOne("select * from rate where mPkgId=? and mVersion=?",
                new String[] { pkgId, String.valueOf(version) },
                mapper);
    }

    void delete(RatePOJO ratePojo) {
        // A null argument is ignored rather than deleting anything.
        if (ratePojo != null) {
            db.execute("delete from rate where mPkgId=? and mVersion=?", new String[] { ratePojo.mPkgId,
                    String.valueOf(ratePojo.mVersion) });
        }
    }

    void insert(RatePOJO ratePojo) {
        if (ratePojo != null) {
            // INSERT OR REPLACE overwrites a row that conflicts on a unique constraint, so calling
            // this again for the same key updates the score.
            db.execute("INSERT OR REPLACE INTO rate(mPkgId,mVersion,mScore) values(?,?,?)",
                    new String[] { 
                    		ratePojo.mPkgId,
                    		String.valueOf(ratePojo.mVersion), 
                    		String.valueOf(ratePojo.mScore) });
        }
    }

}
