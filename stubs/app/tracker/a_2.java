// Stand-in for the entry point of the ad-conversion tracking SDK that app.tracker belongs to
// (not served), which the app calls as a_2.P0(flag), a_2.R(context, config), a_2.o1().
package app.tracker;

import android.content.Context;

import androidx.annotation.Nullable;

/** Keeps what the app hands over and whether it was started; nothing is sent anywhere. */
public final class a_2 {

    private static volatile boolean flag;
    @Nullable
    private static volatile Context context;
    @Nullable
    private static volatile AppConfig config;
    private static volatile boolean started;

    private a_2() {
    }

    /** Sets the SDK's flag (called with true before init). */
    public static void P0(boolean value) {
        flag = value;
    }

    /** Initialises the SDK with the application context and the config. */
    public static void R(Context ctx, AppConfig appConfig) {
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        config = appConfig;
    }

    /** Starts the SDK; it counts as started only once {@link #R} has run. */
    public static void o1() {
        started = config != null;
    }

    public static boolean getFlag() {
        return flag;
    }

    @Nullable
    public static Context getContext() {
        return context;
    }

    @Nullable
    public static AppConfig getConfig() {
        return config;
    }

    public static boolean isStarted() {
        return started;
    }

    /** Clears all state, for tests that run in one process. */
    public static void resetForTest() {
        flag = false;
        context = null;
        config = null;
        started = false;
    }
}
