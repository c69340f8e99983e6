/*
 * Listener for the start, change and end of a session, each passed optional JSON data.
 */
package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface SessionListener {
    void onStart(@Nullable JSONObject data);

    void onChange(@Nullable JSONObject data);

    void onEnd(@Nullable JSONObject data);
}
