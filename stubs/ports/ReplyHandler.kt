// Stand-in for androidx.webkit's WebMessagePortImpl (not served by Maven Central), under the name the code imports:
// one message port of a posted message, over the WebView's port boundary object.
package ports

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface

class ReplyHandler(val kind: Int, val closed: Boolean) {
    var port: WebMessagePortBoundaryInterface? = null
}
