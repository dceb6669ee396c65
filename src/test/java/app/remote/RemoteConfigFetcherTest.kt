package app.remote

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RemoteConfigFetcherTest {

    @Test
    fun fetchStartsOnlyWhenTheLastOneIsOlderThanTwelveHours() {
        val hour = 60 * 60 * 1000L
        val recent = System.currentTimeMillis() - hour
        RemoteConfigFetcher.lastFetchTime = recent
        assertFalse(RemoteConfigFetcher().busy)
        assertEquals(recent, RemoteConfigFetcher.lastFetchTime)

        RemoteConfigFetcher.lastFetchTime = System.currentTimeMillis() - 13 * hour
        assertTrue(RemoteConfigFetcher().busy)
        assertEquals(-1L, RemoteConfigFetcher.lastFetchTime)
    }
}
