/*
 * Delivers a result wrapped in an immutable Payload that holds an optional message; onResult is
 * marked as callable from any thread.
 */
package app.tracker;

import androidx.annotation.AnyThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ResultCallback {
    final class Payload {
        @Nullable public final String message;

        public Payload(@Nullable String message) {
            this.message = message;
        }
    }

    @AnyThread
    void onResult(@NonNull Payload payload);
}
