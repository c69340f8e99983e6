// Stand-in for app.engine.ConfigUpdater (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.engine;

import app.tracker.AppConfig;

/** Pushes config changes to a running SDK; there is none here, so it does nothing. */
public final class ConfigUpdater {

    private ConfigUpdater() {
    }

    public static void update(AppConfig config) {
    }
}
