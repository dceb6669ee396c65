package app.workout4

import app.feedback.DispatchLambda
import org.json.JSONObject

/** Outcome of verifying a purchase with the app's server. */
enum class VerifyResult { VALID, FAILED, ERROR }

/**
 * Reads the server's answer: status 200 with data.result 1 is a valid purchase, another result an invalid one;
 * any other status means the server couldn't verify it.
 */
fun handleVerifyResult(status: Int, response: JSONObject, backAction: DispatchLambda) {
    val result = when {
        status != 200 -> VerifyResult.ERROR
        response.optJSONObject("data")?.optInt("result") == 1 -> VerifyResult.VALID
        else -> VerifyResult.FAILED
    }
    backAction.invoke(result)
}
