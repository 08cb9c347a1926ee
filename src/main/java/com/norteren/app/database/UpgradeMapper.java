/*
 * Builds an UpgradeAppPOJO from the current upgrade row, reading columns by name. The columns
 * match those UpgradeDao.insert writes.
 */
package com.norteren.app.database;

import android.database.Cursor;

import com.norteren.app.pojo.UpgradeAppPOJO;

final class UpgradeMapper implements RowMapper {

    @Override
    public Object map(Cursor cursor) {
        UpgradeAppPOJO upgrade = new UpgradeAppPOJO();
        upgrade.mPkgId = CursorUtil.readString("mPkgId", cursor);
        upgrade.mVersion = CursorUtil.readInt("mVersion", cursor);
        upgrade.mDownURL = CursorUtil.readString("mDownURL", cursor);
        upgrade.mVerName = CursorUtil.readString("mVerName", cursor);
        upgrade.mUpdateTime = CursorUtil.readString("mUpdateTime", cursor);
        upgrade.mSize = CursorUtil.readString("mSize", cursor);
        upgrade.mName = CursorUtil.readString("mName", cursor);
        upgrade.mIconURL = CursorUtil.readString("mIconURL", cursor);
        upgrade.mIgnoredVersion = CursorUtil.readInt("mIgnoredVersion", cursor);
        // Called once for each mapped row; its return value is discarded.
        upgrade.getLocalApp();
        return upgrade;
    }
}
