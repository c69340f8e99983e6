/*
 * Listener for timer ticks carrying a long time, for resets, and for optional JSON data.
 */
package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface TimerListener {
    void onTick(long time);

    void onReset();

    void onData(@Nullable JSONObject json);
}
