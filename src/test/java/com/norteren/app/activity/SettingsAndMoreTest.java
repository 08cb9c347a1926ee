/*
 * Drives the settings page, the More page and home's lifecycle through real clicks and touch
 * events, then checks what reached AppPrefs, the started-activity queue, toasts and the temp
 * folder. Each test starts its own HomeActivity and reaches tab 4's pages through Tab4.open. Work
 * that finishes in the background is awaited with AppRun.until on a visible effect before anything
 * is asserted.
 */
package com.norteren.app.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.norteren.app.AppRun;
import com.norteren.app.R;
import com.norteren.app.ui.AbstractPageView;
import com.norteren.app.ui.ToggleView;
import com.norteren.app.util.AppPrefs;
import com.norteren.app.util.DeviceUtils;
import com.norteren.app.util.SettingKey;
import com.umeng.fb.ui.SendFeedback;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Settings, the More page with feedback, the client's own update and the cache cleaner. */
@RunWith(RobolectricTestRunner.class)
public class SettingsAndMoreTest {
    /**
     * The application supplies string resources and the shadow that records started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Reads the checked state of a ToggleView inside the given page's view tree.
     */
    private static boolean checked(AbstractPageView page, int toggle) {
        return ((ToggleView) page.rootView.findViewById(toggle)).getChecked();
    }

    @Test
    public void toggleIsStoredAndShownOnANewSettingsPage() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        AbstractPageView settings = Tab4.open(home, R.id.home_download_config);
        // The mute toggle must start off, or the tap below would prove nothing.
        assertFalse(checked(settings, R.id.pro_togglemute));

        // a tap on the toggle's right end, as the window hands a finger's touch on
        View mute = settings.rootView.findViewById(R.id.pro_togglemute);
        // The touch is built in screen coordinates and then shifted into the view's own
        // coordinates, which dispatchTouchEvent expects. If the view sits at (100, 200) and is 80
        // by 40, the point (178, 220) becomes (78, 20): 2 px inside the right end, halfway down.
        int[] at = new int[2];
        mute.getLocationOnScreen(at);
        for (int action : new int[] { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP }) {
            MotionEvent tap = MotionEvent.obtain(0, 0, action, at[0] + mute.getWidth() - 2, at[1] + mute.getHeight() / 2f, 0);
            tap.offsetLocation(-at[0], -at[1]);
            mute.dispatchTouchEvent(tap);
        }
        // The preference is written during the tap itself, before the page is left.
        assertTrue(AppPrefs.getInstance().getBoolean(SettingKey.audioWhenDownOK, false));

        // Pressing back pops the settings page, so reopening it builds a new page that can only
        // get its state from the stored preference.
        home.pages[4].doBackPressed();
        assertTrue(checked(Tab4.open(home, R.id.home_download_config), R.id.pro_togglemute));
    }

    @Test
    public void rootInstallStaysOffWhenPmFails() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        AbstractPageView settings = Tab4.open(home, R.id.home_download_config);
        settings.rootView.findViewById(R.id.pro_rootinstall).performClick();

        // Confirming the dialog starts the install attempt, and its failure is reported through a
        // toast.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_update).performClick();
        // Waits for the failure toast, because the attempt ends after performClick has returned.
        AppRun.until(() -> app.getString(R.string.setting_rootInstallFailed).equals(ShadowToast.getTextOfLatestToast()));

        // After the failure both the stored preference and the toggle on screen stay off.
        assertFalse(AppPrefs.getInstance().getBoolean(SettingKey.rootInstall, false));
        assertFalse(checked(settings, R.id.pro_rootinstall));
    }

    @Test
    public void newerClientVersionOpensUpdatePageThatOpensTheDownloadUrl() throws Exception {
        AppRun.start(HomeActivity.class, null);
        // The client's own version check runs in the background at start-up, so the test waits
        // until it has queued an activity start.
        AppRun.until(() -> shadowOf(app).peekNextStartedActivity() != null);

        Activity update = AppRun.next();
        assertTrue(update instanceof UpdateActivity);
        TextView message = update.findViewById(R.id.upgrade_message);
        assertTrue(message.getText().toString().startsWith("Faster downloads"));
        update.findViewById(R.id.upgrade_positive_button).performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        // The download address is the market.url system property followed by /client.apk.
        assertEquals(System.getProperty("market.url") + "/client.apk", browser.getDataString());
    }

    @Test
    public void clientVersionEqualToTheServersOffersNoUpdate() throws Exception {
        // Installed as version 2, the client counts as equal to the server's version, so the check
        // must not offer an update.
        PackageInfo self = app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        self.versionCode = 2;
        shadowOf(app.getPackageManager()).installPackage(self);

        HomeActivity home = (HomeActivity) AppRun.launch(new Intent(app, HomeActivity.class).putExtra("welcome", false));
        // A stored versionInfo shows the check has run; settle then lets anything it queued finish
        // before the assertions.
        AppRun.until(() -> AppPrefs.getInstance().getString(SettingKey.versionInfo) != null);
        AppRun.settle();

        // No started activity means no update page was opened.
        assertNull(shadowOf(app).getNextStartedActivity());
        AbstractPageView more = Tab4.open(home, R.id.home_more_setting);
        assertEquals(android.view.View.GONE, more.rootView.findViewById(R.id.update_badge).getVisibility());
    }

    @Test
    public void feedbackEntryOfTheMorePageOpensTheFeedbackScreen() throws Exception {
        HomeActivity home = AppRun.start(HomeActivity.class, null);
        AbstractPageView more = Tab4.open(home, R.id.home_more_setting);
        // Clears any starts queued at start-up, so the next started activity is the one this click
        // causes.
        shadowOf(app).clearNextStartedActivities();

        // The entry with id update_container is the one that leads to the feedback screen.
        more.rootView.findViewById(R.id.update_container).performClick();

        assertEquals(SendFeedback.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cacheCleanerOnLeavingHomeDeletesOnlyOldImagesAtMostEvery5Days() throws Exception {
        // The temp folder is only used while external storage reports mounted.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class,
                new Intent(app, HomeActivity.class).putExtra("welcome", false)).setup();
        File tmp = new File(DeviceUtils.getTempDir());
        File old = new File(tmp, "old.png");
        File recent = new File(tmp, "recent.png");
        assertTrue(old.createNewFile() && recent.createNewFile());
        // One day is 86,400,000 ms. At 31 and 29 days old, the two files fall on either side of
        // the cleaner's age limit.
        long day = 24L * 3600 * 1000;
        old.setLastModified(System.currentTimeMillis() - 31 * day);
        recent.setLastModified(System.currentTimeMillis() - 29 * day);

        // Leaving home starts the cleaner, which deletes in the background, hence the wait for the
        // old file to go.
        controller.pause().stop().destroy();
        AppRun.until(() -> !old.exists());
        assertTrue(recent.exists());

        // At most every 5 days: leaving home again right away deletes nothing.
        assertTrue(old.createNewFile() && old.setLastModified(System.currentTimeMillis() - 31 * day));
        // A second home is built and torn down at once; inside the 5-day interval the cleaner must
        // skip, so the recreated old file survives.
        Robolectric.buildActivity(HomeActivity.class, new Intent(app, HomeActivity.class).putExtra("welcome", false))
                .setup().pause().stop().destroy();
        AppRun.settle();
        assertTrue(old.exists());
    }
}
