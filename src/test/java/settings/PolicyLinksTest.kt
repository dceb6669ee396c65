/*
 * Calls PolicyWebViewClient.shouldOverrideUrlLoading directly with a hand-built
 * WebResourceRequest. An http address returns false, so the WebView keeps it and no activity
 * starts. A mailto address returns true and starts an ACTION_VIEW intent that carries the same
 * address as its data.
 */
package settings

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.webview.PolicyWebViewClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PolicyLinksTest {

    /**
     * A main-frame GET with a user gesture and no headers; only getUrl changes between the cases.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun webLinksStayInThePolicyPageOtherLinksOpenTheirApp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val client = PolicyWebViewClient(activity, 1)
        val webView = WebView(activity)

        assertFalse(client.shouldOverrideUrlLoading(webView, request("http://127.0.0.1/policy.html")))
        // Reading nextStartedActivity also removes it from the queue, so the mail check below sees
        // only the intent from the mailto request.
        assertNull(shadowOf(activity).nextStartedActivity)

        assertTrue(client.shouldOverrideUrlLoading(webView, request("mailto:help@example.com")))
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, mail.action)
        assertEquals("mailto:help@example.com", mail.dataString)
    }
}
