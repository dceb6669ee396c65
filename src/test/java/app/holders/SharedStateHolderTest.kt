/*
 * Checks SharedStateHolder in two uses: as buckets of items per key that evict by least recent
 * use, and as a first-in first-out queue that is empty before any offer and after the last poll.
 */
package app.holders

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import pool.PoolKey

class SharedStateHolderTest {
    private class Key(val name: String) : PoolKey {
        override fun offer() {}
        override fun toString() = name
    }

    @Test
    fun groupedMapEvictsTheLeastRecentlyTakenKeyFirst() {
        val map = SharedStateHolder(17)
        val a = Key("a")
        val b = Key("b")
        map.addToBucket(a, "a1")
        map.addToBucket(a, "a2")
        map.addToBucket(b, "b1")
        // taking from a makes it the most recently used key
        assertEquals("a2", map.takeItem(a))
        // Since a was just taken from, b is the least recently used key and goes first; once a1 is
        // gone nothing is left, so the third eviction gives null.
        assertEquals("b1", map.evictOldest())
        assertEquals("a1", map.evictOldest())
        assertNull(map.evictOldest())
    }

    @Test
    fun queueHandsItemsBackInOfferOrder() {
        val queue = SharedStateHolder(13)
        assertTrue(queue.isEmpty())
        queue.offer(1)
        queue.offer(2)
        assertEquals(1, queue.poll())
        assertEquals(2, queue.poll())
        assertNull(queue.poll())
        assertTrue(queue.isEmpty())
    }
}
