package openads

import android.content.Context
import ads.SplashAdState

/** Follows a shown app-open ad: when it is closed or fails, the manager lets go of it and the waiting start-up goes on. */
class OpenAdCallback(private val manager: OpenAdManager, private val context: Context) {
    fun onAdDismissed() {
        manager.ad = null
        SplashAdState.finish(true)
    }

    fun onAdFailedToShow() {
        manager.ad = null
        SplashAdState.finish(false)
    }
}
