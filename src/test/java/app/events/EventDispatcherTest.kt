/*
 * Uses a fake BackendClient that decodes each outgoing message with the shared MessageClient
 * codec, records the channel with the decoded value, and answers at once with an encoded "ok". One
 * test checks that fetchByType sends the type and runs its callback on that reply; the other
 * checks that AnalyticsTracker.postTypedEvent only sends once the main looper runs.
 */
package app.events

import android.app.Application
import android.os.Looper
import app.messaging.MessageClient
import backend.BackendClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.nio.ByteBuffer

/** The analytics bridge sends its messages over the channel client and runs the callback on the reply. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EventDispatcherTest {
    /**
     * JUnit builds a new test instance for each test, so this list starts empty in each.
     */
    private val sent = mutableListOf<Pair<String, Any?>>()
    private val codec = MessageClient.getSharedInstance()
    private val client = object : BackendClient {
        // The reply is invoked before send returns, so callbacks run synchronously inside the
        // call.
        override fun send(channel: String, message: ByteBuffer?, reply: ((ByteBuffer?) -> Unit)?) {
            sent.add(channel to codec.decodeMessage(message))
            reply?.invoke(codec.encodeMessage("ok"))
        }
    }

    @Test
    fun fetchByTypeSendsTheTypeAndCallsBack() {
        var called = false
        EventDispatcher(client).fetchByType("install", { called = true })
        // The callback has already run because the fake replies synchronously.
        assertTrue(called)
        // The message decodes to ["install"], so the type is sent inside a list.
        assertEquals("[\"install\"]", sent.single().second.toString())
    }

    @Test
    fun typedEventIsPostedOnTheMainLooper() {
        AnalyticsTracker.dispatcher = EventDispatcher(client)
        try {
            AnalyticsTracker.postTypedEvent("referrer", "[{\"a\":1}]")
            // Nothing is sent before the looper runs, so the event is posted rather than sent
            // directly.
            assertTrue(sent.isEmpty())
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals("referrer" to "[{\"a\":1}]", sent.single())
        } finally {
            // The dispatcher is shared static state and is cleared for later tests.
            AnalyticsTracker.dispatcher = null
        }
    }
}
