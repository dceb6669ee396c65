package app.billing

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import app.zallavio.support.TaggedHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import purchasecallbacks.PendingTask

/**
 * The billing connection's setup listener (app.zallavio.support.TaggedHolder: context, the connecting client, the
 * BillingManager): a ready connection becomes the manager's client and runs the billing calls that waited for it;
 * a failed one leaves the manager without a client, and the waiting calls run without one.
 */
@RunWith(RobolectricTestRunner::class)
class BillingSetupTest {
    private val manager = BillingManager.getInstance()

    @After
    fun reset() {
        manager.client = null
        manager.pendingTasks = null
        manager.connecting = false
    }

    private fun setUp(ran: MutableList<BillingClient?>): Pair<BillingClient, TaggedHolder> {
        val context = RuntimeEnvironment.getApplication()
        val client = BillingClient.newBuilder(context).build()
        manager.connecting = true
        manager.pendingTasks = arrayListOf(PendingTask { ran.add(it) }, PendingTask { ran.add(it) })
        return client to TaggedHolder(0, context, client, manager, false)
    }

    @Test
    fun readyConnectionRunsTheWaitingCalls() {
        val ran = mutableListOf<BillingClient?>()
        val (client, listener) = setUp(ran)

        listener.onBillingSetupFinished(BillingResult(BillingClient.BillingResponseCode.OK))

        assertSame(client, manager.client)
        assertFalse(manager.connecting)
        assertEquals(listOf(client, client), ran)
        assertTrue(manager.pendingTasks!!.isEmpty())
    }

    @Test
    fun failedConnectionLeavesNoClient() {
        val ran = mutableListOf<BillingClient?>()
        val (_, listener) = setUp(ran)

        listener.onBillingSetupFinished(BillingResult(BillingClient.BillingResponseCode.BILLING_UNAVAILABLE))

        assertNull(manager.client)
        assertFalse(manager.connecting)
        assertEquals(listOf<BillingClient?>(null, null), ran)
    }
}
