/*
 * Builds a click modifier whose indication wiring depends on the current LocalIndication, and runs
 * as a composable lambda taking a modifier, a composer and an int. It opens a replace group and
 * reads the indication. Only when that indication is not an IndicationNodeFactory does it read a
 * remembered MutableInteractionSource. It then hands the stored e, d and f to Modifier.clickable
 * in the label, enabled and onClick positions, with the role left null.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.platform.NoInspectorInfo
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

class b_2(
    val e: String?,
    val f: () -> Unit,
    val d: Boolean
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(
        modifier: Modifier,
        composer: Composer,
        i: Int
    ): Modifier {
        // This group must be closed by the endReplaceGroup just before the return on every path,
        // or the composer's group stack is left unbalanced.
        composer.startReplaceGroup(-756081143)
        val indication = composer.consume(LocalIndication)
        val interactionSource: MutableInteractionSource?
        if (indication !is IndicationNodeFactory) {
            // Each branch gets its own group key. If the indication kind changes on recomposition,
            // the other branch's slots are discarded rather than misread as the remembered source.
            // The else branch opens an empty group for the same reason.
            composer.startReplaceGroup(617248189)
            val remembered = composer.rememberedValue()
            // nothing remembered yet: create the interaction source
            interactionSource =
                (if (remembered === Composer.Empty) a_2.r(composer) else remembered) as MutableInteractionSource
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(617140216)
            composer.endReplaceGroup()
            interactionSource = null
        }
        val str = e
        val onClick = f
        val clickModifier = if (indication is IndicationNodeFactory)
            // Node-factory indications go straight to clickable with a null source, which is why
            // no source is remembered above for this case.
            Modifier.clickable(
                null,
                indication,
                d,
                str,
                null,
                onClick
            )
        else if (indication == null) {
            // With no indication, the remembered source is still passed, so interactions are
            // tracked without any visual feedback being drawn.
            Modifier.clickable(
                interactionSource,
                null,
                d,
                str,
                null,
                onClick
            )
        } else if (interactionSource != null) {
            // Giving one source instance to both modifiers lets presses reported by clickable
            // drive what the indication draws.
            Modifier.indication(
                interactionSource,
                indication
            ).then(
                Modifier.clickable(
                    interactionSource,
                    null,
                    d,
                    str,
                    null,
                    onClick
                )
            )
        } else {
            Modifier.composed(
                NoInspectorInfo,
                c_2(
                    indication,
                    d,
                    str,
                    null,
                    onClick
                ) as @Composable Modifier.() -> Modifier
            )
        }
        composer.endReplaceGroup()
        return clickModifier
    }
}
