// Stand-in for app.tracker.ServerConfig (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.tracker;

/** Which report server to use, by type (no address is ever contacted). */
public class ServerConfig {

    private ServerConfig() {
    }

    public static ServerConfig create(int type) {
        return new ServerConfig();
    }
}
