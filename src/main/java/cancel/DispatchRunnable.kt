/*
 * A Runnable that, when run, hands its single event to the owner's dispatcher.
 */
package cancel

import event.Event

class DispatchRunnable(private val owner: AsyncController, private val event: Event) : Runnable {

    override fun run() {
        owner.getDispatcher().dispatch(event)
    }
}
