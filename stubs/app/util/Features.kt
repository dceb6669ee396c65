// Stand-in for androidx.webkit's WebViewFeatureInternal (not served by Maven Central), under the name the code uses:
// which WebView support-library features the installed WebView offers. No such WebView is on this machine, so none.
package app.util

object Features {
    class Feature(val name: String) {
        fun isSupported(): Boolean = false
    }

    @JvmField
    val messageArrayBuffer = Feature("WEB_MESSAGE_ARRAY_BUFFER")
}
