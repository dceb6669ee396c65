package app.daylist

import androidx.lifecycle.data.vo.WorkoutVo

/**
 * Whether a day's exercises can start at once (the role of android.support.v4.media.session.b_2.Q for the day
 * list): every exercise of [workout] has its frames and its description loaded ([levels]: the workout's levels).
 */
object DayResources {
    @JvmStatic
    fun canStartAtOnce(workout: WorkoutVo, levels: List<Int>): Boolean =
        workout.actionIdList.all { it in workout.actionFramesMap && it in workout.exerciseVoMap }

    /** Whether some exercise of [workout] lacks its media of the kinds [levels] (so its resources are fetched). */
    @JvmStatic
    fun lacksMedia(workout: WorkoutVo, levels: List<Int>): Boolean = workout.actionIdList.any { id ->
        val frames = workout.actionFramesMap[id]
        frames == null || !actioninfo.FrameCheck.canPlay(frames, levels)
    }
}
