package tasks

import callbacks.CallbackRequest

/** Deletes one key of a [CallbackRequest]. */
class RequestTask(private val request: CallbackRequest) {
    fun execute(key: String?) {
        request.keys.remove(key)
    }
}
