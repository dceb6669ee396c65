/*
 * Composes a progress header inside a constraint scope. The header has an icon, a spacer sized
 * from weight, and a column. The column holds an uppercased date, a gap, and a row with a
 * "current/total" label and a progress bar. The constraint lambdas for the icon, spacer and column
 * are remembered and rebuilt only when enabled, weight or the spacer ref changes. The scope's
 * state hash is read before reset and compared after everything is emitted, and onFinished runs
 * only if the two differ.
 */
package app.calendar

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.animation.AnimationBlock
import autotext.AutoText
import collections.ListFactory
import composehelpers.ComposeHelpers
import app.zallavio.support.ConstraintScope
import formatting.DateFormatter
import foundation.Arrangements
import foundation.ColumnLayout
import foundation.RowLayout
import foundation.SpacerLayout
import graphics.ColorValue
import graphics.GradientBrush
import images.Images
import kotlin.jvm.internal.Lambda
import layout.ScaleHolder
import node.UiNodeCompanion
import progress.ProgressBars
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import runtime.NodeUpdater
import spacing.Gaps
import animation.StepAction
import strings.StringResources
import text.Texts
import textoptions.TextOptions
import textstyle.TextAppearance
import app.ruler.compose.AppColors
import theme.AppTypography
import app.chart.TransitionStepAction
import ui.AlignmentHolder
import ui.EmptyModifier
import ui.ModifierMaterializer
import units.Units
import java.util.Locale

/**
 * current and total feed both the label text and the bar's percentage. timestamp is formatted into
 * the date line, and iconRes is passed as the image's first argument.
 */
class PageProgressContent(val dayState: ConstraintScope, i: Int, val onFinished: Function0<Unit>, val iconRes: Int, val enabled: Boolean, val weight: Float, val timestamp: Long, val current: Int, val total: Int): Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Composer, p2: Int) {
        val composer = p1
        // Masking with 11 and then xoring with 2 is zero only when the masked value is exactly 2,
        // and only then may the body be skipped, provided the composer also reports skipping. For
        // example, 2 gives 0, so it can skip, while 3 gives 1, so it always recomposes.
        if ((p2 and 11 xor 2) != 0 || !(composer as ComposerImpl).isSkipping()) {
            val dayState = this.dayState
            // The hash is captured before reset, so the check after composing compares against the
            // value that existed before this pass.
            val stateHash = dayState.stateHash
            dayState.reset()
            val composerImpl = composer as ComposerImpl
            composerImpl.startGroup(-1011219587)
            // All three refs come from the same scope and are created before any constrainAs call
            // uses them.
            val refsHolder = dayState.createRefs()
            val refScope = refsHolder.scope as ConstraintScope
            val spacerRef = refScope.createRef()
            val imageRef = refScope.createRef()
            val contentRef = refScope.createRef()
            refsHolder.done()
            val modifier = EmptyModifier.INSTANCE
            composerImpl.startGroup(798666256)
            val enabled = this.enabled
            // The image's constraint lambda depends only on enabled, so it is rebuilt when that
            // flag flips or when nothing is stored yet.
            val enabledChanged = composerImpl.changedBoolean(enabled)
            var imageConstraints = composerImpl.rememberedValue()
            val empty = ComposerEmpty.EMPTY
            if (enabledChanged || imageConstraints === empty) {
                imageConstraints = TransitionStepAction(enabled, 2)
                composerImpl.updateRememberedValue(imageConstraints)
            }
            composerImpl.endGroup(false)
            val imageModifier = ConstraintScope.constrainAs(modifier, imageRef, imageConstraints as (Any?) -> Unit)
            val scaleMode = ScaleHolder.defaultScale
            Images.image(iconRes, null, imageModifier, scaleMode, null, composerImpl, 3072, 18)
            composerImpl.startGroup(798693770)
            val weight = this.weight
            // Float comparison decides whether a new spacer constraint lambda is built, and
            // otherwise the stored one is reused.
            val weightChanged = composerImpl.changedFloat(weight)
            var spacerConstraints = composerImpl.rememberedValue()
            if (weightChanged || spacerConstraints === empty) {
                spacerConstraints = StepAction(weight, 7)
                composerImpl.updateRememberedValue(spacerConstraints)
            }
            composerImpl.endGroup(false)
            SpacerLayout.spacer(ConstraintScope.constrainAs(modifier, spacerRef, spacerConstraints as (Any?) -> Unit), composerImpl)
            composerImpl.startGroup(798702012)
            // The column's constraints are built from spacerRef, so they are rebuilt whenever that
            // ref is no longer the same one.
            val spacerChanged = composerImpl.changed(spacerRef)
            var contentConstraints = composerImpl.rememberedValue()
            if (spacerChanged || contentConstraints === empty) {
                contentConstraints = AnimationBlock(spacerRef, 15)
                composerImpl.updateRememberedValue(contentConstraints)
            }
            composerImpl.endGroup(false)
            val contentModifier = ConstraintScope.constrainAs(modifier, contentRef, contentConstraints as (Any?) -> Unit)
            com.bumptech.glide.c_2.o("", "")
            // Column children are stacked from the top and aligned to the start edge.
            val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, AlignmentHolder.start, composerImpl, 0)
            com.bumptech.glide.c_2.o("", "")
            val columnKeyHash = composerImpl.compoundKeyHash
            val columnLocals = composerImpl.currentLocals()
            val columnModifier = ModifierMaterializer.materialize(contentModifier, composerImpl)
            val nodeFactory = UiNodeCompanion.nodeFactory
            com.bumptech.glide.c_2.o("", "")
            composerImpl.startNode()
            // On first composition a new node is made from the factory, and otherwise the existing
            // node is reused.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val setMeasurePolicy = UiNodeCompanion.setMeasurePolicy
            NodeUpdater.set(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals = UiNodeCompanion.setLocals
            NodeUpdater.set(columnLocals, setLocals, composerImpl)
            val setKeyHash = UiNodeCompanion.setKeyHash
            // The key hash is written only on insertion or when the stored value differs.
            if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
            }
            val setModifier = UiNodeCompanion.setModifier
            NodeUpdater.set(columnModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            val localContext = AndroidCompositionLocals_androidKt.b
            com.bumptech.glide.c_2.o("", "")
            // The Context used for date formatting is taken from a composition local rather than
            // from a field.
            val context = composerImpl.consume(localContext) as Context
            // Root-locale uppercasing keeps the result the same whatever the device's language is.
            val dateText = DateFormatter.format(context, timestamp).uppercase(Locale.ROOT)
            val titleStyle = AppTypography.headline
            val titleSize = Units.sp(26)
            val textColor = AppColors.primaryText
            // The date style is the headline style at 26 sp in the primary text color.
            val dateStyle = TextAppearance.copy(titleStyle, textColor, titleSize, null, null, 0L, 0L, null, null, 0, 16777212)
            AutoText.fittedText(dateText,
                androidx.compose.foundation.layout.c_2.h(androidx.compose.foundation.layout.c_2.d(modifier, 0.531f), 0.0f,
                    60f, 1), 0L, 0L, null, 0L, 0, false, 2, dateStyle, TextOptions(null, 15), null, null, composerImpl, 48, 384, 102396)
            // A vertical gap of 13 separates the date from the progress row.
            Gaps.verticalGap(13, null, composerImpl, 6, 2)
            val centerVertically = AlignmentHolder.centerVertically
            com.bumptech.glide.c_2.o("", "")
            // Row children start at the leading edge and are centered vertically.
            val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.start, centerVertically, composerImpl, 48)
            com.bumptech.glide.c_2.o("", "")
            val rowKeyHash = composerImpl.compoundKeyHash
            val rowLocals = composerImpl.currentLocals()
            // The row's modifier is materialized from the plain empty modifier, not from the
            // column's constrained one.
            val rowModifier = ComposeHelpers.materializeNode(composerImpl, modifier, "", "")
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            NodeUpdater.set(rowPolicy, setMeasurePolicy, composerImpl)
            NodeUpdater.set(rowLocals, setLocals, composerImpl)
            if (composerImpl.inserting || composerImpl.rememberedValue() != rowKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            NodeUpdater.set(rowModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            val current = this.current
            val total = this.total
            // For current 3 and total 12, the label reads "3/12 " followed by the string resource.
            Texts.text("$current/$total " + StringResources.stringResource(composerImpl, 2131952062), null, 0L, 0L, null, 0L, null, null, 0L, 0, false, 0,
                0, TextAppearance.copy(AppTypography.caption, textColor, Units.sp(14), null, null, 0L, 0L, null, null, 0, 16777212), composerImpl, 0, 0,
                65534)
            Gaps.horizontalGap(8, null, composerImpl, 6)
            // The bar is 90 wide and 6 high, and the same 6 is also passed as the bar's other size
            // argument.
            val barWidth = androidx.compose.foundation.layout.c_2.r(modifier, 90f)
            val barHeight = 6f
            val barModifier = androidx.compose.foundation.layout.c_2.f(barWidth, barHeight)
            // The track uses the text color at half alpha.
            val trackColor = ColorValue.withAlpha(textColor, 0.5f)
            // Both gradient stops use the same color, so the filled part shows a single color.
            val gradientColors = ListFactory.listOf(ColorValue(textColor), ColorValue(textColor))
            // For current 3 and total 12, the percentage is 3/12·100 = 25. With total 0, the float
            // division gives Infinity when current is above 0, which toInt() turns into
            // Int.MAX_VALUE, and gives NaN when current is 0, which turns into 0.
            ProgressBars.progressBar(barModifier, false, trackColor, GradientBrush(gradientColors, null, 0L, 9187343241974906880L), barHeight, barHeight, 0,
                (current.toFloat() / total * 100).toInt(), composerImpl, 1794102, 0)
            // This closes the open row and column nodes, so the check below runs only after the
            // whole header is emitted.
            ComposeHelpers.endNodes(composerImpl, true, true, false)
            // the scope's state changed while composing
            if (dayState.stateHash != stateHash) {
                onFinished.invoke()
            }
        } else {
            (composer as ComposerImpl).skipToGroupEnd()
        }
    }
}
