/*
 * Receives a response either as a nullable string or as a nullable JSON object.
 */
package app.tracker;

import androidx.annotation.Nullable;

import org.json.JSONObject;

public interface ResponseCallback {
    void onMessage(@Nullable String data);

    void onPayload(@Nullable JSONObject json);
}
