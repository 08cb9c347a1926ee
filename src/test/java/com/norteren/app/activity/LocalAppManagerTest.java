/*
 * Covers tab 4's installed-app manager. The Device application installs six packages before its
 * parent's onCreate runs, so the start-up scan already sees them. Each test registers external
 * storage stats, opens the manager page through Tab4.open, and waits until the four user apps have
 * sizes. The tests then check grouping, the three sort orders, the row buttons, the row popup
 * menu, and the storage footer, which is refreshed after new stats are registered.
 */
package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.norteren.app.AppRun.text;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.norteren.app.AppRun;
import com.norteren.app.TestJKApp;
import com.norteren.app.R;
import com.norteren.app.pojo.LocalAppPOJO;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowStatFs;

/** Tab 4's installed-apps manager, filled at start-up from the packages of the phone. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LocalAppManagerTest.Device.class)
public class LocalAppManagerTest {

    /** The phone: its packages are installed before the app's process starts, whose InitTask scans them at once. */
    public static class Device extends TestJKApp {
        @Override
        public void onCreate() {
            AppRun.install(this, "com.brightleaf.photoeditor", "Photo Editor Master", 20, 0, 3, "2013-05-14");
            AppRun.install(this, "com.talkbox.chat", "Chat Master", 52, 0, 9, "2013-01-30");
            AppRun.install(this, "org.openbits.units", "Unit Converter", 14, 0, 1, "2012-11-30");
            AppRun.install(this, "com.redline.street", "Street Racer", 21, 0, 20, "2013-03-01");
            // FLAG_SYSTEM puts Camera Master alone in the system group.
            AppRun.install(this, "com.lenscraft.camera", "Camera Master", 30, ApplicationInfo.FLAG_SYSTEM, 5, "2013-05-20");
            // The user group still holds exactly four apps, so this package without a dot is
            // listed in neither group.
            AppRun.install(this, "nodot", "No Dot", 1, 0, 1, "2013-01-01");
            // Called last, so the packages already exist when the parent's start-up scan runs.
            super.onCreate();
        }
    }

    /** The view the list's adapter makes for a child row. */
    static View row(ExpandableListView list, int group, int child) {
        // Passes isLastChild false and a null convertView, so each call returns a fresh, freshly
        // bound child view.
        return list.getExpandableListAdapter().getChildView(group, child, false, null, list);
    }

    /** Taps child row of group 0, then (unless 0) the entry with the given id in the popup that opens. */
    static void rowMenu(ExpandableListView list, int child, int entry) {
        // The flat position is 1 + child because group 0's header takes position 0 and its
        // children follow it; this works only for group 0.
        list.performItemClick(row(list, 0, child), 1 + child, 0);
        AppRun.settle();
        if (entry == 0) return;
        // The entries are looked up by the R.string ids the callers pass, inside the last popup
        // window opened.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(entry).performClick();
        AppRun.settle();
    }

    private HomeActivity home;
    private AppManagePage page;
    private ExpandableListView list;

    @Before
    public void openInstalledApps() throws Exception {
        // Robolectric's ShadowStatFs uses 4096-byte blocks, so 1 << 19 available blocks give 2^19
        // × 4096 = 2 GiB free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 19, 1 << 19);
        home = AppRun.start(HomeActivity.class, null);
        page = (AppManagePage) Tab4.open(home, R.id.home_app_local_manager);
        list = page.rootView.findViewById(R.id.app_list);
        // sizes come from the package manager after the scan; the list is sorted by size, smallest first
        AppRun.until(() -> page.userApps.size() == 4 && ((LocalAppPOJO) page.userApps.get(0)).mSize > 0);
    }

    private void assertUserApps(String... names) {
        List<String> shown = new ArrayList<>();
        for (Object app : page.userApps) shown.add(((LocalAppPOJO) app).mName.toString());
        assertEquals(List.of(names), shown);
    }

    @Test
    public void installedAppsAreGroupedWithSizeAndPlaceAndSortByNameSizeAndTime() {
        // By default the list is ordered smallest first by the sixth install argument: 1, 3, 9,
        // 20.
        assertUserApps("Unit Converter", "Photo Editor Master", "Chat Master", "Street Racer");
        assertEquals("Camera Master", ((LocalAppPOJO) page.sysApps.get(0)).mName.toString());
        assertEquals("System apps (1)", text(list.getExpandableListAdapter().getGroupView(1, true, null, list), R.id.name));
        View street = row(list, 0, 3);
        assertEquals("Street Racer", text(street, R.id.label));
        // Street Racer's sixth install argument, 20, is shown as 20.00M.
        assertEquals("20.00M", text(street, R.id.top_label));
        assertEquals("Phone", text(street, R.id.loc_sign));

        page.rootView.findViewById(R.id.item_sort_name).performClick();
        assertUserApps("Chat Master", "Photo Editor Master", "Street Racer", "Unit Converter");
        page.rootView.findViewById(R.id.item_sort_size).performClick();
        // The size button gives 20, 9, 3, 1, the reverse of the start-up order.
        assertUserApps("Street Racer", "Chat Master", "Photo Editor Master", "Unit Converter");
        page.rootView.findViewById(R.id.item_sort_time).performClick();
        // The time sort puts the newest first: 2013-05-14, 2013-03-01, 2013-01-30, 2012-11-30.
        assertUserApps("Photo Editor Master", "Street Racer", "Chat Master", "Unit Converter");
    }

    @Test
    public void rowButtonUninstallsAUserAppAndOpensASystemApp() {
        // Group 0, child 0 is Unit Converter, the smallest app. Its button starts the uninstall
        // for a result with request code 20.
        row(list, 0, 0).findViewById(R.id.btn_user_application).performClick();
        IntentForResult uninstall = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_DELETE, uninstall.intent.getAction());
        assertEquals("package:org.openbits.units", uninstall.intent.getDataString());
        assertEquals(20, uninstall.requestCode);

        // For the system app, the same button launches the app instead of removing it.
        row(list, 1, 0).findViewById(R.id.btn_user_application).performClick();
        assertEquals("com.lenscraft.camera", shadowOf(home).getNextStartedActivity().getComponent().getPackageName());
    }

    @Test
    public void rowMenuOpensAppInfoWhoseResultRefreshesTheAppAndOpensDetail() {
        // Child 2 in size order is Chat Master; the item_more entry opens its system app-info
        // screen with request code 10.
        rowMenu(list, 2, R.string.item_more);
        IntentForResult settings = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertEquals("package:com.talkbox.chat", settings.intent.getDataString());
        assertEquals(10, settings.requestCode);

        // the user moves the app to the SD card in the system screen and comes back
        AppRun.install(home, "com.talkbox.chat", "Chat Master", 52, LocalAppPOJO.sFlagSdcard, 9, "2013-01-30");
        // Reinstalling with sFlagSdcard changes the package, and the delivered result makes the
        // page read it again.
        shadowOf(home).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // The size is unchanged, so the app keeps index 2 after the refresh.
        AppRun.until(() -> ((LocalAppPOJO) page.userApps.get(2)).isOnSdcard());
        assertEquals("SD card", text(row(list, 0, 2), R.id.loc_sign));

        rowMenu(list, 2, R.string.item_view_detail);
        assertTrue(home.pages[4].getCurrentPage() instanceof AppDetailPage);
    }

    @Test
    public void storageFooterShowsFreeSpaceAndIsRefreshedEvery15Seconds() {
        TextView footer = page.rootView.findViewById(R.id.footer_tip);
        // The text is passed as the failure message. 2 GiB of free space is shown as 2.0G.
        assertTrue(footer.getText().toString(), footer.getText().toString().endsWith("SD card 2.0G"));

        // Halving the available blocks to 2^18 leaves 1 GiB. Advancing the main looper by 15
        // seconds runs the periodic footer refresh.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1 << 20, 1 << 18, 1 << 18);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15));
        assertTrue(footer.getText().toString().endsWith("SD card 1.0G"));
    }
}
