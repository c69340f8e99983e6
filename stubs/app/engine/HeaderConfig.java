// Stand-in for app.engine.HeaderConfig (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.engine;

/** Header settings; no members are used. */
public class HeaderConfig {
}
