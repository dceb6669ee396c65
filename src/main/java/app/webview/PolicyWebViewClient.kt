package app.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web client of the policy pages: http(s) links stay in the page, any other link (mail, store)
 * opens in the app that handles it.
 *
 * @param host The activity showing the page.
 * @param kind Which policy activity [host] is (0: the library's policy page, 1: MyPolicyActivity).
 */
class PolicyWebViewClient(
    val host: Activity,
    val kind: Int,
) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url ?: return false
        if (uri.scheme == "http" || uri.scheme == "https") {
            return false
        }
        try {
            host.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri.toString())))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }
}
