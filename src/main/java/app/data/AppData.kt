package app.data

import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.cache.WorkoutLoader
import app.reminder2.ActionTimeCalculator
import app.reminder2.ActionTimeConfig

/** The exercise library the replace screen picks from: every known exercise, its list entries and their configs. */
object AppData {
    /** A workout holding every exercise known from the bundled and downloaded data. */
    fun newWorkout(): WorkoutVo = WorkoutLoader.buildDefaultWorkoutVo()

    /** The list entries (id, time, unit) of [workout]'s exercises. */
    fun actionList(workout: WorkoutVo): List<ActionListVo> = workout.dataList

    /** Each exercise's time config (priority, level, risk, unit ratio) as loaded by id; empty until loaded. */
    fun actionTimeConfigs(): Map<Int, ActionTimeConfig> = ActionTimeCalculator.cacheByActionId
}
