package app.tasks3

import androidx.lifecycle.data.vo.WorkoutVo
import download.AudioDownloader
import kotlin.jvm.internal.Ref
import voicetask.VoiceTask
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/** The player's voice-download result: once the files of the coming exercises are there, the player speaks them. */
class WorkoutCallback(
    val activity: DoActionActivity,
    val isLast: Ref.BooleanRef,
    val workoutVo: WorkoutVo,
    val index: Int,
) : AudioDownloader.Callback {
    override fun onSuccess(task: VoiceTask) {
        MessageHelper.isVoiceReady = true
    }

    override fun onFailed(task: VoiceTask, message: String) {
        if (isLast.element) MessageHelper.isVoiceReady = false
    }
}
