/*
 * Renders one row of streak check marks as a composable lambda that takes a constraints scope, a
 * composer and change flags. It remembers two Animatable reveal values, one for a row showing a
 * single day and one for several days. For the active row whose index matches the state's stored
 * index, it launches a matching reveal effect that also receives the click callback. It then emits
 * a row node whose modifier chain is built from the available width and both reveal values, plus
 * one box node per day holding the streak check drawable. Composer groups and nodes are opened and
 * closed in strict nesting order.
 */
package app.streak.compose

import app.contracts.Callback3
import androidx.compose.runtime.Composer
import app.dispatch2.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import app.dispatch2.ComposerUtils
import androidx.compose.runtime.MutableState
import app.layout.ArrangementHolder
import app.layout.BoxLayoutUtils
import app.layout.ConstraintsScope
import app.layout.RowMeasurePolicyFactory
import app.node.NodeSetters
import app.resources.ResourcePainters
import androidx.compose.animation.core.Animatable
import app.ruler.scroll.AnimationSpecs
import app.shape.ClipShapes
import app.theme.StreakBackground
import app.ui.AlignmentHolder
import app.ui.ComposedModifiers
import app.ui.ModifierCompanion
import app.unit.ConstraintsUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

/**
 * Holds the row's inputs. streakState must hold a Pair whose second element is a Number, because
 * every reveal check casts it that way. dayCount sets both the number of cells and how the width
 * is split.
 */
class StreakDayRow(
    val isActive: Boolean,
    val showConnector: Boolean,
    val currentIndex: Int,
    val dayCount: Int,
    val onClick: Function0<*>,
    val streakState: MutableState<*>,
) : Callback3 {

    /**
     * Casts arg0 to the row's constraints scope, arg1 to the composer and arg2 to the change
     * flags, then either skips or recomposes the row; both paths return Unit.
     */
    override fun invoke(
        arg0: Any?,
        arg1: Any?,
        arg2: Any?
    ): Any {
        val rowScope = arg0 as ConstraintsScope
        val composer = arg1 as Composer
        val changed: Int = (arg2 as Number).toInt()
        // When neither bit of mask 6 is set, the caller gave no verdict on rowScope, so the
        // composer is asked and 4 (changed) or 2 (unchanged) is merged in; for example, changed =
        // 16 with an unchanged scope becomes 18.
        val dirty1 = if ((changed and 6) == 0) {
            changed or (if ((composer as ComposerImpl).changed(rowScope)) 4 else 2)
        } else changed

        // Masking with 19 keeps the values 1, 2 and 16, and equality with 18 means scope
        // unchanged, 16 set and 1 clear; with 18 from the example above and a skipping composer,
        // nothing is re-emitted.
        if ((dirty1 and 19) == 18 && (composer as ComposerImpl).isSkipping())
        {
            (composer as ComposerImpl).skipToGroupEnd()
        }
        else
        {
            val composerImpl = composer as ComposerImpl
            composerImpl.startReplaceGroup(2042813422)
            // rememberedValue returns the empty marker only before a value is stored, so the
            // Animatable is created once and its starting value is fixed then; later
            // recompositions reuse the same instance even if isActive or dayCount change.
            var reveal0State = composerImpl.rememberedValue()
            val empty = ComposerEmpty.empty
            val state = streakState
            val index = currentIndex
            val active = isActive
            val count = dayCount

            // The single-day reveal starts hidden only for today's cell
            if (reveal0State === empty)
            {
                // With isActive true, currentIndex 3, a stored index of 3 and dayCount 1, this
                // starts at 0f; with dayCount 2 or a different index, it starts at 1f.
                reveal0State = AnimationSpecs.animatable(
                    if (active && index == ((state.value as Pair<*, *>).second as Number).toInt() && count == 1)
                        0f
                    else
                        1f
                )
                composerImpl.updateRememberedValue(reveal0State)
            }

            val reveal0 = reveal0State as Animatable<*, *>

            // The returned value is handled like a remembered slot: it is compared with the empty
            // marker and filled with a new Animatable only on first use.
            var reveal1State = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, 2042818093)

            // The multi-day reveal starts hidden only for today's cell
            if (reveal1State === empty)
            {
                reveal1State = AnimationSpecs.animatable(
                    if (active && index == ((state.value as Pair<*, *>).second as Number).toInt() && count > 1)
                        0f
                    else
                        1f
                )
                composerImpl.updateRememberedValue(reveal1State)
            }

            val reveal1 = reveal1State as Animatable<*, *>

            // Closes the slot group before the effect group opens, keeping the effect lambdas'
            // remembered slots separate from the two Animatables.
            composerImpl.end(false)
            composerImpl.startReplaceGroup(2042828372)

            // Effects run only for the active row, when showConnector is set, the index matches
            // and at least one day is shown; dayCount above 1 picks the compound effect, exactly 1
            // picks the single one.
            if (active && showConnector && index == ((state.value as Pair<*, *>).second as Number).toInt() && count > 0)
            {
                val callback = onClick
                if (count > 1)
                {
                    composerImpl.startReplaceGroup(-1096719329)
                    val context = Unit

                    composerImpl.startReplaceGroup(2042834385)
                    // The compound effect lambda is rebuilt when dayCount, either Animatable
                    // instance or onClick changes; otherwise the remembered instance is reused and
                    // handed to launchEffect with Unit as its first argument.
                    val result14 = composerImpl.changed(count) or composerImpl.changedInstance(reveal1) or composerImpl.changedInstance(reveal0)
                    val invalid = composerImpl.changed(callback) or result14
                    var startCompoundReveal = composerImpl.rememberedValue()
                    if (invalid || startCompoundReveal === empty)
                    {
                        startCompoundReveal = CompoundRevealEffect(dayCount, reveal1, reveal0, onClick, null)
                        composerImpl.updateRememberedValue(startCompoundReveal)
                    }
                    val effect = startCompoundReveal as Function2<*, *, *>

                    composerImpl.end(false)
                    ComposerUtils.launchEffect(context, effect, composerImpl)
                    composerImpl.end(false)
                }
                else
                {
                    composerImpl.startReplaceGroup(-1095997649)
                    val context0 = Unit
                    composerImpl.startReplaceGroup(2042857014)
                    // The single-day path depends only on reveal0 and the callback, so only those
                    // two rebuild its effect lambda.
                    val result15 = composerImpl.changedInstance(reveal0) or composerImpl.changed(callback)
                    var startSingleReveal = composerImpl.rememberedValue()
                    if (result15 || startSingleReveal === empty)
                    {
                        startSingleReveal = SingleRevealEffect(reveal0, callback, null)
                        composerImpl.updateRememberedValue(startSingleReveal)
                    }
                    val effect = startSingleReveal as Function2<*, *, *>

                    composerImpl.end(false)
                    ComposerUtils.launchEffect(context0, effect, composerImpl)
                    composerImpl.end(false)
                }
            }

            composerImpl.end(false)

            val modifier = ModifierCompanion.instance
            val constraints = rowScope.constraints
            // Unbounded width yields infinity, and bounded widths are converted from pixels to dp
            // through the scope's density. For example, 300dp across 5 days gives 300 / 5 / 2 =
            // 30, minus StreakDimens.spacing, floored at 0 by coerceAtLeast.
            val maxWidth: Float =
                if (ConstraintsUtils.hasBoundedWidth(constraints))
                {
                    val width = ConstraintsUtils.maxWidth(constraints)
                    rowScope.density.toDp(width)
                }
                else
                {
                    Float.POSITIVE_INFINITY
                }

            // Horizontal padding that centres the cells within the available width
            val paddedModifier = androidx.compose.foundation.layout.a_2.o(
                modifier,
                (maxWidth / count / 2.0f - StreakDimens.spacing).coerceAtLeast(0f),
                0.0f,
                2
            )

            // RevealLayerBlock with mode 0 wraps reveal0 and is kept until that Animatable
            // instance changes; the resulting function is then applied to the padded modifier.
            composerImpl.startReplaceGroup(2042881841)
            val reveal0Changed = composerImpl.changedInstance(reveal0)
            var layerBlock = composerImpl.rememberedValue()
            if (reveal0Changed || layerBlock === empty)
            {
                layerBlock = RevealLayerBlock(reveal0, 0)
                composerImpl.updateRememberedValue(layerBlock)
            }
            val layerFunction = layerBlock as Function1<*, *>
            composerImpl.end(false)
            val layeredModifier = androidx.compose.ui.graphics.a_2.a(paddedModifier, layerFunction)

            // The same block class with mode 1 wraps reveal1. Its function is applied to the
            // layered modifier, after which the chain adds 1.0f, StreakDimens.checkSize,
            // ClipShapes.standard and StreakBackground.fill, innermost first.
            composerImpl.startReplaceGroup(2042891973)
            val reveal1Changed = composerImpl.changedInstance(reveal1)
            var drawBlock = composerImpl.rememberedValue()
            if (reveal1Changed || drawBlock === empty)
            {
                drawBlock = RevealLayerBlock(reveal1, 1)
                composerImpl.updateRememberedValue(drawBlock)
            }
            val drawFunction = drawBlock as Function1<*, *>
            composerImpl.end(false)

            val buttonContent =
                androidx.compose.foundation.a_2.a(
                    com.facebook.appevents.m_2.n(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(
                                androidx.compose.ui.draw.a_2.c(layeredModifier, drawFunction),
                                1.0f
                            ),
                            StreakDimens.checkSize
                        ),
                        ClipShapes.standard
                    ),
                    StreakBackground.fill,
                    null,
                    6
                )

            val boxArrangement = ArrangementHolder.horizontal
            com.bumptech.glide.c_2.o("",
                    "")
            // The row measure policy combines the horizontal arrangement with the row alignment,
            // and is computed before the node is emitted so it can be set on that node.
            val rowPolicy = RowMeasurePolicyFactory.rowMeasurePolicy(boxArrangement, AlignmentHolder.rowAlignment, composerImpl, 6)
            com.bumptech.glide.c_2.o("",
                    "")

            // Emit the row layout node
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocalMap = composerImpl.currentCompositionLocalMap()
            // The modifier chain is materialized against this composer before node creation, so
            // the setter below receives the resolved modifier.
            val rowModifier = ComposedModifiers.materialize(buttonContent, composerImpl)
            val rowFactory = NodeSetters.nodeFactory
            com.bumptech.glide.c_2.o("",
                    "")
            // A node is created from the factory only while inserting; otherwise the existing node
            // is reused and only its properties are refreshed through the setters that follow.
            composerImpl.startReusableNode()
            if (composerImpl.inserting)
            {
                composerImpl.createNode(rowFactory)
            }
            else
            {
                composerImpl.useNode()
            }
            ComposerUtils.setNodeValue(rowPolicy, NodeSetters.setMeasurePolicy, composerImpl)
            ComposerUtils.setNodeValue(rowLocalMap, NodeSetters.setLocalMap, composerImpl)
            val rowSetKeyHash = NodeSetters.setKeyHash
            // The key-hash setter runs only on insert or when the stored value differs from the
            // current compound key hash.
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash)
            {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
            }
            ComposerUtils.setNodeValue(rowModifier, NodeSetters.setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")

            // The cells share one replace group; when dayCount is 0, the loop emits nothing and
            // the row node stays empty.
            composerImpl.startReplaceGroup(-2011332452)
            // One check box per streak day
            for (day in 0 until count)
            {
                // Each cell gets StreakDimens.checkSize and a box policy built from boxAlignment,
                // then follows the same create-or-reuse and setter order as the row node.
                val cellModifier = androidx.compose.foundation.layout.c_2.n(modifier, StreakDimens.checkSize)
                val cellAlignment = AlignmentHolder.boxAlignment
                com.bumptech.glide.c_2.o("", "")
                val boxPolicy = BoxLayoutUtils.boxMeasurePolicy(cellAlignment, false)
                com.bumptech.glide.c_2.o("",
                        "")
                val cellKeyHash = composerImpl.compoundKeyHash
                val cellLocalMap = composerImpl.currentCompositionLocalMap()
                val cellMaterialized = ComposedModifiers.materialize(cellModifier, composerImpl)
                val cellFactory = NodeSetters.nodeFactory
                com.bumptech.glide.c_2.o("",
                        "")
                composerImpl.startReusableNode()
                if (composerImpl.inserting)
                {
                    composerImpl.createNode(cellFactory)
                }
                else
                {
                    composerImpl.useNode()
                }
                ComposerUtils.setNodeValue(boxPolicy, NodeSetters.setMeasurePolicy, composerImpl)
                ComposerUtils.setNodeValue(cellLocalMap, NodeSetters.setLocalMap, composerImpl)
                val cellSetKeyHash = NodeSetters.setKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != cellKeyHash)
                {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(cellKeyHash, composerImpl, cellKeyHash, cellSetKeyHash)
                }
                ComposerUtils.setNodeValue(cellMaterialized, NodeSetters.setModifier, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                // The check drawable's painter is loaded through the composer for each cell and
                // passed with the arguments 15 and 14.
                com.bumptech.glide.d_2.a(
                    ResourcePainters.painterResource(R.drawable.ic_streak_check, composerImpl, 0),
                    androidx.compose.foundation.layout.c_2.o(modifier, 15, 14),
                    null,
                    composerImpl,
                    48,
                    60
                )
                // end(true) closes the cell node opened by startReusableNode in this iteration, so
                // every cell node is closed before the next one starts.
                composerImpl.end(true)
            }
            // Closes the loop group, which must happen before the row node is closed.
            composerImpl.end(false)

            // Closes the row node opened before the loop; any reordering of these ends breaks the
            // composer's nesting.
            composerImpl.end(true)

        }
        return Unit
    }


}
