// Stand-in for app.tracker.ServerConfig (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.tracker;

/** Which report server to use, by type; it only keeps the type (no address is ever contacted). */
public class ServerConfig {

    private final int type;

    private ServerConfig(int type) {
        this.type = type;
    }

    public static ServerConfig create(int type) {
        return new ServerConfig(type);
    }

    public int getType() {
        return type;
    }
}
