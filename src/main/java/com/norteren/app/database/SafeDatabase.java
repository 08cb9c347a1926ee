/*
 * Wraps an SQLiteDatabase so that errors from queries, statements and transactions are caught
 * instead of thrown. Failed list queries come back as an empty list, single-row queries as null,
 * and counts as 0. Write statements are retried a few times on disk I/O errors. Each DAO builds
 * one instance in its open method and routes every SQL call through it.
 */
package com.norteren.app.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteDiskIOException;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class SafeDatabase {

    private SQLiteDatabase database;

    public SafeDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Runs the Runnable between beginTransaction and endTransaction, so the caller's writes either
     * all commit or all roll back.
     */
    public void runInTransaction(Runnable transaction) {
        try {
            database.beginTransaction();
            transaction.run();
            // Reached only when run returns normally; if any exception is thrown, this line is
            // skipped, endTransaction rolls back, and the exception is dropped.
            database.setTransactionSuccessful();
        } catch (Exception ignore) {
        } finally {
            try {
                // Runs in finally so the transaction is always closed, even after a failure.
                database.endTransaction();
            } catch (Exception ignore) {
            }
        }
    }

    public List queryList(String sql, RowMapper mapper) {
        List list = query(sql, null, new CursorListReader(mapper));
        // A failed query yields null from query, which becomes an empty list here.
        return (list == null) ? new ArrayList() : list;
    }

    public Object queryOne(String sql, String[] args, RowMapper mapper) {
        List list = query(sql, args, new CursorListReader(mapper, 1));
        // Returns the first mapped row, or null when the query failed.
        return (list == null) ? null : list.get(0);
    }

    private List query(String sql, String[] args, CursorListReader reader) {
        Cursor cursor = null;
        List result = null;
        try {
            cursor = database.rawQuery(sql, args);
            // Any exception from the query or from mapping rows is swallowed, leaving result null.
            result = reader.readAll(cursor);
        } catch (Exception ignore) {
        } finally {
            // Closes the cursor whether or not reading succeeded.
            if (cursor != null)
                cursor.close();
        }
        return result;
    }

    /**
     * @param sql
     * @return the integer in the first column of the single result row, or 0
     */
    public Integer queryCount(String sql) {
        // Passes an empty argument array for SQL without placeholders.
        return queryCount(sql, new String[0]);
    }

    /**
     * @param sql
     * @param args
     * @return the integer in the first column of the single result row, or 0
     */
    public Integer queryCount(String sql, String[] args) {
        int rowsCount = 0;
        final Collection rows = query(sql, args, new CursorListReader(new IntMapper(), 1));
        try {
            // Exactly one row returns its Integer, so "select count(*)" over 7 matches gives 7.
            // Zero rows, a failed query, or two or more rows each throw here and are caught below,
            // giving 0.
            rowsCount = (rows == null) ? 0 : rows.size();
            if (rowsCount == 0) {
                throw new EmptyResultException();
            } else if (rowsCount > 1) {
                throw new TooManyResultsException();
            }
            return (Integer) rows.iterator().next();
        } catch (Exception ignore) {
        }

        return 0;
    }

    /**
     * @param sql 要执行的语句
     */
    
    public void execute(String sql, String[] args) {
        // Each SQLiteDiskIOException sleeps 100 ms and retries. With count running from 0 to 5,
        // there are at most six attempts and five sleeps (500 ms) before giving up silently. Any
        // other exception returns at once without a retry.
        for (int count=0; true; ++count) {
            try {
                database.execSQL(sql, args);
                return;
            }
            catch (Exception e) {
                if (count == 5) {
                    return;
                }
                if (e instanceof SQLiteDiskIOException) {
                    SystemClock.sleep(100);
                } else {
                    return;
                }
            }
        }
    }

    /**
     * Same retry rule as the overload above, for SQL without bound arguments.
     */
    public void execute(String sql) {
        for (int count=0; true; ++count) {
            try {
                database.execSQL(sql);
                return;
            }
            catch (Exception e) {
                if (count == 5) {
                    return;
                }
                if (e instanceof SQLiteDiskIOException) {
                    SystemClock.sleep(100);
                } else {
                    return;
                }
            }
        }
    }

}
