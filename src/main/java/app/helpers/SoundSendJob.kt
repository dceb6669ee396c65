/*
 * Logs a sound and sends it to SoundManager's load queue, printing any send failure.
 */
package app.helpers

import app.common.ConfigFlags
import app.model.SoundItem

suspend fun sendSoundJob(sound: SoundItem) {
    ConfigFlags.log("sendToPlay..$sound")
    try {
        SoundManager.loadQueue?.send(sound)
    } catch (
        e: Exception
    ) {
        e.printStackTrace()
    }
}
