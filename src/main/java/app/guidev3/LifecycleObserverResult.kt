package app.guidev3

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/** Ends a DisposableEffect that added [observer] to [owner]'s lifecycle: removes it again ([kind] names the caller). */
class LifecycleObserverResult(
    private val kind: Int,
    private val owner: LifecycleOwner,
    private val observer: LifecycleObserver
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
