// Stand-in for com.bytedance.applog.alink.IALinkListener (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package com.bytedance.applog.alink;

/** Deep-link listener; no members are used. */
public interface IALinkListener {
}
