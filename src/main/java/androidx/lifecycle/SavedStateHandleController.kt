/*
 * Ties a saved state handle to a lifecycle. Attaching registers handle.e with the registry under
 * key, and ON_DESTROY clears the attached flag and removes this observer.
 */
package androidx.lifecycle

import registry.StateRegistry
import java.io.Closeable

internal class SavedStateHandleController(val key: String, val handle: a1_2) : Closeable,
    LifecycleEventObserver {
    var isAttached = false
        private set

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            isAttached = false
            source.lifecycle.removeObserver(this)
        }
    }

    fun attachToLifecycle(lifecycle: Lifecycle, registry: StateRegistry) {
        // A second attach throws IllegalStateException, but once ON_DESTROY has reset the flag, a
        // new attach is allowed.
        check(!isAttached) { "Already attached to lifecycleOwner" }
        this.isAttached = true
        lifecycle.addObserver(this)
        registry.registerProvider(key, handle.e)
    }

    override fun close() { }
}
