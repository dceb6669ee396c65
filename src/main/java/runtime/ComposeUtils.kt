package runtime

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The node update step of compiled Compose layouts (Compose's Updater.set), with the composer they hold. */
object ComposeUtils {
    /** Sets [value] on the node being built through [setter] when the node is new or the value changed. */
    @JvmStatic
    fun <V> update(value: V, setter: (Any?, V) -> Unit, composer: Composer) {
        if (composer.inserting || composer.rememberedValue() != value) {
            composer.updateRememberedValue(value)
            composer.apply<V, Any?>(value) { setter(this, it) }
        }
    }

    /**
     * Compose's rememberUpdatedState with the composer the compiled bodies hold: the state remembered at this place,
     * made on the first pass and set to [value] on every pass.
     */
    @JvmStatic
    fun <T> rememberUpdatedState(value: T, composer: Composer): MutableState<T> {
        val remembered = composer.rememberedValue()
        @Suppress("UNCHECKED_CAST")
        val state = if (remembered === Composer.Empty) {
            mutableStateOf(value).also { composer.updateRememberedValue(it) }
        } else {
            remembered as MutableState<T>
        }
        state.value = value
        return state
    }
}
