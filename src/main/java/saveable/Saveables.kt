package saveable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import runtime.RuntimeCalls

/** A value remembered across recompositions and saved with the screen's state through [saver]. */
object Saveables {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun rememberSaveable(inputs: Array<Any?>, saver: Saver<*, *>, init: () -> Any?, composer: Composer, changed: Int, defaults: Int): Any =
        RuntimeCalls.composableValue(composer) {
            rememberSaveable(*inputs, saver = saver as Saver<Any, Any>, init = init as () -> Any)
        }
}
