package ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.materialize
import androidx.compose.ui.platform.InspectorInfo

/** Compose's composed-modifier calls (ComposedModifierKt) as the compiled screen bodies make them. */
object ModifierFactories {
    /** [modifier] then a modifier that [factory] composes where it is used. */
    @JvmStatic
    fun composed(
        modifier: Modifier,
        inspectorInfo: InspectorInfo.() -> Unit,
        factory: (Modifier, Composer, Int) -> Modifier,
    ): Modifier = modifier.composed(inspectorInfo) { factory(this, androidx.compose.runtime.currentComposer, 0) }

    /** [modifier] with its composed parts composed in [composer]. */
    @JvmStatic
    fun materialize(modifier: Modifier, composer: Composer): Modifier = composer.materialize(modifier)
}
