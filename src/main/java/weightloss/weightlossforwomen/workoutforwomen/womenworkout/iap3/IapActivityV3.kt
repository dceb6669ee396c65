/*
 * Hosts the paywall pricing screen and moves the user on after a purchase or a back press. On
 * creation it restores needsRefresh, starts the services, logs entry events and sets the Compose
 * content. It then registers a back handler and starts the pricing, ad-loading and restore
 * coroutines. Most branches depend on currentStep, which is read live from the view model's
 * pricingVersion. The companion extensions run the purchase path: startPurchase launches IapQueueA
 * into job, and trackAndFinish logs the result and then routes by step to proceed, RESULT_OK or a
 * plain finish.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import preload.Initializer as ServiceInitB
import app.iap3.GuideAnswers as AppUtils
import app.context.GuideConfig
import app.flow.BaseActivity
import app.context.AppContextHolder
import app.iap2.IapManager
import app.iap2.PurchaseLogger
import app.iap3.BoolFlagC
import app.iap3.IapViewModel
import app.iap3.NoneState
import app.iap3.autoRenew
import app.iap3.finalDiscountState
import app.iap3.pricingVersion
import app.iap3.showInterstitialAd
import app.iap3.timestamp
import app.reminder.AppStartupAction
import app.iap3.GuideAnswers as Settings2
import app.speech.RemoteConfig
import app.speech.SpeechFlags
import startup.Initializer as ServiceInitA
import app.state.AppStateHolder
import app.state.PendingMessage as Message2
import app.ui7.openPlanOrMain
import ui.setComposeContent
import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import kotlin.math.abs

class IapActivityV3 : BaseActivity() {
    // Dialogs
    var progressDialog: ProgressDialog? = null

    // Coroutines
    var job: Job? = null // Job for handling coroutines
    /**
     * startPurchase launches its purchase coroutine in this scope and keeps it in job, so
     * cancelLoading can cancel that one coroutine; every other coroutine here uses lifecycleScope.
     */
    val scope = kotlinx.coroutines.MainScope()

    // State Management
    @JvmField var needsRefresh = false
    /**
     * This is an activity-scoped view model, and its uiStateFlow.value is read synchronously for
     * the step, the timestamp and autoRenew.
     */
    val viewModel: IapViewModel by viewModels()

    // Video Player
    val player: ExoPlayer by lazy {
        // The player is built on first access; onPause always touches it, so it exists at the
        // latest after the first pause.
        ExoPlayer.Builder(this).build()
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // A fresh start has no bundle, so needsRefresh keeps its default of false; after
        // recreation it takes the stored flag, and false is used if the key is absent.
        savedInstanceState?.let {
            needsRefresh = it.getBoolean(c_2.o("", ""), false)
        }

        // Both service initializers run before any config refresh or event logging in this method.
        ServiceInitA.initialize(this)
        ServiceInitB.initialize(this)

        GuideConfig.refreshConfig(this, false)
        AppUtilities.logEventToAnalytics(this, c_2.o("", ""), c_2.o("", ""))
        AppUtilities.logEventOnce(this, c_2.o("", ""), c_2.o("", ""))

        EventLogger.logPrefixedEvent(this, c_2.o("", ""))

        EventLogger.logNamedEvent(this, c_2.o("", ""), c_2.o("", ""))
        EventLogger.logNamedEvent(this, c_2.o("", ""), c_2.o("", ""))
        EventLogger.logDualEvent(this, c_2.o("", ""), c_2.o("", ""))
        loadData(c_2.o("", ""))
        logEvent(c_2.o("", ""))

        // Content
        setComposeContent {
            PricingScreen()
        }

        // Setup back press handling
        setupBackPressHandler()

        // Requiring a null savedInstanceState limits this to the first creation, so a rotation at
        // step 1 does not start IapDelayedLoadRoutine again.
        if (savedInstanceState == null && currentStep == 1) {
            initializePricing()
        }

        // Unlike pricing, ads are requested on every creation at step 1. Slot D loads only when
        // the remote flag is on and speech is not supported; slot A always loads.
        if (currentStep == 1) {
            if (RemoteConfig.isEnabled()) {
                if (!SpeechFlags.isSupported(this@IapActivityV3)) {
                    ScreenAdSlotD.getInstance().load(this@IapActivityV3)
                }
            }

            ScreenAdSlotA.getInstance().load(this@IapActivityV3)
        }

        // The bundle is passed through unchanged and is null on a fresh start.
        loadSavedPurchases(savedInstanceState)

        restorePurchases()
    }

    private fun initializePricing() {
        // lifecycleScope cancels this routine when the activity is destroyed.
        lifecycleScope.launch {
            IapDelayedLoadRoutine(this@IapActivityV3)
        }
    }

    private fun loadSavedPurchases(savedInstanceState: Bundle?) {
        lifecycleScope.launch {
            ActionScreens(savedInstanceState)
        }
    }

    fun logEvent(value: String) {
        // This is a thin wrapper, so proceed and trackAndFinish share one logging path.
        EventLogger.logAllEvents(this, value)
    }

    fun loadData(key: String) {
        // trackAndFinish builds this key from speech support, a product label and the normalized
        // product id.
        lifecycleScope.launch {
            (IapQueueB(key = key))
        }
    }

    /**
     * Dismisses progress dialog safely
     */
    fun dismissProgressDialog() {
        try {
            // After a successful dismissal the field is cleared. If dismiss throws, the exception
            // is only printed and progressDialog stays set.
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Setup back press handler based on current step
     */
    private fun setupBackPressHandler() {
        // The callback is tied to this activity's lifecycle. At step 0 a back press is consumed
        // and nothing happens; at any other step the activity finishes.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (currentStep != 0) {
                    finish()
                }
            }
        })
    }

    /**
     * Track time elapsed before purchase/cancellation
     */
    fun trackElapsedTime(productId: String, discount: Boolean) {
        val currentTimestamp = System.currentTimeMillis()
        // abs keeps the difference positive even if the stored timestamp is ahead of the clock,
        // and integer division truncates to whole seconds. For example, 12 999 ms becomes 12 s.
        val timeDifference =
            abs(currentTimestamp - viewModel.uiStateFlow.value.timestamp) / 1000

        // The first matching bucket wins. Buckets are 5 s wide up to 30 s, 10 s wide up to 60 s,
        // 20 s wide up to 120 s, and then there is one catch-all. For example, 12 s falls in the
        // ≤15 bucket and 45 s in the ≤50 bucket.
        val timeCategory = when {
            timeDifference <= 5L -> c_2.o("", "")
            timeDifference <= 10L -> c_2.o("", "")
            timeDifference <= 15L -> c_2.o("", "")
            timeDifference <= 20L -> c_2.o("", "")
            timeDifference <= 25L -> c_2.o("", "")
            timeDifference <= 30L -> c_2.o("", "")
            timeDifference <= 40L -> c_2.o("", "")
            timeDifference <= 50L -> c_2.o("", "")
            timeDifference <= 60L -> c_2.o("", "")
            timeDifference <= 80L -> c_2.o("", "")
            timeDifference <= 100L -> c_2.o("", "")
            timeDifference <= 120L -> c_2.o("", "")
            else -> c_2.o("", "")
        }

        // When any purchase is recorded, the prefix comes from the normalized product id;
        // otherwise it is a fixed label. trackAndFinish passes hasTrialOffer as the discount flag.
        val eventPrefix = if (IapManager.hasAnyPurchase()) {
            val productSku = IapManager.normalizeProductId(productId)
            if (discount) {
                productSku + ""
            } else {
                productSku
            }
        } else {
            c_2.o("", "")
        }
        // The logged value is the prefix, an underscore and the time bucket.
        EventLogger.logDualEvent(this, c_2.o("", ""), eventPrefix + "_" + timeCategory)
    }

    private fun restorePurchases() {
        lifecycleScope.launch {
            RestoreUtils(this@IapActivityV3)
        }
    }

    /**
     * Cancel loading job
     */
    fun cancelLoading() {
        // The flag is cleared and the purchase job is cancelled before the state is read; if job
        // is null, cancel does nothing.
        viewModel.onEvent(BoolFlagC(false))
        job?.cancel()
        val currentState = viewModel.uiStateFlow.value

        // If an interstitial is due, the current state is kept; otherwise the view model is reset
        // to NoneState.
        if (currentState.finalDiscountState.showInterstitialAd) {
            return
        }

        val newState = NoneState.INSTANCE
        viewModel.onEvent(newState)
    }

    override fun onBeforeCreate() {
        ui.AppUtils.applyTransparentStatusBar(this)
    }

    /**
     * Proceed to next step or finish activity
     */
    fun proceed() {
        // Speech support is read here, before the launch, so FinishPaywall gets the value from
        // this moment. The launch is not awaited, so the events and openPlanOrMain run at once.
        if (currentStep == 1) {
            val speechSupported = SpeechFlags.isSupported(this@IapActivityV3)

            lifecycleScope.launch {
                FinishPaywall(this@IapActivityV3, speechSupported)
            }

            EventLogger.logPrefixedEvent(this, c_2.o("", ""))
            EventLogger.logLowBatteryEvent(this, c_2.o("", ""))
            logEvent(c_2.o("", ""))
            openPlanOrMain()
        } else {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()

        // The player is paused only when it is playing.
        if (player.isPlaying) {
            player.pause()
        }
    }

    override fun onResume() {
        super.onResume()

        // This flag is cleared on every resume.
        viewModel.onEvent(BoolFlagC(false))

        // Handle auto-renew if needed
        if (viewModel.uiStateFlow.value.autoRenew == true) {
            // Because the check is == true, only a true autoRenew starts playback.
            player.setPlayWhenReady(true)
            player.play()
        }

        // Handle needsRefresh flag
        if (needsRefresh) {
            // The flag is cleared before proceed, so a later resume cannot run proceed a second
            // time.
            needsRefresh = false
            proceed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // needsRefresh is stored before the superclass saves its state, so onAfterCreate can
        // restore it.
        outState.putBoolean(c_2.o("", ""), needsRefresh)
        super.onSaveInstanceState(outState)
    }

    /**
     * Gets current step from ViewModel
     */
    val currentStep: Int
        get() = viewModel.uiStateFlow.value.pricingVersion

    companion object {
        // Constants
        private const val DEFAULT_VALUE = 0

        /**
         * Track elapsed time and finish activity; the purchase logging only runs
         * when [logToFirebase] is [DEFAULT_VALUE]
         */
        fun IapActivityV3.trackAndFinish(
            productId: String,
            logToFirebase: Int = DEFAULT_VALUE,
            discount: Boolean = false
        ) {
            // Logging runs only when logToFirebase is 0; startPurchase passes 1 to skip it for
            // users who already have a purchase.
            if (logToFirebase == DEFAULT_VALUE) {
                val hasTrial = IapManager.hasTrialOffer(productId)
                val params = PurchaseLogger.buildPurchaseEvent(
                    productId,
                    c_2.o("", ""),
                    c_2.o("", ""),
                    hasTrial
                )
                AppUtilities.logEventToAnalytics(this, c_2.o("", ""), params)
                AppUtilities.logEventOnce(this, c_2.o("", ""), params)

                // The first matching branch wins. One product id is checked before the discount
                // flag, discount then selects by product, two more ids follow, then trial, then a
                // fallback.
                val event = when {
                    productId == c_2.o("", "") -> c_2.o("", "")
                    discount -> when (productId) {
                        c_2.o("", "") -> c_2.o("", "")
                        c_2.o("", "") -> c_2.o("", "")
                        else -> c_2.o("", "")
                    }

                    productId == c_2.o("", "") -> c_2.o("", "")
                    productId == c_2.o("", "") -> c_2.o("", "")
                    hasTrial -> c_2.o("", "")
                    else -> c_2.o("", "")
                }

                EventLogger.logPrefixedEvent(this, event)
                EventLogger.logNamedEvent(
                    this,
                    c_2.o("", ""),
                    event + "_" + AppUtils.loadIntList().joinToString(c_2.o("", "")) { it.toString() }
                )

                // Stored ids are all-or-nothing: one bad entry drops the whole list
                val experimentIdsText = Settings2.alignment
                // A blank text gives an empty list without any parsing.
                val experimentIds: List<Int> = if (experimentIdsText.isBlank()) {
                    emptyList()
                } else {
                    try {
                        experimentIdsText.split(c_2.o("", "")).map { it.toInt() }
                    } catch (e: NumberFormatException) {
                        emptyList()
                    }
                }
                // With no ids, the value is just the event plus a trailing underscore.
                EventLogger.logNamedEvent(
                    this,
                    c_2.o("", ""),
                    event + "_" + (if (experimentIds.isEmpty()) "" else experimentIds.joinToString(c_2.o("", "")) { it.toString() })
                )

                // This label is shared by the dual event, the loadData key and logEvent.
                val productSku = when {
                    productId == c_2.o("", "") -> c_2.o("", "")
                    discount -> c_2.o("", "")
                    else -> c_2.o("", "")
                }

                // A trial product gets its own branch; without a trial, the normalized id is used
                // as is.
                val finalProduct = if (hasTrial) {
                    IapManager.normalizeProductId(productId) + ""
                } else {
                    IapManager.normalizeProductId(productId)
                }

                EventLogger.logDualEvent(
                    this,
                    c_2.o("", ""),
                    c_2.o("", "") + productSku + "&" + finalProduct
                )

                // The key starts with "true" or "false" from speech support, followed by the
                // label, the sku, an ampersand and finalProduct.
                loadData("${SpeechFlags.isSupported(this)}" + c_2.o("", "") + productSku + "&" + finalProduct)

                logEvent(c_2.o("", "") + productSku + "&" + finalProduct)

                // Extra logging depending on the active guide type
                when (GuideConfig.normalizeType(GuideConfig.overrideType ?: GuideConfig.defaultType)) {
                    // The override type is used when it is non-null, otherwise the default type,
                    // and the result is normalized. If no branch matches, no extra event is
                    // logged.
                    c_2.o("", "") -> {
                        // One event is logged for each stored index, using that index's label.
                        val labels = AppUtils.getStoredIntList().map { AppUtils.getLabelForIndex(it) }
                        for (label in labels) {
                            EventLogger.logSdkEvent(
                                this,
                                c_2.o("", "") + label + "&" + finalProduct
                            )
                        }
                    }

                    c_2.o("", "") -> {
                        val iconValue = Settings2.shapeLabel(Settings2.invert)
                        EventLogger.logConsentStateEvent(
                            AppContextHolder.getContext(),
                            c_2.o("", "") + iconValue + "&" + finalProduct
                        )
                    }

                    c_2.o("", ""), c_2.o("", "") -> {
                        val themeValue =
                            Settings2.theme.toIntOrNull() ?: -1
                        // A non-numeric theme becomes -1 and falls to else, as do out-of-range
                        // values such as 4.
                        val themeText = when (themeValue) {
                            0 -> c_2.o("", "")
                            1 -> c_2.o("", "")
                            2 -> c_2.o("", "")
                            3 -> c_2.o("", "")
                            else -> c_2.o("", "")
                        }
                        EventLogger.logSdkStateEvent(this, c_2.o("", "") + themeText + "&" + finalProduct)
                    }
                }
            }

            // The pending message is set whether or not logging ran.
            AppStateHolder.pendingMessage = Message2("*", getString(R.string.app_name))

            // Step 1 logs elapsed time, with hasTrialOffer as the discount flag, and then
            // proceeds. Steps 2 and 3 return RESULT_OK before finishing. Any other step finishes
            // without setting a result.
            if (currentStep == 1) {
                trackElapsedTime(productId, IapManager.hasTrialOffer(productId))
                proceed()
            } else if (currentStep == 2 || currentStep == 3) {
                setResult(android.app.Activity.RESULT_OK)
                com.facebook.appevents.j_2.J().a(c_2.o("", ""), false)
                finish()
            } else {
                com.facebook.appevents.j_2.J().a(c_2.o("", ""), true)
                finish()
            }
        }

        /**
         * Start purchase flow
         */
        fun IapActivityV3.startPurchase(productId: String) {
            val qualifiesForDiscount = AppStartupAction()

            AppUtilities.logEventToAnalytics(this, c_2.o("", ""), c_2.o("", ""))
            AppUtilities.logEventOnce(this, c_2.o("", ""), c_2.o("", ""))

            // Check if user already has active purchase
            if (IapManager.hasAnyPurchase()) {
                trackAndFinish(productId = "", logToFirebase = 1)
                return
            }

            // Only one product id maps to a sku; for any other product, null is passed to
            // IapQueueA.
            val sku = when (productId) {
                c_2.o("", "") -> c_2.o("", "")
                else -> null
            }

            // The purchase coroutine is kept in job so cancelLoading can stop it.
            job = scope.launch {
                IapQueueA(sku, productId, qualifiesForDiscount)
            }
        }
    }
}
