/*
 * Lazily created singleton facade over the SQLite database "jike". It routes each call to one of
 * four stores: download queue rows, locally installed apps, ratings, and upgrade records. Every
 * method first binds its store to the helper's single cached writable database, and only then runs
 * the query or change. Most download mutations raise onDownAPKChanged (addDownload and
 * updateDownload only when asked), and saveLocalApp raises onAppChanged. Rating and upgrade
 * changes, and the other local-app methods, raise no event.
 */
package com.norteren.app.database;

import com.norteren.app.AppEvent;
import com.norteren.app.EventHandler;
import com.norteren.app.JKApp;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.pojo.RatePOJO;
import com.norteren.app.pojo.UpgradeAppPOJO;

import java.util.Collection;
import java.util.List;

public final class AppDataStore
{
  private static AppDataStore instance = null;
  private AppDbHelper dbHelper = null;
  private DownloadStore downloadStore = null;
  private LocalAppDao localAppStore = null;
  private RateDao rateStore = null;
  private UpgradeDao upgradeStore = null;

  private AppDataStore()
  {
    // Building the helper opens the database at once, so the first getInstance call does the
    // schema create or upgrade work.
    this.dbHelper = new AppDbHelper(JKApp.instance, "jike");
    this.downloadStore = new DownloadStore();
    this.localAppStore = new LocalAppDao();
    this.rateStore = new RateDao();
    this.upgradeStore = new UpgradeDao();
  }

  public static AppDataStore getInstance()
  {
    // The instance is created on the first call and then reused, so every caller shares the same
    // helper and stores.
    if (instance == null)
      instance = new AppDataStore();
    return instance;
  }

  public final List getCompletedDownloads()
  {
    // DownloadStore.init wraps the handle in a new SafeDatabase on each call. Every download
    // method therefore re-initialises before its query, and skipping this would leave the store
    // without an executor or with an old one.
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.getDone();
  }

  public final List getAllDownloads()
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.getAll();
  }

  public final void resetInterruptedDownloads()
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.resetInterrupted();
  }

  public final DownloadAPKPOJO getPendingDownload()
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.getPending();
  }

  public final DownloadAPKPOJO getDownloadingItem()
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.getDownloading();
  }

  public final int getUnfinishedDownloadCount()
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.countUnfinished();
  }

  public final DownloadAPKPOJO findDownloadByFile(String path)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.findByFile(path);
  }

  public final DownloadAPKPOJO findDownload(String pkgId, int version)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.findByPackage(pkgId, version);
  }

  public final void removeDownloads(List downloads)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.deleteDownloads(downloads);
    // The event is raised after the delete, so listeners that re-query see the updated table.
    EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
  }

  public final void removeDownload(DownloadAPKPOJO download)
  {
    // A null download is ignored, and no event is raised.
    if (download != null)
    {
      this.downloadStore.init(this.dbHelper.getWritableDb());
      this.downloadStore.deleteDownload(download);
      EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
    }
  }

  /**
   * Passing true to saveDownload gives the row the next queue position (max mPosIdx + 1).
   * updateDownload passes false, which keeps the caller's mPosIdx.
   */
  public final void addDownload(DownloadAPKPOJO download, boolean notify)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.saveDownload(download, true);
    // When notify is false the event is suppressed, so a caller making several changes can raise
    // it once itself.
    if (notify)
      EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
  }

  public final void updateDownload(DownloadAPKPOJO download, boolean notify)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.saveDownload(download, false);
    if (notify)
      EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
  }

  /**
   * Deletes every row whose mFrom is not FileFrom.download, then appends the given list. A null
   * list leaves the table untouched and raises no event.
   */
  public final void replaceDownloads(List downloads)
  {
    if (downloads != null)
    {
      this.downloadStore.init(this.dbHelper.getWritableDb());
      this.downloadStore.replaceAll(downloads);
      EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
    }
  }

  public final void saveDownloads(List downloads)
  {
    // A null or empty list returns before any database work, so no event is raised.
    if ((downloads == null) || (downloads.size() == 0))
      return;
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.saveAll(downloads);
    EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
  }

  public final void saveLocalApps(Collection apps)
  {
    // Unlike saveLocalApp, this bulk insert raises no onAppChanged event.
    this.localAppStore.open(this.dbHelper.getWritableDb());
    this.localAppStore.insertAll(apps);
  }

  public final void saveLocalApp(LocalAppPOJO app)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    this.localAppStore.insert(app);
    EventHandler.notifyEvent(AppEvent.onAppChanged);
  }

  public final void removeLocalApp(String pkgId)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    // Removal and clearing raise no event, so views that list local apps are not told about them.
    this.localAppStore.deleteByPkgId(pkgId);
  }

  public final void clearLocalApps()
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    this.localAppStore.deleteAll();
  }

  public final List getLocalApps(boolean sysApps)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    return this.localAppStore.queryByFlag(sysApps);
  }

  public final LocalAppPOJO findLocalApp(String pkgId)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    return this.localAppStore.queryByPkgId(pkgId);
  }

  /**
   * Each upgrade and rating method opens its DAO on the same shared writable handle. The filters
   * that decide which rows count as ignored or pending live in UpgradeDao.
   */
  public final int getIgnoredUpgradeCount()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.countIgnored();
  }

  public final List getIgnoredUpgradeList()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.queryIgnored();
  }

  public final boolean isUpgradeIgnored(String pkgId, int version)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.isIgnored(pkgId, version);
  }

  public final UpgradeAppPOJO findUpgrade(String pkgId)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.queryByPkgId(pkgId);
  }

  public final RatePOJO findRate(String pkgId, int version)
  {
    this.rateStore.open(this.dbHelper.getWritableDb());
    return this.rateStore.queryByPkgAndVersion(pkgId, version);
  }

  public final void saveRate(RatePOJO rate)
  {
    this.rateStore.open(this.dbHelper.getWritableDb());
    this.rateStore.insert(rate);
  }

  public final void removeRate(RatePOJO rate)
  {
    this.rateStore.open(this.dbHelper.getWritableDb());
    this.rateStore.delete(rate);
  }

  public final List getAvailableUpgrades()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.queryPending();
  }

  public final List getAllUpgrades()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.queryAll();
  }

  public final int getUpgradeTotal()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.countPending();
  }

  /**
   * No upgrade-table change raises an event, so callers that need listeners refreshed must notify
   * them themselves.
   */
  public final void deleteUpgrades(List upgrades)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.deleteList(upgrades);
  }

  public final void deleteUpgrade(UpgradeAppPOJO upgrade)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.delete(upgrade);
  }

  public final void replaceUpgrades(Collection upgrades)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.replaceAll(upgrades);
  }

  public final void insertUpgrades(Collection upgrades)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.insertAll(upgrades);
  }

  public final void unignoreAllUpgrades()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.unignoreAll();
  }

  public final void unignoreUpgrade(UpgradeAppPOJO upgrade)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.unignore(upgrade);
  }
}
