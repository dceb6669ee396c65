/*
 * Resolves the icon and title for a workout id and shows a continue-workout dialog when progress
 * is found. Icon and title lookups share one branch order: figure type, then known type, then
 * catalog course by valid user id, then a fallback. fetchReminderState does its work on the IO
 * dispatcher. showIfUnfinished then builds the title, shows ActionDialogFragment and runs
 * WorkoutIdSaver.
 */
package app.workout4

import android.content.Context
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import adloader.LazyValueSupplier
import app.coroutines.WorkoutUtils
import app.dialog3.ActionDialogFragment
import app.log.Logger2
import app.workout.data.WorkoutTypes
import app.workout5.CourseCatalog
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity

object WorkoutReminderHelper {
    /**
     * Each type branch falls back to its first image for ids it does not list. For example, an id
     * that isFigureType accepts but that is not 126 to 129 gives img_plan01. A catalog lookup that
     * throws is logged and yields img_challenge01.
     */
    @JvmStatic
    fun getWorkoutIconRes(timeMillis: Long): Int {
        val resId = when {
            WorkoutTypes.isFigureType(timeMillis) -> {
                when (timeMillis) {
                    126L -> R.drawable.img_plan01
                    127L -> R.drawable.img_plan03
                    128L -> R.drawable.img_plan02
                    129L -> R.drawable.img_plan04
                    else -> R.drawable.img_plan01
                }
            }

            WorkoutTypes.isKnownType(timeMillis) -> {
                when (timeMillis) {
                    749L -> R.drawable.img_challenge01
                    751L -> R.drawable.img_challenge03
                    752L -> R.drawable.img_challenge02
                    754L -> R.drawable.img_challenge04
                    756L -> R.drawable.img_challenge05
                    else -> R.drawable.img_challenge01
                }
            }

            WorkoutUtils.isValidUserId(timeMillis) -> {
                try {
                    CourseCatalog.findCourseById(timeMillis).imageRes
                } catch (e: Exception) {
                    Logger2.error(e, c_2.o("", "") + timeMillis)
                    R.drawable.img_challenge01
                }
            }

            else -> {
                R.drawable.img_plan01
            }
        }
        return resId
    }
    /**
     * Uses the same branch order as getWorkoutIconRes, and both type branches go through
     * WorkoutTypes.typeName. A failed catalog lookup or an unmatched id is logged and returns a
     * fixed string instead of throwing.
     */
    @JvmStatic
    fun getWorkoutTitle(context: Context, timeMillis: Long): String {
        return when {
            WorkoutTypes.isFigureType(timeMillis) -> {
                WorkoutTypes.typeName(context, timeMillis)
            }

            WorkoutTypes.isKnownType(timeMillis) -> {
                WorkoutTypes.typeName(context, timeMillis)
            }

            WorkoutUtils.isValidUserId(timeMillis) -> {
                try {
                    CourseCatalog.findCourseById(timeMillis).getTitle(context)
                } catch (e: Exception) {
                    Logger2.error(e, c_2.o("", "") + timeMillis)
                    c_2.o("", "")
                }
            }

            else -> {
                Logger2.debug(c_2.o("", "") + timeMillis)
                c_2.o("", "")
            }
        }
    }
    /**
     * Any exception while building or showing the dialog is logged and swallowed, so callers get
     * no signal of it. The icon resource id is passed to the dialog in maxCount.
     */
    @JvmStatic
    fun showContinueWorkoutDialog(
        fragmentManager: FragmentManager,
        timeMillis: Long,
        workoutId: Int,
        workoutName: String,
        startCount: Int,
        endCount: Int
    ) {
        try {
            val workoutIcon = getWorkoutIconRes(timeMillis)
            val dialogFragment = ActionDialogFragment().apply {
                this.timeMillis = timeMillis
                this.workoutId = workoutId
                this.durationText = workoutName
                this.startCount = startCount
                this.endCount = endCount
                this.maxCount = workoutIcon
                this.dismissCallback = LazyValueSupplier(25)
            }
            dialogFragment.show(fragmentManager, c_2.o("", ""))
        } catch (e: Exception) {
            Logger2.error(e, c_2.o("", ""))
        }
    }
    // Shows the continue-workout dialog when an unfinished workout is found.
    suspend fun showIfUnfinished(
        context: MainActivity,
        fragmentManager: FragmentManager,
        dayEntry: WorkoutDayEntry
    ): Boolean {
        return try {
            // A null here returns false straight out of the try expression, and no dialog is
            // shown.
            val progress = fetchReminderState(dayEntry)
            if (progress == null) {
                return false
            }
            val workoutName = getWorkoutTitle(context, dayEntry.timestamp)
            showContinueWorkoutDialog(
                fragmentManager,
                dayEntry.timestamp,
                progress.day,
                workoutName,
                progress.progress,
                progress.count
            )
            // WorkoutIdSaver runs on IO only after the dialog has been requested, and its result
            // is discarded. If it throws, the function returns false even though the dialog was
            // already requested.
            withContext(Dispatchers.IO, WorkoutIdSaver(dayEntry.duration, null) as suspend CoroutineScope.() -> Any?)
            true
        } catch (e: Exception) {
            Logger2.error(e, "ContinueWorkoutReminderHelper: 检查断点续做提醒浮层时发生错误")
            false
        }
    }
    /**
     * Returns progress only when DayProgressCalculator finds some and WorkoutIdChecker reports
     * false. Both run one after the other on Dispatchers.IO, and the checker is skipped when
     * progress is null.
     */
    suspend fun fetchReminderState(dayEntry: WorkoutDayEntry): WorkoutProgress2? {
        val progress = withContext(Dispatchers.IO, DayProgressCalculator(dayEntry, null) as suspend CoroutineScope.() -> WorkoutProgress2?)
        if (progress == null) {
            Logger2.debug(c_2.o("", ""))
            return null
        }
        val hasSaveDraft = withContext(Dispatchers.IO, WorkoutIdChecker(dayEntry.duration, null) as suspend CoroutineScope.() -> Boolean)

        if (hasSaveDraft) {
            Logger2.debug(c_2.o("", ""))
            return null
        }
        return progress
    }
}
