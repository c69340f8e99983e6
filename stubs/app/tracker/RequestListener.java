// Stand-in for app.tracker.RequestListener (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.tracker;

/** Request listener; no members are used. */
public interface RequestListener {
}
