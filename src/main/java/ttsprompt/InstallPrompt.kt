package ttsprompt

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import tts.TtsManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The prompt to install voice data on [host] when no voice engine answers (LambdaDispatcher's last kind makes it
 * for the no-voice guide): [show] opens it, its button opens the system's voice data install.
 */
class InstallPrompt(private val context: Context, private val host: Activity) {
    fun show(): AlertDialog =
        AlertDialog.Builder(context)
            .setMessage(R.string.tts_guide_no_voice)
            .setPositiveButton(R.string.tts_guide_install) { _, _ -> TtsManager.openInstallTtsData(host) }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
}
