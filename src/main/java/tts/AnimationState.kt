package tts

/**
 * Watches one start of the voice engine: if the engine has not answered within [TIMEOUT_MS], the
 * "starting the voice engine" dialog is closed so the screen is not left waiting. The engine's answer
 * sets [done], the manager's release sets [cancelled], a finished start-up sets [stopped].
 */
class AnimationState(val manager: TtsManager) : Runnable {
    @Volatile
    var cancelled: Boolean = false

    @Volatile
    @JvmField var done: Boolean = false

    @Volatile
    var stopped: Boolean = false

    override fun run() {
        val start = System.currentTimeMillis()
        try {
            while (System.currentTimeMillis() - start < TIMEOUT_MS) {
                if (cancelled || done || stopped) return
                Thread.sleep(STEP_MS)
            }
        } catch (e: InterruptedException) {
            return
        }
        if (cancelled || done || stopped) return
        val activity = manager.getActivity() ?: return
        activity.runOnUiThread {
            try {
                val dialog = manager.dialogHelper
                if (dialog != null && dialog.isShowing) dialog.dismiss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        const val TIMEOUT_MS = 10_000L
        const val STEP_MS = 200L
    }
}
