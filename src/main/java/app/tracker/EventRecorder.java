package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

/**
 * Every method is keyed by a long id and a non-null string. discard carries no JSON, and the JSON
 * in the other two may be null.
 */
public interface EventRecorder {
    void record(long idVersionCode, @NonNull String object, @Nullable JSONObject mapObject);

    void discard(long urlId, @NonNull String urlPath);

    void recordLate(long b, @NonNull String code, @Nullable JSONObject pageName);
}
