package app.helpers

import app.common.ConfigFlags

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
