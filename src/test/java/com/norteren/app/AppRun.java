/*
 * Static helpers that play the Android system's part in Robolectric tests. Time moves only through
 * step, which advances the main looper's clock and sleeps briefly so real threads can run; until
 * and settle repeat it. mountSdCard and announce settle after their broadcast so the receivers can
 * finish. start chains the helpers: it creates the started services, launches the launcher
 * activity, then follows each started activity until one of the wanted type is live.
 */
package com.norteren.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageStats;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

/** Drives the app under Robolectric as the system would: services, started activities, loopers. */
public final class AppRun {
    private AppRun() {
    }

    /** Runs the main looper and lets background tasks work until done holds (at most 20 s). */
    public static void until(BooleanSupplier done) {
        // The deadline is checked before every step, so a condition that never holds fails the
        // test with "timed out waiting" instead of hanging it.
        long end = System.nanoTime() + Duration.ofSeconds(20).toNanos();
        while (!done.getAsBoolean()) {
            assertTrue("timed out waiting", System.nanoTime() < end);
            step();
        }
    }

    /** Runs the main looper and the background tasks for a while. */
    public static void settle() {
        // 30 steps advance the looper clock by 1.5 s and sleep about 0.45 s of real time.
        for (int i = 0; i < 30; i++) step();
    }

    private static void step() {
        // The clock moves 50 ms at a time so delayed posts fire in order. The real sleep gives
        // background threads time between steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        try {
            Thread.sleep(15);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Mounts an SD card as on the devices the app was made for: under a ".../sdcard" path, which
     * the download thread's space check looks for, with 400 MB free; the phone's own /data has as much.
     */
    public static File mountSdCard() throws IOException {
        // 100000 blocks at ShadowStatFs' 4096-byte block size give 409600000 bytes, about 400 MB,
        // for total, free and available space alike. /data is created on the host file system if
        // it is not there.
        ShadowStatFs.registerStats(Files.createDirectories(Paths.get("/data")).toFile(), 100000, 100000, 100000);
        // Each call makes a new temp directory with an sdcard child, so the path ends in "sdcard"
        // and holds no files from earlier calls.
        File card = Files.createDirectories(Files.createTempDirectory("card").resolve("sdcard")).toFile();
        ShadowEnvironment.setExternalStorageDirectory(card.toPath());
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats(card, 100000, 100000, 100000);
        // The mounted broadcast lets the app's receivers react as they would on a device, and
        // settle gives them time to run.
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.fromFile(card)));
        settle();
        return card;
    }

    /** The text of the TextView with the given id under root. */
    public static String text(View root, int id) {
        // A missing id gives a NullPointerException, and a view that is not a TextView gives a
        // ClassCastException.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Creates the services the app asked to start. */
    public static void runStartedServices() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The queue of started services is drained. Each service only gets create(), so onCreate
        // runs but onStartCommand does not.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class), intent).create();
        }
    }

    /** Installs (or replaces) a launchable package of sizeMb MB whose APK file dates from date. */
    public static void install(Context context, String pkg, String label, int version, int flags, int sizeMb, String date) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.versionCode = version;
        // Example: version 52 gives "5.2" and version 123 gives "12.3".
        info.versionName = version / 10 + "." + version % 10;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        info.applicationInfo.nonLocalizedLabel = label;
        info.applicationInfo.flags = ApplicationInfo.FLAG_INSTALLED | flags;
        File apk = new File(context.getFilesDir(), pkg + ".apk");
        try {
            apk.createNewFile();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // date must be in ISO yyyy-MM-dd form; the file gets midnight UTC of that day as its time.
        apk.setLastModified(LocalDate.parse(date).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
        info.applicationInfo.sourceDir = apk.getPath();
        PackageStats stats = new PackageStats(pkg);
        // The shift multiplies by 1048576 in int arithmetic, so 1 gives 1048576 bytes, and sizeMb
        // must stay below 2048 to avoid overflow.
        stats.codeSize = sizeMb << 20;
        shadowOf(context.getPackageManager()).addPackage(info, stats);
        // An activity named pkg.Main with a MAIN/LAUNCHER filter makes the package launchable, and
        // its launch intent resolves to that class.
        ComponentName main = new ComponentName(pkg, pkg + ".Main");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(main);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(main, filter);
    }

    /** Installs a launchable package and tells the running app, as the system does. */
    public static void installAndAnnounce(String pkg, int version) {
        install(RuntimeEnvironment.getApplication(), pkg, pkg, version, 0, 1, "2013-06-01");
        announce(pkg);
    }

    /** Tells the running app that a package was added, as the system does after an install. */
    public static void announce(String pkg) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
        settle();
    }

    /** Launches the activity an intent names, as the system would. */
    public static Activity launch(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Launches the next activity the app started, or returns null. */
    public static Activity next() throws ClassNotFoundException {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    /**
     * Starts the app, with its SD card mounted, from the manifest's launcher intent and follows
     * the activities it starts until one of the given type is up; extras go on the launch intent.
     */
    public static <T extends Activity> T start(Class<T> type, Intent extras) throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // Unlike mountSdCard, this only marks storage as mounted: no stats are registered and no
        // broadcast is sent.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        runStartedServices();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (extras != null) intent.putExtras(extras);
        Activity activity = launch(intent);
        // A finishing activity, such as a start-up page that has moved on, does not count as
        // reached. Each round settles first so the activity can start the next one, and the test
        // fails when none was started.
        while (!type.isInstance(activity) || activity.isFinishing()) {
            settle();
            activity = next();
            assertTrue("no activity of " + type, activity != null);
        }
        return type.cast(activity);
    }
}
