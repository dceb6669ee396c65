/*
 * Supplies six item bodies for a workout detail list, chosen by caseIndex, each reading from
 * owner. Every case first applies the composer's skip check. Case 0 draws a box in the card
 * background whose size argument depends on owner.minutes. Cases 1 and 4 show WorkoutSummary, case
 * 2 the description text and case 3 the header data and value, each followed by an 8-wide spacer.
 * Any other index emits a row node by hand with rounded, padded card styling and shows a count
 * label for owner.items.
 */
package app.instruction.ui

import app.contracts.Callback3
import app.graphics.Shapes
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.RowLayout
import app.modifier.Alignments
import app.modifier.EmptyModifier
import app.modifier.ModifierMaterializer
import app.node.ComposeNodes
import app.runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import app.shapes.RoundedShapes
import app.ruler.compose.AppColors
import app.ui.ItemScope
import app.widgets.Spacers

class ScreenContent(
    val owner: WorkoutDetail,
    val caseIndex: Int,
) : Callback3 {

    override fun invoke(scope: Any?, composerArg: Any?, flagsArg: Any?): Any? {
        scope as ItemScope
        val composer = composerArg as Composer
        val changed = (flagsArg as Number).toInt()
        when (caseIndex) {
            // owner.minutes equal to 1 selects 160f. Any other value, such as 0 or 30, selects 94f
            // for the box's size modifier.
            0 -> {
                // Each branch repeats the same skip test. With flags 16 and a skipping composer,
                // the previous output stands; flags 17 always run the body, because 17 masked by
                // 0x11 stays 17.
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else BoxLayout.box(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.f(
                            androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f),
                            if (owner.minutes == 1) 160f else 94f
                        ), AppColors.cardBackground, Shapes.rectangle
                    ), composer
                )
            }
            1 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    WorkoutComposables.WorkoutSummary(owner, composer, 0)
                    Spacers.SpacerWidth(8, null, composer, 6, 2)
                }
            }
            2 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    WorkoutComposables.DescriptionText(owner.description, composer, 0)
                    Spacers.SpacerWidth(8, null, composer, 6, 2)
                }
            }
            3 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    android.support.v4.media.session.b_2.i(owner.headerData, owner.headerValue, composer, 0)
                    Spacers.SpacerWidth(8, null, composer, 6, 2)
                }
            }
            // This case renders the same body as case 1: WorkoutSummary followed by the spacer.
            4 -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    WorkoutComposables.WorkoutSummary(owner, composer, 0)
                    Spacers.SpacerWidth(8, null, composer, 6, 2)
                }
            }
            else -> {
                if ((changed and 0x11) == 16 && (composer as ComposerImpl).skipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(EmptyModifier.INSTANCE, 1.0f)
                    val corner = 24f
                    // The first two corner arguments are 24f and the other two are 0f. The shaped
                    // modifier is then given the card background colour.
                    val background = androidx.compose.foundation.a_2.b(
                        com.facebook.appevents.m_2.n(
                            fullWidth,
                            RoundedShapes.roundedCorners(corner, corner, 0.0f, 0.0f, 12)
                        ), AppColors.cardBackground, Shapes.rectangle
                    )
                    val horizontal = 20f
                    val padded = androidx.compose.foundation.layout.a_2.p(background, horizontal, 18f, horizontal, 10f)
                    val alignment = Alignments.centerVertically
                    com.bumptech.glide.c_2.o("", "")
                    // The row's measure policy is computed before the node is obtained, so it can
                    // be installed right after the node is created or reused.
                    val rowPolicy = RowLayout.measurePolicy(Arrangements.start, alignment, composer, 48)
                    com.bumptech.glide.c_2.o("", "")
                    val impl = composer as ComposerImpl
                    // The compound key hash and the current composition local map are captured
                    // before the node starts, and both are later written onto the node.
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(padded, composer)
                    val nodeFactory = ComposeNodes.nodeFactory
                    com.bumptech.glide.c_2.o("", "")
                    impl.startReusableNode()
                    // On first insertion a new node is built from nodeFactory. On later
                    // recompositions, the node already in the slot is reused.
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    // The measure policy, local map and materialized modifier are pushed onto the
                    // current node, which is the one just created or reused.
                    ComposeUtils.updateNode(rowPolicy, ComposeNodes.setMeasurePolicy, composer)
                    ComposeUtils.updateNode(localMap, ComposeNodes.setLocalMap, composer)
                    val setKeyHash = ComposeNodes.setKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs from compoundKeyHash, so an unchanged key causes no write.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(materialized, ComposeNodes.setModifier, composer)
                    com.bumptech.glide.c_2.o("", "")
                    // The count label is composed inside the row node, after its setup and before
                    // the closing endReplaceGroup(true). It receives 0 when the item list is
                    // empty.
                    WorkoutComposables.CountLabel(owner.items.size, composer, 6)
                    impl.endReplaceGroup(true)
                }
            }
        }
        // Every case returns Unit; all output goes through the composer.
        return Unit
    }
}
