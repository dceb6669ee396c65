package voice

import android.content.Context
import androidx.lifecycle.data.vo.WorkoutVo
import voicetask.VoiceTask

/** Prepares the download of the voice files of the exercises still to come in a running workout. */
object VoicePreloader {
    /** Voice files may be fetched: a voice engine is set and the voice is on. */
    @JvmStatic
    fun canPreload(context: Context, needNetwork: Boolean): Boolean = VoiceSettings.voiceType != 0 && VoiceSettings.voiceOn

    /** The names and coach tips of the exercises from [index] on, or null when none is left. */
    @JvmStatic
    fun createTask(context: Context, workout: WorkoutVo, workoutId: Long, dayIndex: Int, index: Int, source: VoiceSource): VoiceTask? {
        val names = ArrayList<String?>()
        val tips = ArrayList<String>()
        for (item in workout.dataList.drop(maxOf(0, index))) {
            val exercise = workout.exerciseVoMap[item.actionId] ?: continue
            names.add(exercise.name ?: continue)
            exercise.coachTips?.forEach { tip -> if (tip != null) tips.add(tip.content) }
        }
        return if (names.isEmpty()) null else VoiceTask(workoutId, names, tips)
    }
}
