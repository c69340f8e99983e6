// Stand-in for app.engine.EncryptedStore (the ad-conversion tracking SDK that app.tracker belongs to, not served).
package app.engine;

import app.crypto.KeyProvider;

/** A key provider wrapping another one, with a suffix; it only keeps both. */
public class EncryptedStore implements KeyProvider {

    private final KeyProvider keyProvider;
    private final String suffix;

    public EncryptedStore(KeyProvider keyProvider, String suffix) {
        this.keyProvider = keyProvider;
        this.suffix = suffix;
    }
}
