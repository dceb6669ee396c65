package app.tasks

import android.os.Looper
import config.RemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication

/** The app's start asks ConfigFetcher for its instance: a remote-config fetch runs at most once in twelve hours. */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class ConfigFetcherTest {

    @Test
    fun appStartFetchesRemoteConfigAtMostEveryTwelveHours() {
        // BaseApplication.onCreate has made the shared fetcher (in a suite, an earlier test's app start may have made
        // it: its fetch then ended with that test's looper, so only the fresh fetch below is checked through)
        val started = ConfigFetcher.instance
        assertNotNull(started)
        assertSame(RemoteConfig, started!!.delegate)

        ConfigFetcher.instance = null
        ConfigFetcher.lastFetchTime = -1L
        val fetcher = ConfigFetcher.getInstance()
        assertSame(RemoteConfig, fetcher.delegate)
        assertEquals(60L, RemoteConfig.configSettings.fetchTimeoutSeconds)
        assertEquals(3600L, RemoteConfig.configSettings.minimumFetchIntervalSeconds)
        assertTrue(fetcher.busy)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(fetcher.busy)
        val fetchedAt = ConfigFetcher.lastFetchTime
        assertTrue(fetchedAt > 0)

        // an hour later: no new fetch
        val hour = 60 * 60 * 1000L
        ConfigFetcher.lastFetchTime = System.currentTimeMillis() - hour
        val recent = ConfigFetcher(0)
        assertNull(recent.delegate)
        assertFalse(recent.busy)

        // thirteen hours later: fetched again
        ConfigFetcher.lastFetchTime = System.currentTimeMillis() - 13 * hour
        val stale = ConfigFetcher(0)
        assertEquals(-1L, ConfigFetcher.lastFetchTime)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(stale.busy)
        assertTrue(ConfigFetcher.lastFetchTime >= fetchedAt)
    }
}
