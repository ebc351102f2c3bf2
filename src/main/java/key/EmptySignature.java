/*
 * Glide cache key that adds no bytes to the disk cache digest. Equality is object identity, so
 * only the shared INSTANCE compares equal to itself.
 */
package key;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // Contributes nothing to the digest.
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
