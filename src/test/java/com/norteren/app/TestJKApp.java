/*
 * Resets the app's static state around JKApp.onCreate so each test starts as a new process would.
 * The singletons and the AppManager2 and AppState statics are cleared before onCreate, so it
 * builds them again, and the event handler map is emptied after it.
 */
package com.norteren.app;

import com.norteren.app.database.AppDataStore;
import com.norteren.app.util.AppPrefs;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * Robolectric runs the app as this class (Test + the manifest's application name): JKApp as it
 * is, started as in a fresh process. The tests of a class share one JVM, and the app keeps its
 * stores and event handlers in static fields that a new process would start without.
 */
public class TestJKApp extends JKApp {
    @Override
    public void onCreate() {
        try {
            // Each listed class must have a static field named instance; otherwise
            // getDeclaredField throws and onCreate fails with an IllegalStateException.
            for (Class<?> type : new Class<?>[] {AppPrefs.class, AppDataStore.class, AppManager2.class, DownloadNotifier.class}) {
                set(type, "instance", null);
            }
            AppManager2.lastInstallPath = null;
            AppManager2.pendingSettingsPackage = null;
            AppState.downloadCount = 0;
            AppState.pendingItems = null;
            AppState.pendingCount = 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
        try {
            Field handlers = EventHandler.class.getDeclaredField("handlersByEvent");
            handlers.setAccessible(true);
            ((Map<?, ?>) handlers.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * setAccessible allows writing private fields, and the null receiver works only because the
     * fields are static.
     */
    private static void set(Class<?> type, String name, Object value) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }
}
