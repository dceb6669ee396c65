/*
 * Runs a paywall screen whose behaviour depends on the view model's current ProductInfo. On
 * creation it initializes analytics and consent, logs opening events, hosts the Compose navigator
 * and, when rewardId is 1, preloads ads. Back presses go to startPurchase, which for rewardId 1
 * shows a paywall dialog the first time and afterwards acts as a confirm. Confirm then leaves
 * through an interstitial ad if one is loaded, or otherwise opens the plan or main screen. A
 * receiver is registered in every onResume and unregistered in onDestroy.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap

import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import adloader.ScreenAdSlotA
import adloader.ScreenAdSlotD
import adloader.ExitInterstitialAd
import app.iap2.ProductInfo
import app.flow.BaseActivity
import com.bumptech.glide.c_2
import consent.ConsentInitializer
import contract.ViewEvent
import app.workout4.EventLogger
import kotlinx.coroutines.launch
import app.iap2.DialogCallback
import purchase.IapBundleCoroutine
import purchase.IapCoroutine
import app.iap2.IapViewModel
import app.iap2.PaywallDialogFragment
import purchase.PaywallNavigator
import purchase.PurchaseCoroutine
import app.iap2.PurchaseLogger
import purchase.RestoreCoroutine
import app.reminder2.ReceiverRegistrar
import screen.ComposeHost
import app.speech.RemoteConfig
import app.speech.SpeechFlags
import startup.AnalyticsInitializer
import app.workout7.AppUtilities.logEventOnce
import app.workout7.AppUtilities.logEventToAnalytics
import ui.AppUtils
import app.ui7.CommonUtils

class IAPActivity : BaseActivity(), DialogCallback {

    var progressDialog: ProgressDialog? = null
    val entrySource by lazy { intent.getStringExtra(c_2.o("", "")) }
    val viewModel: IapViewModel by viewModels()
    /**
     * Recomputed from the view model's current state on each read; the cast throws
     * ClassCastException if that state is not a ProductInfo.
     */
    val productId: String
        get() = (viewModel.uiStateFlow.value as ProductInfo).label
    /**
     * The value 1 selects ad loading, dialog display and the ad exit path; every other value
     * finishes the screen.
     */
    val purchaseState: Int
        get() = (viewModel.uiStateFlow.value as ProductInfo).rewardId

    /**
     * Consumed on the next onResume, and cleared before openPlanOrMain so it triggers only once.
     */
    @JvmField var retryPending = false
    /** The offer (rewardId 1) is the plan on screen: the paywall callbacks of another version (ObjectWrapper) log by it. */
    val isOptionSelected: Boolean get() = purchaseState == 1
    /**
     * A plain field that is not saved, so it starts false again whenever the activity is
     * recreated.
     */
    private var fragmentShown = false
    /**
     * Set when the dialog is shown and cleared by each of the three dialog callbacks.
     */
    private var purchasePending = false
    /**
     * Created lazily on the first onResume, so onDestroy still gets a receiver to unregister.
     */
    private val broadcastReceiver by lazy {
        ReceiverRegistrar(this)
    }

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        // Analytics and consent are initialized before the first event below is logged.
        AnalyticsInitializer.initialize(this)
        ConsentInitializer.initialize(this)
        logEventToAnalytics(
            this,
            c_2.o("", ""),
            PurchaseLogger.joinEventParams(productId, PurchaseLogger.DEFAULT_IAP_TYPE)
        )
        logEventOnce(
            this,
            c_2.o("", ""),
            PurchaseLogger.joinEventParams(productId, PurchaseLogger.DEFAULT_IAP_TYPE)
        )
        ComposeHost.setScreenContent(this) {
            PaywallNavigator(viewModel)
        }


        // Ads are preloaded only for rewardId 1; slot D also needs remote config enabled and
        // speech unsupported.
        if (purchaseState == 1) {

            if (RemoteConfig.isEnabled()) {
                if (!SpeechFlags.isSupported(this)) {
                    ScreenAdSlotD.load(this)
                }
            }
            ScreenAdSlotA.load(this)
        }
        // Registered with this activity as lifecycle owner and always enabled, so every back press
        // goes to startPurchase instead of default back handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                startPurchase()
            }
        })
        lifecycleScope.launch {
            IapBundleCoroutine(savedInstanceState)
        }
        lifecycleScope.launch {
            IapCoroutine()
        }

    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy while the activity is still valid.
        broadcastReceiver.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        broadcastReceiver.register()
        // A retry is only carried out once the screen is back in the foreground.
        if (retryPending) {
            retryPending = false
            openPlanOrMain()
        }
    }

    fun openPlanOrMain() {
        EventLogger.logLowBatteryEvent(
            this,
            c_2.o("", "")
        )
        CommonUtils.openPlanOrMain(this)
    }

    fun dismissProgressDialog() {
        try {
            if (progressDialog != null && progressDialog!!.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For rewardId 1 it shows the loaded ad and continues from the ad callback, or continues at
     * once when no ad is loaded; any other state just finishes.
     */
    override fun onConfirm() {
        purchasePending = false
        if (purchaseState == 1) {
            if (!ScreenAdSlotA.isLoaded()) {
                openPlanOrMain()
            } else {
                // The callback is assigned before show so it is already in place when the ad is
                // closed.
                ExitInterstitialAd.callback = { openPlanOrMain() }
                ScreenAdSlotA.show(this)
            }
        } else {
            finish()
        }
    }

    override fun onCancel() {
        purchasePending = false
    }

    override fun onDismiss() {
        purchasePending = false
        // The dismiss event is sent to the view model before the restore coroutine starts.
        viewModel.handleEvent(ViewEvent(c_2.o("", "")))
        lifecycleScope.launch {
            RestoreCoroutine()
        }
    }

    // Shows the dialog once; later calls go straight to onConfirm.
    fun startPurchase() {
        // Non-offer states leave without any dialog.
        if (purchaseState != 1) {
            finish()
            return
        }
        if (fragmentShown) {
            onConfirm()
            return
        }

        val offerProductId = c_2.o("", "")
        // The offer product id reaches the dialog only through its arguments bundle.
        val dialog = PaywallDialogFragment().apply {
            arguments = Bundle().apply {
                putString(c_2.o("", ""), offerProductId)
            }
        }

        dialog.show(
            supportFragmentManager,
            c_2.o("", "")
        )
        // show commits its transaction asynchronously, so setting the listener right after show
        // still precedes any callback.
        dialog.listener = this

        // Marking the dialog as shown makes the next back press confirm instead.
        fragmentShown = true
        purchasePending = true
    }

    override fun finish() {
        // Clears the ad slot's callback so it no longer refers to this screen once it closes.
        ScreenAdSlotA.callback = null
        super.finish()
    }

    /**
     * result and launchApp are passed unchanged to a coroutine tied to this activity's lifecycle.
     */
    fun processPurchase(result: Int, launchApp: Boolean) {
        lifecycleScope.launch {
            PurchaseCoroutine(

                result = result, launchApp = launchApp
            )
        }
    }

    companion object {
        /** Read (unused) by the Java copies of this screen's lambdas, as DisInstructionActivity's. */
        const val INITIAL_STATE = 0
    }
}
