/*
 * Store for one token, which is set with a non-null value and read back as possibly null.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface TokenStore {
    void setToken(@NonNull String token);

    @Nullable String getToken();
}
