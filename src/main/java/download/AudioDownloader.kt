package download

import appcontext.AppContextHolder
import audiofiles.AudioFiles
import voicetask.VoiceTask

/**
 * Fetches the voice files of a [VoiceTask]. The files come from the maker's voice server, which this build has
 * no address for ([serverUrl] stays null unless a setting points it somewhere): files already there count as
 * done, missing ones fail the download.
 */
object AudioDownloader {
    @JvmStatic
    var serverUrl: String? = null

    interface Callback {
        fun onSuccess(task: VoiceTask)
        fun onFailed(task: VoiceTask, message: String)
    }

    @JvmStatic
    fun download(task: VoiceTask, callback: Callback) {
        val context = AppContextHolder.getContext()
        val missing = task.names.filter { !AudioFiles.getFile(context, it, false).let { f -> f.exists() && f.length() > 0 } }
        if (missing.isEmpty()) callback.onSuccess(task)
        else callback.onFailed(task, if (serverUrl == null) "no voice server" else "missing ${missing.size} files")
    }
}
