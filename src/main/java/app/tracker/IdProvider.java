/*
 * Source of a device id value and an open id, either of which may be null.
 */
package app.tracker;

import androidx.annotation.Nullable;

public interface IdProvider {
    @Nullable
    String getDeviceIdValue();

    @Nullable
    String getOpenId();
}
