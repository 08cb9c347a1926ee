/*
 * Tests the server upgrade check, tab 4's upgrade and ignored lists, the batch queue, the upgrade
 * badges and the upgrade notification, on the device that LocalAppManagerTest.Device sets up.
 * Every test first waits for the start-up check to have stored exactly UPGRADES, each entry
 * written as "package:version". Helpers open the page through Tab4, read badge counts by
 * reflection, find rows by package and click entries of the title bar's popup menu. The helper
 * added simulates an install: it installs the package, sends the package-added broadcast and then
 * waits out the background task queue. Setting changes are undone in finally blocks so that later
 * tests see the defaults.
 */
package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norteren.app.AppRun.text;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norteren.app.AppRun;
import com.norteren.app.DualPhaseTask;
import com.norteren.app.JKApp;
import com.norteren.app.R;
import com.norteren.app.database.AppDataStore;
import com.norteren.app.pojo.UpgradeAppPOJO;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.SettingKey;

import java.util.List;
import java.util.Set;
import java.util.TreeSet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** The upgrade check against the server, tab 4's upgrade list, its badges and notification. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalAppManagerTest.Device.class)
public class UpgradeListTest {
    /** The server holds these newer versions; Unit Converter is installed at its newest version. */
    private static final Set<String> UPGRADES = Set.of("com.brightleaf.photoeditor:23", "com.talkbox.chat:60",
            "com.redline.street:25", "com.lenscraft.camera:31");
    /**
     * The shared store singleton, which the tests both read and change.
     */
    private final AppDataStore store = AppDataStore.getInstance();
    private HomeActivity home;
    private UpgradeListPage page;
    private ExpandableListView list;

    @Before
    public void awaitTheStartUpCheck() {
        // The start-up check runs in the background, so each test waits until its result matches
        // UPGRADES.
        AppRun.until(() -> pending().equals(UPGRADES));
    }

    /**
     * Builds a sorted set of "package:version" strings such as "com.talkbox.chat:60", so
     * comparisons ignore order.
     */
    private Set<String> pending() {
        Set<String> found = new TreeSet<>();
        for (Object o : store.getAvailableUpgrades()) found.add(((UpgradeAppPOJO) o).mPkgId + ":" + ((UpgradeAppPOJO) o).mVersion);
        return found;
    }

    private void openUpgrades() throws Exception {
        home = AppRun.start(HomeActivity.class, null);
        page = (UpgradeListPage) Tab4.open(home, R.id.home_upgrade);
        list = page.rootView.findViewById(R.id.upgrade_list);
    }

    private int badge(View badge) {
        // A hidden badge counts as 0; a visible one gives its private count field.
        return badge.getVisibility() == View.VISIBLE ? (int) ReflectionHelpers.getField(badge, "count") : 0;
    }

    private int row(List<?> group, String pkg) {
        // Returns the row index of pkg within one group's list, or -1 when the package is absent.
        for (int i = 0; i < group.size(); i++) if (((UpgradeAppPOJO) group.get(i)).mPkgId.equals(pkg)) return i;
        return -1;
    }

    /** Opens the title bar's menu and clicks the entry with the given id; returns its label. */
    private String menu(int entry) {
        // The right icon opens a popup window, and the entry is looked up in the content of the
        // latest one.
        home.titleBar.getRightIcon().performClick();
        TextView item = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry);
        // The label is read before the click, because the click can switch what the page and its
        // menu show.
        String label = item.getText().toString();
        item.performClick();
        AppRun.settle();
        return label;
    }

    /** (Re)installs pkg at version; PackageReceiver drops its upgrade row up to that version, or checks pkg alone. */
    private void added(String pkg, String label, int version) {
        // Installs the package at the given version and then sends the broadcast the system would
        // send for a new package.
        AppRun.install(RuntimeEnvironment.getApplication(), pkg, label, version, 0, 1, "2013-06-01");
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        AppRun.settle();
        // the app's background tasks run one after another: this one runs after the check
        boolean[] done = { false };
        JKApp.runTask(new DualPhaseTask() {
            public void runBack() {
            }

            public void runFront() {
                done[0] = true;
            }
        });
        // Waits on the flag rather than settling, because the front phase runs only after the
        // background phase, which waits behind the queued check.
        AppRun.until(() -> done[0]);
    }

    @Test
    public void upgradeCheckStoresOnlyNewerVersionsAndBadgesAndListShowThem() throws Exception {
        assertEquals(UPGRADES, pending());
        home = AppRun.start(HomeActivity.class, null);
        // Home's badge counts all four upgrades.
        assertEquals(4, badge(home.upgradeCountView));
        home.findViewById(R.id.tab_more).performClick();
        AppRun.settle();
        // Tab 4's own page carries a second badge with the same count.
        assertEquals(4, badge(((HomeTabPage) home.pages[4].getCurrentPage()).upgradeCountView));

        page = (UpgradeListPage) Tab4.open(home, R.id.home_upgrade);
        // The four upgrades split 3 to 1 across two groups, and com.lenscraft.camera is the one in
        // the second group.
        assertEquals(3, page.upgradeGroups[0].size());
        assertEquals("com.lenscraft.camera", ((UpgradeAppPOJO) page.upgradeGroups[1].get(0)).mPkgId);
        list = page.rootView.findViewById(R.id.upgrade_list);
        // For Street Racer the row shows name, installed version 2.1, new version 2.5, size 24.0M
        // and the Update button, in the order of ids.
        View street = LocalAppManagerTest.row(list, 0, row(page.upgradeGroups[0], "com.redline.street"));
        int[] ids = { R.id.item_text, R.id.item_version, R.id.item_desc, R.id.item_iconurl, R.id.btnText };
        String[] texts = { "Street Racer", "2.1", "2.5", "24.0M", "Update" };
        for (int i = 0; i < ids.length; i++) assertEquals(texts[i], text(street, ids[i]));
    }

    @Test
    public void anIgnoredVersionIsSkippedByTheCheckOnlyWhileIgnoreSkipedIsOn() throws Exception {
        openUpgrades();
        // Ignores version 60 of Chat Master from its row's menu.
        LocalAppManagerTest.rowMenu(list, row(page.upgradeGroups[0], "com.talkbox.chat"), R.string.action_ignore);
        // Reinstalling at 52, below 60, reruns the check for this package alone, and with the
        // ignore in place the upgrade stays skipped.
        added("com.talkbox.chat", "Chat Master", 52);
        assertNull(store.findUpgrade("com.talkbox.chat"));
        assertEquals(1, store.getIgnoredUpgradeCount());

        // With ignoreSkiped off, the same reinstall must list version 60 again and drop the ignore
        // record.
        AppPrefs.getInstance().setBoolean(SettingKey.ignoreSkiped, false);
        try {
            added("com.talkbox.chat", "Chat Master", 52);
        } finally {
            // Restored in finally so that a failing assertion still leaves the default setting in
            // place.
            AppPrefs.getInstance().setBoolean(SettingKey.ignoreSkiped, true);
        }
        assertEquals(UPGRADES, pending());
        assertEquals(0, store.getIgnoredUpgradeCount());
    }

    @Test
    public void ignoreAndStopIgnoringMoveARowBetweenTheLists() throws Exception {
        openUpgrades();
        LocalAppManagerTest.rowMenu(list, row(page.upgradeGroups[0], "com.talkbox.chat"), R.string.action_ignore);
        assertEquals(-1, row(page.upgradeGroups[0], "com.talkbox.chat"));
        // Ignoring removes the row at once and lowers the badge from 4 to 3.
        assertEquals(3, badge(home.upgradeCountView));

        // While something is ignored, the middle entry shows the ignored count and opens the
        // ignored list.
        assertEquals("Ignored updates (1)", menu(R.id.bottom_middle));
        assertEquals(0, row(page.ignoredGroups[0], "com.talkbox.chat"));
        // Stops ignoring the list's only row.
        LocalAppManagerTest.rowMenu(list, 0, R.string.upgrade_cancel_ignore);
        assertTrue(page.ignoredGroups[0].isEmpty());

        // The left icon returns to the upgrade list, where the row is back without waiting; the
        // badge only reaches 4 after settling.
        home.titleBar.getLeftIcon().performClick();
        assertTrue(row(page.upgradeGroups[0], "com.talkbox.chat") >= 0);
        AppRun.settle();
        assertEquals(4, badge(home.upgradeCountView));
    }

    @Test
    public void ignoreAllEmptiesTheListAndClearingTheIgnoredListRestoresIt() throws Exception {
        openUpgrades();
        // The same middle entry reads "Ignore all" when nothing is ignored, and clicking it
        // empties both groups and hides the badge.
        assertEquals("Ignore all", menu(R.id.bottom_middle));
        assertEquals(0, page.upgradeGroups[0].size() + page.upgradeGroups[1].size());
        assertEquals(0, badge(home.upgradeCountView));

        // Now the entry opens the ignored list, which holds the four upgrades split 3 to 1.
        menu(R.id.bottom_middle);
        assertEquals(3, page.ignoredGroups[0].size());
        assertEquals(1, page.ignoredGroups[1].size());
        // Restoring all ignored brings back every pending upgrade.
        assertEquals("Restore all ignored", menu(R.id.op_left));
        assertEquals(UPGRADES, pending());
        assertEquals(4, page.upgradeGroups[0].size() + page.upgradeGroups[1].size());
    }

    @Test
    public void updateAllQueuesEveryUpgrade() throws Exception {
        openUpgrades();
        assertEquals("Update all", menu(R.id.bottom_left));
        // Confirming the dialog queues a download for every upgrade, keyed by package and version.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
        for (String upgrade : UPGRADES) {
            // Each "package:version" entry is split at the colon to give findDownload its two
            // keys.
            assertNotNull(upgrade, store.findDownload(upgrade.split(":")[0], Integer.parseInt(upgrade.split(":")[1])));
        }
    }

    @Test
    public void rowButtonAndBatchModeQueueOnlyTheChosenUpgrades() throws Exception {
        openUpgrades();
        // The row's own button queues just that upgrade.
        LocalAppManagerTest.row(list, 0, row(page.upgradeGroups[0], "com.redline.street")).findViewById(R.id.buttonArea).performClick();
        assertNotNull(store.findDownload("com.redline.street", 25));

        menu(R.id.bottom_right);
        // The right menu entry switches the page into batch mode.
        assertEquals(ListMode.batch, page.pageMode);
        // In batch mode the bottom bar's left button selects all four upgrades.
        home.contentContainer.findViewById(R.id.bottom_left).performClick();
        assertEquals(4, page.selectedApps.size());
        // Clicking Photo Editor's row in batch mode removes it from the selection.
        LocalAppManagerTest.rowMenu(list, row(page.upgradeGroups[0], "com.brightleaf.photoeditor"), 0);
        assertFalse(page.selectedApps.containsKey("com.brightleaf.photoeditor"));
        // The right button queues only what is still selected; Street Racer was already queued by
        // its row button.
        home.contentContainer.findViewById(R.id.bottom_right).performClick();
        assertNotNull(store.findDownload("com.talkbox.chat", 60));
        assertNotNull(store.findDownload("com.lenscraft.camera", 31));
        assertNull(store.findDownload("com.brightleaf.photoeditor", 23));
    }

    @Test
    public void aDragThatStartsOnARowScrollsTheList() throws Exception {
        openUpgrades();
        View last = list.getChildAt(list.getChildCount() - 1);
        float y = last.getTop() + last.getHeight() / 2f;
        // A press on a row is not taken by the list, so the row can still receive it.
        assertFalse(list.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, y, 0)));
        // A move of 100 px from that press is intercepted, so the list scrolls instead of the row
        // reacting.
        assertTrue(list.onInterceptTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, y - 100, 0)));
    }

    @Test
    public void packageAddedAtTheNewVersionClearsItsUpgradeRow() throws Exception {
        openUpgrades();
        // Installing version 25, the server's newest, clears the row and the stored upgrade and
        // records 25 as the local version.
        added("com.redline.street", "Street Racer", 25);
        assertEquals(-1, row(page.upgradeGroups[0], "com.redline.street"));
        assertNull(store.findUpgrade("com.redline.street"));
        assertEquals(25, store.findLocalApp("com.redline.street").mVersion);
        assertEquals(3, badge(home.upgradeCountView));
    }

    @Test
    public void notificationTellsTheUpgradesOnlyWithNoActivityStartedAndPushNofiyOn() throws Exception {
        // Runs the services started so far; the notification is tested only while they are
        // running.
        AppRun.runStartedServices();
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        added("com.redline.street", "Street Racer", 25);
        // After Street Racer's install three upgrades remain, and the notification with id 3000
        // says so.
        Notification notification = shadowOf(nm).getNotification(3000);
        assertEquals("3 app updates available", shadowOf(notification).getContentText().toString());
        // Tapping the notification opens subTab 1.
        assertEquals(1, shadowOf(notification.contentIntent).getSavedIntent().getIntExtra("subTab", -1));

        // Cancels all notifications, so the absence checked at the end belongs to the two installs
        // that follow.
        nm.cancelAll();
        // With pushNofiy off, installing Chat Master must not notify.
        AppPrefs.getInstance().setBoolean(SettingKey.pushNofiy, false);
        try {
            added("com.talkbox.chat", "Chat Master", 60);
        } finally {
            AppPrefs.getInstance().setBoolean(SettingKey.pushNofiy, true);
        }
        // With an activity started, the next install must not notify either, though the count
        // drops again.
        home = AppRun.start(HomeActivity.class, null);
        added("com.brightleaf.photoeditor", "Photo Editor Master", 23);
        assertEquals(Set.of("com.lenscraft.camera:31"), pending());
        assertNull(shadowOf(nm).getNotification(3000));
    }
}
