/*
 * Emits a column that holds a centred box, with a linear progress bar and a percentage label
 * inside it, followed by a spacer and a caption. The one ValueState supplies the percentage to
 * both the bar and the label, and screenHeight only chooses the spacer height. Nodes are emitted
 * by hand: each layout begins a node, creates or reuses it depending on whether the composer is
 * inserting, then applies measure policy, locals, compound key and modifier. Each is closed by
 * endGroup(true), so begin and end calls must stay paired in this order.
 */
package animation

import androidx.compose.foundation.layout.FillElement
import functions.TripleFunction
import graphics.ColorOps
import layout.Arrangements
import layout.BoxPolicies
import layout.ColumnPolicies
import material.ProgressIndicators
import app.ui6.TextComposables
import node.NodeSetters
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeOps
import runtime.ValueState
import spacer.Spacers
import strings.StringResources
import text.StyledTextBuilder
import text.TextStyleSpec
import app.ruler.compose.AppColors
import theme.AppFonts
import ui.Alignments
import ui.EmptyModifier
import ui.ModifierFactory
import units.TextUnits
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Receives the scope as p0, the composer as p1 and changed flags as p2; the flags are read but do
 * not change what is emitted.
 */
class ProgressContent(
    @JvmField val screenHeight: Int,
    @JvmField val progress: ValueState,
) : TripleFunction {
    override operator fun invoke(p0: Any?, p1: Any?, p2: Any?): Any {
        val composer = p1 as ComposeContext
        (p2 as Number).toInt()
        val baseModifier = EmptyModifier.INSTANCE
        val columnModifier = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
        val alignment = Alignments.CENTER_HORIZONTAL
        com.bumptech.glide.c_2.o("", "")
        // Column policy: top arrangement with horizontally centred children.
        val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.TOP, alignment, composer, 48)
        com.bumptech.glide.c_2.o("", "")
        val impl = composer as ComposeContextImpl
        // Compound key and locals are captured before beginNode, so they describe this node's
        // position in the composition.
        val columnKey = impl.compoundKey
        val columnLocals = impl.currentLocals()
        val columnMaterialized = ModifierFactory.materialize(columnModifier, composer)
        val constructor = NodeSetters.CONSTRUCTOR
        com.bumptech.glide.c_2.o("", "")
        impl.beginNode()
        // While inserting, a new node is built with the shared constructor; otherwise the existing
        // node at this position is reused and the updates below apply only changed properties.
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.reuseNode()
        }
        val setPolicy = NodeSetters.SET_MEASURE_POLICY
        ComposeOps.applyUpdate(columnPolicy, setPolicy, composer)
        val setLocals = NodeSetters.SET_LOCALS
        ComposeOps.applyUpdate(columnLocals, setLocals, composer)
        val setKey = NodeSetters.SET_KEY
        // The key setter runs only on insert or when the stored key differs from the current
        // compound key, so an unchanged key is not rewritten on recomposition.
        if (impl.inserting || impl.nextSlot() != columnKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKey, impl, columnKey, setKey)
        }
        val setModifier = NodeSetters.SET_MODIFIER
        ComposeOps.applyUpdate(columnMaterialized, setModifier, composer)
        com.bumptech.glide.c_2.o("", "")
        val boxModifier = androidx.compose.foundation.layout.c_2.n(baseModifier, 108)
        val boxAlignment = Alignments.CENTER
        com.bumptech.glide.c_2.o("", "")
        // The box centres its children, so the bar and the label are stacked on the same centre
        // point.
        val boxPolicy = BoxPolicies.boxPolicy(boxAlignment, false)
        com.bumptech.glide.c_2.o("", "")
        val boxKey = impl.compoundKey
        val boxLocals = impl.currentLocals()
        val boxMaterialized = ModifierFactory.materialize(boxModifier, composer)
        com.bumptech.glide.c_2.o("", "")
        impl.beginNode()
        if (impl.inserting) {
            impl.createNode(constructor)
        } else {
            impl.reuseNode()
        }
        ComposeOps.applyUpdate(boxPolicy, setPolicy, composer)
        ComposeOps.applyUpdate(boxLocals, setLocals, composer)
        if (impl.inserting || impl.nextSlot() != boxKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxKey, impl, boxKey, setKey)
        }
        ComposeOps.applyUpdate(boxMaterialized, setModifier, composer)
        com.bumptech.glide.c_2.o("", "")
        val fill: FillElement = androidx.compose.foundation.layout.c_2.c
        val state = progress
        // The state holds a percentage from 0 to 100.
        val fraction = (state.value as Number).toInt() / 100.0f
        val progressColor = AppColors.PROGRESS
        // The track uses the track colour at 80 percent alpha.
        val trackColor = ColorOps.withAlpha(AppColors.TRACK, 0.8f)
        // strokeWidth also serves as the small spacer height, so changing it also changes the gap
        // on short screens.
        val strokeWidth = 8f
        val smallSpacing = strokeWidth
        ProgressIndicators.linearProgress(
            fraction,
            fill,
            progressColor,
            strokeWidth,
            trackColor,
            1,
            composer,
            3120
        )
        // The label reads the state again and shows the same integer as the bar, for example 45%.
        val percentText = "${(state.value as Number).toInt()}%"
        val percentStyle = TextStyleSpec.create(
            AppFonts.PRIMARY,
            0L,
            TextUnits.fontSize(29),
            null,
            null,
            0L,
            0L,
            null,
            null,
            0,
            16777213
        )
        val textColor = ColorOps.DEFAULT
        TextComposables.plainText(
            percentText,
            null,
            textColor,
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            percentStyle,
            composer,
            384,
            0,
            65530
        )
        // Closes the box node, so the spacer and caption below belong to the column.
        impl.endGroup(true)
        // Heights up to 680 get the 8 spacer and taller ones get 16: 680 gives 8, 681 gives 16.
        Spacers.verticalSpacer(if (screenHeight <= 680) smallSpacing else 16f, null, composer, 0, 2)
        // The caption is built inside its own group from the plan-selection string and one further
        // appended piece.
        impl.startGroup(-1593388648)
        val builder = StyledTextBuilder()
        builder.append(
            StringResources.getString(
                composer,
                R.string.select_plan_to_see_result
            )
        )
        builder.append(com.bumptech.glide.c_2.o("", ""))
        val caption = builder.build()
        impl.endGroup(false)
        val captionStyle = TextStyleSpec.create(
            AppFonts.SECONDARY,
            0L,
            TextUnits.fontSize(14),
            null,
            null,
            0L,
            0L,
            null,
            null,
            0,
            16777213
        )
        // Caption colour is the default text colour at 40 percent alpha, in the secondary font at
        // size 14.
        TextComposables.annotatedText(
            caption,
            null,
            ColorOps.withAlpha(textColor, 0.4f),
            0L,
            0L,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            captionStyle,
            composer,
            384,
            0,
            131066
        )
        // Closes the column node opened at the top; it must pair with the first beginNode.
        impl.endGroup(true)
        return Unit
    }
}
