// Stand-in for app.engine.EventCache (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.engine;

/** Event cache; no members are used. */
public class EventCache {
}
