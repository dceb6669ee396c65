package audio2

import android.content.Context
import android.util.Log
import audiofiles.AudioFiles
import download.AudioDownloader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import voicetask.VoiceTask

/**
 * The voice-file check the splash start-up starts (app.tasks3.AudioVerifyTask): one check at a time ([job]); the
 * voice files of the given texts that are missing on this device are fetched again through AudioDownloader
 * (which fails without a voice server, so they stay missing).
 */
object AudioJobHolder {
    @JvmField
    var job: Job? = null

    @JvmField
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Returns the texts whose voice file is missing (before the fetch). */
    fun verifyAudioFiles(context: Context, names: List<String>): List<String> {
        val missing = names.filter { name -> AudioFiles.getFile(context, name, false).let { !it.exists() || it.length() == 0L } }
        Log.i("Audio_Verify", "doVerify: ${names.size} voice files, ${missing.size} missing")
        if (missing.isNotEmpty()) {
            AudioDownloader.download(VoiceTask(0L, missing, emptyList()), object : AudioDownloader.Callback {
                override fun onSuccess(task: VoiceTask) {}
                override fun onFailed(task: VoiceTask, message: String) {
                    Log.w("Audio_Verify", "doVerify: refetch failed: $message")
                }
            })
        }
        return missing
    }
}
