// Stand-in for app.tracker.callback.SendCallback (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.tracker.callback;

/** Send result callback; no members are used. */
public interface SendCallback {
}
