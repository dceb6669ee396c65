/*
 * Runs the playback loop, taking each sound from SoundManager's load queue and loading it. It
 * reads the sound's duration with MediaMetadataRetriever and plays it through the SoundPool at the
 * saved rate. After waiting that long it hands the sound to the unload queue and notifies the
 * listener. SoundManager.streamId holds the active stream during playback and -1 afterwards. The
 * loop ends when the load queue is null or closed, or when any exception escapes.
 */
package app.helpers

import android.media.MediaMetadataRetriever
import app.audio.AudioPrefs
import app.common.ConfigFlags
import app.voice.voiceVolume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun runSoundQueueJob(scope: CoroutineScope) {
    try {
        while (true) {
            // A null queue breaks and a closed one returns, and both end the job.
            val queue = SoundManager.loadQueue ?: break
            if (queue.isClosedForReceive) return
            // This suspends until a sound arrives; if the channel closes while waiting, the
            // exception reaches the outer catch and ends the loop.
            val queued = queue.receive()
            val sound = SoundManager.loadSound(queued)
            // Sounds with soundId 0 or below are skipped: they are never played or sent for
            // unloading.
            if (sound.soundId > 0) {
                /**
                 * 2. 检测播放的音频时长
                 * 3. 开始播放
                 */
                val playDuration = with(SoundManager) {
                    val retriever = MediaMetadataRetriever()
                    var duration = 0L
                    // Metadata failures are only printed and leave the duration at 0, and release
                    // runs in every case.
                    try {
                        retriever.setDataSource(sound.file?.absolutePath)
                        val value = retriever.extractMetadata(
                            MediaMetadataRetriever.METADATA_KEY_DURATION
                        )
                        if (value != null) {
                            duration = value.toLong()
                        }
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    } finally {
                        retriever.release()
                    }
                    return@with duration
                }
                /**
                 * 保存音频时长
                 */
                sound.duration = playDuration.toInt()
                val rate = AudioPrefs.audioPlayRate
                // With no soundPool the stream id falls back to 0.
                val streamId = SoundManager.soundPool?.play(
                    sound.soundId,
                    voiceVolume,
                    voiceVolume, 1, 0, rate
                ) ?: 0
                with(SoundManager) {
                    this.streamId = streamId
                }
                ConfigFlags.log("playing... ${sound.soundId},duration=$playDuration,originalName ${sound.originalName}")

                /**
                 * 4. 等待音频时长后 播放完毕
                 */
                delay((playDuration / rate).toLong())
                with(SoundManager) {
                    this.streamId = -1
                }
                // The unload send runs in its own coroutine, so the loop can take the next sound
                // without waiting on the unload queue.
                scope.launch {
                    playSoundJob(sound)
                }
                sound.ttsManager?.let { listener ->
                    listener.delegate?.onPlayed(sound.originalName)
                }
                ConfigFlags.log("played finish ${sound.soundId} originalName ${sound.originalName}")
            }
        }
    } catch (
        e: Exception
    ) {
        e.printStackTrace()
    }
}
