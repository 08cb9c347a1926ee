/*
 * Each test starts the app up to HomeActivity and then acts as the system would: it installs
 * packages, sends broadcasts or crashes a thread. It then checks the effects in AppDataStore,
 * AppManager2, JKApp and the crash log file. broadcast settles after sending, so the app's
 * receivers have run before the asserts.
 */
package com.norteren.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;

import com.norteren.app.activity.HomeActivity;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.UpgradeAppPOJO;
import com.norteren.app.util.DeviceUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** The background parts as the app starts and joins them: AppService's package receiver, system events, crash log. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {
    private static final String PKG = "com.talkbox.chat";
    private Application app;
    private final AppDataStore store = AppDataStore.getInstance();

    @Before
    public void startApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        AppRun.start(HomeActivity.class, null);
    }

    /**
     * The download URL is built from the package and the version. The assertNotNull makes sure a
     * later assertNull shows a removal rather than a failed insert.
     */
    private void storeUpgrade(int version) {
        UpgradeAppPOJO upgrade = new UpgradeAppPOJO();
        upgrade.mPkgId = PKG;
        upgrade.mVersion = version;
        upgrade.mDownURL = "http://127.0.0.1/apk/" + PKG + "_" + version + ".apk";
        store.insertUpgrades(Collections.singletonList(upgrade));
        assertNotNull(store.findUpgrade(PKG));
    }

    private void broadcast(String action, Uri data) {
        app.sendBroadcast(new Intent(action, data));
        AppRun.settle();
    }

    @Test
    public void packageAddedAtTheUpgradeVersionIsRecordedAndItsUpgradeDropped() {
        // The upgrade's version equals the installed one, so once the add is recorded there is
        // nothing left to upgrade.
        storeUpgrade(61);
        AppRun.install(app, PKG, "Chat Master", 61, 0, 1, "2013-05-22");
        broadcast(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG));

        assertEquals(61, store.findLocalApp(PKG).mVersion);
        assertNull(store.findUpgrade(PKG));
    }

    @Test
    public void packageRemovedDropsAppAndUpgradeAndOffersThePendingReinstall() {
        // Version 60 is installed and announced first, so a local app record exists for the
        // removal to drop.
        AppRun.install(app, PKG, "Chat Master", 60, 0, 1, "2013-05-22");
        broadcast(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + PKG));
        storeUpgrade(61);
        // With lastInstallPath set, the removal is expected to start an install of that file and
        // then clear the field.
        AppManager2.lastInstallPath = "/sdcard/jkapp/down/" + PKG + "_61.apk";
        // Clearing the earlier starts leaves the reinstall intent as the next started activity.
        shadowOf(app).clearNextStartedActivities();

        broadcast(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:" + PKG));

        assertNull(store.findLocalApp(PKG));
        assertNull(store.findUpgrade(PKG));
        assertFalse(AppManager2.getInstance().isInstalled(PKG));
        Intent reinstall = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", reinstall.getType());
        assertTrue(reinstall.getDataString().endsWith(PKG + "_61.apk"));
        assertNull(AppManager2.lastInstallPath);
    }

    @Test
    public void connectivityChangeHandsTheCrashLogToAnalyticsAndDeletesIt() throws Exception {
        File log = new File(DeviceUtils.getLogDir(), "exception.txt");
        // The log is written before the event so that the handler finds it.
        Files.writeString(log.toPath(), "boom at line 1");

        broadcast(ConnectivityManager.CONNECTIVITY_ACTION, null);

        assertEquals("boom at line 1", MobclickAgent.getLastError());
        assertFalse(log.exists());
    }

    @Test
    public void mediaChangesMoveTheCacheDirWithTheCard() {
        // The storage state is changed before each broadcast, so the environment already matches
        // the event when the app handles it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        broadcast(Intent.ACTION_MEDIA_REMOVED, Uri.parse("file:///sdcard"));
        assertNull(JKApp.instance.cacheDir);

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        broadcast(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file:///sdcard"));
        assertNotNull(JKApp.instance.cacheDir);
    }

    @Test
    public void uncaughtExceptionIsWrittenToTheCrashLog() throws Exception {
        // The thread ends with an uncaught exception. join waits until it has ended, so the
        // handler the app installed has written the file before it is read.
        Thread thread = new Thread(() -> {
            throw new IllegalStateException("crash for the log");
        });
        thread.start();
        thread.join();

        String log = Files.readString(new File(DeviceUtils.getLogDir(), "exception.txt").toPath());
        assertTrue(log.contains("IllegalStateException: crash for the log"));
    }
}
