package app.model

import java.io.File

/**
 * One voice file queued for SoundPool playback (app.helpers.SoundManager): the file, its name, whether
 * it stops what is playing first, and who is told when it has played. [soundId] is the pool's id once
 * loaded (-1 when loading failed); [duration] is its length in ms.
 */
class SoundItem @JvmOverloads constructor(
    @JvmField val file: File,
    @JvmField val originalName: String,
    @JvmField val stopBeforePlay: Boolean = false,
    @JvmField val ttsManager: PlaybackListener? = null,
) {
    @JvmField var soundId: Int = 0
    @JvmField var duration: Int = 0

    /** The pool id the sound is unloaded by once played. */
    val id: Int get() = soundId

    override fun toString(): String = "SoundItem(name=$originalName, file=${file.path}, soundId=$soundId, duration=$duration)"

    /** Told through [delegate] when a queued sound has finished playing. */
    class PlaybackListener(@JvmField var delegate: Delegate? = null) {
        fun interface Delegate {
            fun onPlayed(name: String)
        }
    }
}
