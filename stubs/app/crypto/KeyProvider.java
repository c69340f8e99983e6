// Stand-in for app.crypto.KeyProvider (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.crypto;

/** Source of encryption keys; no members are used. */
public interface KeyProvider {
}
