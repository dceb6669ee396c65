package ttscallbacks

import android.app.Activity
import tts.TtsManager

/** Kind 26: the voice works after the no-voice guide, so the main screen checks the engine's voices again. */
class TtsReadyCallback(val activity: Activity, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (activity.isFinishing) return
        TtsManager.getInstance(activity).attach(activity)
        TtsManager.getInstance(activity).checkVoiceData(activity)
    }
}
