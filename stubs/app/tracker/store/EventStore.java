// Stand-in for app.tracker.store.EventStore (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.tracker.store;

/** Event storage; no members are used. */
public interface EventStore {
}
