package app.speech

import android.content.Context
import tts.SoundEffects

/** The workout's sound effects (tts.SoundEffects' pool): [stop] silences what plays, [release] also unloads the sounds. */
class SoundPlayer private constructor(val context: Context) {
    fun stop() {
        SoundEffects.soundPool.autoPause()
    }

    fun release() {
        stop()
        for (id in SoundEffects.soundIds.values) SoundEffects.soundPool.unload(id)
        SoundEffects.soundIds.clear()
    }

    companion object {
        @Volatile
        private var instance: SoundPlayer? = null

        @JvmStatic
        fun getInstance(context: Context): SoundPlayer =
            instance ?: synchronized(this) {
                instance ?: SoundPlayer(context.applicationContext ?: context).also { instance = it }
            }
    }
}
