package config

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.speech.tts.TextToSpeech
import tts.TtsManager

/**
 * The engine chooser's choice: the picked engine (name and label) becomes the voice engine, the chooser
 * closes and the engine is started.
 */
class EngineSelectListener(
    val manager: TtsManager,
    val engines: List<TextToSpeech.EngineInfo>,
    val context: Context,
    val activity: Activity,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val engine = engines.getOrNull(which) ?: return
        val prefs = context.getSharedPreferences("tts_sp", Context.MODE_PRIVATE)
        prefs.edit()
            .putString("tts_engine_name", engine.name)
            .putString("tts_engine_label", engine.label)
            .putBoolean("has_checked_default_engine", true)
            .commit()
        dialog?.dismiss()
        manager.initializing = false
        manager.getOrCreateTts()
    }
}
