/*
 * Keyed reference cache contract whose lock and unlock let callers guard several calls together.
 */
package app.cache2;

public interface ReferenceCache {
    Object get2(Object action);

    void insert(Object action, Object reference);

    void lock();

    void put(Object action, Object reference);

    void trimToSize(int maxSize);

    void unlock();
}
