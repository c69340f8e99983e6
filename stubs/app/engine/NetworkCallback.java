// Stand-in for app.engine.NetworkCallback (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.engine;

/** Network result callback; no members are used. */
public interface NetworkCallback {
}
