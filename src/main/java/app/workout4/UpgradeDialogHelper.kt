package app.workout4

import android.app.Activity
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.res.Configuration
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.workout4.ActionFunction
import com.bumptech.glide.c_2
import feature.FeatureGate
import app.locale.Languages
import rate.RateCancelListener
import rate.RateDialog
import rate.RateIntentLauncher
import settings.RateConfig
import app.workout4.InsetsRefresh as ScreenHelper
import app.settings2.ReminderSettings
import support.ActionHelper
import androidx.lifecycle.LifecycleOwner as BaseActivity
import app.helpers.AppUtils
import action.ActionWrapper
import java.util.Locale

/**
 * 升级对话框助手
 */
class UpgradeDialogHelper(val activity: Activity) {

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
                e.printStackTrace()
                false
            }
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
        val dialogConfig = this.dialogConfig
        if (dialogConfig != null) {
            val context: Context = activity
            val listener = ActionWrapper(11, this, action)
            val rateDialog = RateDialog()
            rateDialog.rating = 0
            val config = dialogConfig.config
            try {
                if (!RateDialog.isTargetLocale(Locale.getDefault())) {
                    val configuration: Configuration? = context.resources.configuration
                    if (configuration == null || !RateDialog.isTargetLocale(configuration.locale)) {
                        // The dialog lays out its stars (mirrored for a right-to-left language) and handles the rating
                        val dialog = rateDialog.showDialog(context, config, FeatureGate(), listener)
                        rateDialog.dialog = dialog
                        dialog.setCanceledOnTouchOutside(config.canceledOnTouchOutside)
                        rateDialog.dialog.setOnCancelListener(RateCancelListener())
                        rateDialog.dialog.setOnDismissListener { listener.action?.invoke() }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 在适合的时机执行动作
     */
    fun runWhenEligible(lifecycleOwner: BaseActivity, action: ActionFunction) {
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
        ScreenHelper.refresh(activity)
        ScreenHelper.refresh(activity)
        lifecycleOwner.lifecycleScope.launchWhenResumed {
            // 询问是否开启提醒
            activity.showConfirmDialog({
                activity.setReminder {
                }
            }, {
                ReminderSettings.isEnabled = false
                showRatingDialog(action)
            })
        }
    }
}
