// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener (not served by Maven Central), under the name the
// code imports: told of each message a page's script posts.
package messages

import android.net.Uri
import android.webkit.WebView
import app.util.ReplyProxy

interface MessageListener {
    fun onPostMessage(view: WebView, message: MessagePayload, sourceOrigin: Uri, isMainFrame: Boolean, replyProxy: ReplyProxy)
}
