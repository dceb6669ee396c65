/*
 * Pairs a MutexLock with an optional, mutable DependencySubscriber; equality, hashing and text use
 * both fields.
 */
package app.session

import semaphore.MutexLock
import subscribers.DependencySubscriber

class Dependency(val mutex: MutexLock) {
    var subscriber: DependencySubscriber? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Dependency) return false
        if (mutex != other.mutex) return false
        if (subscriber != other.subscriber) return false
        return true
    }

    /**
     * Changing subscriber changes the hash, so an instance stored in a hash set must not be
     * mutated there.
     */
    override fun hashCode(): Int = mutex.hashCode() * 31 + (subscriber?.hashCode() ?: 0)

    override fun toString(): String = "Dependency(mutex=$mutex, subscriber=$subscriber)"
}
