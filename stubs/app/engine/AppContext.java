// Stand-in for app.engine.AppContext (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.engine;

/** Application context provider; no members are used. */
public interface AppContext {
}
