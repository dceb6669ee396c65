// Stand-in for the method-call handler the app's copy of Flutter's channel plugins builds with a kind (the restoration
// channel's is kind 3): it hands each call on the channel to the plugin object it wraps.
package adapters

import callmodel.CallRequest
import callresult.CallResult
import channels.CallHandler

class CallbackAdapter(@JvmField val target: Any?, @JvmField val kind: Int) : CallHandler {
    override fun onCall(call: CallRequest, result: CallResult) {
        (target as CallHandler).onCall(call, result)
    }
}
