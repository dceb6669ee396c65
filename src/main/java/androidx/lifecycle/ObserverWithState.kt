/*
 * Pairs a lifecycle observer with the state it has reached.
 */
package androidx.lifecycle

internal class ObserverWithState {
    lateinit var state: Lifecycle.State
    lateinit var observer: LifecycleEventObserver

    fun dispatchEvent(owner: LifecycleOwner?, event: Lifecycle.Event) {
        val newState = event.targetState
        // Moving down, state drops before the callback; moving up, as from STARTED to RESUMED, it
        // stays STARTED until after.
        state = if (newState < state) newState else state
        observer.onStateChanged(owner!!, event)
        state = newState
    }
}
