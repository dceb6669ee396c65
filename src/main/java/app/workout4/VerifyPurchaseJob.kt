package app.workout4

import android.content.Context
import app.feedback.DispatchLambda
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.CoroutineScope

/** Verifies a restored purchase with the server and hands the result to [callback]. */
class VerifyPurchaseJob(
    private val purchase: Purchase,
    private val context: Context,
    private val callback: DispatchLambda,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = verifyPurchase(purchase, context, callback)
}
