/*
 * Composable body of a two-button picker dialog, written directly against the composer. Kind 0
 * emits a column node holding the title, the subtitle and a row with confirm and cancel buttons.
 * Every other kind emits a rounded surface whose content is a remembered kind-0 instance built
 * from the same fields. Each node follows the same sequence: start it, create or reuse it, set
 * policy, locals, key hash and modifier, and finally end it. invoke receives the composer and an
 * integer of change flags.
 */
package app.ui3

import app.ruler.compose.TextStyles
import composable.ComposableLambdas
import graphics.ColorValue
import layout.Arrangements
import layout.ColumnPolicies
import layout.RowPolicies
import material.ContentColors
import material.Texts
import node.NodeOps
import runtime.CompositionHandle
import runtime.CompositionHandleImpl
import runtime.NodeUpdater
import shapes.Shapes
import surfaces.Surfaces
import typography.TextAppearance
import ui.Alignments
import ui.ModifierMaterializer
import ui.ModifierRoot
import units.TextUnits

/**
 * Picker dialog content. [kind] `0` lays out the title, the subtitle and a row of two text
 * buttons; any other kind wraps that layout in a rounded surface.
 */
class PickerContent(
    @JvmField val kind: Int,
    @JvmField val title: String,
    @JvmField val subtitle: String,
    @JvmField val confirmText: String,
    @JvmField val cancelText: String,
    @JvmField val onConfirm: () -> Unit,
    @JvmField val onDismiss: () -> Unit,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as CompositionHandle
                // When the low two bits of the flags equal 2 and the composer allows skipping,
                // nothing is emitted. For example, flags 2 or 6 skip, while 0 or 1 lay the content
                // out again.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as CompositionHandleImpl).canSkip()) {
                    (composer as CompositionHandleImpl).skipToGroupEnd()
                } else {
                    val modifierRoot = ModifierRoot.INSTANCE
                    // Column node holding the texts and the button row.
                    val columnPolicy = ColumnPolicies.columnPolicy(
                        Arrangements.columnArrangement,
                        Alignments.columnAlignment,
                        composer,
                        0,
                    )
                    val impl = composer as CompositionHandleImpl
                    // The key hash and locals are captured before the column node starts, so they
                    // describe the caller's position.
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentLocals()
                    val columnModifier = ModifierMaterializer.materialize(modifierRoot, composer)
                    val nodeFactory = NodeOps.CONSTRUCTOR
                    // A node is created only while new content is being inserted; on recomposition
                    // the existing node is reused and only its properties are updated below.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = NodeOps.SET_POLICY
                    NodeUpdater.set(columnPolicy, setPolicy, composer)
                    val setLocals = NodeOps.SET_LOCALS
                    NodeUpdater.set(columnLocals, setLocals, composer)
                    val setKeyHash = NodeOps.SET_KEY_HASH
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value, which avoids a redundant update on each recomposition.
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = NodeOps.SET_MODIFIER
                    NodeUpdater.set(columnModifier, setModifier, composer)
                    val titleWidth = androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F)
                    // This one value, 20, appears on both sides of the title and subtitle
                    // modifiers and in the row's modifier, so their edges line up.
                    val horizontalPadding = 20f
                    val titleModifier = androidx.compose.foundation.layout.a_2.q(
                        titleWidth,
                        horizontalPadding,
                        24f,
                        horizontalPadding,
                        0.0F,
                        8,
                    )
                    val titleBase = TextStyles.heading
                    val titleSize = TextUnits.sp(18)
                    val foreground = ColorValue.FOREGROUND
                    // The title copies the heading style with the foreground colour at 18sp; the
                    // subtitle below uses the body style at 16sp with that colour at half alpha,
                    // so it reads lighter.
                    val titleStyle = TextAppearance.copy(
                        titleBase,
                        foreground,
                        titleSize,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0,
                        16777212,
                    )
                    // Title, subtitle and button row are emitted in that order inside the column.
                    Texts.text(title, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 48, 0, 65532)
                    val subtitleModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F),
                        horizontalPadding,
                        12f,
                        horizontalPadding,
                        0.0F,
                        8,
                    )
                    val subtitleBase = TextStyles.body
                    val subtitleSize = TextUnits.sp(16)
                    val subtitleStyle = TextAppearance.copy(
                        subtitleBase,
                        ColorValue.withAlpha(foreground, 0.5F),
                        subtitleSize,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0,
                        16777212,
                    )
                    Texts.text(subtitle, subtitleModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 48, 0, 65532)
                    // Row node holding the two text buttons.
                    val rowBaseModifier = androidx.compose.foundation.layout.a_2.q(
                        androidx.compose.foundation.layout.c_2.d(modifierRoot, 1.0F),
                        0.0F,
                        0.0F,
                        horizontalPadding,
                        9f,
                        3,
                    )
                    // The row node repeats the column's node sequence and reuses the column's
                    // nodeFactory and setters, since both nodes use the same constructor and
                    // setter functions.
                    val rowPolicy = RowPolicies.rowPolicy(
                        Arrangements.rowArrangement,
                        Alignments.rowAlignment,
                        composer,
                        6,
                    )
                    // Captured after the column node has started, so the row's key hash and locals
                    // reflect its place inside the column.
                    val rowKeyHash = impl.compoundKeyHash
                    val rowLocals = impl.currentLocals()
                    val rowModifier = ModifierMaterializer.materialize(rowBaseModifier, composer)
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(rowPolicy, setPolicy, composer)
                    NodeUpdater.set(rowLocals, setLocals, composer)
                    if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, impl, rowKeyHash, setKeyHash)
                    }
                    NodeUpdater.set(rowModifier, setModifier, composer)
                    // Button contents are remembered under fixed keys, so each keeps its identity
                    // across recompositions; kind 0 styles the confirm text in half-alpha
                    // foreground, and kind 1 styles the cancel text in the accent colour.
                    val confirmContent = ComposableLambdas.remember(2036973147, TextButtonContent(confirmText, 0), composer)
                    // onConfirm goes with the confirm content and onDismiss with the cancel
                    // content in the two d_2.n calls.
                    com.bumptech.glide.d_2.n(onConfirm, null, confirmContent, composer, 510)
                    val cancelContent = ComposableLambdas.remember(-2071782766, TextButtonContent(cancelText, 1), composer)
                    com.bumptech.glide.d_2.n(onDismiss, null, cancelContent, composer, 510)
                    // The first end closes the row node and the second closes the column; dropping
                    // either would leave the composer's node nesting unbalanced.
                    impl.end(true)
                    impl.end(true)
                }
            }
            else -> {
                val composer = o as CompositionHandle
                if (((o1 as Number).toInt() and 3) == 2 && (composer as CompositionHandleImpl).canSkip()) {
                    (composer as CompositionHandleImpl).skipToGroupEnd()
                } else {
                    // The surface uses rounded(22) on the SURFACE colour, and contentColorFor
                    // supplies the matching content colour for its children.
                    val modifier = androidx.compose.foundation.layout.c_2.d(ModifierRoot.INSTANCE, 1.0F)
                    val shape = Shapes.rounded(22)
                    val background = ColorValue.SURFACE
                    // The content is a new kind-0 PickerContent with the same texts and callbacks,
                    // so both kinds show an identical layout that differs only in the surrounding
                    // surface.
                    val content = ComposableLambdas.remember(
                        -1190643068,
                        PickerContent(0, title, subtitle, confirmText, cancelText, onConfirm, onDismiss),
                        composer,
                    )
                    Surfaces.surface(
                        modifier,
                        shape,
                        background,
                        ContentColors.contentColorFor(background, composer),
                        1,
                        content,
                        composer,
                        1573254,
                        0,
                    )
                }
            }
        }
        return Unit
    }
}
