package app.callback

import app.prompt.PromptGroup

/** Hears how fetching a group's voice files ended. */
interface PromptCallback {
    fun onSuccess(group: PromptGroup)
    fun onFailed(group: PromptGroup, message: String)
}
