package key;

import cache.CacheKey;

import util.HashUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

/**
 * Wraps a key with an int version, so changing only the version yields a different cache key.
 */
public final class VersionedKey implements CacheKey {

    public final int version;

    public final CacheKey key;

    public VersionedKey(int version, CacheKey key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        // The wrapped key goes first, then the version as 4 big-endian bytes (1 adds 00 00 00 01).
        // Swapping the order changes every digest.
        key.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(version).array());
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof VersionedKey) {
            VersionedKey that = (VersionedKey) other;
            return version == that.version && key.equals(that.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return HashUtil.hash(version, key);
    }
}
