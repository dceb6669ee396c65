/*
 * Static helpers over workout value objects: validity and page status, copying exercise entries,
 * summing duration and calories over a list, and sorting ids into user and reserved ranges.
 * Duration and calories share one unit rule. An entry whose unit matches the time marker counts
 * its time as seconds, and any other unit counts time times 3. All methods are stateless and read
 * only their arguments, WorkoutTypes and the vo maps.
 */
package app.coroutines

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.DayVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.calc.DecimalUtils
import app.workout.ActionListKey
import app.workout.data.WorkoutTypes
import com.bumptech.glide.c_2
import kotlin.math.min

object WorkoutUtils {
    /** A single workout, not a day of a multi-day plan. */
    @JvmStatic
    fun isSingleWorkout(workoutId: Long): Boolean = !app.workout.data.WorkoutTypes.isPlanWorkout(workoutId)

    /** A workout that can be played: it has exercises. */
    @JvmStatic
    fun isValid(workoutVo: WorkoutVo): Boolean = workoutVo.dataList.isNotEmpty()

    /** The workout page's button status: 0 start; 5 retry when the workout has no exercises. */
    @JvmStatic
    fun getStatus(workoutVo: WorkoutVo): Int = if (isValid(workoutVo)) 0 else 5


    @JvmStatic
    fun copyAction(srcAction: ActionListVo): ActionListVo {
        // Only these five fields are carried into the fresh ActionListVo, so later edits to the
        // copy do not touch the source.
        return ActionListVo().apply {
            actionId = srcAction.actionId
            time = srcAction.time
            unit = srcAction.unit
            rest = srcAction.rest
            srcActionId = srcAction.srcActionId
        }
    }

    @JvmStatic
    fun calcTotalDuration(plan: List<ActionListVo>): Int {
        var totalSeconds = 0

        for (i in plan.indices) {
            val action = plan[i]
            val unit = action.unit
            // A time-unit entry counts its time as seconds, while any other unit counts time × 3;
            // for example 12 reps gives 36 s.
            val actionDuration = if (unit == c_2.o("", "")) action.time else action.time * 3
            totalSeconds += actionDuration
            // A rest of 0 falls back to the action's own time
            val restDuration = if (i == plan.size - 1) 10 else min(10, if (action.rest == 0) action.time else action.rest)
            totalSeconds += restDuration
        }
        return totalSeconds
    }

    @JvmStatic
    fun calcTotalCaloriesText(workoutVo: WorkoutVo?): String {
        if (workoutVo == null) return c_2.o("", "")

        var totalCalories = 0.0
        val actionMap = workoutVo.exerciseVoMap

        workoutVo.dataList.forEach { actionListVo ->
            actionListVo?.let {
                // Null entries, and entries whose actionId has no exercise in exerciseVoMap, add
                // nothing to the total.
                actionMap[it.actionId]?.let { exerciseVo ->
                    totalCalories += if (it.unit == c_2.o("", "")) {
                        exerciseVo.caloriesSecond * it.time
                    } else {
                        exerciseVo.caloriesSecond * it.time * 3
                    }
                }
            }
        }

        // Sums the same way as calcTotalCalories but returns text through DecimalUtils.format; a
        // null workout returns a fixed string instead.
        return DecimalUtils.format(totalCalories)
    }

    @JvmStatic
    fun calcTotalCalories(workoutVo: WorkoutVo?): Double {
        if (workoutVo == null) return 0.0

        var totalCalories = 0.0
        val actionMap = workoutVo.exerciseVoMap

        workoutVo.dataList.forEach { actionListVo ->
            actionListVo?.let {
                actionMap[it.actionId]?.let { exerciseVo ->
                    totalCalories += if (it.unit == c_2.o("", "")) {
                        exerciseVo.caloriesSecond * it.time
                    } else {
                        exerciseVo.caloriesSecond * it.time * 3
                    }
                }
            }
        }

        return DecimalUtils.round(0, 3, totalCalories)
    }

    @JvmStatic
    fun getDayIndex(dayVo: DayVo): Int {
        // The day name must parse as a 1-based number: "1" maps to index 0, and a non-numeric name
        // throws NumberFormatException.
        return dayVo.name.toInt() - 1
    }

    @JvmStatic
    fun getTotalDuration(workoutVo: WorkoutVo?): Int {
        // A null workout or an empty list returns 0 without calling calcTotalDuration, so the !!
        // is reached only when dataList is non-empty.
        return if (workoutVo?.dataList.isNullOrEmpty()) 0 else calcTotalDuration(workoutVo!!.dataList)
    }

    @JvmStatic
    fun isValidUserId(id: Long): Boolean {
        // A user id lies in 1 to 99999 and is neither a figure type nor a known type.
        return id in 1L..99999L &&
            !WorkoutTypes.isFigureType(id) &&
            !WorkoutTypes.isKnownType(id)
    }

    @JvmStatic
    fun isReservedId(id: Long): Boolean {
        // An id of exactly 100000, or of 0 or below, is neither a valid user id nor reserved,
        // unless WorkoutTypes marks it.
        return id > 100000L || WorkoutTypes.isFigureType(id) || WorkoutTypes.isKnownType(id)
    }

    @JvmStatic
    fun hasAllExerciseNames(workoutVo: WorkoutVo): Boolean {
        // An empty id list passes; any id missing from exerciseVoMap, or mapped to an exercise
        // with a null name, fails it.
        return workoutVo.actionIdList.toList().all { actionId ->
            workoutVo.exerciseVoMap[actionId]?.name != null
        }
    }

    @JvmStatic
    fun isTimeBased(actionListVo: ActionListVo): Boolean {
        return actionListVo.unit == c_2.o("", "")
    }

    @JvmStatic
    fun toTimedItems(actions: ArrayList<ActionListVo>): ArrayList<ActionListKey> {
        // Each key pairs an entry with its time as it stood when the list was built.
        return ArrayList(actions.map { ActionListKey(it, it.time) })
    }
}
