/*
 * Inserts each local app of a collection through LocalAppDao.insert; LocalAppDao.insertAll runs it
 * inside one SafeDatabase transaction, so an exception here rolls back every row.
 */
package com.norteren.app.database;

import com.norteren.app.pojo.LocalAppPOJO;

import java.util.Collection;

final class LocalAppInsertTask implements Runnable {

    final Collection apps;

    final LocalAppDao dao;

    LocalAppInsertTask(LocalAppDao dao, Collection apps) {
        this.dao = dao;
        this.apps = apps;
    }

    @Override
    public void run() {
        for (LocalAppPOJO app : (Collection<LocalAppPOJO>)apps) {
            dao.insert(app);
        }
    }

}
