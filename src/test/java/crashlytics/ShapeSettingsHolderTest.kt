/*
 * Exercises ShapeSettingsHolder under Robolectric in three uses, each on a fresh instance. The
 * first builds settings from a JSON object with an AppHelpers clock. The second answers a player's
 * DRM questions for a Format, and the third parses a date from a data stream. The settings tests
 * show which fields come straight from the JSON and which take defaults. They also show how expiry
 * is found when expires_at is missing, and that a missing features object throws JSONException.
 */
package crashlytics

import android.app.Application
import android.net.Uri
import androidx.media3.common.DrmInitData
import app.core2.AppHelpers
import androidx.media3.common.Format
import androidx.media3.datasource.ByteArrayDataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DataSourceInputStream
import androidx.media3.exoplayer.drm.DrmSession
import androidx.media3.exoplayer.drm.UnsupportedDrmException
import org.json.JSONException
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.UUID

/** The grab-bag's roles: crash-report settings read from JSON, the player's "no DRM" session manager, a date parser. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShapeSettingsHolderTest {
    /**
     * This is the clock passed to every buildFromJson call in this class.
     */
    private val clock = AppHelpers(0)

    @Test
    fun settingsFromJsonTakeTheGivenValuesAndDefaultTheRest() {
        val json = JSONObject(
            """{"cache_duration": 60, "session": {"max_custom_exception_events": 3},
               "features": {"collect_anrs": true}, "expires_at": 1234}"""
        )
        val settings = ShapeSettingsHolder(0).buildFromJson(clock, json)

        // expires_at is used as given, 1234 ms.
        assertEquals(1234L, settings.expiresAtMillis)
        assertEquals(3, settings.sessionData.maxCustomExceptionEvents)
        // collect_reports is absent from features yet reads true, while collect_build_ids, also
        // absent, reads false.
        assertTrue(settings.featureFlagData.collectReports)
        assertTrue(settings.featureFlagData.collectAnrs)
        assertEquals(false, settings.featureFlagData.collectBuildIds)
        // None of the on-demand fields are in the JSON, so 10 per minute, base 1.2 and 60 s steps
        // are all defaults.
        assertEquals(10.0, settings.onDemandUploadRatePerMinute, 0.0)
        assertEquals(1.2, settings.onDemandBackoffBase, 0.0)
        assertEquals(60, settings.onDemandBackoffStepDurationSeconds)
    }

    @Test
    fun withoutExpiryTheSettingsLastTheCacheDurationAndWithoutSessionEightEvents() {
        val before = System.currentTimeMillis()
        val settings = ShapeSettingsHolder(0).buildFromJson(clock, JSONObject("""{"cache_duration": 60, "features": {}}"""))
        // With no expires_at, expiry is the current time plus cache_duration: 60 s, or 60000 ms.
        // Times taken before and after the call bracket it to allow for the clock moving.
        assertTrue(settings.expiresAtMillis >= before + 60_000 && settings.expiresAtMillis <= System.currentTimeMillis() + 60_000)
        // With no session object, the maximum number of custom exception events is 8.
        assertEquals(8, settings.sessionData.maxCustomExceptionEvents)
    }

    @Test(expected = JSONException::class)
    fun settingsWithoutFeaturesAreRefused() {
        ShapeSettingsHolder(0).buildFromJson(clock, JSONObject("{}"))
    }

    @Test
    fun protectedFormatsGetAnUnsupportedSchemeSessionAndClearOnesNone() {
        val manager = ShapeSettingsHolder(0)
        // A format with no DrmInitData counts as clear: crypto type 0 and no session.
        val clear = Format.Builder().build()
        val protected = Format.Builder()
            .setDrmInitData(DrmInitData(DrmInitData.SchemeData(UUID.randomUUID(), "video/mp4", byteArrayOf(1))))
            .build()

        assertEquals(0, manager.getCryptoType(clear))
        assertEquals(1, manager.getCryptoType(protected))
        assertNull(manager.acquireSession(null, clear))
        // Protected content gets a session rather than null. The session is already in the error
        // state, with error code 6001 and a cause reporting an unsupported scheme.
        val session = manager.acquireSession(null, protected)!!
        assertEquals(DrmSession.STATE_ERROR, session.state)
        assertEquals(6001, session.error!!.errorCode)
        assertEquals(UnsupportedDrmException.REASON_UNSUPPORTED_SCHEME, (session.error!!.cause as UnsupportedDrmException).reason)
    }

    @Test
    fun aDateIsParsedFromTheFirstLineOnly() {
        // One second past the epoch in UTC is 1000 ms; the text after the newline does not change
        // the result.
        val bytes = "1970-01-01T00:00:01Z\nignored".toByteArray()
        val stream = DataSourceInputStream(ByteArrayDataSource(bytes), DataSpec(Uri.EMPTY))
        assertEquals(1000L, ShapeSettingsHolder(0).parse(Uri.EMPTY, stream))
    }
}
