/*
 * Caches references weakly under long keys taken from boxed Long actions, in a LongHashMap guarded
 * by one ReentrantLock. put takes and releases the lock itself, while insert relies on the caller
 * having bracketed it with lock() and unlock(). get2 and trimToSize take no lock.
 */
package app.cache2;

import pathprovider.LongHashMap;

import app.signal.TimestampedPair;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.locks.ReentrantLock;

public final class WeakReferenceCache implements ReferenceCache {
    public final ReentrantLock lock;
    public final LongHashMap map;

    public WeakReferenceCache() {
        // The map's capacity, threshold and 16-slot entry table are assigned directly after
        // construction, before the map is stored.
        LongHashMap cache = new LongHashMap(5);
        cache.capacity = 16;
        cache.threshold = 21;
        cache.entries = new TimestampedPair[16];
        this.map = cache;
        this.lock = new ReentrantLock();
    }

    // Callers hold the lock themselves (see lock()/unlock()).
    @Override
    public final void insert(Object action, Object reference) {
        // A non-Long action fails the cast with ClassCastException, and a null one fails unboxing
        // with NullPointerException.
        long key = ((Long) action).longValue();
        WeakReference weakReference = new WeakReference<>(reference);
        this.map.put(key, weakReference);
    }

    @Override
    public final Object get2(Object action) {
        long key = ((Long) action).longValue();
        Reference entry = (Reference) this.map.get(key);
        // Returns null both for an absent key and for a reference whose target has already been
        // collected.
        return entry != null ? entry.get() : null;
    }

    @Override
    public final void trimToSize(int maxSize) {
        // Asks for room for five thirds of maxSize, so 30 gives 50; integer division rounds down,
        // so 4 gives 6.
        this.map.ensureCapacity((maxSize * 5) / 3);
    }

    @Override
    public final void lock() {
        this.lock.lock();
    }

    @Override
    public final void put(Object action, Object reference) {
        long key = ((Long) action).longValue();
        this.lock.lock();
        try {
            this.map.put(key, new WeakReference<>(reference));
        } finally {
            this.lock.unlock();
        }
    }

    @Override
    public final void unlock() {
        this.lock.unlock();
    }
}
