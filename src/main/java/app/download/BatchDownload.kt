package app.download

import app.callback.PromptCallback
import app.prompt.PromptGroup
import download.AudioDownloader
import voicetask.VoiceTask

/**
 * Fetches the voice files of [group] (names and tips) through AudioDownloader: files already on the device count as
 * done, missing ones come from the voice server, which this build has no address for (the fetch then fails).
 */
fun startBatchDownload(group: PromptGroup, callback: PromptCallback?) {
    AudioDownloader.download(VoiceTask(group.id, group.names, group.tips), object : AudioDownloader.Callback {
        override fun onSuccess(task: VoiceTask) {
            callback?.onSuccess(group)
        }

        override fun onFailed(task: VoiceTask, message: String) {
            callback?.onFailed(group, message)
        }
    })
}
