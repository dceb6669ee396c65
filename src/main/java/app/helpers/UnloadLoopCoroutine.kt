/*
 * Drains SoundManager.unloadQueue and unloads each sound with a positive id from the shared
 * SoundPool, stopping once the queue is closed, null or yields null.
 */
package app.helpers

import app.common.ConfigFlags
import kotlinx.coroutines.CoroutineScope

/**
 * 从卸载队列中取出音频并从 SoundPool 卸载，直到队列关闭
 */
suspend fun CoroutineScope.unloadLoop() {
    try {
        while (SoundManager.unloadQueue?.isClosedForReceive == false) {
            // receive on a closed queue throws, and the catch below ends the loop.
            val sound = SoundManager.unloadQueue?.receive()
            sound ?: return
            if (sound.id > 0) {
                val unloadSuccess = SoundManager.soundPool?.unload(sound.id)
                ConfigFlags.log("id=${sound.id},originaName=${sound.originalName},unloadSuccess=${unloadSuccess}")
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
