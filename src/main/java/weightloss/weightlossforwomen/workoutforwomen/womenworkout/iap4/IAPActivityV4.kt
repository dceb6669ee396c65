/*
 * Runs a purchase screen whose Compose UI and state live in IapViewModel, with ads turned off. For
 * non-premium users onCreate preloads the exit promo, and the start promo when the flag allows and
 * PromoGate does not block it, then launches CreateTask. setupContent renders IapContent,
 * registers the back callback and launches SetupTask. The companion functions read uiState to
 * decide what back presses do, and run PurchaseTask on the activity's own coroutineScope, which
 * onDestroy cancels. Every path through handlePurchaseResult and every back press that does not
 * show a dialog or promo ends in exitToMain.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap4

import ads.AdSettings
import analytics.Analytics
import android.app.ProgressDialog
import android.os.Bundle
import androidx.activity.f0_2
import androidx.activity.viewModels
import base.BaseActivity
import callback.ActivityCallback
import com.bumptech.glide.c_2
import common.AppGlobals
import composition.ComposableBlock
import config.FeatureFlags
import config.PromoGate
import content.ContentHost
import coroutine.ScopeUtils
import iap.CreateTask
import iap.IapContent
import iap.IapViewModel
import iap.PurchaseTask
import iap.SetLoading
import iap.SetupTask
import iap.ShowRetain
import app.ui4.WorkoutNavigator as MainNavigator
import premium.PremiumState
import premium.PurchaseEvents
import promo.ExitPromo
import promo.StartPromo
import scopes.LifecycleScopes
import screen.ScreenSetup
import theme.ThemeSetup
import toast.ToastMessage
import util.AppUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class IAPActivityV4 : BaseActivity() {

    /**
     * Purchase coroutines run on this scope instead of the lifecycle scope, so onDestroy can
     * cancel them explicitly.
     */
    @JvmField
    val coroutineScope = ScopeUtils.newScope()
    val viewModel: IapViewModel by viewModels()

    @JvmField
    var progressDialog: ProgressDialog? = null
    @JvmField
    val requestCode = 1

    @JvmField
    var isLoading = false

    override fun disableAds() {
        AdSettings.setAdsEnabled(false, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Premium users skip all promo preloading, so ExitPromo.loader is not prepared for them
        // and handleBackPressed falls through to exitToMain.
        if (!PremiumState.isPremium()) {
            if (FeatureFlags.startPromoEnabled) {
                if (!PromoGate.isBlocked(this)) {
                    StartPromo.loader.preload(this)
                }
            }
            ExitPromo.loader.preload(this)
        }

        // CreateTask runs on the lifecycle scope, so it is tied to the activity lifecycle rather
        // than to coroutineScope.
        AppUtils.launch(LifecycleScopes.of(this), null, 0, CreateTask(this, savedInstanceState, null), 3)
    }

    override fun setupContent(savedInstanceState: Bundle?) {
        // Screen and theme setup run before setContent so the composed UI starts with them
        // applied.
        ScreenSetup.apply(this)
        ThemeSetup.apply(this)

        // 渲染 Compose UI
        ContentHost.setContent(this, ComposableBlock(
            IapContent(this, 1), 
            true, 
            -1011593142
        ))

        // 处理物理返回键
        onBackPressedDispatcher.addCallback(this, f0_2(this, 8))

        // SetupTask starts only after the content and back callback are in place.
        AppUtils.launch(LifecycleScopes.of(this), null, 0, SetupTask(this, savedInstanceState, null), 3)
    }

    /**
     * finish() follows startMain so this screen does not remain under the main screen.
     */
    fun exitToMain() {
        Analytics.log(this, c_2.x0("", ""))
        MainNavigator.startMain(this)
        finish()
    }

    override fun onDestroy() {
        // The purchase scope is cancelled before super.onDestroy so PurchaseTask cannot keep
        // running against a destroyed activity.
        ScopeUtils.cancel(coroutineScope, null)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // If uiState still reports loading when the activity returns, this clears it using the
        // current loadingVersion. Otherwise back presses, which are ignored while loading, would
        // stay blocked.
        if (viewModel.uiState.value.isLoading) {
            viewModel.dispatch(SetLoading(
                false, 
                viewModel.uiState.value.loadingVersion
            ))
        }
    }

    fun dismissProgressDialog() {
        try {
            val dialog = progressDialog
            // The field is cleared only after a showing dialog is dismissed. Any exception from
            // dismiss is printed and swallowed.
            if (dialog != null && dialog.isShowing) {
                progressDialog?.dismiss()
                progressDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        // 返回键：加载中不处理；满足条件时弹出挽留，否则先展示退出内容或直接回到主页
        @JvmStatic
        fun handleBackPressed(activity: IAPActivityV4) {
            // While loading, back presses do nothing at all.
            if (!activity.viewModel.uiState.value.isLoading) {
                // The retain dialog appears only when a discount is active and it has not been
                // shown yet. Once retain.isShown is true, back moves on to the exit promo or main.
                if (activity.viewModel.uiState.value.isDiscount && !activity.viewModel.uiState.value.retain.isShown) {
                    activity.viewModel.dispatch(ShowRetain(1, true, true))
                } else {
                    val googleBillingManager = ExitPromo.loader
                    if (googleBillingManager.isReady()) {
                        // The close callback is set before show so it is in place when the promo
                        // closes.
                        ExitPromo.onClosed = ActivityCallback(activity, 6)
                        googleBillingManager.show(activity)
                    } else {
                        activity.exitToMain()
                    }
                }
            }
        }

        @JvmStatic
        fun launchPurchaseFlow(
            activity: IAPActivityV4, 
            productKey: String, 
            queryVersionFlag: Int, 
            callback: () -> Unit
        ) {
            val fbTAG = c_2.x0("", "")
            // Premium users skip the purchase entirely and go straight to the success path with
            // isUpgrade true, which logs no purchase analytics.
            if (PremiumState.isPremium()) {
                handlePurchaseResult(activity, "", true)
                return
            }
            // The discount flag fb holds only when the key matches and uiState.isDiscount is true.
            // mProductKey is non-null only when fb holds, or when the other matching key is
            // eligible; otherwise it is null.
            val fb = productKey == c_2.x0("", "") && activity.viewModel.uiState.value.isDiscount
            val mProductKey = if (productKey == c_2.x0("", "")) {
                if (fb) c_2.x0("", "") else null
            } else if (productKey == c_2.x0("", "") && PremiumState.isEligible(productKey)) {
                c_2.x0("", "")
            } else {
                null
            }
            AppUtils.launch(activity.coroutineScope, null, 0, PurchaseTask(
                activity,
                fb,
                mProductKey,
                queryVersionFlag,
                productKey,
                fbTAG,
                callback,
                null
            ), 3)
        }

        @JvmStatic
        fun handlePurchaseResult(
            activity: IAPActivityV4, 
            productKey: String, 
            isUpgrade: Boolean = false, 
            fbTAG: String = c_2.x0("", "")
        ) {
            // Purchase analytics run only when isUpgrade is false, but the toast and exit below
            // always run.
            if (!isUpgrade) {
                // fbPurchase uses the same discount or eligibility test as launchPurchaseFlow.
                val fbPurchase = productKey == c_2.x0("", "") && activity.viewModel.uiState.value.isDiscount || productKey == c_2.x0("", "") && PremiumState.isEligible(productKey)
                val fb9 = if (fbTAG == c_2.x0("", "")) {
                    PurchaseEvents.format(productKey, PurchaseEvents.source, c_2.x0("", ""), fbPurchase)
                } else {
                    PurchaseEvents.format(productKey, PurchaseEvents.source, c_2.x0("", ""), fbPurchase)
                }
                AppUtils.logEvent(activity, c_2.x0("", ""), fb9)
                AppUtils.trackEvent(activity, c_2.x0("", ""), fb9)

                val config = activity.viewModel.uiState.value
                // The scene event is logged only for discount or eligible purchases made while
                // retain is not active.
                if (!config.retain.isActive && fbPurchase) {
                    val purchaseScene = if (productKey == c_2.x0("", "")) c_2.x0("", "") else c_2.x0("", "")
                    Analytics.log(activity, purchaseScene)
                }

                if (productKey == c_2.x0("", "")) {
                    val iapConfig = config.retain
                    // Retain events depend on retain.isActive, with type 0 taking the first event.
                    if (iapConfig.isActive) {
                        if (iapConfig.type == 0) {
                            Analytics.log(activity, c_2.x0("", ""))
                        } else {
                            Analytics.log(activity, c_2.x0("", ""))
                        }
                    }
                    if (activity.viewModel.uiState.value.isFromRetain) {
                        Analytics.log(activity, c_2.x0("", ""))
                    }
                    if (fbPurchase) {
                        Analytics.log(activity, c_2.x0("", ""))
                    }
                } else if (fbPurchase) {
                    Analytics.log(activity, c_2.x0("", ""))
                }
            }
            // The toast goes into AppGlobals instead of being shown here, because exitToMain
            // finishes this activity right afterwards.
            val string = activity.getString(R.string.premium_title)
            AppGlobals.pendingToast = ToastMessage("*", string)
            activity.exitToMain()
        }
    }
}
