// Stand-in for Flutter's MethodChannel.MethodCallHandler (io.flutter.plugin.common; not served by Maven Central):
// answers the method calls a channel receives.
package channels

import callmodel.CallRequest
import callresult.CallResult

fun interface CallHandler {
    fun onCall(call: CallRequest, result: CallResult)
}
