package app.tasks4

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import tts.TtsManager
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The voice engine's dialogs, posted to the UI thread of [payload] (the activity):
 * kind 28 — "starting the voice engine" while [owner] (the TtsManager) starts it; its cancel shuts the
 * engine down and stops the start-up watcher;
 * kind 27 — the voice data of engine [owner] (its package name) is missing; "install" opens the engine's
 * voice-data installer (and, for Samsung's engine, forgets the saved voice set-up).
 */
class DispatchingRunnable : Runnable {
    val kind: Int
    val owner: Any
    val payload: Any
    val flag: Boolean

    constructor(owner: TtsManager, activity: Activity, flag: Boolean, kind: Int) {
        this.owner = owner
        this.payload = activity
        this.flag = flag
        this.kind = kind
    }

    constructor(kind: Int, activity: Activity, engineName: String) {
        this.kind = kind
        this.payload = activity
        this.owner = engineName
        this.flag = false
    }

    override fun run() {
        val activity = payload as Activity
        if (activity.isFinishing) return
        try {
            when (kind) {
                28 -> {
                    val manager = owner as TtsManager
                    manager.dialogHelper?.let { if (it.isShowing) it.dismiss() }
                    manager.dialogHelper = AlertDialog.Builder(activity)
                        .setMessage(R.string.please_wait)
                        .setCancelable(flag)
                        .setNegativeButton(android.R.string.cancel) { dialog, _ ->
                            dialog.dismiss()
                            manager.tts?.let {
                                it.shutdown()
                                manager.tts = null
                            }
                            manager.initThread?.let {
                                it.interrupt()
                                manager.initThread = null
                            }
                        }
                        .show()
                }
                27 -> {
                    val engineName = owner as String
                    AlertDialog.Builder(activity)
                        .setTitle(R.string.missing_voice_data)
                        .setMessage(R.string.tts_text_to_voice_missing_engine)
                        .setPositiveButton(R.string.install_engine_now) { dialog, _ ->
                            dialog.dismiss()
                            TtsManager.openInstallTtsData(activity)
                            if (TextUtils.equals(engineName, "com.samsung.SMT")) {
                                activity.getSharedPreferences("tts_sp", Context.MODE_PRIVATE).edit()
                                    .putString("voice_config", "").commit()
                            }
                        }
                        .setNegativeButton(R.string.action_later, null)
                        .show()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
