/*
 * Tests verifyPurchase and AppUtils.postRequest against a local JDK HttpServer that records each
 * request body and answers with CryptoUtils.encryptAES of a fixed string. setUp sets the app
 * context, marks the device online, and empties both the billing client's test purchases and the
 * stored purchase data. tearDown stops the server, clears AppUtils.serverUrl and clears the test
 * purchases again. The verify helper runs verifyPurchase on the IO dispatcher and pumps the main
 * looper until the job has finished and a result has arrived, or until 15 seconds pass.
 */
package app.workout4

import android.app.Application
import android.os.Looper
import app.helpers.AppUtils
import app.iap2.IapManager
import appcontext.AppContextHolder
import billing.BillingStore
import com.android.billing.data.PurchaseData
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.sun.net.httpserver.HttpServer
import crypto.CryptoUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.InetSocketAddress
import app.connectivity.markOnline

/** Server verification of a purchase: an encrypted POST to the verify server, or the premium gate when that fails. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class VerifyPurchaseTest {
    /**
     * A getter, so each use reads the application of the test that is running.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private var server: HttpServer? = null
    private val bodies = mutableListOf<String>()
    /**
     * A purchased-state record for one product with a token; the verify tests pass it and later
     * put it into the billing client.
     */
    private val purchase = Purchase(
        "{\"packageName\":\"p\",\"productId\":\"sku.yearly\",\"purchaseTime\":1,\"purchaseState\":0,\"purchaseToken\":\"tok\"}",
        "sig"
    )

    @Before
    fun setUp() {
        AppContextHolder.setContext(app)
        markOnline(app)
        BillingClient.clearPurchasesForTest()
        BillingStore.savePurchaseData(PurchaseData(ArrayList()))
    }

    @After
    fun tearDown() {
        server?.stop(0)
        AppUtils.serverUrl = null
        BillingClient.clearPurchasesForTest()
    }

    /** Serves [answer] (encrypted like the app's server) at a local address the setting points to. */
    private fun serve(answer: String) {
        // Port 0 lets the system pick a free port; the real port is read back from address.port
        // when the URL is built.
        val s = HttpServer.create(InetSocketAddress("localhost", 0), 0)
        s.createContext("/") { ex ->
            bodies += ex.requestBody.readBytes().decodeToString()
            // The answer is encrypted with the same context the test later decrypts with, so
            // decryptAES can reverse it.
            val out = CryptoUtils.encryptAES(app, answer).toByteArray()
            // The declared length is the byte count of the encrypted answer, which matches what is
            // written next.
            ex.sendResponseHeaders(200, out.size.toLong())
            ex.responseBody.use { it.write(out) }
        }
        s.start()
        server = s
        // The URL is set only after the server has started, so no request is sent before anything
        // is listening.
        AppUtils.serverUrl = "http://localhost:${s.address.port}/verify"
    }

    private fun verify(): VerifyResult? {
        var result: VerifyResult? = null
        // The callback may post to the main thread, which is why the loop below keeps idling the
        // main looper.
        val job = CoroutineScope(Dispatchers.IO).launch { verifyPurchase(purchase, app) { result = it } }
        val end = System.currentTimeMillis() + 15_000
        // The loop waits for both the finished job and the callback; on timeout result stays null,
        // and the caller's assertEquals fails.
        while ((!job.isCompleted || result == null) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result
    }

    @Test
    fun postGoesToTheServerTheSettingNames() {
        // Before serve sets a URL, the call returns an empty string instead of an answer.
        assertEquals("", AppUtils.postRequest(app, "", "a=1"))
        serve("{\"data\":{\"result\":1}}")
        val answer = AppUtils.postRequest(app, "", "a=1")
        // Exactly one request reached the server, with its body unchanged.
        assertEquals(listOf("a=1"), bodies)
        assertEquals("{\"data\":{\"result\":1}}", CryptoUtils.decryptAES(app, answer))
    }

    /** With the hidden strings empty (charset name, host) the request can't be made: the gate decides. */
    @Test
    fun verificationFallsBackToTheGate() {
        // The billing client holds no purchase yet, so the result is FAILED.
        assertEquals(VerifyResult.FAILED, verify())
        BillingClient.putPurchaseForTest(purchase)
        // The subscriptions are initialised after the purchase is put in place, so the second
        // verify sees it and returns VALID.
        IapManager.initSubscriptions(app)
        assertEquals(VerifyResult.VALID, verify())
    }
}
