/*
 * Covers two policy screens. PolicyActivity is started with a url extra and run through setup, and
 * its WebView's chrome client is then driven by hand. MyPolicyActivity is only built, is given its
 * layout directly, and gets progress through a PolicyProgressClient made by the test. In both
 * cases a partial progress shows the bar with that value, and 100 hides it.
 */
package settings

import android.content.Intent
import android.view.View
import android.webkit.WebView
import org.robolectric.RuntimeEnvironment
import app.webview.PolicyProgressClient
import app.zallavio.common.core.activity.PolicyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyPolicyActivity

/** The policy pages: the page loads in the web view and the bar shows its progress until it is complete. */
@RunWith(RobolectricTestRunner::class)
class PolicyPageTest {
    @Test
    fun plainPolicyPageLoadsItsAddressAndShowsProgress() {
        val intent = Intent(RuntimeEnvironment.getApplication(), PolicyActivity::class.java)
            .putExtra("url", "http://localhost/policy.html")
        val activity = Robolectric.buildActivity(PolicyActivity::class.java, intent).setup().get()
        // The WebView is found as the second child of the progress bar's parent, so this lookup
        // relies on the layout keeping that order.
        val webView = (activity.progressBar.parent as android.view.ViewGroup).getChildAt(1) as WebView
        assertEquals("http://localhost/policy.html", shadowOf(webView).lastLoadedUrl)
        // The shadow keeps the chrome client the activity installed, which lets the test call
        // onProgressChanged without a real page load.
        val progress = shadowOf(webView).webChromeClient!!
        progress.onProgressChanged(webView, 40)
        assertEquals(View.VISIBLE, activity.progressBar.visibility)
        assertEquals(40, activity.progressBar.progress)
        progress.onProgressChanged(webView, 100)
        assertEquals(View.GONE, activity.progressBar.visibility)
    }

    @Test
    fun settingsPolicyPageBindsItsLayoutAndShowsProgress() {
        // the screen's own start runs the signing check (it halts an unsigned build), so the page starts behind it
        val activity = Robolectric.buildActivity(MyPolicyActivity::class.java).get()
        activity.setTheme(R.style.AppTheme)
        activity.setContentView(R.layout.ad_policy_activity)
        // The client is built with the activity and 1, and drives the binding's bar directly.
        val client = PolicyProgressClient(activity, 1)
        client.onProgressChanged(activity.binding.webView, 65)
        assertEquals(View.VISIBLE, activity.binding.progressBar.visibility)
        assertEquals(65, activity.binding.progressBar.progress)
        client.onProgressChanged(activity.binding.webView, 100)
        assertEquals(View.GONE, activity.binding.progressBar.visibility)
        // With only setContentView run, the app bar's title is expected to stay empty.
        assertTrue(activity.binding.commonAppBar.titleView.text.isEmpty())
    }
}
