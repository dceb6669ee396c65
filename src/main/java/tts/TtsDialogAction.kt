package tts

/** The "can't hear the voice" dialog's buttons: kind 0 opens the engine's voice-data installer, kind 1 is "later". */
class TtsDialogAction(val manager: TtsManager, val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            val context = manager.currentActivity() ?: manager.appContext ?: return
            TtsManager.openInstallTtsData(context)
        }
    }
}
