package app.action

import app.speaker.CompletionListener
import app.speaker.MessageReceiver

/**
 * The exercise page's speech callbacks: when the start announcement is done ([mode] 0 after the count-in, 9 for a
 * counted exercise) the player clock runs (the page's stopTimer starts it); [mode] 3 hears the start text and has
 * nothing more to do.
 */
class ListenerWrapper(val fragment: BaseActionFragment, val mode: Int) : CompletionListener, MessageReceiver {
    override fun onComplete() {
        if (fragment.isAdded) fragment.stopTimer()
    }

    override fun onReceiveText(text: String?) {}
}
