package app.holders;

/** The owner of cached entries: a CacheKey matches only keys of an equal owner, and hashes with the owner's id. */
public final class CacheOwner {
    public final Object id;

    public CacheOwner(Object id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CacheOwner && id.equals(((CacheOwner) other).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }
}
