package app.billingtask

/** The acknowledge step's outcome for [owner]: a failure (code and message) is logged. */
class CallbackWrapper(@JvmField val owner: Any, @JvmField val kind: Int) {
    var lastFailure: Pair<Int, String>? = null

    fun onFailure(code: Int, message: String) {
        lastFailure = code to message
        android.util.Log.w("Billing", "acknowledge failed ($code): $message")
    }
}
