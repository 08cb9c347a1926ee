/*
 * Deletes old files from the temp directory in the background phase, at most once per interval
 * tracked by a stored timestamp; the front phase does nothing.
 */
package com.norteren.app.activity;

import java.io.File;

import com.norteren.app.DualPhaseTask;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.SettingKey;

final class CacheCleanTask
  implements DualPhaseTask
{
  final HomeActivity activity;
  
  CacheCleanTask(HomeActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void runFront()
  {
  }
  
  @Override
  public final void runBack()
  {
    long lastDelTime = AppPrefs.getInstance().getLong(SettingKey.lastClearCacheTime);
    long now = System.currentTimeMillis();
    // clean at most once every 5 days
    if (now - lastDelTime < 432000000L)
      return;

    int count = 0;

    String tmpPath = DeviceUtils.getTempDir();
    if (tmpPath == null)
      return;

    File tmpDir = new File(tmpPath);
    if ((!tmpDir.exists()) && (!tmpDir.isDirectory()))
      return;
    
    File[] tmpFiles = tmpDir.listFiles();
    if (tmpFiles == null)
      return;
    // The timestamp is stored only after the directory is listed, so a failed listing lets the
    // next run try again. It is stored before deleting, so an interrupted pass still waits the
    // full interval.
    AppPrefs.getInstance().setLong(SettingKey.lastClearCacheTime, now);
    int j = tmpFiles.length;
    for (int i = 0; i < j; i++)
    {
      File file = tmpFiles[i];
      // only files older than 30 days are deleted
      if ((!file.isFile()) || (now - file.lastModified() <= 2592000000L))
        continue;

      file.delete();
      // count rises for every deletion attempted, successful or not, and ends the pass once it
      // passes 400.
      if (count++ > 400)
        break;
    }
  }
}
