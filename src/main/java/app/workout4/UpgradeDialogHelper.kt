/*
 * Runs a prompt flow around a caller's action. runWhenEligible either runs the action at once or,
 * once the lifecycle owner is resumed, asks whether to turn on reminders; declining leads to the
 * five-star rating dialog. The rating setup is built once per helper into dialogConfig, and its
 * locale match and RTL flag decide the order of the star views. showRatingDialog hands the action
 * to a wrapper so that it runs when the dialog is dismissed, or runs it directly when the locale
 * check skips the dialog.
 */
package app.workout4

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.workout4.ActionFunction
import com.bumptech.glide.c_2
import app.handlers.EventHandler
import feature.FeatureGate
import app.locale.Languages
import rate.RateCancelListener
import rate.RateDialog
import rate.RateIntentLauncher
import settings.RateConfig
import app.settings2.ReminderSettings
import support.ActionHelper
import androidx.lifecycle.LifecycleOwner
import app.helpers.AppUtils
import action.ActionWrapper
import java.util.Locale

/**
 * 升级对话框助手
 */
class UpgradeDialogHelper(val activity: Activity) {

    /**
     * Built once when the helper is constructed, so the locale and RTL values are read at that
     * moment, not on each showRatingDialog call.
     */
    private val dialogConfig: RateIntentLauncher? = RateIntentLauncher().apply {
        config = RateConfig().apply {
            isLocaleMatch = try {
                // 匹配目标语言
                val locale = activity.resources.configuration.locale
                locale.language.lowercase(Locale.getDefault()) in listOf(
                    c_2.o("", ""),
                    c_2.o("", ""),
                    c_2.o("", ""),
                    c_2.o("", "")
                )
            } catch (e: Throwable) {
                // Any failure reading the configuration locale is only logged and counts as no
                // locale match.
                e.printStackTrace()
                false
            }
            // True only when the supports-RTL bit is set in the application's flags.
            supportsRtl = (activity.applicationInfo.flags and ApplicationInfo.FLAG_SUPPORTS_RTL) == ApplicationInfo.FLAG_SUPPORTS_RTL
            urlPrefix = c_2.o("", "") + activity.packageName
            action = RateIntentLauncher.ACTION_VIEW_URL
            activity.resources.getString(2131952557)
            canceledOnTouchOutside = true
        }
    }

    /**
     * 显示评价对话框
     */
    fun showRatingDialog(action: (() -> Unit)?) {
        // Copied into a local so the null check smart-casts for the rest of the block.
        val dialogConfig = this.dialogConfig
        if (dialogConfig != null) {
            val context: Context = activity
            // The wrapper carries the caller's action, and the dismiss listener below reaches it
            // through listener.action.
            val listener = ActionWrapper(11, this, action)
            val rateDialog = RateDialog()
            rateDialog.rating = 0
            val config = dialogConfig.config
            try {
                if (!RateDialog.isTargetLocale(Locale.getDefault())) {
                    val configuration: Configuration? = context.resources.configuration
                    if (configuration == null || !RateDialog.isTargetLocale(configuration.locale)) {
                        val stars = ArrayList<View>()
                        val starState = FeatureGate()
                        starState.handler = EventHandler(starState, 10)
                        starState.selectedIndex = -1
                        starState.active = false
                        // The gate gets the star list while it is still empty; it is filled after
                        // showDialog returns, so the gate sees the views only through this shared
                        // list.
                        starState.items = stars
                        rateDialog.config = starState
                        // The dialog is shown only when neither the default locale nor the
                        // configuration locale is a target locale; the star views are read from
                        // rateDialog after this call.
                        val dialog = rateDialog.showDialog(context, config, starState, listener)
                        rateDialog.dialog = dialog
                        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
                        // 匹配语言且不支持 RTL 时倒序添加
                        if (config.isLocaleMatch && !config.supportsRtl) {
                            // With a matching locale and no RTL support, index 0 of the list is
                            // star5, so the stars are ordered from five down to one.
                            stars.add(rateDialog.star5)
                            stars.add(rateDialog.star4)
                            stars.add(rateDialog.star3)
                            stars.add(rateDialog.star2)
                            stars.add(rateDialog.star1)
                        } else {
                            stars.add(rateDialog.star1)
                            stars.add(rateDialog.star2)
                            stars.add(rateDialog.star3)
                            stars.add(rateDialog.star4)
                            stars.add(rateDialog.star5)
                        }
                        // A cancel also dismisses an Android dialog, so the caller's action runs
                        // through the dismiss listener on either path.
                        rateDialog.dialog.setOnCancelListener(RateCancelListener())
                        rateDialog.dialog.setOnDismissListener { listener.action?.invoke() }
                        // Returning here keeps the action from running now; it waits for the
                        // dialog to be dismissed.
                        return
                    }
                }
                // No rating dialog in the target locales: the caller goes on at once
                action?.invoke()
            } catch (e: Exception) {
                // If anything above throws, the error is only logged and the action is not run on
                // this path.
                e.printStackTrace()
            }
        }
    }

    /**
     * 在适合的时机执行动作
     */
    fun runWhenEligible(lifecycleOwner: LifecycleOwner, action: ActionFunction) {
        // Three early exits run the action at once: Indonesian as the current language,
        // ActionHelper reporting the activity as unsupported, or reminders already enabled.
        val currentLanguage: String? = AppUtils.resolveLanguageCode(Languages.currentLocale)
        if (currentLanguage == Languages.indonesian.code) {
            action.invoke()
            return
        }
        
        if (!ActionHelper.isSupported(activity)) {
            action.invoke()
            return
        }
        if (ReminderSettings.isEnabled) {
            action.invoke()
            return
        }
        InsetsRefresh.refresh(activity)
        InsetsRefresh.refresh(activity)
        // launchWhenResumed holds the confirm dialog back until the owner reaches RESUMED, so it
        // is not shown while the screen is paused or stopped.
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            // 询问是否开启提醒
            activity.showConfirmDialog({
                activity.setReminder {
                    action.invoke()
                }
            }, {
                // Declining records reminders as off and falls through to the rating dialog, which
                // runs the action when it is dismissed.
                ReminderSettings.isEnabled = false
                showRatingDialog(action)
            })
        }
    }
}
