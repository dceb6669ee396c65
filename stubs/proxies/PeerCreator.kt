// Stand-in for androidx.webkit's peer-creating callable (not served by Maven Central), under the name the code
// imports: makes the reply proxy that stands beside a WebView's reply-proxy boundary object.
package proxies

import app.util.ReplyProxy
import org.chromium.support_lib_boundary.IsomorphicObjectBoundaryInterface
import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface
import java.util.concurrent.Callable

class PeerCreator(private val boundary: IsomorphicObjectBoundaryInterface, val kind: Int) : Callable<Any> {
    override fun call(): Any = ReplyProxy(boundary as JsReplyProxyBoundaryInterface)
}
