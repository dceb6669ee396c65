package app.iap2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.withResumed
import app.notice.Notice
import app.notice.PendingNotice
import app.skus.SkuLists
import app.workout4.EventLogger
import app.workout7.AppUtilities
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2

/**
 * The view model of the paywall [IAPActivityV2] (the one `CommonUtils.openIapPage` opens): its offer ([PurchaseOffer]:
 * the month, quarter and year products with their prices, the chosen one, the limited-time timer), loading the prices
 * from billing, buying through the gate [IapManager], the restore of earlier purchases at start, and going on once
 * billing reports a purchase. Only a purchase billing reports makes the user premium ([PurchaseOffer.isVip]).
 * (The tree's `PaywallViewModel.kt` is this paywall's view model written against another base class and state.)
 */
class OfferPaywallViewModel(application: Application, private val savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {

    private val state = MutableStateFlow(savedStateHandle.get<PurchaseOffer>(STATE_KEY) ?: initialOffer())
    val uiStateFlow: StateFlow<PurchaseOffer> = state.asStateFlow()
    private var timerJob: Job? = null

    init {
        if (state.value.showTimer) startTimer()
    }

    private fun update(reduce: (PurchaseOffer) -> PurchaseOffer) {
        state.value = reduce(state.value)
        savedStateHandle[STATE_KEY] = state.value
    }

    /** The offer a new paywall starts with: entry type and source from the opener's extras, prices as billing has them. */
    private fun initialOffer(): PurchaseOffer {
        val extras = savedStateHandle.keys().mapNotNull { savedStateHandle.get<Any?>(it) }
        val paid = IapManager.hasAnyPurchase()
        return PurchaseOffer(
            extras.filterIsInstance<Int>().firstOrNull() ?: 0,
            SkuLists.MONTHLY, SkuLists.YEARLY, SkuLists.QUARTERLY,
            IapManager.localizedPrice(SkuLists.MONTHLY), IapManager.localizedPrice(SkuLists.YEARLY),
            IapManager.localizedPrice(SkuLists.QUARTERLY), SkuLists.YEARLY,
            "", "", "", 0, 0, 0, false, false, true, false, !paid,
            extras.filterIsInstance<String>().firstOrNull().orEmpty(), "", 0, paid, false, false,
            "", "", false, false, "", SessionMode.NONE, false, LuckySpinStage.NONE, System.currentTimeMillis(),
        )
    }

    /** The limited-time offer's count-down: one second a step; at zero the offer ends. */
    private fun startTimer() {
        timerJob?.cancel()
        timerJob = viewModelScope.launch {
            while (state.value.showTimer && state.value.remainingSeconds > 0) {
                delay(1000L)
                update { it.copy(remainingSeconds = it.remainingSeconds - 1) }
            }
            if (state.value.isLimitedTime) update { it.copy(isLimitedTime = false, showTimer = false) }
        }
    }

    fun onEvent(event: UiState) {
        when (event) {
            // the limited-time offer is closed: back to the plain offer
            is IntState -> if (event.code == 3 && state.value.isLimitedTime) {
                timerJob?.cancel()
                update { it.copy(isLimitedTime = false, showTimer = false, remainingSeconds = 0) }
            }
            is IdleState -> timerJob?.cancel()
            is MessageEvent -> update { it.copy(selectedProductId = event.message) }
            is TitledMessageEvent -> EventLogger.logDualEvent(getApplication(), event.title, event.message)
            is DualBooleanState -> {
                update { it.copy(showTimer = event.primary, hasCoupon = event.secondary) }
                if (event.primary) startTimer() else timerJob?.cancel()
            }
        }
    }

    /** Logs the page view with where the paywall was opened from. */
    suspend fun logPageShown(activity: Activity) {
        EventLogger.logPage(activity, state.value.source)
    }

    /** Loads the products' prices in the user's locale from billing (empty while billing lists none). */
    suspend fun loadProducts(activity: Activity) {
        IapManager.loadLocaleInfo(activity)
        update {
            it.copy(
                monthProductPrice = IapManager.localizedPrice(it.monthProductId),
                yearProductPrice = IapManager.localizedPrice(it.yearProductId),
                quarterProductPrice = IapManager.localizedPrice(it.quarterProductId),
                trialDays = if (IapManager.isTrialProduct(it.yearProductId)) it.trialDays.coerceAtLeast(1) else 0,
            )
        }
    }

    /**
     * Buys [productId] through the gate; [discounted] says the discounted (or trial) offer was chosen. The user is
     * premium only when billing reports the purchase; a cancelled or failed purchase changes nothing.
     */
    suspend fun purchase(activity: Activity, productId: String, discounted: Boolean) {
        if (state.value.isVip) return
        IapManager.launchPurchase(
            activity, productId, if (discounted) state.value.promoCode else null, state.value.source, true,
            { update { it.copy(isVip = IapManager.hasAnyPurchase(), isFirstPurchase = false) } }, {}, {},
        )
    }

    /** On a fresh start asks billing for the user's earlier purchases; one found makes the user premium. */
    suspend fun restore(activity: Activity, savedInstanceState: Bundle?) {
        if (savedInstanceState != null) return
        IapManager.checkPurchases(activity)
        val paid = IapManager.hasAnyPurchase()
        update { it.copy(isVip = paid, isFirstPurchase = !paid) }
    }

    /** Waits until the user is premium (a purchase or a restore), then thanks them and goes on. */
    suspend fun observePurchases(activity: IAPActivityV2) {
        uiStateFlow.first { it.isVip }
        activity.lifecycle.withResumed {
            activity.dismissProgressDialog()
            PendingNotice.current = Notice("*", activity.getString(2131953648))
            activity.navigateToMain()
        }
    }

    /** Notes that the user has seen the paywall (when and how often). */
    suspend fun markPaywallSeen(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.edit().putLong(KEY_SEEN_AT, System.currentTimeMillis())
            .putInt(KEY_SEEN_COUNT, prefs.getInt(KEY_SEEN_COUNT, 0) + 1).apply()
    }

    /** Logs a purchase of [sku] at [priceAfterDiscount]; [isReal] is false for a test purchase, which is not logged. */
    suspend fun trackPurchase(activity: Activity, isReal: Boolean, sku: String, priceAfterDiscount: Int) {
        if (!isReal) return
        AppUtilities.logEventToAnalytics(activity, sku, priceAfterDiscount.toString())
    }

    /** Logs the product step [googleSku]; one of the offer's products becomes the chosen one. */
    suspend fun syncSku(activity: Activity, googleSku: String) {
        val offer = state.value
        if (googleSku in listOf(offer.monthProductId, offer.yearProductId, offer.quarterProductId)) {
            update { it.copy(selectedProductId = googleSku) }
        }
        EventLogger.logEvent(activity, googleSku)
    }

    companion object {
        private const val STATE_KEY = "ui_state"
        const val PREFS = "paywall"
        const val KEY_SEEN_AT = "paywall_seen_at"
        const val KEY_SEEN_COUNT = "paywall_seen_count"
    }
}
