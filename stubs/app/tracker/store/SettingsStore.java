// Stand-in for app.tracker.store.SettingsStore (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.tracker.store;

/** Settings storage; no members are used. */
public interface SettingsStore {
}
