/*
 * Recorder told, for each numeric id and name, to record JSON data, discard it, or record it late.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventRecorder {
    void record(long id, @NonNull String name, @Nullable JSONObject data);

    void discard(long id, @NonNull String name);

    void recordLate(long id, @NonNull String name, @Nullable JSONObject data);
}
