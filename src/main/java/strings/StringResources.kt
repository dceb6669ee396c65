package strings

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import runtime.RuntimeCalls

/** String resources read in a composition (Compose's stringResource) with the composer a compiled body holds. */
object StringResources {
    @JvmStatic
    fun resolve(composer: Composer, id: Int): String = RuntimeCalls.composableValue(composer) { stringResource(id) }
}
