package app.flowwatch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

/** Watches one property of a screen state while the owner is started. */
object StateWatch {
    /** Runs [onChange] each time [property] of [flow]'s state changes (not for the value it has now). */
    @JvmStatic
    fun <S, V> I(flow: StateFlow<S>, owner: LifecycleOwner, property: KProperty1<S, V>, onChange: (V) -> Unit) {
        owner.lifecycleScope.launch {
            var hasLast = false
            var last: V? = null
            owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.map { property.get(it) }.distinctUntilChanged().collect {
                    if (hasLast && it != last) onChange(it)
                    hasLast = true
                    last = it
                }
            }
        }
    }
}
