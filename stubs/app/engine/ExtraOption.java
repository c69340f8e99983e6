// Stand-in for app.engine.ExtraOption (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.engine;

/** Extra init option; no members are used. */
public interface ExtraOption {
}
