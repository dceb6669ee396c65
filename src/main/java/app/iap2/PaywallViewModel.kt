/*
 * Drives a paywall screen's state. provideParcelable builds the first PurchaseOffer from
 * saved-state arguments, billing prices and the user's weight, goal and age, and getOrInitUiState
 * keeps any state already saved. UI events reach onEvent, which changes the state through
 * updateState and logs pages, actions and SKU parameters. Coroutines in viewModelScope run a
 * one-second count-down for the limited-time offer and a ten-second delayed refresh that IdleState
 * can cancel. The activity calls the suspend methods to load prices, buy, restore, wait for
 * premium status and record that the paywall was seen.
 */
package app.iap2

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.context.AppContextHolder
import app.digest.AppUtils
import app.events.EventStateUpdate
import app.flow.TypedViewModel as BaseViewModel
import app.format.NumberFormats
import app.math.round
import app.prefs2.PrefStore
import app.product.PurchaseInfo
import app.referrer.ReferrerStore
import app.settings2.Settings2
import app.text.StringUtils
import app.ui.UiStateUpdate
import units.PreferenceStore
import app.weight2.WeightUtils
import app.weight.defaults.WeightDefaults
import app.workout.data.ExerciseSettings
import app.workout.data.GuideVideoDownloader
import app.workout.data.WorkoutTypes
import app.workout4.EventLogger
import app.workout7.AppUtilities
import billing.BillingStore
import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import app.iap2.PurchaseOffer as PurchaseState
import app.iap2.IapManager as SkuPrices
import java.util.Calendar
import kotlin.math.abs
import androidx.lifecycle.withResumed
import app.notice.Notice
import app.notice.PendingNotice
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PaywallViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    BaseViewModel<PurchaseState, UiState>(application, savedStateHandle) {

    companion object {
        /**
         * markPaywallSeen writes this preferences file and these keys: the last view time in
         * milliseconds and a running view count.
         */
        const val PREFS = "paywall"
        const val KEY_SEEN_AT = "paywall_seen_at"
        const val KEY_SEEN_COUNT = "paywall_seen_count"

        /**
         * Sends the same joined sku and sub-SKU parameters to both AppUtilities loggers. It runs
         * at start, on a titled message, after the delayed refresh and on a handled IntState
         * event, each time with the current eventParam and promoCode.
         */
        @JvmStatic
        fun trackSku(sku: String, subSku: String) {
            AppUtilities.logEvent(
                AppContextHolder.context(),
                c_2.o("", ""),
                PurchaseLogger.joinEventParams(sku, subSku)
            )

            AppUtilities.logAnalytics(
                AppContextHolder.context(),
                c_2.o("", ""),
                PurchaseLogger.joinEventParams(sku, subSku)
            )
        }
    }

    /**
     * Runs once per ViewModel: logs the starting SKU, the page and an action, then starts the
     * count-down if the first state shows the timer. The page-id parameters are logged only when
     * non-empty, and they are joined with a separator before going to analytics.
     */
    init {
        trackSku(state.value.eventParam, state.value.promoCode)
        val context = AppContextHolder.context()
        val pageName = c_2.o("", "")
        EventLogger.logPage(context, pageName)
        val pageContext = AppContextHolder.context()
        val pageIdParams = c_2.o("", "")
        if (pageIdParams.isNotEmpty()) {
            AppUtilities.logEvent(pageContext, c_2.o("", ""), pageIdParams)
            val joinedParams = listOf(pageIdParams).joinToString(c_2.o("", ""))
            AppUtilities.logAnalytics(pageContext, c_2.o("", ""), joinedParams)
        }
        EventLogger.logAction(
            AppContextHolder.context(),
            c_2.o("", ""),
            c_2.o("", ""),
        )
        viewModelScope.launch { preparePaywall() }
    }

    /**
     * Only the last job launched by EmptyState is kept here, and IdleState cancels that one.
     */
    var refreshJob: Job? = null

    /**
     * Reads two navigation arguments, prices the sale, default and extra products and builds the
     * paywall texts. Every billing lookup has a fallback for when billing has no details.
     */
    override fun provideParcelable(): PurchaseState {
        // A missing or non-Int value becomes 0; isDefault below is true only for 1.
        val resultOK =
            savedStateHandle.get<Any>(c_2.o("", "")) as? Int ?: 0

        // A missing or non-String entry key becomes an empty string.
        val entryKey = savedStateHandle.get<Any>(c_2.o("", "")) as? String ?: ""

        val defaultSkuId = c_2.o("", "")
        val saleSkuId = c_2.o("", "")
        val extraSkuId = c_2.o("", "")
        val salePrice = SkuPrices.priceText(2, saleSkuId, c_2.o("", ""))
        val defaultPrice = SkuPrices.priceText(2, defaultSkuId, c_2.o("", ""))
        val extraPrice = SkuPrices.priceText(2, extraSkuId, c_2.o("", ""))

        // Product price in micros, 19990000 when billing has no details for the sale SKU. Divided
        // by one million it becomes 19.99, and the yearly text shows twelve times that, 239.88.
        val defaultPriceUs = BillingStore.getSkuDetail(saleSkuId)?.productDetails?.let {
            PurchaseInfo.priceMicros(it)
        } ?: 19990000L
        val yearPriceUs = defaultPriceUs.toFloat() / 1000000
        val defaultCurrency = c_2.o("", "")
        // The currency code comes from the same product details, else the fixed default, and it
        // decides the prefix placed before the yearly amount.
        val currency = BillingStore.getSkuDetail(saleSkuId)?.productDetails?.let {
            PurchaseInfo.currencyCode(it)
        } ?: defaultCurrency
        val yearlyPriceText = StringBuilder(AppUtils.currencyPrefix(currency, salePrice))
            .append(NumberFormats.format(yearPriceUs * 12, 1, 2))
            .toString()

        val monthPriceList = SkuPrices.priceText(2, c_2.o("", ""), c_2.o("", ""))
        val hltMonthPriceList = SkuPrices.priceText(2, c_2.o("", ""), c_2.o("", ""))
        val hltHba1cMonthPriceList = SkuPrices.priceText(2, c_2.o("", ""), c_2.o("", ""))

        // The stored unit preference, 0 when unset, picks the unit label and, when no weight is on
        // record, the default weight.
        val weightUnit = PreferenceStore.isKg(PrefStore.getInt(0, "weight_unit"))
        val weightUnitTxt = AppContextHolder.context().getString(if (weightUnit) 2131952531 else 2131952544)

        // A record time above zero means a weight was logged: it is converted to the display unit
        // and kept to one decimal, while the target is rounded to a whole number.
        val currentWeight = if (WeightUtils.lastRecordTime() > 0L) {
            PreferenceStore.toDisplayWeight(WeightUtils.currentWeight()).round(1).toFloat()
        } else {
            WeightDefaults.forUnit(PreferenceStore.isKg(PrefStore.getInt(0, "weight_unit")))
        }
        val targetWeight = PreferenceStore.toDisplayWeight(WeightUtils.targetWeight()).round(0).toFloat()
        // Always non-negative: a current 70.4 against a target 65 gives 5.4, and so does 65
        // against 70.4.
        val differ = abs(currentWeight - targetWeight).toDouble().round(1)
        val medianVal = m_2.m(differ.toFloat(), 0f)

        // A current weight above target takes one string resource; otherwise, including equal
        // weights, it takes the other. Both are filled with the difference and the unit label.
        val weightLoss = if (currentWeight > targetWeight) {
            AppContextHolder.context().getString(2131952593, "$differ $weightUnitTxt")
        } else {
            AppContextHolder.context().getString(2131952356, "$differ $weightUnitTxt")
        }

        // The user's goal yields a goal time, which is turned into a date and formatted as text
        // for the win content.
        val userGoal = ExerciseSettings.goal.get()
        val goalText = WorkoutTypes.formatDate(
            AppContextHolder.context(),
            WorkoutTypes.dateOf(
                GuideVideoDownloader.goalTime(userGoal)
            )
        )

        // Years between this calendar year and the stored birth year, so the age reached this
        // year. Ages 5 to 80 map to fixed buckets (5 to 14, 15 to 17, 18 to 24, then five-year
        // steps up to 70 to 74, then 75 to 80); any other value goes to the else branch, and 42
        // lands in 40 to 44.
        val workoutershipTitle = Calendar.getInstance().get(Calendar.YEAR) - Settings2.birthYear.get()
        val ageName = when {
            (5 <= workoutershipTitle && workoutershipTitle < 15) -> c_2.o("", "")
            (15 <= workoutershipTitle && workoutershipTitle < 18) -> c_2.o("", "")
            (18 <= workoutershipTitle && workoutershipTitle < 25) -> c_2.o("", "")
            (25 <= workoutershipTitle && workoutershipTitle < 30) -> c_2.o("", "")
            (30 <= workoutershipTitle && workoutershipTitle < 35) -> c_2.o("", "")
            (35 <= workoutershipTitle && workoutershipTitle < 40) -> c_2.o("", "")
            (40 <= workoutershipTitle && workoutershipTitle < 45) -> c_2.o("", "")
            (45 <= workoutershipTitle && workoutershipTitle < 50) -> c_2.o("", "")
            (50 <= workoutershipTitle && workoutershipTitle < 55) -> c_2.o("", "")
            (55 <= workoutershipTitle && workoutershipTitle < 60) -> c_2.o("", "")
            (60 <= workoutershipTitle && workoutershipTitle < 65) -> c_2.o("", "")
            (65 <= workoutershipTitle && workoutershipTitle < 70) -> c_2.o("", "")
            (70 <= workoutershipTitle && workoutershipTitle < 75) -> c_2.o("", "")
            (75 <= workoutershipTitle && workoutershipTitle < 81) -> c_2.o("", "")
            else -> c_2.o("", "")
        }

        // The age text fills the title resource, which then heads the goal date in the win
        // content.
        val winTitle = AppContextHolder.context().getString(2131951695, ageName)
        // The weight difference is only appended when it is not zero
        val winContent = if (medianVal) {
            StringUtils.build("", "", winTitle, StringBuilder(goalText))
        } else {
            StringUtils.build(
                "", "", winTitle,
                StringBuilder(goalText).append(c_2.o("", "")).append(weightLoss)
            )
        }

        val paywallStyle = c_2.o("", "")
        val defaultIsSubscription = SkuPrices.isSubscription(defaultSkuId)
        val selectedIsSubscription = SkuPrices.isSubscription(defaultSkuId)
        val isDefault = resultOK == 1
        // In-house is true only when the referrer type is 0, and the launch time is taken once
        // here and kept in the state.
        val inhouse = ReferrerStore.type() == 0
        val launchTime = System.currentTimeMillis()
        val lastShowTime = c_2.o("", "")

        // Arguments are positional: their order must match PurchaseOffer's constructor. The
        // literal numbers and booleans fill fields by place, so inserting or moving one shifts
        // every later field.
        return prepareState(
            PurchaseState(
                resultOK,
                saleSkuId,
                defaultSkuId,
                extraSkuId,
                salePrice,
                defaultPrice,
                extraPrice,
                defaultSkuId,
                monthPriceList,
                hltMonthPriceList,
                hltHba1cMonthPriceList,
                0,
                50,
                70,
                true,
                defaultIsSubscription,
                selectedIsSubscription,
                isDefault,
                false,
                entryKey,
                lastShowTime,
                0,
                inhouse,
                false,
                false,
                yearlyPriceText,
                winContent,
                true,
                true,
                paywallStyle,
                DefaultPaywallStyle,
                true,
                DefaultPaywallAction,
                launchTime,
            )
        )
    }

    override fun onEvent(event: UiState) {
        when (event) {
            is TitleEvent -> updateState(UiStateUpdate(27))

            is MessageEvent -> updateState {
                // Choosing a product also resets autoRenew from whether that SKU is a
                // subscription, so the two fields agree after this event.
                val sku = event.message
                it.copy(
                    selectedProductId = sku,
                    autoRenew = SkuPrices.isSubscription(sku)
                )
            }

            is BooleanState -> updateState {
                it.copy(isSpinAvailable = event.flag)
            }

            is TitledMessageEvent -> {
                // The state is updated before the check below, so even the excluded message value
                // is stored; only the SKU tracking is skipped for it.
                updateState {
                    it.copy(
                        eventParam = event.title.orEmpty(),
                        promoCode = event.message
                    )
                }
                if (event.message == c_2.o("", "")) return
                trackSku(event.title.orEmpty(), event.message)
            }

            is EmptyState -> {
                // Waits ten seconds, then acts only if the limited-time offer is still on. If the
                // count-down ended it meanwhile, or IdleState cancelled the job, nothing is
                // updated or logged.
                refreshJob = viewModelScope.launch {
                    delay(10000L)
                    if (!state.value.isLimitedTime) return@launch
                    updateState(UiStateUpdate(28))
                    val context = AppContextHolder.context()
                    val pageIdParams = c_2.o("", "")
                    if (pageIdParams.isNotEmpty()) {
                        AppUtilities.logEvent(context, c_2.o("", ""), pageIdParams)
                        val joinedParams = listOf(pageIdParams).joinToString(c_2.o("", ""))
                        AppUtilities.logAnalytics(context, c_2.o("", ""), joinedParams)
                    }
                    val pageContext = AppContextHolder.context()
                    val pageName = c_2.o("", "")
                    EventLogger.logPage(pageContext, pageName)
                    EventLogger.logAction(
                        AppContextHolder.context(),
                        c_2.o("", ""),
                        c_2.o("", ""),
                    )
                    trackSku(state.value.eventParam, state.value.promoCode)
                }
            }

            is IdleState -> {
                refreshJob?.cancel()
            }

            is IntState -> {
                // Code 3 is handled only while the limited-time offer is on; every other code
                // always is. Codes 2 and 4 take the else branches for the text and the logged
                // action, and any other code takes the first ones.
                if (event.code != 3 || state.value.isLimitedTime) {
                    val value = event.code
                    val error = if (value != 2 && value != 4) {
                        c_2.o("AWxec2U=", "")
                    } else {
                        c_2.o("", "")
                    }
                    updateState(EventStateUpdate(26, event, error))

                    val context = AppContextHolder.context()
                    val pageName = c_2.o("", "")
                    EventLogger.logPage(context, pageName)
                    val pageContext = AppContextHolder.context()
                    val pageIdParams = c_2.o("", "")
                    if (pageIdParams.isNotEmpty()) {
                        AppUtilities.logEvent(pageContext, c_2.o("", ""), pageIdParams)
                        val joinedParams = listOf(pageIdParams).joinToString(c_2.o("", ""))
                        AppUtilities.logAnalytics(pageContext, c_2.o("", ""), joinedParams)
                    }
                    if (value != 2 && value != 4) {
                        EventLogger.logAction(
                            AppContextHolder.context(),
                            c_2.o("", ""),
                            c_2.o("", ""),
                        )
                    } else {
                        EventLogger.logAction(
                            AppContextHolder.context(),
                            c_2.o("", ""),
                            c_2.o("", ""),
                        )
                    }
                    trackSku(state.value.eventParam, state.value.promoCode)
                }
            }

            is DualBooleanState -> {
                // Logs only when the timer turns on, that is, primary is true while the state had
                // it off. A repeated true or a false does not log, but both flags are always
                // copied.
                if (event.primary && state.value.showTimer != event.primary) {
                    AppUtilities.logEvent(appContext(), c_2.o("", ""), "")
                }
                updateState {
                    it.copy(
                        showTimer = event.primary,
                        hasCoupon = event.secondary
                    )
                }
            }
        }
    }

    /** The state the handle kept (the screen was recreated), else [state]. */
    private fun prepareState(state: PurchaseState): PurchaseState = getOrInitUiState(state)

    /** Starts the limited-time offer's count-down when the paywall opens with its timer shown. */
    private fun preparePaywall() {
        if (state.value.showTimer) startTimer()
    }

    /** The limited-time offer's count-down: one second a step while the timer shows; at zero the offer ends. */
    private fun startTimer() {
        viewModelScope.launch {
            // Each pass waits a second and then counts down one, so 3 remaining seconds take three
            // passes. Hiding the timer stops the loop at the next check.
            while (state.value.showTimer && state.value.remainingSeconds > 0) {
                delay(1000L)
                updateState { it.copy(remainingSeconds = it.remainingSeconds - 1) }
            }
            // The offer ends only when the count reached zero. If the loop stopped because the
            // timer was hidden, isLimitedTime keeps its value.
            if (state.value.isLimitedTime && state.value.remainingSeconds <= 0) {
                updateState { it.copy(isLimitedTime = false, showTimer = false) }
            }
        }
    }

    /** Logs the page view with where the paywall was opened from. */
    suspend fun logPageShown(activity: Activity) {
        EventLogger.logPage(activity, state.value.source)
    }

    /** Loads the products' prices in the user's locale from billing (empty while billing lists none). */
    suspend fun loadProducts(activity: Activity) {
        SkuPrices.loadLocaleInfo(activity)
        updateState {
            it.copy(
                monthProductPrice = SkuPrices.localizedPrice(it.monthProductId),
                yearProductPrice = SkuPrices.localizedPrice(it.yearProductId),
                quarterProductPrice = SkuPrices.localizedPrice(it.quarterProductId),
            )
        }
    }

    /**
     * Buys [productId] through the gate; [discounted] says the discounted (or trial) offer was chosen. The user is
     * premium only when billing reports the purchase; a cancelled or failed purchase changes nothing.
     */
    suspend fun purchase(activity: Activity, productId: String, discounted: Boolean) {
        // No purchase is launched for a user who is already premium.
        if (state.value.isVip) return
        // The promo code goes to billing only for the discounted choice. The first callback sets
        // premium status from billing's purchase list, and the other two do nothing.
        SkuPrices.launchPurchase(
            activity, productId, if (discounted) state.value.promoCode else null, state.value.source, true,
            { updateState { it.copy(isVip = SkuPrices.hasAnyPurchase(), isFirstPurchase = false) } }, {}, {},
        )
    }

    /** On a fresh start asks billing for the user's earlier purchases; one found makes the user premium. */
    suspend fun restore(activity: Activity, savedInstanceState: Bundle?) {
        // A non-null bundle means the screen is being recreated, so billing is not asked again and
        // the current state stays.
        if (savedInstanceState != null) return
        SkuPrices.checkPurchases(activity)
        val paid = SkuPrices.hasAnyPurchase()
        // Premium and first-purchase are set as opposites: no purchase found gives isVip false and
        // isFirstPurchase true.
        updateState { it.copy(isVip = paid, isFirstPurchase = !paid) }
    }

    /**
     * Waits until the user is premium (a purchase or a restore that billing reports; the start state's in-house flag
     * alone is not a purchase), then thanks them and goes on.
     */
    suspend fun observePurchases(activity: IAPActivityV2) {
        // Suspends until a state has isVip set and billing also reports a purchase; both are
        // rechecked on every emitted state.
        uiStateFlow.first { it.isVip && SkuPrices.hasAnyPurchase() }
        // Dismissing the dialog, setting the notice and navigating wait until the activity is
        // resumed. The notice uses the same string resource as IapResultAction's message.
        activity.lifecycle.withResumed {
            activity.dismissProgressDialog()
            PendingNotice.current = Notice("*", activity.getString(2131953648))
            activity.navigateToMain()
        }
    }

    /** Notes that the user has seen the paywall (when and how often). */
    suspend fun markPaywallSeen(activity: Activity) {
        val prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        // The count is read and then raised by one, so the first view stores 1; apply writes in
        // the background.
        prefs.edit().putLong(KEY_SEEN_AT, System.currentTimeMillis())
            .putInt(KEY_SEEN_COUNT, prefs.getInt(KEY_SEEN_COUNT, 0) + 1).apply()
    }

    /** Logs a purchase of [sku] at [priceAfterDiscount]; [isReal] is false for a test purchase, which is not logged. */
    suspend fun trackPurchase(activity: Activity, isReal: Boolean, sku: String, priceAfterDiscount: Int) {
        // Test purchases return here. A real one logs the SKU with the price as a decimal string,
        // so 1999 becomes "1999".
        if (!isReal) return
        AppUtilities.logEventToAnalytics(activity, sku, priceAfterDiscount.toString())
    }

    /** Logs the product step [googleSku]; one of the offer's products becomes the chosen one. */
    suspend fun syncSku(activity: Activity, googleSku: String) {
        val offer = state.value
        // An SKU outside the three offer products is still logged but leaves the selection
        // unchanged.
        if (googleSku in listOf(offer.monthProductId, offer.yearProductId, offer.quarterProductId)) {
            updateState { it.copy(selectedProductId = googleSku) }
        }
        EventLogger.logEvent(activity, googleSku)
    }
}
