/*
 * Passes a possibly null cancellation signal and the callback straight to
 * CancellationHelper.runWithSignal and returns nothing.
 */
package cancel

import android.os.CancellationSignal
import cancellation.CancellationHelper
import cancellation.CancellationKey

internal object CancellationKeyLambda: Function2<CancellationSignal?, () -> Unit, Unit> {
    override fun invoke(signal: CancellationSignal?, f: () -> Unit) {
        val key: CancellationKey = CancellationHelper.key
        AsyncController.status;
        CancellationHelper.runWithSignal(signal, f);
    }
}
