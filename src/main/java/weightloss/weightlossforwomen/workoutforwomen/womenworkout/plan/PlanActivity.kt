/*
 * Shows the Compose plan page backed by a PlanViewModel, starts its data load and the plan banner
 * ad, and logs analytics events for the entry that led here. The banner's plan instance gets a
 * listener that dismisses the view model's check-in dialog once an ad has loaded. onDestroy clears
 * that listener and destroys the ad, so the two steps stay paired. showPlanReminder is a suspend
 * entry point that logs a plan event only for the day whose index matches the view model's
 * completedDays.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.data.vo.DayVo
import androidx.lifecycle.lifecycleScope
import adloader.AdConfig2
import adloader.PlanBannerAd
import app.coroutines.WorkoutUtils
import app.flow.BaseActivity
import app.iap2.IapManager
import app.reminder.AlarmSettings
import app.speech.SpeechFlags
import ui.applyTransparentStatusBar
import ui.setComposeContent
import app.workout.ExerciseCache
import app.workout.plan.PlanViewModel
import app.workout4.EventLogger
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import app.plan.AdLoadedListener

/**
 * Plan Activity (compose)
 */
class PlanActivity : BaseActivity() {

    val viewModel: PlanViewModel by viewModels()

    private val planType by lazy {
        // Read from the "type" extra, 0 when absent. Only the value 2 changes back handling.
        intent.getIntExtra("type", 0)
    }

    override fun shouldApplyEdgeToEdge(): Boolean {
        // Edge-to-edge is off only when all three hold: no purchase, AdConfig2 reports offline,
        // and SpeechFlags supports this context. If any one fails, it is on.
        return !(!IapManager.hasAnyPurchase() && AdConfig2.isOffline() && SpeechFlags.isSupported(
            this
        ))
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {

        // Store the current time if none is saved yet
        if (AlarmSettings.interval == 0L) {
            AlarmSettings.interval = System.currentTimeMillis()
        }

        setComposeContent {
            PlanPage(viewModel)
        }

        // Runs in lifecycleScope, so the load is cancelled if the activity is destroyed first.
        lifecycleScope.launch { viewModel.loadData(this@PlanActivity) }
        PlanBannerAd.planInstance.adListener = AdLoadedListener {
            // The listener can fire after the page starts closing, so the dialog is touched only
            // while the activity is still alive.
            if (!isFinishing && !isDestroyed)
                viewModel.dismissHomeCheckInDialog()
        }

        lifecycleScope.launch {
            PlanBannerAd.planInstance.showAdd(this@PlanActivity)
        }

        val launchType = viewModel.uiState.value.startTime

        // Each of the values 127, 128 and 129 picks its own label for the entrance events, and
        // every other value takes the fallback label.
        val entranceType = when (launchType) {
            128L -> {
                c_2.o("", "")
            }

            127L -> {
                c_2.o("", "")
            }

            129L -> {
                c_2.o("", "")
            }

            else -> {
                c_2.o("", "")
            }
        }
        // Logs only when a label was produced. The repeating event and the once-only event get the
        // same label.
        if (entranceType.isNotEmpty()) {
            AppUtilities.logEventToAnalytics(this, c_2.o("", ""), entranceType)
            AppUtilities.logEventOnce(this, c_2.o("", ""), entranceType)
        }
        EventLogger.logLowBatteryEvent(this, c_2.o("", ""))
    }

    override fun onBeforeCreate() {

        applyTransparentStatusBar()
    }

    override fun onDestroy() {
        // The listener captures this activity, so it is cleared before the ad is destroyed and no
        // later callback reaches a dead page.
        PlanBannerAd.planInstance.adListener = null
        PlanBannerAd.planInstance.destroy(this)
        super.onDestroy()
    }

    override fun onBackPressed() {
        // With type 2 the main screen is started before this one closes. Any other type just
        // closes.
        if (planType == 2) {
            MainActivity.start(this)
        }
        finish()
    }

    /**
     * Logs only if the day's index equals completedDays and the active plan day lookup returns 0
     * or less. For example, with completedDays 3, a day at index 3 whose lookup gives 0 logs,
     * while a lookup of 2 returns early.
     */
    suspend fun showPlanReminder(day: DayVo) {
        // Any exception thrown in the block, including from the IO lookup, is swallowed, so a
        // failure just skips the event.
        try {
            val dayIndex = WorkoutUtils.getDayIndex(day)
            if (dayIndex != viewModel.uiState.value.completedDays) {
                return
            }

            // The lookup runs on the IO dispatcher, and the method resumes here with its result.
            val index = withContext(Dispatchers.IO) {
                viewModel.getActivePlanDayIndex(day)
            }

            if (index > 0) {
                return
            }
            // Picks a label by ExerciseCache.selectedId: 0 to 3 each have their own, and anything
            // else gets the fallback.
            val planTrace = when (ExerciseCache.selectedId) {
                0 -> {
                    c_2.o("", "")
                }

                1 -> {
                    c_2.o("", "")
                }

                2 -> {
                    c_2.o("", "")
                }

                3 -> {
                    c_2.o("", "")
                }

                else -> {
                    c_2.o("", "")
                }
            }
            val endString = arrayOf(planTrace).joinToString(c_2.o("", ""))
            AppUtilities.logEventToAnalytics(
                this,
                c_2.o("", ""),
                endString
            )
        } catch (_: Exception) {
        }
    }

    companion object {
        val TAG: String = c_2.o("", "")
    }
}
