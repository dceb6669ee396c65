/*
 * Estimates the remaining time of a workout day from the current action to the end. The workout
 * comes from the cache keyed by id and day, or is loaded on a miss. An empty action list, an index
 * at or past the end, or any exception gives 0.
 */
package app.workout4

import androidx.room.data.model.DayProgress
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import log.Logger2
import app.cache.WorkoutLoader

/**
 * 计算训练时长
 */
suspend fun calculateWorkoutDuration(workoutId: Long, day: Int, progress: DayProgress): Int {
    try {
        var duration = 0
        var workoutVo = WorkoutLoader.workoutCache["${workoutId}_$day"]
        if (workoutVo == null) {
            workoutVo = WorkoutLoader.loadWorkoutVo(day, workoutId)
        }
        if (workoutVo?.dataList.isNullOrEmpty()) {
            Logger2.logger.warn(c_2.o("", "") + workoutId + c_2.o("", "") + day)
            return 0
        } else {
            workoutVo?.let { vo ->
                val actionList = vo.dataList
                val size = actionList.size
                // A diffSize of zero or less means curActionIndex is at or past the last action,
                // so nothing is left.
                val diffSize = size - progress.curActionIndex
                if (diffSize <= 0) {
                    return 0
                } else {
                    for (i in progress.curActionIndex until size) {
                        // Null entries are skipped and add no rest either.
                        val action = actionList[i] ?: continue
                        // 计算动作时长
                        duration += if (action.unit == c_2.o("", "")) {
                            action.time
                        } else {
                            action.time * 3
                        }
                        // 添加休息时间
                        if (i < size - 1) {
                            // Between actions the rest is the action's rest, or its time when rest
                            // is 0, capped at 10, and the last action adds a flat 10.
                            val rest = if (action.rest == 0) action.time else action.rest
                            duration += minOf(10, rest)
                        } else {
                            duration += 10
                        }
                    }
                }
            }
        }
        // Example: two remaining actions of time 30, rest 0 and the matching unit give 30 + 10 +
        // 30 + 10 = 80, and 80 / 60 truncated is 1.
        return (duration / 60f).toInt()
    } catch (e: Exception) {
        Logger2.error(e, a_2.k(day, "", "", StringBuilder().append(c_2.o("", "")).append(workoutId)))
        return 0
    }
}
