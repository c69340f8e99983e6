package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Session lifecycle hooks. Each one receives optional JSON that may be null.
 */
public interface SessionListener {
    void onStart(@Nullable JSONObject builder);

    void onChange(@Nullable JSONObject element);

    void onEnd(@Nullable JSONObject data);
}
