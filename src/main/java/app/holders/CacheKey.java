/*
 * Hash key pairing an object with a CacheOwner, plus a volatile validity flag that starts true.
 * Equality needs the same key object (compared by ==) and equal owners; valid affects neither
 * equals nor hashCode, and hashCode requires a non-null key and owner id.
 */
package app.holders;

public final class CacheKey {
    public final Object key;
    public final CacheOwner owner;
    public volatile boolean valid;
    public CacheKey(Object key, CacheOwner owner) {
        this.key = key;
        this.owner = owner;
        this.valid = true;
    }
    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CacheKey)) return false;
        CacheKey that = (CacheKey) other;
        return key == that.key && owner.equals(that.owner);
    }
    @Override
    public final int hashCode() {
        return key.hashCode() + owner.id.hashCode();
    }
}
