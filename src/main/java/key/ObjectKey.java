package key;

import cache.CacheKey;

import util.Checks;

import java.security.MessageDigest;

/**
 * Equality uses the object's equals/hashCode, but the digest uses its toString(). Objects that
 * differ by equals must also differ in toString, or they share a digest.
 */
public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object object) {
        // Null is rejected here, so later methods dereference object without checks.
        Checks.checkNotNull(object, "Argument must not be null");
        this.object = object;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(STRING_CHARSET_NAME));
    }

    @Override
    public boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            ObjectKey that = (ObjectKey) other;
            return object.equals(that.object);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{" +
                "object=" + object +
                '}';
    }
}
