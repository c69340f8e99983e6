// Stand-in for com.bytedance.applog.oneid.IDBindCallback (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package com.bytedance.applog.oneid;

/** Id binding callback; no members are used. */
public interface IDBindCallback {
}
