/*
 * Runs a paywall screen: it draws a Compose purchase screen from PaywallViewModel's UI state and
 * passes user actions back to that view model. Purchases, SKU syncs, product loading, restore and
 * purchase observation all run as coroutines on the activity's lifecycle scope. Leaving the screen
 * when offerId is 1 first shows a PaywallDialogFragment whose choices come back through onConfirm,
 * onDismiss and onCancel. A later exit goes through ExitInterstitialAd when it is loaded, then
 * calls navigateToMain. pendingResume survives recreation through the saved instance state and is
 * acted on in onResume.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import adloader.ExitInterstitialAd
import adloader.SecondaryInterstitialAd
import app.workout7.AppUtilities
import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.lifecycleScope
import app.flow.BaseActivity
import com.bumptech.glide.c_2
import app.workout4.EventLogger
import app.context.GuideConfig
import kotlinx.coroutines.launch
import app.iap2.DialogCallback
import app.iap2.DualBooleanState
import paywall.IapEventFormatter
import app.iap2.IapManager
import app.iap2.IdleState
import app.iap2.IntState
import app.iap2.PaywallDialogFragment
import app.iap2.PaywallViewModel
import app.iap2.TitledMessageEvent
import app.reminder2.ReceiverRegistrar
import screens.IapComposeScreen
import app.speech.RemoteConfig
import app.speech.SpeechFlags
import ui.AppUtils
import app.ui7.CommonUtils

class IAPActivityV2 : BaseActivity(), DialogCallback {
    private var progressDialog: ProgressDialog? = null
    /**
     * Set to true when the retention dialog is shown and reset to false by each of the three
     * dialog callbacks.
     */
    private var cancelled: Boolean = false
    /**
     * When true, the next onResume clears it and calls navigateToMain; onSaveInstanceState stores
     * it and onCreate reads it back.
     */
    @JvmField var pendingResume: Boolean = false
    /**
     * Becomes true once the retention dialog has been shown, so that a later exit attempt in entry
     * mode 1 leaves the screen instead of reopening the dialog.
     */
    private var purchaseStarted = false
    private val launchIntent by lazy { intent }
    private val viewModelLazy: Lazy<PaywallViewModel> = viewModels()
    /**
     * Created on first use; it is registered on every onResume and unregistered in onDestroy.
     */
    private val receiverRegistrarLazy: Lazy<ReceiverRegistrar> = lazy { ReceiverRegistrar(this) }

    /**
     * Called when the user turns down the retention dialog: a limited-time state sends IntState(3)
     * and keeps the screen, entry mode 1 exits through the ad path, and any other mode finishes.
     */
    override fun onDismiss() {
        EventLogger.logGatedEvent(this, c_2.o("", ""))
        cancelled = false
        val uiState = viewModel().uiStateFlow.value
        if (uiState.isLimitedTime) {
            viewModel().onEvent(IntState(3))
            return
        }
        val entryMode = entryMode()
        if (entryMode == 1) {
            val interstitialAdManager = ExitInterstitialAd
            // If no exit ad is loaded, the result is logged and navigation happens at once.
            if (!interstitialAdManager.isLoaded()) {
                logPurchaseResult(
                    "",
                    false,
                )
                navigateToMain()
                return
            }

            // The callback repeats the same logging and navigation for when the ad closes; finish
            // clears it again.
            ExitInterstitialAd.callback = {
                logPurchaseResult("", false)
                navigateToMain()
            }
            interstitialAdManager.show(this)
            return
        }
        finish()
    }

    override fun onConfirm() {
        var trialProduct = false
        cancelled = false
        val uiState = viewModel().uiStateFlow.value
        // The year product is bought only in limited-time mode; otherwise a fixed ID is used.
        val productId =
            if (uiState.isLimitedTime) uiState.yearProductId else c_2.o("", "")
        val planTag =
            if (uiState.isLimitedTime) c_2.o("", "") else c_2.o("", "")
        // Trial status is looked up only when the chosen ID equals yearProductId, so in every
        // other case trialProduct stays false and the non-trial tags are logged and synced.
        if (productId == uiState.yearProductId) {
            trialProduct = IapManager.isTrialProduct(productId)
        }
        EventLogger.logDualEvent(
            this,
            c_2.o("", ""),
            if (trialProduct) c_2.o("", "") else c_2.o("", ""),
        )
        syncSku(if (trialProduct) c_2.o("", "") else c_2.o("", ""))
        AppUtilities.log(
            this,
            c_2.o("", ""),
            IapEventFormatter.format(uiState.source, planTag),
        )
        AppUtilities.logExtra(
            this,
            c_2.o("", ""),
            IapEventFormatter.format(uiState.source, planTag),
        )
        EventLogger.logGatedEvent(
            this,
            if (uiState.isLimitedTime) {
                if (trialProduct) c_2.o("", "") else c_2.o("", "")
            } else {
                c_2.o("", "")
            },
        )
        // trialProduct is passed as the purchase's third argument, the same slot
        // handlePurchaseSelection fills with its discount flag.
        lifecycleScope.launch {
            viewModel().purchase(this@IAPActivityV2, productId, trialProduct)
        }
    }

    override fun finish() {
        // Clearing the shared static callback keeps a later ad close from calling back into this
        // finished activity.
        ExitInterstitialAd.callback = null
        super.finish()
    }

    override fun shouldApplyEdgeToEdge(): Boolean {
        // VIP users get no edge-to-edge layout.
        return !viewModel().uiStateFlow.value.isVip
    }

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    @Composable
    fun Content() {
        // Collecting the flow as state recomposes the screen on every UI state change.
        val uiState = viewModel().uiStateFlow.collectAsState().value
        IapComposeScreen(
            uiState,
            { productId -> if (!uiState.isVip) handlePurchaseSelection(productId) },
            { showPurchaseDialog() },
            { navigateToMain() },
            { googleSku -> if (uiState.isLimitedTime) syncSku(googleSku) },
            { event -> viewModel().onEvent(event) },
        )
    }

    /**
     * The view model's offerId serves as the entry mode; only the value 1 enables the exit ads and
     * the retention dialog.
     */
    fun entryMode(): Int = viewModel().uiStateFlow.value.offerId

    fun viewModel(): PaywallViewModel = this.viewModelLazy.value

    /**
     * Both the back button and the screen's close action end up here; any entry mode other than 1
     * simply finishes.
     */
    fun showPurchaseDialog() {
        if (entryMode() == 1) {
            // A second exit after the dialog was shown skips the dialog and leaves through the
            // exit ad when it is loaded, or directly when it is not.
            if (purchaseStarted) {
                if (entryMode() == 1) {
                    val interstitialAdManager = ExitInterstitialAd
                    if (!interstitialAdManager.isLoaded()) {
                        logPurchaseResult(
                            "",
                            false,
                        )
                        navigateToMain()
                    } else {
                        ExitInterstitialAd.callback = {
                            logPurchaseResult("", false)
                            navigateToMain()
                        }
                        interstitialAdManager.show(this)
                    }
                } else {
                    finish()
                }
                return
            }
            // The view model is reset to its idle state before the product ID is chosen from the
            // current state.
            viewModel().onEvent(IdleState.instance)
            val uiState = viewModel().uiStateFlow.value
            val productId =
                if (uiState.isLimitedTime) uiState.yearProductId else c_2.o("", "")
            val dialog = PaywallDialogFragment()
            // The chosen product ID goes into the fragment's arguments.
            dialog.arguments = Bundle().apply {
                putString(
                    c_2.o("", ""),
                    productId
                )
            }
            dialog.show(
                supportFragmentManager,
                c_2.o("", ""),
            )
            // Making this activity the listener routes the dialog's buttons to onConfirm,
            // onDismiss and onCancel.
            dialog.listener = this
            viewModel().onEvent(
                TitledMessageEvent(
                    c_2.o("", ""),
                    c_2.o("", ""),
                ),
            )
            purchaseStarted = true
            cancelled = true
            EventLogger.logGatedEvent(this, c_2.o("", ""))
            EventLogger.logDualEvent(this, c_2.o("", ""), c_2.o("", ""))
            return
        }
        finish()
    }

    fun dismissProgressDialog() {
        // The field is cleared only if the dialog was showing, and any exception from dismiss is
        // printed and then ignored.
        try {
            val dialog = progressDialog
            if (dialog != null && dialog.isShowing()) {
                val dialog2 = progressDialog
                if (dialog2 != null) dialog2.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun logPurchaseResult(
        productId: String,
        autoTrial: Boolean,
    ) {
        val uiState = viewModel().uiStateFlow.value
        // The absolute value makes times before and after expireTimeMillis count alike, and
        // integer division drops the milliseconds: for example, 7,400 ms gives 7 seconds, which
        // falls into the bucket for 10 seconds or less.
        val delta = kotlin.math.abs(System.currentTimeMillis() - uiState.expireTimeMillis)
        val seconds = delta / 1000
        // Buckets the elapsed seconds into a coarse tag.
        val countdownTag =
            if (seconds <= 5) c_2.o(
                "",
                "",
            ) else if (seconds <= 10) c_2.o(
                "",
                "",
            ) else if (seconds <= 15) c_2.o(
                "",
                "",
            ) else if (seconds <= 20) c_2.o(
                "",
                "",
            ) else if (seconds <= 25) c_2.o(
                "",
                "",
            ) else if (seconds <= 30) c_2.o(
                "",
                "",
            ) else if (seconds <= 40) c_2.o(
                "",
                "",
            ) else if (seconds <= 50) c_2.o(
                "",
                "",
            ) else if (seconds <= 60) c_2.o(
                "",
                "",
            ) else if (seconds <= 80) c_2.o(
                "",
                "",
            ) else if (seconds <= 100) c_2.o(
                "",
                "",
            ) else if (seconds <= 120) c_2.o(
                "",
                "",
            ) else c_2.o(
                "",
                "",
            )
        // Without any recorded purchase a fixed tag replaces the SKU; otherwise the normalized
        // product ID is used, with a suffix appended when autoTrial is true.
        val baseSku =
            if (IapManager.hasAnyPurchase()) {
                val normalized = IapManager.normalizeProductId(productId)
                if (autoTrial) {
                    normalized + ""
                } else {
                    normalized
                }
            } else {
                c_2.o(
                    "",
                    "",
                )
            }
        // The logged value joins the SKU part and the time bucket with an underscore.
        EventLogger.logDualEvent(
            this,
            c_2.o("", ""),
            baseSku + '_' + countdownTag,
        )
    }

    override fun onCancel() {
        // Cancelling only clears the flag and keeps the user on the paywall.
        cancelled = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            pendingResume = savedInstanceState.getBoolean(
                c_2.o("", ""),
                false,
            )
        }
        GuideConfig.refreshConfig(this, false)
        CommonUtils.setComposeContent(this) {
            Content()
        }
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    showPurchaseDialog()
                }
            },
        )
        // The page-shown event is logged only on first creation, not when the activity is
        // recreated from saved state, while products are loaded on every creation.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                viewModel().logPageShown(this@IAPActivityV2)
            }
        }
        lifecycleScope.launch {
            viewModel().loadProducts(this@IAPActivityV2)
        }
        startup.Initializer.initialize(this)
        preload.Initializer.initialize(this)
        // Exit ads are preloaded only in entry mode 1; the secondary ad also needs remote config
        // enabled and the speech flag unsupported.
        if (entryMode() == 1) {
            if (RemoteConfig.isEnabled() && !SpeechFlags.isSupported(this)) {
                SecondaryInterstitialAd.load(this)
            }
            ExitInterstitialAd.load(this)
        }
        lifecycleScope.launch {
            // Restore receives the saved state, which is null on first creation.
            viewModel().restore(this@IAPActivityV2, savedInstanceState)
        }
        lifecycleScope.launch {
            viewModel().observePurchases(this@IAPActivityV2)
        }
    }

    override fun onDestroy() {
        // The receiver is unregistered before the superclass tears down the activity.
        this.receiverRegistrarLazy.value.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val uiState = viewModel().uiStateFlow.value
        // While the timer is shown, the first flag is reset to false and hasCoupon is carried over
        // unchanged.
        if (uiState.showTimer) {
            viewModel().onEvent(
                DualBooleanState(
                    false,
                    uiState.hasCoupon,
                ),
            )
        }
        this.receiverRegistrarLazy.value.register()
        // A pending navigation runs only after the receiver has been registered for this resume.
        if (pendingResume) {
            pendingResume = false
            navigateToMain()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(
            c_2.o(
                "",
                ""
            ), pendingResume
        )
        super.onSaveInstanceState(outState)
    }

    fun navigateToMain() {
        // Marking the paywall as seen is launched but not awaited, so openPlanOrMain runs without
        // waiting for it.
        lifecycleScope.launch {
            viewModel().markPaywallSeen(this@IAPActivityV2)
        }
        EventLogger.logGatedEvent(this, c_2.o("", ""))
        EventLogger.logLowBatteryEvent(this, c_2.o("", ""))
        CommonUtils.openPlanOrMain(this)
    }

    fun trackIapEvent(
        priceAfterDiscount: Int,
        sku: String,
        isReal: Boolean,
    ) {
        lifecycleScope.launch {
            // The arguments are passed on in the order isReal, sku, price.
            viewModel().trackPurchase(
                this@IAPActivityV2,
                isReal,
                sku,
                priceAfterDiscount,
            )
        }
    }

    fun syncSku(googleSku: String) {
            lifecycleScope.launch {
                viewModel().syncSku(this@IAPActivityV2, googleSku)
        }
    }

    fun handlePurchaseSelection(productId: String) {
        viewModel().onEvent(IdleState.instance)
        val uiState = viewModel().uiStateFlow.value
        // The discount applies only when the tapped product is the one already selected and both
        // showDiscount and discountActive are true; for example, a selected product with
        // discountActive false buys at the normal price.
        val isDiscountSelected =
            productId == uiState.selectedProductId && uiState.showDiscount && uiState.discountActive
        lifecycleScope.launch {
            viewModel().purchase(
                this@IAPActivityV2,
                productId,
                isDiscountSelected,
            )
        }
    }

    companion object {
        /** Opens this paywall with its entry kind and placement (PlanInstructionActivity.launchPurchase). */
        @JvmStatic
        fun start(activity: android.app.Activity, type: Int, placement: String) {
            activity.startActivity(
                android.content.Intent(activity, IAPActivityV2::class.java)
                    .putExtra(c_2.o("", ""), type).putExtra(c_2.o("", ""), placement)
            )
        }
    }
}
