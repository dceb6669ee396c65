/*
 * Packs many unrelated two-argument callbacks into one class, where kind chooses the behaviour and
 * target holds the captured object, cast to whatever type that branch needs. The branches forward
 * feedback tag toggles, compute upcoming reminder times, switch the shown action, render several
 * composables, find delimiter positions and react to workout timer changes. A target whose type
 * does not match its kind fails with ClassCastException at the cast. Most branches return Unit;
 * kind 1 returns a list, and kind 4 returns a pair or null.
 */
package app.feedback

import androidx.compose.runtime.Composer
import androidx.lifecycle.data.vo.ActionListVo
import app.chart.WeightChart
import app.config.ActionHelperB
import app.feedback.state.IntBooleanPair
import app.insight.InsightEntry
import app.insight.InsightSection
import app.instruction.ui.WorkoutComposables
import app.instruction.ui.WorkoutDetail
import app.model.WeightedSchedule
import app.reminder.ui.ReminderComposeUtils
import app.ui7.CommonUtils
import app.workout.AppUiHelper
import app.workout4.EventLogger
import app.workout6.ExerciseEntry
import app.workout6.TimedFlag
import app.workout6.WorkoutFragment
import animation2.PaywallKt
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.me.NewFeedbackActivity
import java.util.Calendar

class MultiActionFunction2(val target: Any, val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Accepts an extra middle Int and drops it; only target and kind are kept.
     */
    constructor(target: Any, ignored: Int, kind: Int) : this(target, kind)

    override fun invoke(p1: Any?, p2: Any?): Any? =
        when (kind) {
            // Function2<Int, Boolean, Unit>
            0 -> {
                (target as NewFeedbackActivity).feedbackViewModel.emit(IntBooleanPair(p1 as Int, p2 as Boolean))
                Unit
            }
            // ==========================================================
            // BaseApplication: Get all recurring alarm times
            // ==========================================================
            1 -> {
                // Builds epoch-millisecond times for the selected reminders. Each time is later
                // today, or tomorrow if today's time has already passed. An empty selection gives
                // an empty list.
                val base = target as BaseApplication
                val list = ArrayList<Long>()
                ReminderComposeUtils.getAllReminderItems(base, true)
                    .filter { it.isSelected }
                    .takeIf { it.isNotEmpty() }
                    ?.let {
                        // One Calendar is shared by all items. Each pass overwrites hour, minute,
                        // second and millisecond, and the one-day shift below is undone, so every
                        // item starts from today.
                        val cal = Calendar.getInstance()
                        for (item in it) {
                            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, while repeat
                            // is indexed from 0 for Sunday. Today's index is therefore weekday -
                            // 1, and tomorrow's is weekday, with 7 wrapping to 0. For example, on
                            // Monday (2) future times check repeat[1] and passed times check
                            // repeat[2]; on Saturday (7) passed times check repeat[0].
                            val weekday = cal[Calendar.DAY_OF_WEEK]
                            cal[Calendar.HOUR_OF_DAY] = item.hour
                            cal[Calendar.MINUTE] = item.minute
                            cal[Calendar.SECOND] = 0
                            cal[Calendar.MILLISECOND] = 0

                            // This local target shadows the class property; from here on it holds
                            // today's firing time for the item.
                            val target = cal.timeInMillis

                            if (target < System.currentTimeMillis()) {
                                // Past time today, use the same time tomorrow if it repeats then
                                if (item.repeat[if (weekday > 6) 0 else weekday]) {
                                    // The calendar is moved forward one day to read tomorrow's
                                    // millis and then moved back, so the next item is again
                                    // computed for today.
                                    cal.add(Calendar.DAY_OF_WEEK, 1)
                                    list.add(cal.timeInMillis)
                                    cal.add(Calendar.DAY_OF_WEEK, -1)
                                }
                            } else {
                                // Future time today
                                if (item.repeat[weekday - 1]) list.add(target)
                            }
                        }
                    }
                list
            }
            // ==========================================================
            // ActionInfoActivity: show the selected action
            // ==========================================================
            2 -> {
                // p1 is not read in this branch; p2 is the action to show. currentAction is set
                // first so that the time editor and buttons read the new action when they refresh.
                val action = p2 as ActionListVo
                (target as ActionInfoActivity).let {
                    it.currentAction = action
                    it.updateTimeEditor()
                    it.updateActionButtons()
                }
                Unit
            }
            // ==========================================================
            // WeightSummary
            // ==========================================================
            3 -> {
                WeightChart.WeightSummary(target as WeightedSchedule, p1 as Composer, q1.d_2.Z(1))
                Unit
            }
            // ==========================================================
            // Next delimiter position
            // ==========================================================
            4 -> {
                // Searches p1, case-sensitively, for any char of the target array starting at
                // index p2. A hit is returned as index to length 1: for example, "a,b;c" with ','
                // and ';' from index 2 gives 3 to 1. No hit gives null.
                val index = (p1 as CharSequence).indexOfAny(target as CharArray, p2 as Int, false)
                if (index < 0) null else (index to 1)
            }
            // ==========================================================
            // Function2<Int, Boolean, Unit>
            // ==========================================================
            5 -> {
                @Suppress("UNCHECKED_CAST")
                (target as (Int, Boolean) -> Unit)(p1 as Int, p2 as Boolean)
                Unit
            }
            // ==========================================================
            // IAPActivityV2
            // ==========================================================
            6 -> {
                (target as IAPActivityV2).renderPaywall(p1 as Composer, q1.d_2.Z(1))
                Unit
            }
            7 -> {
                // In this branch target is the Boolean passed to PaywallKt.StatusLabel.
                PaywallKt.StatusLabel(target as Boolean, p1 as Composer, q1.d_2.Z(1))
                Unit
            }
            // ==========================================================
            // WorkoutFragment: timer state changed
            // ==========================================================
            8 -> {
                (target as WorkoutFragment).apply {
                    // p1 is the action id and p2 marks a between-set state. The flag is emitted
                    // first and, only while the fragment is added, emitted again after the event
                    // is logged.
                    val actionId = p1 as Long
                    val isBetweenSet = p2 as Boolean
                    viewModel.emit(TimedFlag(actionId, isBetweenSet))
                    // requireContext and requireActivity throw when the fragment is detached, so
                    // both are reached only inside this isAdded check.
                    if (isAdded) {
                        val context = requireContext()
                        val first: String
                        val second: String
                        if (isBetweenSet) {
                            first = ""
                            second = ""
                        } else {
                            first = ""
                            second = ""
                        }
                        EventLogger.logLowBatteryEvent(context, c_2.o(first, second))
                        viewModel.emit(TimedFlag(actionId, isBetweenSet))
                        // Opens the instruction screen for actionId from the host activity.
                        CommonUtils.openDisInstruction(
                            requireActivity(),
                            c_2.o("", ""),
                            actionId
                        )
                    }
                }
                Unit
            }
            // ==========================================================
            // ExerciseEntry
            // ==========================================================
            9 -> {
                // Unlike the other render branches, this one passes q1.d_2.Z(7) rather than Z(1).
                ActionHelperB.renderExerciseEntry(target as ExerciseEntry, p1 as Composer, q1.d_2.Z(7))
                Unit
            }
            // ==========================================================
            // DescriptionSection
            // ==========================================================
            10 -> {
                AppUiHelper.DescriptionSection(target as InsightSection, p1 as Composer, q1.d_2.Z(1))
                Unit
            }
            // ==========================================================
            // ActionInfoSection
            // ==========================================================
            11 -> {
                AppUiHelper.ActionInfoSection(target as InsightEntry, p1 as Composer, q1.d_2.Z(1))
                Unit
            }
            // ==========================================================
            // WorkoutSummary
            // ==========================================================
            else -> {
                WorkoutComposables.WorkoutSummary(target as WorkoutDetail, p1 as Composer, q1.d_2.Z(1))
                Unit
            }
        }
}
