// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads, not served here): no ad ever loads;
// every request ends in onAdFailedToLoad with the SDK's no-fill error, so the app's own no-ad paths run.
package com.google.android.gms.ads

import android.os.Handler
import android.os.Looper

class AdRequest private constructor() {
    /** The request as the SDK's loaders take it. */
    @JvmField
    val a: AdRequest = this

    class Builder {
        fun build(): AdRequest = AdRequest()
    }

    companion object {
        const val ERROR_CODE_NO_FILL = 3
        const val NO_FILL_MESSAGE = "No fill."

        /** Every load ends here: the failure is delivered on the main thread, as the SDK does. */
        @JvmStatic
        fun failLater(deliver: (LoadAdError) -> Unit) {
            Handler(Looper.getMainLooper()).post { deliver(LoadAdError(ERROR_CODE_NO_FILL, NO_FILL_MESSAGE)) }
        }
    }
}
