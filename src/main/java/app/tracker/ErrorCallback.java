/*
 * Callback that receives an error, identified by a non-null id, with an optional Throwable.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface ErrorCallback {
    void onError(@NonNull String id, @Nullable Throwable throwable);
}
