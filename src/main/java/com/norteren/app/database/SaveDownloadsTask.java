/*
 * Saves each list item through DownloadStore.saveDownload with appending turned on, giving the
 * items consecutive queue positions in list order.
 */
package com.norteren.app.database;

import com.norteren.app.pojo.DownloadAPKPOJO;

import java.util.List;

final class SaveDownloadsTask implements Runnable
{
  final List items;
  final DownloadStore store;

  SaveDownloadsTask(DownloadStore store, List items)
  {
    this.store = store;
    this.items = items;
  }

  @Override
  public final void run()
  {
    for (Object item : this.items)
    {
      this.store.saveDownload((DownloadAPKPOJO)item, true);
    }
  }
}
