package runtime

import androidx.compose.runtime.Composer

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
}
