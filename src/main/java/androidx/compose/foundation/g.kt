/*
 * Composable modifier factory that builds a scroll container around the ScrollState d. It starts
 * with a ScrollSemanticsElement, then applies ModifierHelpers.scrollContainer, and appends a
 * ScrollingLayoutElement last. The flag f goes to both elements and selects Vertical orientation
 * when true, Horizontal otherwise. The flag e is forwarded to the semantics element and the
 * container.
 */
package androidx.compose.foundation

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import common.ModifierHelpers
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class g(
    val d: ScrollState,
    val e: Boolean,
    val f: Boolean
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        i: Int
    ): Modifier {
        composer.startReplaceGroup(1478351300)
        val newModifier = ScrollSemanticsElement(
            d,
            e,
            f
        )
        val newModifier2 = ModifierHelpers.scrollContainer(
            newModifier,
            d,
            if (f) Orientation.Vertical else Orientation.Horizontal,
            e,
            null,
            d.c,
            null,
            composer,
            64
        ).then(
            ScrollingLayoutElement(
                d,
                f
            )
        )
        composer.endReplaceGroup()
        return newModifier2
    }
}
