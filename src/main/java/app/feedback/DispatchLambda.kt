package app.feedback

import app.workout4.VerifyResult

/** Receives the outcome of a server purchase verification. */
fun interface DispatchLambda {
    fun invoke(result: VerifyResult)
}
