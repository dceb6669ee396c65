/*
 * Sends a played sound to SoundManager's unload queue, if one exists.
 */
package app.helpers

import app.model.SoundItem

/**
 * 将播放完毕的音频发送到完成队列
 */
suspend fun playSoundJob(sound: SoundItem) {
    SoundManager.unloadQueue?.send(sound)
}
