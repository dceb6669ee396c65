/*
 * Click listener shared by two screens, with the role chosen by the invoke code. onClick passes
 * every click to performLazyClick with this listener, and the real work sits in onLazyClick. With
 * 0 the target is GuideLanguageActivityB: confirming a language saves the selected index, resets
 * speech and dialog state, applies the locale to resources and sound, refreshes workout data, logs
 * the chosen language code and launches WeightChart in the activity's lifecycle scope. With any
 * other code the target is a ReportTotalDataView, and the click opens the history screen.
 */
package app.ui4

import android.content.res.Configuration
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.cache.WorkoutLoader
import app.aldanor.LazyClickListener
import app.crash.CrashReporter
import app.digest.AppUtils
import app.flags.DialogFlags
import app.locale.LanguageInfo
import app.locale.Languages
import actioninfo.HistoryClickHandler
import app.tasks3.SettingsStore
import app.tasks3.WorkoutVoiceUtils
import app.helpers.SoundConfig
import app.throttle.performLazyClick
import app.tts.TtsManager
import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import kotlinx.coroutines.launch
import java.util.Locale
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.ReportTotalDataView

class ClickActionListener(private val target: KeyEvent.Callback, private val invoke: Int) : LazyClickListener {

    override fun onClick(v: View) {
        when (invoke) {
            // Both branches do the same thing, so the code only matters in onLazyClick.
            0 -> performLazyClick(this, v)
            else -> performLazyClick(this, v)
        }
    }

    override fun onLazyClick(v: View) {
        when (invoke) {
            0 -> {
                val activity = target as GuideLanguageActivityB
                activity.hideHint()
                SettingsStore.instance.setNotificationsEnabled(true)
                WorkoutVoiceUtils.languageFlag = -1
                TtsManager.reinitialize(activity.getHost())
                activity.getHost()
                DialogFlags.reset()
                AppUtils.saveLanguageIndex(activity, activity.getBinding().languageList.adapter.selectedIndex)
                AppUtils.createLocalizedContext(activity)
                // No language saved yet: fall back to the current locale
                if (CrashReporter.getLanguageIndex(activity) == -1) {
                    val currentLocale: Locale = AppUtils.getCurrentLocale()
                    Languages.currentLocale = currentLocale
                    AppUtils.applyLocaleConfig(activity)
                }
                // A failure to apply the locale is only printed; sound locale, data refresh and
                // logging still run.
                try {
                    val configuration: Configuration = activity.getResources().getConfiguration()
                    configuration.setLocale(Languages.currentLocale)
                    activity.getResources().updateConfiguration(configuration, null)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                SoundConfig.setLocale(Languages.currentLocale)
                WorkoutLoader.refreshOnLanguageChange()
                // The logged code comes from pendingLanguages at the same selected index that was
                // saved, so that index must be valid for this list.
                AppUtilities.logEvent(
                    activity.getHost(),
                    c_2.o("", ""),
                    EventLogger.wrapValue(
                        (Languages.pendingLanguages[activity.getBinding().languageList.adapter.selectedIndex] as LanguageInfo).code
                    )
                )
                activity.lifecycleScope.launch(block = WeightChart(activity))
            }
            else -> {
                val onHistoryClickListener = (target as ReportTotalDataView).onHistoryClickListener
                // Without a listener the click does nothing.
                if (onHistoryClickListener != null) {
                    // The listener is cast to HistoryClickHandler, so any other listener type
                    // throws here.
                    val fragment = (onHistoryClickListener as HistoryClickHandler).fragment
                    AppUtilities.logEvent(fragment.l(), c_2.o("", ""), "")
                    HistoryActivity.start(fragment.d0(), false)
                }
            }
        }
    }
}
