/*
 * Robolectric tests that run real downloads through JKApp: a tap on a tab-0 row or a direct
 * downloadApk call starts a transfer, awaitStatus polls AppDataStore until the row reaches a given
 * DownloadStatus, and assertWhole compares the file byte for byte with what the market URL serves.
 * A local Relay thread sits between the app and the server and stops the first transfer half-way,
 * then closes or resets, so the pause, io_err and Range-resume paths can be checked. Each test
 * mounts a card first; start() then launches HomeActivity, waits for the fifteen-row list and
 * wakes the download threads left by earlier tests. Tab 4's app manager and download manager are
 * opened through Tab4 and driven by clicks on rows, popups and dialogs. Settings a test changes
 * are reset in finally blocks.
 */
package com.norteren.app.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.norteren.app.AppRun.text;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Environment;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.norteren.app.AppRun;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.AppPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO;
import com.norteren.app.pojo.DownloadAPKPOJO.DownloadStatus;
import com.norteren.app.pojo.DownloadAPKPOJO.FileFrom;
import com.norteren.app.pojo.LocalAppPOJO;
import com.norteren.app.ui.SureDialog;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.SettingKey;

import java.io.*;
import java.net.*;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

/**
 * Downloads and installs through the app: the tab-0 list button, ApkDownloadThread against the
 * market server (or a relay in front of it that stops half-way), tab 4's app and download managers.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    /**
     * The Robolectric application; its shadow records the started activities and popups these
     * tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Shared store, polled for download rows by package id and version code.
     */
    private final AppDataStore store = AppDataStore.getInstance();
    /**
     * Root of the mounted card; downloads to the card land under jkapp/down inside it.
     */
    private File card;
    private HomeActivity home;
    /**
     * The tab-0 recommend page's list controller, set by start(); app() and listButton() read its
     * adapter.
     */
    private AppListPage list;

    @Before
    public void mountCard() throws Exception {
        card = AppRun.mountSdCard();
    }

    /**
     * Waits for all fifteen rows, so that every item index a test passes (up to 9) exists; earlier
     * threads are woken only after that wait, so the quiet period starts close to the test's own
     * downloads.
     */
    private AppPOJO start(int item) throws Exception {
        home = AppRun.start(HomeActivity.class, null);
        list = ((RecommendPageView) home.pages[0].getCurrentPage()).listController;
        AppRun.until(() -> list.getAdapter().getCount() == 15);
        wakeEarlierDownloadThreads();
        return app(item);
    }

    /**
     * The download threads of the app instances that earlier tests of this JVM created wake every
     * 10 s, reset the shared progress and notification 1000 and take waiting rows; waking them now
     * gives this test about 10 quiet seconds.
     */
    private static void wakeEarlierDownloadThreads() {
        // The thread held by the current JKApp is left alone; only other threads of that class
        // name are interrupted.
        Object current = ReflectionHelpers.getField(JKApp.instance, "downloader");
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t != current && t.getClass().getSimpleName().equals("ApkDownloadThread")) t.interrupt();
        }
        AppRun.settle();
    }

    private AppPOJO app(int item) {
        return (AppPOJO) list.getAdapter().getItem(item);
    }

    /**
     * Builds a fresh row view for the app's current position, so the text reflects the adapter's
     * present state and not a recycled view.
     */
    private TextView listButton(AppPOJO a) {
        return (TextView) list.getView(list.getAdapter().getData().indexOf(a), null).findViewById(R.id.download_btn_text);
    }

    private DownloadAPKPOJO awaitStatus(AppPOJO a, DownloadStatus status) {
        // The row may not exist yet, so its status is read only once findDownload returns
        // non-null.
        AppRun.until(() -> store.findDownload(a.mPkgId, a.mVerCode) != null
                && store.findDownload(a.mPkgId, a.mVerCode).mStatus == status);
        return store.findDownload(a.mPkgId, a.mVerCode);
    }

    /** Taps the row's download button on the tab-0 list and waits until the file is fetched. */
    private File downloadFromList(AppPOJO a) {
        ((View) listButton(a).getParent()).performClick();
        return new File(awaitStatus(a, DownloadStatus.done).mFile);
    }

    private static void assertWhole(AppPOJO a, File file) throws IOException {
        // Fetches the whole file again straight from the market URL as the reference bytes.
        try (InputStream in = new URL(a.mDownURL).openStream()) {
            assertArrayEquals(in.readAllBytes(), Files.readAllBytes(file.toPath()));
        }
    }

    private Uri awaitInstaller() {
        // A one-element array lets the lambda store the intent it found.
        Intent[] found = new Intent[1];
        AppRun.until(() -> {
            // Each poll drains every started activity and keeps the last one typed as an APK
            // package, skipping any other activity started along the way.
            for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
                if ("application/vnd.android.package-archive".equals(i.getType())) found[0] = i;
            }
            return found[0] != null;
        });
        return found[0].getData();
    }

    @SuppressWarnings("unchecked")
    private <T> T openTab4Page(int entry) {
        return (T) Tab4.open(home, entry);
    }

    /**
     * A null view means the latest dialog's decor view; otherwise the id is looked up within the
     * given popup or row.
     */
    private void click(View popupOrDialog, int id) {
        (popupOrDialog != null ? popupOrDialog : ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .findViewById(id).performClick();
    }

    private View popup() {
        return shadowOf(app).getLatestPopupWindow().getContentView();
    }

    private View managerRow(AppManagerView page, int group, Object child) {
        // Groups 0, 1 and 2 hold activeApks, finishedApks and userApps. Group 2's child position
        // is shifted by one, because group / 2 is 1 only for group 2, whose child 0 is the sort
        // bar; e.g. the first user app is child 1.
        List<?> children = group == 0 ? page.activeApks : group == 1 ? page.finishedApks : page.userApps;
        return page.adapter.getChildView(group, children.indexOf(child) + group / 2, false, null, null);
    }

    private static Object find(List<?> items, String pkg) {
        for (Object o : items) {
            // LocalAppPOJO and DownloadAPKPOJO are matched on mPkgId; a bad local file is found by
            // its path, which the download manager test passes as pkg. Any other type throws
            // ClassCastException.
            if (pkg.equals(o instanceof LocalAppPOJO ? ((LocalAppPOJO) o).mPkgId : ((DownloadAPKPOJO) o).mPkgId)) return o;
        }
        return null;
    }

    @Test
    public void listDownloadRunsToDoneOpensInstallerPlaysSoundAndIsDeletedAfterInstall() throws Exception {
        AppPrefs prefs = AppPrefs.getInstance();
        // Both settings are turned on so that the completion sound and the deletion after install
        // can be checked; finally turns them off again.
        prefs.setBoolean(SettingKey.audioWhenDownOK, true);
        prefs.setBoolean(SettingKey.delAfterInstall, true);
        try {
            AppPOJO a = start(0);
            File file = downloadFromList(a);

            // With the card as the download location, the file is named packageId_versionCode.apk
            // under jkapp/down.
            assertEquals(new File(card, "jkapp/down/" + a.mPkgId + "_" + a.mVerCode + ".apk"), file);
            assertWhole(a, file);
            assertEquals(Uri.fromFile(file), awaitInstaller());
            SoundPool sounds = ReflectionHelpers.getField(JKApp.instance, "soundPool");
            // The JKApp sound pool must have played the coins sound on completion.
            assertTrue(shadowOf(sounds).wasResourcePlayed(R.raw.coins));
            assertEquals(app.getString(R.string.btn_app_downloading_install), listButton(a).getText().toString());

            // Once the install is registered and announced, the row for this version must
            // disappear and, with delAfterInstall on, the file must be gone too.
            AppRun.install(app, a.mPkgId, a.mName, a.mVerCode, 0, 1, "2013-06-01");
            AppRun.announce(a.mPkgId);
            AppRun.until(() -> store.findDownload(a.mPkgId, a.mVerCode) == null);
            assertFalse(file.exists());
        } finally {
            prefs.setBoolean(SettingKey.audioWhenDownOK, false);
            prefs.setBoolean(SettingKey.delAfterInstall, false);
        }
    }

    /**
     * A relay in front of the market server: its first answer stops after half the body until
     * cut, then closes, or resets like a broken line; later requests (Range included) are relayed whole.
     */
    private static final class Relay extends Thread {
        /**
         * Port 0 takes a free loopback port, which downloadHalf reads back for the relay URL.
         */
        final ServerSocket server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        /**
         * The Range header of each request in arrival order, recorded as "null" for a request
         * without one.
         */
        final List<String> ranges = new CopyOnWriteArrayList<>();
        /**
         * Counted down by the test to end the held first response.
         */
        final CountDownLatch cut = new CountDownLatch(1);
        final String target;
        final boolean reset;
        /**
         * Bytes sent in the first response; it stays -1 until they are sent, so downloadHalf can
         * wait for it.
         */
        volatile int half = -1;

        Relay(String target, boolean reset) throws IOException {
            this.target = target;
            this.reset = reset;
            // Daemon, so a relay still blocked in accept or await does not keep the JVM from
            // exiting.
            setDaemon(true);
            start();
        }

        @Override
        public void run() {
            // Only the first connection is cut short; every later one is relayed in full.
            for (boolean first = true; ; first = false) {
                try (Socket s = server.accept()) {
                    BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
                    String range = null;
                    // Reads request headers up to the blank line, keeping only the Range value; a
                    // connection that ends before that line makes readLine return null, and the
                    // exception that follows ends the relay.
                    for (String l; !(l = in.readLine()).isEmpty(); ) {
                        if (l.startsWith("Range:")) range = l.substring(6).trim();
                    }
                    ranges.add(String.valueOf(range));
                    // The upstream request carries the same Range, so the market server chooses
                    // between a full and a partial body.
                    HttpURLConnection c = (HttpURLConnection) new URL(target).openConnection();
                    if (range != null) c.setRequestProperty("Range", range);
                    byte[] body = c.getInputStream().readAllBytes();
                    String cr = c.getHeaderField("Content-Range");
                    OutputStream out = s.getOutputStream();
                    // The status code and Content-Range are passed through, but Content-Length
                    // always states the full body length, even on the halved first response; e.g.
                    // a 1000-byte body is announced as 1000 while only 500 bytes are sent.
                    out.write(("HTTP/1.1 " + c.getResponseCode() + " X\r\nContent-Length: " + body.length
                            + (cr == null ? "" : "\r\nContent-Range: " + cr) + "\r\n\r\n").getBytes());
                    out.write(body, 0, first ? body.length / 2 : body.length);
                    out.flush();
                    if (first) {
                        half = body.length / 2;
                        // Holds the socket open after the half until the test counts down cut, so
                        // the download stays in progress meanwhile.
                        cut.await();
                        // With reset, linger 0 makes close send a TCP reset instead of a normal
                        // close; without it the socket just closes, leaving the client short of
                        // the declared length.
                        s.setSoLinger(reset, 0);
                    }
                } catch (Exception e) {
                    // Any failure, including the test closing server to unblock accept, stops the
                    // relay.
                    return;
                }
            }
        }
    }

    /** Queues the app's download through the relay and waits until half the file is on the card. */
    private Relay downloadHalf(AppPOJO a, boolean reset) throws IOException {
        Relay relay = new Relay(a.mDownURL, reset);
        // The row is built from the app, then its URL is pointed at the relay so that the first
        // response is the truncated one.
        DownloadAPKPOJO d = a.toDownload();
        d.mURL = "http://127.0.0.1:" + relay.server.getLocalPort() + "/relay.apk";
        JKApp.instance.downloadApk(d);
        // Waits until the file holds exactly what the relay sent, so the later resume offset is
        // known.
        AppRun.until(() -> relay.half > 0 && new File(d.mFile).length() == relay.half);
        // The row stays downing while the relay keeps the connection open.
        awaitStatus(a, DownloadStatus.downing);
        return relay;
    }

    private void assertResumedWithRange(AppPOJO a, Relay relay) throws IOException {
        File file = new File(awaitStatus(a, DownloadStatus.done).mFile);
        // The first request had no Range; the resume must ask from exactly the byte count already
        // on disk, e.g. bytes=500- after 500 bytes.
        assertEquals(Arrays.asList("null", "bytes=" + relay.half + "-"), relay.ranges);
        assertWhole(a, file);
    }

    @Test
    public void pausedDownloadShowsProgressThenResumesWithRangeToAWholeFile() throws Exception {
        AppPOJO a = start(1);
        Relay relay = downloadHalf(a, false);
        try {
            NotificationManager nm = app.getSystemService(NotificationManager.class);
            // Notification 1000 is present while the download runs.
            assertNotNull(shadowOf(nm).getNotification(1000));
            AppManagerView page = openTab4Page(R.id.home_app_manager);
            View active = managerRow(page, 0, find(page.activeApks, a.mPkgId));
            // The full size from the server gives the percent the row must show as integer 100 *
            // half / whole; e.g. 500 of 1001 bytes shows 49%.
            int whole = new URL(a.mDownURL).openConnection().getContentLength();
            assertEquals(100 * relay.half / whole + "%", text(active, R.id.app_item_percet));
            assertEquals(app.getString(R.string.btn_download_stop), text(active, R.id.app_item_btn_text));

            // The stop tap comes before cut is released, so the pause is reached while the first
            // response is still held.
            active.findViewById(R.id.app_item_btn).performClick();
            relay.cut.countDown();
            awaitStatus(a, DownloadStatus.pausing);
            AppRun.settle();
            // Once paused, notification 1000 is gone.
            assertNull(shadowOf(nm).getNotification(1000));
            // The row is rebuilt to read its new button text.
            View paused = managerRow(page, 0, find(page.activeApks, a.mPkgId));
            assertEquals(app.getString(R.string.btn_download_resume), text(paused, R.id.app_item_btn_text));
            // Resume opens a second connection, which the relay serves whole from the requested
            // offset.
            paused.findViewById(R.id.app_item_btn).performClick();
            assertResumedWithRange(a, relay);
        } finally {
            relay.cut.countDown();
            relay.server.close();
        }
    }

    @Test
    public void brokenConnectionIsMarkedIoErrAndRetriedFromWhereItBroke() throws Exception {
        AppPOJO a = start(2);
        Relay relay = downloadHalf(a, true);
        try {
            // Releasing cut with reset on breaks the connection mid-body; the row must go to
            // io_err and then finish without any tap.
            relay.cut.countDown();
            awaitStatus(a, DownloadStatus.io_err);
            assertResumedWithRange(a, relay);
        } finally {
            relay.server.close();
        }
    }

    @Test
    public void brokenPhoneStorageDownloadIsResumedByAppendingToItsFile() throws Exception {
        // Same broken transfer with phone storage as the target; the resume must append to the
        // file kept there.
        AppPrefs.getInstance().setBoolean(SettingKey.defLocSD, false);
        try {
            AppPOJO a = start(9);
            Relay relay = downloadHalf(a, true);
            relay.cut.countDown();
            awaitStatus(a, DownloadStatus.io_err);
            assertResumedWithRange(a, relay);
            relay.server.close();
        } finally {
            AppPrefs.getInstance().setBoolean(SettingKey.defLocSD, true);
        }
    }

    @Test
    public void lowFreeSpacePausesTheDownloadWithTheLowSpaceToast() throws Exception {
        AppPOJO a = start(3);
        // Registers the card's stats with zero free and available blocks, so the space check fails
        // as soon as the download starts.
        ShadowStatFs.registerStats(card, 100000, 0, 0);
        ((View) listButton(a).getParent()).performClick();

        awaitStatus(a, DownloadStatus.pausing);
        AppRun.until(() -> app.getString(R.string.low_space).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(app.getString(R.string.btn_app_downloading_paushed), listButton(a).getText().toString());
    }

    @Test
    public void phoneStorageDownloadRunsToDoneIntoTheAppsFilesFolder() throws Exception {
        AppPrefs.getInstance().setBoolean(SettingKey.defLocSD, false);
        try {
            AppPOJO a = start(8);
            File file = downloadFromList(a);
            // With defLocSD off, the file goes into the app's files folder, named the same way as
            // on the card.
            assertEquals(new File(app.getFilesDir(), a.mPkgId + "_" + a.mVerCode + ".apk"), file);
            assertWhole(a, file);
        } finally {
            AppPrefs.getInstance().setBoolean(SettingKey.defLocSD, true);
        }
    }

    @Test
    public void appManagerGroupsSortsUninstallsAndDeletesOrRejectsFinishedDownloads() throws Exception {
        // kept is list item 4 and bad is item 5 of the same list.
        AppPOJO kept = start(4), bad = app(5);
        File keptFile = downloadFromList(kept), badFile = downloadFromList(bad);
        // Overwrites the second download with three bytes, so the install check rejects it later.
        Files.write(badFile.toPath(), new byte[] {1, 2, 3});
        // Two user apps that differ only in name and date.
        AppRun.install(app, "com.example.zeta", "Zeta Tool", 1, 0, 1, "2013-06-01");
        AppRun.install(app, "com.example.alpha", "Alpha Tool", 1, 0, 1, "2013-07-01");
        AppRun.announce("com.example.zeta");
        AppRun.announce("com.example.alpha");

        AppManagerView page = openTab4Page(R.id.home_app_manager);
        // Three groups: active downloads, finished downloads and user apps.
        assertEquals(3, page.adapter.getGroupCount());
        assertNotNull(find(page.finishedApks, kept.mPkgId));
        Object alpha = find(page.userApps, "com.example.alpha"), zeta = find(page.userApps, "com.example.zeta");
        // sort_left in the sort bar, child 0 of group 2, orders by name; a second tap reverses the
        // order.
        click(page.adapter.getChildView(2, 0, false, null, null), R.id.sort_left);
        assertTrue(page.userApps.indexOf(alpha) < page.userApps.indexOf(zeta));
        click(page.adapter.getChildView(2, 0, false, null, null), R.id.sort_left);
        assertTrue(page.userApps.indexOf(alpha) > page.userApps.indexOf(zeta));
        click(page.adapter.getChildView(2, 0, false, null, null), R.id.sort_right);
        assertEquals(-2, page.sortType);
        assertTrue(page.userApps.indexOf(alpha) > page.userApps.indexOf(zeta)); // equal sizes keep their order
        // sort_center puts alpha, whose date is later, first.
        click(page.adapter.getChildView(2, 0, false, null, null), R.id.sort_center);
        assertTrue(page.userApps.indexOf(alpha) < page.userApps.indexOf(zeta)); // newest first

        View alphaRow = managerRow(page, 2, alpha);
        assertEquals(app.getString(R.string.btn_delete), text(alphaRow, R.id.app_item_btn_text));
        click(alphaRow, R.id.app_item_btn);
        // Deleting a user app starts an activity for result with a package: URI.
        assertEquals("package:com.example.alpha", shadowOf(home).getNextStartedActivityForResult().intent.getDataString());

        // a good download shows its app's name; installing it opens the system installer with it, asks nothing and keeps it
        shadowOf(app).clearNextStartedActivities();
        View keptRow = managerRow(page, 1, find(page.finishedApks, kept.mPkgId));
        assertEquals(kept.mName, text(keptRow, R.id.app_item_name));
        click(keptRow, R.id.app_item_btn);
        assertEquals(Uri.fromFile(keptFile), awaitInstaller());
        // A good file gets no confirm dialog.
        assertFalse(ShadowDialog.getLatestDialog() instanceof SureDialog);
        assertTrue(keptFile.exists());

        // installing a damaged file: InstallCheckTask names the reason, and confirming deletes it
        click(managerRow(page, 1, find(page.finishedApks, bad.mPkgId)), R.id.app_item_btn);
        // The description expected for this damaged file is entry 2 of the reason array.
        String reason = app.getResources().getStringArray(R.array.cant_install_reason)[2];
        AppRun.until(() -> ShadowDialog.getLatestDialog() instanceof SureDialog
                && reason.equals(text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_description)));
        // btn_update is the SureDialog's confirm button.
        click(null, R.id.btn_update);
        AppRun.until(() -> find(page.finishedApks, bad.mPkgId) == null);
        assertFalse(badFile.exists());

        // deleting from the row's menu
        int index = page.finishedApks.indexOf(find(page.finishedApks, kept.mPkgId));
        ExpandableListView lv = (ExpandableListView) page.rootView.findViewById(R.id.listview);
        // Clicking the row through the list's item click, at its flat position, opens the row
        // menu, whose delete entry uses the string resource id as its view id.
        lv.performItemClick(managerRow(page, 1, page.finishedApks.get(index)),
                lv.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, index)), index);
        click(popup(), R.string.app_delete_downloaded);
        click(null, R.id.btn_update);
        AppRun.until(() -> find(page.finishedApks, kept.mPkgId) == null);
        // Deleting from the menu removes the store row as well as the file.
        assertNull(store.findDownload(kept.mPkgId, kept.mVerCode));
        assertFalse(keptFile.exists());
    }

    @Test
    public void withoutTheCardTheDownloadManagerIsEmptyAndSelectAllSelectsNothing() throws Exception {
        home = AppRun.start(HomeActivity.class, null);
        // The card is reported removed before the page opens, so the download manager has nothing
        // to select.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        DownloadPage page = openTab4Page(R.id.home_download_manager);
        // The title bar's right icon opens a popup whose select_bar_edit entry enters select mode.
        home.titleBar.getRightIcon().performClick();
        click(popup(), R.id.select_bar_edit);
        home.findViewById(R.id.select_bar_select_all).performClick();
        assertTrue(page.selectedItems.isEmpty());
    }

    @Test
    public void downloadManagerGroupsTheScannedBadApkFirstAndDeletesOneSelectedAndAll() throws Exception {
        File broken = new File(card, "broken.apk");
        // A non-APK file on the card, which the scan records as a local bad file keyed by its path
        // with version 0.
        Files.write(broken.toPath(), "not a zip".getBytes());
        AppPOJO one = start(6), two = app(7);
        File oneFile = downloadFromList(one), twoFile = downloadFromList(two);
        AppRun.until(() -> store.findDownload(broken.getPath(), 0) != null);

        DownloadPage page = openTab4Page(R.id.home_download_manager);
        DownloadAPKPOJO first = (DownloadAPKPOJO) page.adapter.getItem(0);
        // Bad files are listed first in the download manager.
        assertEquals(FileFrom.local_bad_file, first.mFrom);
        assertEquals(broken.getPath(), first.mFile);
        View row = page.adapter.getView(0, null, null);
        assertEquals("broken.apk", text(row, R.id.app_item_name));
        assertEquals(app.getString(R.string.history_not_found), text(row, R.id.app_item_status));
        // The row's action button asks to delete the bad file, and btn_update confirms it.
        click(row, R.id.download_item_action);
        click(null, R.id.btn_update);
        AppRun.until(() -> find(page.adapter.getData(), broken.getPath()) == null);
        assertFalse(broken.exists());

        // select mode: batch install and delete of the selection
        home.titleBar.getRightIcon().performClick();
        click(popup(), R.id.select_bar_edit);
        // Select mode is MODE_DELETE.
        assertEquals(DownloadPage.MODE_DELETE, page.mode);
        int index = page.adapter.getData().indexOf(find(page.adapter.getData(), one.mPkgId));
        assertEquals(app.getString(R.string.download_app_not_install), text(page.adapter.getView(index, null, null), R.id.app_item_status));
        // Installing one at its downloaded version marks it already installed, and the list
        // re-sorts, so its index is looked up again.
        AppRun.installAndAnnounce(one.mPkgId, one.mVerCode);
        index = page.adapter.getData().indexOf(find(page.adapter.getData(), one.mPkgId)); // installed ones sort after downloads
        assertEquals(app.getString(R.string.download_app_already_installed), text(page.adapter.getView(index, null, null), R.id.app_item_status));
        AppRun.installAndAnnounce(two.mPkgId, two.mVerCode - 1);
        // Installing two one version below its download marks it as an older version; with two
        // rows left, 1 - index is two's row.
        assertEquals(app.getString(R.string.download_app_old_ver), text(page.adapter.getView(1 - index, null, null), R.id.app_item_status));
        ((ListView) page.rootView.findViewById(R.id.download_listview)).performItemClick(null, index, index);
        // Clears earlier started activities so awaitInstaller sees only the batch install.
        shadowOf(app).clearNextStartedActivities();
        // select_bar_action installs the selection, which is only one.
        home.findViewById(R.id.select_bar_action).performClick();
        assertEquals(Uri.fromFile(oneFile), awaitInstaller());
        // In select mode select_bar_edit deletes the selection once confirmed, and two remains.
        home.findViewById(R.id.select_bar_edit).performClick();
        click(null, R.id.btn_update);
        AppRun.until(() -> find(page.adapter.getData(), one.mPkgId) == null);
        assertFalse(oneFile.exists());
        assertNotNull(find(page.adapter.getData(), two.mPkgId));

        // back to normal mode: delete all
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Back leaves select mode.
        assertEquals(DownloadPage.MODE_NORMAL, page.mode);
        home.titleBar.getRightIcon().performClick();
        // select_bar_select_all from the normal-mode popup deletes every download once confirmed,
        // emptying the store's completed downloads and removing two's file.
        click(popup(), R.id.select_bar_select_all);
        click(null, R.id.btn_update);
        AppRun.until(() -> page.adapter.getData().isEmpty());
        assertTrue(store.getCompletedDownloads().isEmpty());
        assertFalse(twoFile.exists());
    }
}
