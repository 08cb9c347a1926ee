/*
 * Checks RateDao on an in-memory table whose primary key is package plus version. A second insert
 * for the same key replaces the score, another version finds nothing, and delete matches by
 * package and version.
 */
package com.norteren.app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.sqlite.SQLiteDatabase;

import com.norteren.app.pojo.RatePOJO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class RateDaoTest {

    private static RatePOJO rate(String pkg, int version, float score) {
        RatePOJO r = new RatePOJO();
        r.mPkgId = pkg;
        r.mVersion = version;
        r.mScore = score;
        return r;
    }

    @Test
    public void scoreIsKeptPerPackageVersionAndReplacedOnRerating() {
        // With a null path, SQLiteDatabase.create opens a database that lives in memory only.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        // The test creates the table itself, and its composite primary key lets a second insert
        // for the same pair replace the first.
        db.execSQL("create table rate(mPkgId text not null, mVersion int not null, mScore float, primary key(mPkgId,mVersion))");
        RateDao dao = new RateDao();
        dao.open(db);

        dao.insert(rate("com.foo", 12, 3f));
        dao.insert(rate("com.foo", 12, 5f));

        assertEquals(5f, dao.queryByPkgAndVersion("com.foo", 12).mScore, 0f);
        assertNull(dao.queryByPkgAndVersion("com.foo", 13));

        // The row is deleted even though its stored score is 5 and the argument's is 0, so the
        // match is by package and version.
        dao.delete(rate("com.foo", 12, 0f));
        assertNull(dao.queryByPkgAndVersion("com.foo", 12));
    }
}
