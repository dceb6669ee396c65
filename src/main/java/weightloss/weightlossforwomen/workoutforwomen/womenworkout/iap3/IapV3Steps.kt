package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.iap2.IapManager
import app.iap3.IapRestoreRoutine
import app.iap3.PaywallState
import app.reminder.AppStartupAction
import app.workout4.EventLogger
import billing.BillingStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3.Companion.trackAndFinish

// The steps IapActivityV3 launches by name (their bodies in the tree are the app.iap3 routines they run).

/** The ad slots the paywall loads (the exit interstitial A, the secondary D). */
typealias ScreenAdSlotA = adloader.ScreenAdSlotA
typealias ScreenAdSlotD = adloader.ScreenAdSlotD

/** A fresh onboarding paywall: the prices of its plans are asked of billing, then shown. */
suspend fun IapDelayedLoadRoutine(activity: IapActivityV3) {
    IapManager.loadLocaleInfo(activity)
    activity.viewModel.updateState { (it as PaywallState).copy(showPrices = true) }
}

/** Background music while the state asks for it (autoRenew true plays, false stops): app.iap3.PlayMusicRoutine at each change. */
suspend fun IapActivityV3.ActionScreens(savedInstanceState: Bundle?) {
    var playing: Boolean? = null
    viewModel.uiStateFlow.collect { value ->
        val music = (value as PaywallState).autoRenew
        if (music == null || music == playing) return@collect
        playing = music
        app.iap3.PlayMusicRoutine(value, this).run()
    }
}

/** Records a purchase-report line off the main thread. */
suspend fun IapActivityV3.IapQueueB(key: String) {
    withContext(Dispatchers.IO) { EventLogger.logPrefixedEvent(this@IapQueueB, key) }
}

/** Buys [productId] through the gate (app.iap3.IapDelayedLoadRoutine: loading shown, a short wait, Play's sheet). */
suspend fun IapActivityV3.IapQueueA(sku: String?, productId: String, callback: AppStartupAction) {
    app.iap3.IapDelayedLoadRoutine(this, sku ?: "", productId, callback).run()
}

/** At start: asks billing for earlier purchases; an owner goes on at once, anyone else stays on the paywall. */
suspend fun RestoreUtils(activity: IapActivityV3) {
    IapManager.checkPurchases(activity)
    if (IapManager.hasAnyPurchase()) {
        val first = BillingStore.getPurchaseData().purchaseList.firstOrNull().orEmpty()
        activity.trackAndFinish(first, 4)
    }
}

/** The Restore button: app.iap3.IapRestoreRoutine (progress, then an owner goes on, anyone else is told "No purchase found"). */
fun IapActivityV3.restoreNow() {
    lifecycleScope.launch {
        IapManager.checkPurchases(this@restoreNow)
        IapRestoreRoutine(this@restoreNow).run()
    }
}

/** Leaving the onboarding paywall: notes when and how often it was seen (and whether speech was on). */
suspend fun FinishPaywall(activity: IapActivityV3, speechSupported: Boolean) {
    val prefs = activity.getSharedPreferences(PAYWALL_PREFS, 0)
    prefs.edit().putLong("seen_at", System.currentTimeMillis())
        .putInt("seen_count", prefs.getInt("seen_count", 0) + 1)
        .putBoolean("speech_supported", speechSupported).apply()
}

const val PAYWALL_PREFS = "paywall_v3"
