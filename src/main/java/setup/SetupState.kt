package setup

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.speech.tts.TextToSpeech

/**
 * One voice check of the no-voice guide: the engine started for it ([tts]), the guide screen, the handler
 * that times the check out, and how far it got.
 */
class SetupState(val activity: Activity, val handler: Handler) {
    val context: Context
        get() = activity

    var tts: TextToSpeech? = null

    var step: SetupStep = SetupStep.CHECKING
}
