// Stands in for an InMobi SDK internal (not served, not in this build): the ad web view's deferred step.
// No ad is ever loaded here, so the hook the app's runnable calls does nothing.
package com.inmobi.media

import android.webkit.WebView

class q2_2 {
    companion object {
        @JvmStatic
        fun a(webView: WebView) {
        }
    }
}
