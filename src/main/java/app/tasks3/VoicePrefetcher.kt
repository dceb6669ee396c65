package app.tasks3

import android.content.Context
import android.util.Log
import download.AudioDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import voicetask.VoiceTask
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * WorkoutVoiceUtils.prefetchVoiceData's role: fetches ahead the recorded voice of the count-down words and numbers
 * 0-100 (WorkoutVoiceUtils.buildNumberPrompts, group 3) through AudioDownloader, which fails without a voice server.
 * WorkoutVoiceUtils itself waits on the voice download system.
 */
object VoicePrefetcher {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    fun numberPrompts(context: Context): VoiceTask {
        val res = context.resources
        val names = listOf(
            R.string.app_string98, R.string.app_string105, R.string.app_string87, R.string.app_string99,
            R.string.app_string86, R.string.app_string88, R.string.app_string02, R.string.app_string103,
            R.string.app_string102
        ).map { res.getString(it) } + (0..100).map { it.toString() }
        return VoiceTask(3, names, emptyList())
    }

    /** WorkoutVoiceUtils.isLanguageSupported: whether the app's language has a recorded voice. */
    fun isLanguageSupported(context: Context): Boolean = GuideVoiceGate.isLanguageSupported(context)

    fun prefetchVoiceData(context: Context) {
        scope.launch(Dispatchers.IO) {
            AudioDownloader.download(numberPrompts(context), object : AudioDownloader.Callback {
                override fun onSuccess(task: VoiceTask) {}
                override fun onFailed(task: VoiceTask, message: String) {
                    Log.w("VoicePrefetcher", "voice prefetch failed: $message")
                }
            })
        }
    }
}
