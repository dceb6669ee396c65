// Stand-in for androidx.webkit's JavaScriptReplyProxy (its implementation over the WebView's reply-proxy boundary
// object; androidx.webkit is not served by Maven Central), under the name the code uses.
package app.util

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface

class ReplyProxy(val boundary: JsReplyProxyBoundaryInterface)
