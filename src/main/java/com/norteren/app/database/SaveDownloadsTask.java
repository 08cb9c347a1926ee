package com.norteren.app.database;

import com.norteren.app.pojo.DownloadAPKPOJO;

import java.util.List;

/**
 * Appends each DownloadAPKPOJO in list order, so the items get consecutive queue positions after
 * the current maximum.
 */
final class SaveDownloadsTask implements Runnable
{
  final List items;
  final DownloadStore store;

  SaveDownloadsTask(DownloadStore paramDownloadStore, List paramList)
  {
    this.store = paramDownloadStore;
    this.items = paramList;
  }

  @Override
  public final void run()
  {
    for (Object localObject : this.items)
    {
      DownloadAPKPOJO localDownloadAPKPOJO = (DownloadAPKPOJO)localObject;
      this.store.saveDownload(localDownloadAPKPOJO, true);
    }
  }
}
