/*
 * Starts MarketServer, mounts the card and creates the started services before the launch, so the
 * first screens load from the local server. follow launches, settles and photographs every
 * activity in a chain of starts, and keeps the last live HomeActivity in home. The click loop
 * looks each name up as an id resource on that home, clicks it and follows whatever the click
 * starts. shot numbers the files across the whole run, so they sort in the order they were taken.
 */
package com.norteren.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.norteren.app.activity.HomeActivity;
import com.norteren.app.activity.LocalAppManagerTest;
import com.norteren.market.MarketServer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (see README): runs the app under Robolectric against the market server
 * replacement, from the manifest's launcher activity on, and saves a PNG of each screen it reaches
 * under target/screens/. -Dtab=0..4 picks the home tab; -Dclicks=id,id,... then clicks those
 * views of the home screen one after another (a list is clicked on its first row). It asserts
 * nothing.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = LocalAppManagerTest.Device.class) // a phone with apps installed, some with upgrades
public class StartApp {
    private final File dir = new File("target/screens");
    private int shot;
    private Activity home;

    @Test
    public void start() throws Exception {
        MarketServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppRun.mountSdCard();
        AppRun.runStartedServices();
        follow(app, AppRun.launch(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())));
        String[] tabs = {"tab_home", "tab_recommend", "tab_catalog", "tab_search", "tab_more"};
        // Example: -Dtab=2 -Dclicks=a,b gives "tab_catalog,a,b". With no clicks the result ends in
        // a comma; split drops trailing empty strings, and the isEmpty check skips inner ones such
        // as in "a,,b". A tab outside 0..4 throws ArrayIndexOutOfBoundsException.
        String clicks = tabs[Integer.getInteger("tab", 0)] + "," + System.getProperty("clicks", "");
        for (String name : clicks.split(",")) {
            if (name.isEmpty()) continue;
            View view = home.findViewById(app.getResources().getIdentifier(name, "id", app.getPackageName()));
            if (view instanceof PullToRefreshBase) view = ((PullToRefreshBase) view).getRefreshableView();
            if (view instanceof AdapterView) {
                AdapterView list = (AdapterView) view;
                // Only a ListView has header rows, and skipping them makes the click land on the
                // first data row.
                int first = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0;
                list.performItemClick(list.getChildAt(first), first, list.getItemIdAtPosition(first));
            } else if (view != null) {
                view.performClick();
            }
            // Passing home makes follow skip the shot taken before settling, so only the settled
            // result of the click is saved.
            follow(app, home);
        }
    }

    /** Saves the activity as launched (if new) and settled, then does so for each activity it starts, until none is started. */
    private void follow(Application app, Activity activity) throws Exception {
        while (activity != null) {
            if (activity != home && !activity.isFinishing()) save(activity); // the start-up page is gone once settled
            settle();
            if (!activity.isFinishing()) save(activity);
            if (activity instanceof HomeActivity && !activity.isFinishing()) home = activity;
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component are implicit ones for the system. They are logged and
            // drained, so only the app's own activities are launched.
            for (; next != null && next.getComponent() == null; next = shadowOf(app).getNextStartedActivity()) {
                System.out.println("system screen (not opened): " + next); // e.g. the package installer
            }
            activity = next == null ? null : AppRun.launch(next);
        }
    }

    /** Lets the main looper and the background tasks run for a while (network loads, delays). */
    private static void settle() throws InterruptedException {
        // The 40 rounds advance the main looper clock by 4 s in all and sleep about 2 s of real
        // time for the background threads.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private void save(Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        // A decor view of width 0 has not been laid out, and createBitmap rejects a width of 0.
        if (root.getWidth() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        dir.mkdirs();
        // Example: a third shot taken of HomeActivity is saved as 03-HomeActivity.png.
        File file = new File(dir, String.format("%02d-%s.png", ++shot, activity.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: " + file);
    }
}
