package purchase

import android.os.Bundle
import app.iap2.IapBundleCheckAction
import app.iap2.IapCheckAction
import app.iap2.PurchaseResultCoroutine
import app.iap2.RestoreDialogCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity

/*
 * The paywall's (IAPActivity) background steps. Each runs the coroutine body the app keeps for it in app.iap2.
 */

@Suppress("UNCHECKED_CAST")
private suspend fun run(body: Any) = coroutineScope { (body as suspend CoroutineScope.() -> Any?).invoke(this) }

/** Connects billing; after a re-creation (a saved state) it goes on with the purchase that was under way. */
suspend fun IAPActivity.IapBundleCoroutine(savedInstanceState: Bundle?) {
    run(IapBundleCheckAction(this, savedInstanceState, null))
}

/** Reads the user's purchases from Play into the gate. */
suspend fun IAPActivity.IapCoroutine() {
    run(IapCheckAction(this, null))
}

/** Restores purchases: a buyer goes on, anyone else is told no purchase was found. */
suspend fun IAPActivity.RestoreCoroutine() {
    run(RestoreDialogCoroutine(this, purchaseState, null))
}

/** After a purchase: thanks the buyer and goes on ([result] 1: into the app) once the screen is resumed. */
suspend fun IAPActivity.PurchaseCoroutine(result: Int, launchApp: Boolean) {
    PurchaseResultCoroutine(this, launchApp, result).run()
}
