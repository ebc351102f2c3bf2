/*
 * Glide key that pairs an inner key with an int version. The digest gets the inner key's bytes
 * followed by the version, and equality requires both to match.
 */
package key;

import com.bumptech.glide.load.Key;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class VersionedKey implements Key {

    public final int version;

    public final Key key;

    public VersionedKey(int version, Key key) {
        this.version = version;
        this.key = key;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        key.updateDiskCacheKey(messageDigest);
        // ByteBuffer is big-endian by default, so version 1 appends 00 00 00 01; bumping the
        // version changes the disk key while the inner key stays the same.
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
        return Util.hashCode(key, version);
    }
}
