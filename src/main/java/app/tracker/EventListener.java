/*
 * Listener for named events with optional JSON extras, and for records carrying a category, tag,
 * label, two long values and an extra string.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface EventListener {
    void onEvent(@NonNull String event, @Nullable JSONObject extra);

    void onRecord(@NonNull String category, @NonNull String tag, String label, long value, long extValue, String extra);
}
