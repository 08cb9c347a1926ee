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

/**
 * Process-wide entry point to the "jike" database. Before delegating, every call binds its DAO to
 * the single writable handle that AppDbHelper keeps.
 */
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
    // Creating the helper opens the database right away, including any create or upgrade, because
    // AppDbHelper calls getWritableDatabase in its constructor.
    this.dbHelper = new AppDbHelper(JKApp.instance, "jike");
    this.downloadStore = new DownloadStore();
    this.localAppStore = new LocalAppDao();
    this.rateStore = new RateDao();
    this.upgradeStore = new UpgradeDao();
  }

  /**
   * Created lazily, with no locking. The first call opens the database.
   */
  public static AppDataStore getInstance()
  {
    if (instance == null)
      instance = new AppDataStore();
    return instance;
  }

  public final List getCompletedDownloads()
  {
    // init wraps the handle again on every call. The store keeps no state between calls except the
    // latest wrapper.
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

  public final DownloadAPKPOJO findDownloadByFile(String paramString)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.findByFile(paramString);
  }

  public final DownloadAPKPOJO findDownload(String paramString, int paramInt)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    return this.downloadStore.findByPackage(paramString, paramInt);
  }

  public final void removeDownloads(List paramList)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.deleteDownloads(paramList);
    // Removals always fire onDownAPKChanged. Saves fire it only when the flag asks for it.
    EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
  }

  public final void removeDownload(DownloadAPKPOJO paramDownloadAPKPOJO)
  {
    if (paramDownloadAPKPOJO != null)
    {
      this.downloadStore.init(this.dbHelper.getWritableDb());
      this.downloadStore.deleteDownload(paramDownloadAPKPOJO);
      EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
    }
  }

  /**
   * New entries are appended: saveDownload(..., true) assigns the next queue position. The flag
   * decides whether listeners get onDownAPKChanged.
   */
  public final void addDownload(DownloadAPKPOJO paramDownloadAPKPOJO, boolean paramBoolean)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.saveDownload(paramDownloadAPKPOJO, true);
    if (paramBoolean)
      EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
  }

  /**
   * Keeps the item's current mPosIdx. The flag again controls the change event.
   */
  public final void updateDownload(DownloadAPKPOJO paramDownloadAPKPOJO, boolean paramBoolean)
  {
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.saveDownload(paramDownloadAPKPOJO, false);
    if (paramBoolean)
      EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
  }

  /**
   * Deletes every row whose source is not FileFrom.download, then appends the list after the rows
   * that remain. A null list is ignored and fires no event.
   */
  public final void replaceDownloads(List paramList)
  {
    if (paramList != null)
    {
      this.downloadStore.init(this.dbHelper.getWritableDb());
      this.downloadStore.replaceAll(paramList);
      EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
    }
  }

  /**
   * A null or empty list returns early and fires no event.
   */
  public final void saveDownloadsAsync(List paramList)
  {
    if ((paramList == null) || (paramList.size() == 0))
      return;
    this.downloadStore.init(this.dbHelper.getWritableDb());
    this.downloadStore.saveAllAsync(paramList);
    EventHandler.notifyEvent(AppEvent.onDownAPKChanged);
  }

  /**
   * Bulk insert fires no event, unlike saveLocalApp.
   */
  public final void saveLocalApps(Collection paramCollection)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    this.localAppStore.insertAll(paramCollection);
  }

  public final void saveLocalApp(LocalAppPOJO paramLocalAppPOJO)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    this.localAppStore.insert(paramLocalAppPOJO);
    EventHandler.notifyEvent(AppEvent.onAppChanged);
  }

  /**
   * Removal fires no onAppChanged event.
   */
  public final void removeLocalApp(String paramString)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    this.localAppStore.deleteByPkgId(paramString);
  }

  public final void clearLocalApps()
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    this.localAppStore.deleteAll();
  }

  public final List getLocalApps(boolean paramBoolean)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    return this.localAppStore.queryByFlag(paramBoolean);
  }

  public final LocalAppPOJO findLocalApp(String paramString)
  {
    this.localAppStore.open(this.dbHelper.getWritableDb());
    return this.localAppStore.queryByPkgId(paramString);
  }

  /**
   * Returns countIgnored. getUpgradeTotal counts pending rows instead.
   */
  public final int getUpgradeCount()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.countIgnored();
  }

  /**
   * Returns the ignored rows. getAvailableUpgrades returns the pending ones.
   */
  public final List getUpgrades()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.queryIgnored();
  }

  /**
   * True when this package version is marked ignored.
   */
  public final boolean hasUpgrade(String paramString, int paramInt)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.isIgnored(paramString, paramInt);
  }

  public final UpgradeAppPOJO findUpgrade(String paramString)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.queryByPkgId(paramString);
  }

  public final RatePOJO findRate(String paramString, int paramInt)
  {
    this.rateStore.open(this.dbHelper.getWritableDb());
    return this.rateStore.queryByPkgAndVersion(paramString, paramInt);
  }

  public final void saveRate(RatePOJO paramRatePOJO)
  {
    this.rateStore.open(this.dbHelper.getWritableDb());
    this.rateStore.insert(paramRatePOJO);
  }

  public final void removeRate(RatePOJO paramRatePOJO)
  {
    this.rateStore.open(this.dbHelper.getWritableDb());
    this.rateStore.delete(paramRatePOJO);
  }

  public final List getAvailableUpgrades()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    return this.upgradeStore.queryPending();
  }

  /**
   * Backed by queryAll.
   */
  public final List getIgnoredUpgrades()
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
   * Deletes each listed upgrade row.
   */
  public final void saveUpgrades(List paramList)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.deleteList(paramList);
  }

  /**
   * Deletes this one upgrade row.
   */
  public final void saveUpgrade(UpgradeAppPOJO paramUpgradeAppPOJO)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.delete(paramUpgradeAppPOJO);
  }

  public final void replaceUpgrades(Collection paramCollection)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.replaceAll(paramCollection);
  }

  /**
   * Inserts the collection into the upgrade store.
   */
  public final void removeUpgrades(Collection paramCollection)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.insertAll(paramCollection);
  }

  /**
   * Clears the ignored mark on every upgrade row.
   */
  public final void clearUpgrades()
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.unignoreAll();
  }

  public final void removeUpgrade(UpgradeAppPOJO paramUpgradeAppPOJO)
  {
    this.upgradeStore.open(this.dbHelper.getWritableDb());
    this.upgradeStore.unignore(paramUpgradeAppPOJO);
  }
}
