// Stand-in for app.tracker.SecurityConfig (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.tracker;

/** Security settings; no members are used. */
public class SecurityConfig {
}
