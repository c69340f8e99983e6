// Stand-in for com.bytedance.applog.exposure.ViewExposureManager (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package com.bytedance.applog.exposure;

/** View exposure tracking; no members are used. */
public class ViewExposureManager {
}
