/*
 * Supplies optional extra headers for a given SyncMode, or null when it has none.
 */
package app.tracker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;

public interface HeaderProvider {
    @Nullable
    HashMap<String, String> getHeaders(@NonNull SyncMode mode);
}
