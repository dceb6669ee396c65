/*
 * Composable modifier factory that returns Modifier.indication chained with Modifier.clickable. It
 * forwards d as the indication and e, f, g and h as clickable's enabled flag, label, role and
 * onClick.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class c_2(
    val d: Indication,
    val e: Boolean,
    val f: String?,
    val g: Role?,
    val h: () -> Unit
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        i: Int
    ): Modifier {
        composer.startReplaceGroup(-1525724089)
        val remembered = composer.rememberedValue()
        // nothing remembered yet: create the interaction source
        val mutableInteractionSource =
            (if (remembered === Composer.Empty) a_2.r(composer) else remembered) as MutableInteractionSource
        // Both modifiers receive the same remembered source, so the interactions emitted by click
        // handling are the ones the indication reacts to. The slot read above keeps that source
        // across recompositions.
        val result = Modifier.indication(
            mutableInteractionSource,
            d
        ).then(
            Modifier.clickable(
                mutableInteractionSource,
                null,
                e,
                f,
                g,
                h
            )
        )
        composer.endReplaceGroup()
        return result
    }
}
