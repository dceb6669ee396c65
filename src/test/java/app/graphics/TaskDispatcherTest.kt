/*
 * Exercises TaskDispatcher in three ways: onResult with an IndexedRunnable that captures the
 * reply, the onCompleted callback that sets AdFlags.enabled, and the static decodeBitmap. tearDown
 * clears the AnalyticsTracker and AdFlags state these tests change, so nothing carries into the
 * next test.
 */
package app.graphics

import androidx.media3.exoplayer.image.ImageDecoderException
import app.events.AnalyticsTracker
import app.ui.util.AdFlags
import editor.input.IndexedRunnable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/** The grab-bag's channel handlers (kinds 26-29), its feature-check callback and its image decode. */
@RunWith(RobolectricTestRunner::class)
class TaskDispatcherTest {
    @After
    fun tearDown() {
        AnalyticsTracker.propertyValues.clear()
        AnalyticsTracker.application = null
        AdFlags.enabled.set(false)
    }

    @Test
    fun propertyCallStoresTheValueAndRepliesEmpty() {
        val reply = IndexedRunnable()
        // Kind 28 takes a name and a value; the value is stored under the name and the reply is a
        // list with one null.
        TaskDispatcher(28).onResult(listOf("level", "2"), reply)
        assertEquals("2", AnalyticsTracker.propertyValues["level"])
        assertEquals(listOf(null), reply.replied)
    }

    @Test
    fun availabilityCallWithoutTheAppRepliesFalse() {
        val reply = IndexedRunnable()
        // With AnalyticsTracker.application left null, kind 26 replies false.
        TaskDispatcher(26).onResult(listOf("placement"), reply)
        assertEquals(listOf(false), reply.replied)
    }

    @Test
    fun featureCallbackSwitchesTheFlagOnAndOff() {
        val callback = TaskDispatcher(0)
        // The flag follows the last value passed, on and then off.
        callback.onCompleted(true)
        assertTrue(AdFlags.enabled.get())
        callback.onCompleted(false)
        assertFalse(AdFlags.enabled.get())
    }

    /**
     * Native graphics mode makes the decode run through the real platform decoder.
     */
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test(expected = ImageDecoderException::class)
    fun bytesThatAreNoImageFailAsDecodeError() {
        val data = byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8)
        // The length is passed first; eight arbitrary bytes are no image, so the decode fails with
        // ImageDecoderException.
        TaskDispatcher.decodeBitmap(data.size, data)
    }
}
