/*
 * Inserts each upgrade in a collection through UpgradeDao.insert. UpgradeDao.insertAll runs it
 * inside one SafeDatabase transaction, so any exception rolls back every row.
 */
package com.norteren.app.database;

import com.norteren.app.pojo.UpgradeAppPOJO;

import java.util.Collection;

final class UpgradeInsertTask implements Runnable {

    final Collection upgradeApps;

    final UpgradeDao dao;

    UpgradeInsertTask(UpgradeDao dao, Collection upgradeInfoList) {
        this.dao = dao;
        this.upgradeApps = upgradeInfoList;
    }

    @Override
    public void run() {
        for (UpgradeAppPOJO upgradeApp : (Collection<UpgradeAppPOJO>)upgradeApps) {
            dao.insert(upgradeApp);
        }
    }

}
