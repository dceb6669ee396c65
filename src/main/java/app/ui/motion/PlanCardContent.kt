/*
 * Draws one plan card inside a constraint layout: a background image, an icon, a title or progress
 * block, and a clickable action box. The box's contents depend on whether the plan is VIP and
 * whether it has been started. invoke reads layoutScope's revision and resets the scope, then
 * creates eight anchors and places every child against them. At the end it compares the revision
 * again and calls onLayoutChanged if it moved. Each constraint lambda and click lambda is kept in
 * the composer's remembered slots and rebuilt only when the anchors, callbacks or plan it captures
 * change.
 */
package app.ui.motion

import android.content.Context

import app.ui.compose2.ActionFunction

import app.animation.AnimationBlock

import app.zallavio.support.ConstraintScope

import formatting.TextFormatter

import foundation.Arrangement
import foundation.BoxLayoutUtils
import foundation.ColumnMeasurePolicyFactory
import foundation.SpacerComposables

import graphics.Color2
import graphics.FontDefaults

import app.support.helpers.CommonUtils

import images.ImageComposables

import layout.ColumnUtils

import material.MaterialText

import app.dispatch3.ComposeNodeFactories

import app.weight2.ActionDownloads

import app.workout6.ExerciseEntry

import progress.ActionHelperB

import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl

import animation.TransitionSetupAction

import shapes.DimensionUtils

import strings.PreferenceStore

import style.TextAlignment
import style.TextOptions

import text.TextStyle

import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles

import app.chart.TransitionStepAction

import ui.AlignmentHolder
import ui.ModifierCompanion
import ui.ModifierFactory

import units.AppUtils

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

import widgets.AdaptiveText
import widgets.CardButton
import widgets.TextSizing

import kotlin.jvm.internal.Lambda

/**
 * Holds everything the card reads while composing: the constraint scope, the layout callback, the
 * plan, a Context for type names, the two click callbacks and the mirrored flag. The arity of 2
 * matches the (Composer, Int) call. onSelect is used only by the VIP box; onConfirm is used by
 * both the VIP button and the non-VIP box.
 */
class PlanCardContent(
    @JvmField val layoutScope: ConstraintScope,
    @JvmField val onLayoutChanged: () -> Unit,
    @JvmField val plan: ExerciseEntry,
    @JvmField val context: Context,
    @JvmField val onSelect: (ExerciseEntry) -> Unit,
    @JvmField val onConfirm: (ExerciseEntry, Boolean) -> Unit,
    @JvmField val mirrored: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Because infix calls group left to right, the test is (changed and 11) xor 2. It is zero only
     * when the masked bits equal exactly 2. For example, changed = 2 gives 2 and 11 = 2, then 2
     * xor 2 = 0, so the card may skip if the composer allows it. changed = 3 gives 3 xor 2 = 1, so
     * the card always recomposes.
     */
    override fun invoke(parent: Composer, changed: Int) {
        // Nothing changed and the composer may skip: jump over this group
        if ((changed and 11 xor 2) == 0 && (parent as ComposerImpl).canSkip()) {
            (parent as ComposerImpl).skipToGroupEnd()
        } else {
            val layoutScope = this.layoutScope
            // The revision is read before reset() so the check at the end can tell whether
            // composing this card altered the constraint set.
            val recompositionEpoch: Int = layoutScope.revision
            layoutScope.reset()
            val composer = parent as ComposerImpl

            // This group is closed by the final endGroup after both action branches. Every
            // startGroup below is paired with an endGroup in the same branch. Changing any group
            // key changes which remembered slots the composer matches on the next pass.
            composer.startGroup(-1621920909)
            // All eight anchors are created before any child is placed. anchor7 takes the
            // background, anchor5 the icon, constraintScope2 the title, anchor the progress
            // column, anchor3 the action box, anchor4 the button and anchor6 the note. anchor2 is
            // only used as a bound in the VIP box constraints.
            val constraintBuilder = layoutScope.refs().scope as ConstraintScope
            val anchor = constraintBuilder.createAnchor()
            val constraintScope2 = constraintBuilder.createAnchor()
            val anchor2 = constraintBuilder.createAnchor()
            val anchor3 = constraintBuilder.createAnchor()
            val anchor4 = constraintBuilder.createAnchor()
            val anchor5 = constraintBuilder.createAnchor()
            val anchor6 = constraintBuilder.createAnchor()
            val anchor7 = constraintBuilder.createAnchor()
            val plan = this.plan
            // isVip and planId drive every branch below. The background, icon and VIP button color
            // are all derived from planId.
            val isVip = plan.vip
            val planId = plan.id
            val planBgColor = android.support.v4.media.session.b_2.H(planId)
            val plan_cd = com.bumptech.glide.c_2.o("", "")
            val mod = ModifierCompanion.instance
            composer.startGroup(1471702310)
            // On the first pass the slot holds ComposerEmpty.Empty, so the constant background
            // constraints are stored. Since nothing is keyed, later passes reuse the stored value.
            var key: Any? = composer.rememberedValue()
            val empty = ComposerEmpty.Empty
            if (key == empty) {
                key = GoalEvent.backgroundConstraints
                composer.updateRememberedValue(key)
            }
            val goalEventHandler = key as (Any?) -> Unit
            composer.endGroup(false)
            ImageComposables.show(planBgColor, plan_cd, ConstraintScope.constrain(mod, anchor7, goalEventHandler), ColumnUtils.backgroundScale, null, composer, 3120, 16)

            val planBg = android.support.v4.media.session.b_2.I(planId)
            val plan_icon_desc = com.bumptech.glide.c_2.o("", "")
            val mirrored = this.mirrored
            // Both branches build the icon modifier the same way at anchor5. They differ only in
            // their group keys and in the second TransitionStepAction argument (4 versus 5).
            // Separate outer keys keep the two branches' remembered slots apart when isVip flips.
            // The resulting modifier feeds the single show call in let.
            if (isVip) {
                composer.startGroup(-1621294679)
                composer.startGroup(1471722826)
                var iconKey: Any? = composer.rememberedValue()
                if (iconKey == empty) {
                    iconKey = TransitionStepAction(mirrored, 4)
                    composer.updateRememberedValue(iconKey)
                }
                val iconConstraints = iconKey as (Any?) -> Unit
                composer.endGroup(false)
                val iconModifier = ConstraintScope.constrain(mod, anchor5, iconConstraints)
                composer.endGroup(false)
                iconModifier
            } else {
                composer.startGroup(-1620922679)
                composer.startGroup(1471734826)
                var iconKey: Any? = composer.rememberedValue()
                if (iconKey == empty) {
                    iconKey = TransitionStepAction(mirrored, 5)
                    composer.updateRememberedValue(iconKey)
                }
                val iconConstraints = iconKey as (Any?) -> Unit
                composer.endGroup(false)
                val iconModifier = ConstraintScope.constrain(mod, anchor5, iconConstraints)
                composer.endGroup(false)
                iconModifier
            }.let {
                ImageComposables.show(planBg, plan_icon_desc, it, ColumnUtils.iconScale, null, composer, 3120, 16)
            }

            val started = plan.started
            val context = this.context
            // The progress block appears only when the plan is started and its progress is above
            // zero. A started plan with progress 0 falls to the else branch, which shows only the
            // larger title.
            if (started && plan.progress > 0) {
                composer.startGroup(-1620332749)

                // The type name is uppercased here. The 183 width is applied to the title and
                // again to the completed label below.
                val planName = WorkoutTypes.typeName(context, planId).uppercase()
                val titleWidth = 183f
                val sizeR = androidx.compose.foundation.layout.c_2.r(mod, titleWidth)
                composer.startGroup(1471757647)
                var key2: Any? = composer.rememberedValue()
                if (key2 == empty) {
                    key2 = GoalEvent.titleConstraints
                    composer.updateRememberedValue(key2)
                }
                val titleConstraints = key2 as (Any?) -> Unit
                composer.endGroup(false)
                val titleModifier = ConstraintScope.constrain(sizeR, constraintScope2, titleConstraints)
                val asapBlack = TextStyles.asapBlack
                val textColor = Color2.primary
                // The title in this branch uses size 14. The title in the other branch uses 26.
                AdaptiveText.show(planName, titleModifier, 0L, 0L, 0L, null, 0L, 0, false, 2, TextStyle.derive(asapBlack, textColor, AppUtils.packIntAsFloat(14), null, null, 0L, 0L, null, null, TextOptions.standard, 14680060), null, null, composer, 0, 3072, 106492)
                composer.startGroup(1471772437)
                // Boolean or does not short-circuit, so changed() runs for both anchors on every
                // pass. This keeps the composer's slot sequence stable. The column constraints are
                // rebuilt when either constraintScope2 or anchor3 changes.
                val anchorChanged = composer.changed(constraintScope2) or composer.changed(anchor3)
                var rememberedValue: Any? = composer.rememberedValue()
                if (anchorChanged || rememberedValue == empty) {
                    rememberedValue = TransitionSetupAction(constraintScope2, anchor3, 6)
                    composer.updateRememberedValue(rememberedValue)
                }
                val columnConstraints = rememberedValue as (Any?) -> Unit
                composer.endGroup(false)
                val columnModifier = ConstraintScope.constrain(mod, anchor, columnConstraints)

                com.bumptech.glide.c_2.o("", "")
                val columnPolicy = ColumnMeasurePolicyFactory.columnPolicy(Arrangement.top, AlignmentHolder.columnAlignment, composer, 0)
                com.bumptech.glide.c_2.o("", "")
                val bridgeCompositeKeyHash: Int = composer.compoundKeyHash
                val compositionLocal = composer.currentLocals()
                val modifierD2 = ModifierFactory.materialize(columnModifier, composer)
                val nodeFactory = ComposeNodeFactories.nodeFactory
                com.bumptech.glide.c_2.o("", "")
                // The column node is emitted here: a new node is created while inserting,
                // otherwise the existing one is reused. The measure policy, locals, key hash and
                // modifier are then written in that order. The key hash is written only on insert
                // or when the stored hash differs. The matching endGroup(true) closes this node
                // after the column's children.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.update(columnPolicy, ComposeNodeFactories.setMeasurePolicy, composer)
                ComposeUtils.update(compositionLocal, ComposeNodeFactories.setLocals, composer)
                val setKeyHash = ComposeNodeFactories.setKeyHash
                if (composer.inserting || composer.rememberedValue() != bridgeCompositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(bridgeCompositeKeyHash, composer, bridgeCompositeKeyHash, setKeyHash)
                }
                ComposeUtils.update(modifierD2, ComposeNodeFactories.setModifier, composer)
                com.bumptech.glide.c_2.o("", "")

                // Inside the column, a VIP plan shows a single resource string at size 30. A
                // non-VIP plan splits on whether its status is completed.
                if (isVip) {
                    composer.startGroup(-1555269792)
                    MaterialText.show(PreferenceStore.string(composer, 2131952019), mod, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.derive(TextStyles.titleStyle, textColor, AppUtils.packIntAsFloat(30), null, null, 0L, 0L, null, null, 0, 16777212), composer, 48, 0, 65532)
                    composer.endGroup(false)
                } else {
                    val status = plan.status

                    // A completed plan shows a width-limited label, a spacer and the progress bar.
                    // An unfinished plan shows a numbered title, a date range line, a smaller
                    // spacer and the same progress bar.
                    if (status.completed) {
                        composer.startGroup(-1554900737)
                        AdaptiveText.show(PreferenceStore.string(composer, 2131953144), androidx.compose.foundation.layout.c_2.r(mod, titleWidth), 0L, 0L, 0L, null, 0L, 0, false, 2, TextStyle.derive(TextStyles.titleStyle, textColor, AppUtils.packIntAsFloat(30), null, null, 0L, 0L, null, null, 0, 16777212), TextSizing(AppUtils.packIntAsFloat(10), null, false, 14), null, composer, 48, 3072, 73724)
                        SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(mod, 16f, 24f), composer)
                        ActionHelperB.planProgress(plan, composer, 6)
                        composer.endGroup(false)
                    } else {
                        composer.startGroup(-1554152552)
                        // plan.current is turned into text, inserted into the formatted resource
                        // and uppercased. For example, current 3 puts "3" into the title.
                        val title = PreferenceStore.formatted(2131952052, arrayOf<Any?>(plan.current.toString()), composer).uppercase()

                        AdaptiveText.show(title, androidx.compose.foundation.layout.a_2.q(mod, 0.0f, 0.0f, 0.0f, 4f, 7), 0L, 0L, 0L, null, 0L, 0, false, 0, TextStyle.derive(TextStyles.titleStyle, textColor, AppUtils.packIntAsFloat(30), null, null, 0L, 0L, null, null, 0, 16777212), null, null, composer, 48, 384, 110588)

                        // The range line combines status.startLabel and status.endLabel. It draws
                        // in the primary color at 70% alpha and size 12.
                        MaterialText.show(PreferenceStore.formatted(2131953885, arrayOf<Any?>(status.startLabel, status.endLabel), composer), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, TextStyle.derive(TextStyles.subtitleStyle, Color2.withAlpha(textColor, 0.7f), AppUtils.packIntAsFloat(12), null, null, 0L, 0L, null, null, 0, 16777212), composer, 0, 0, 65534)

                        SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.g(mod, 8f, 16f), composer)
                        ActionHelperB.planProgress(plan, composer, 6)

                        composer.endGroup(false)
                    }
                }
                // endGroup(true) closes the column node opened above. The following
                // endGroup(false) closes the branch group opened at its start.
                composer.endGroup(true)
                composer.endGroup(false)
            } else {
                composer.startGroup(-1617005457)
                val plan_name = WorkoutTypes.typeName(context, planId).uppercase()
                composer.startGroup(1471866753)
                // The title constraints capture anchor3, so the lambda is rebuilt when that anchor
                // changes. The title is then placed at constraintScope2.
                val titleAnchorChanged = composer.changed(anchor3)
                var goalEvent2: Any? = composer.rememberedValue()
                if (titleAnchorChanged || goalEvent2 == empty) {
                    goalEvent2 = AnimationBlock(anchor3, 28)
                    composer.updateRememberedValue(goalEvent2)
                }
                val titleConstraints = goalEvent2 as (Any?) -> Unit
                composer.endGroup(false)
                val mod2 = ConstraintScope.constrain(mod, constraintScope2, titleConstraints)
                AdaptiveText.show(plan_name, mod2, 0L, 0L, 0L, null, 0L, 0, false, 3, TextStyle.derive(TextStyles.asapBlack, Color2.primary, AppUtils.packIntAsFloat(26), null, null, 0L, 0L, null, null, 0, 16777212), TextSizing(0L, null, true, 7), null, composer, 0, 3072, 73724)
                composer.endGroup(false)
            }

            // The alignment, shape and onConfirm are shared by both action branches below.
            val contentAlignment = AlignmentHolder.contentAlignment
            val shape = FontDefaults.shape
            val onConfirm = this.onConfirm
            // The VIP action box is clipped with a 36 rounding and filled with the primary color.
            // Clicking it calls onSelect with the plan. Below the box come a confirm button and a
            // note about plan.total.
            if (isVip) {
                composer.startGroup(-1616132869)

                composer.startGroup(1471888254)
                // The box is bounded by anchor2 and anchor6. anchor6 is also where the note sits,
                // so the box and note stay linked.
                val anchorsChanged = composer.changed(anchor2) or composer.changed(anchor6)
                var goalEvent3: Any? = composer.rememberedValue()
                if (anchorsChanged || goalEvent3 == empty) {
                    goalEvent3 = TransitionSetupAction(anchor2, anchor6, 7)
                    composer.updateRememberedValue(goalEvent3)
                }
                val boxConstraints = goalEvent3 as (Any?) -> Unit
                composer.endGroup(false)
                val clipped = com.facebook.appevents.m_2.n(ConstraintScope.constrain(mod, anchor3, boxConstraints), DimensionUtils.rounded(36))
                val boxColor = Color2.primary
                val modifierB = androidx.compose.foundation.a_2.b(clipped, boxColor, shape)

                composer.startGroup(1471902095)
                val onSelect = this.onSelect
                // Keying on both onSelect and the plan instance replaces the click lambda when
                // either changes. Without this, a stale callback or plan could be passed on click.
                val selectChanged = composer.changed(onSelect) or composer.changedInstance(plan)
                var goalEvent4: Any? = composer.rememberedValue()
                if (selectChanged || goalEvent4 == empty) {
                    goalEvent4 = ActionFunction(6, onSelect, plan)
                    composer.updateRememberedValue(goalEvent4)
                }
                val onBoxClick = goalEvent4 as () -> Unit
                composer.endGroup(false)
                val modifierC2 = androidx.compose.foundation.d_2.c(modifierB, false, null, onBoxClick, 7)
                com.bumptech.glide.c_2.o("", "")
                val boxPolicy = BoxLayoutUtils.boxPolicy(contentAlignment, false)
                com.bumptech.glide.c_2.o("", "")
                val bridgeCompositeKeyHash_2: Int = composer.compoundKeyHash
                val compositionLocal3 = composer.currentLocals()
                val modifierD3 = ModifierFactory.materialize(modifierC2, composer)
                val nodeFactory = ComposeNodeFactories.nodeFactory
                com.bumptech.glide.c_2.o("", "")
                // The box node follows the same create-or-reuse and update order as the column
                // node above. It is closed by endGroup(true) after its label.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.update(boxPolicy, ComposeNodeFactories.setMeasurePolicy, composer)
                ComposeUtils.update(compositionLocal3, ComposeNodeFactories.setLocals, composer)
                val setKeyHash = ComposeNodeFactories.setKeyHash
                if (composer.inserting || composer.rememberedValue() != bridgeCompositeKeyHash_2) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(bridgeCompositeKeyHash_2, composer, bridgeCompositeKeyHash_2, setKeyHash)
                }
                ComposeUtils.update(modifierD3, ComposeNodeFactories.setModifier, composer)
                com.bumptech.glide.c_2.o("", "")
                // The label comes from a string resource passed through TextFormatter.format with
                // false. It is sized 20 and narrowed by the 0.88 fraction used in both branches.
                val str = TextFormatter.format(PreferenceStore.string(composer, 2131953278), false)
                val modifierQ = androidx.compose.foundation.layout.c_2.d(mod, 0.88f)
                val labelStyle = TextStyle.derive(TextStyles.titleStyle, 0L, AppUtils.packIntAsFloat(20), null, null, 0L, 0L, null, null, 0, 16777213)
                AdaptiveText.show(str, modifierQ, 0L, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, labelStyle, null, null, composer, 48, 384, 110076)
                composer.endGroup(true)

                composer.startGroup(1471922519)
                // The button constraints capture anchor3, the box, and the button is placed at
                // anchor4.
                val buttonAnchorChanged = composer.changed(anchor3)
                var goalEvent5: Any? = composer.rememberedValue()
                if (buttonAnchorChanged || goalEvent5 == empty) {
                    goalEvent5 = AnimationBlock(anchor3, 26)
                    composer.updateRememberedValue(goalEvent5)
                }
                val buttonConstraints = goalEvent5 as (Any?) -> Unit
                composer.endGroup(false)
                val buttonModifier = ConstraintScope.constrain(mod, anchor4, buttonConstraints)
                val buttonText = PreferenceStore.string(composer, 2131952082)
                // The button text color is derived from planId. The fill color is the app accent.
                val buttonTextColor = android.support.v4.media.session.b_2.C(planId)
                val buttonFontSize = AppUtils.packIntAsFloat(20)
                val buttonColor = AppColors.accent
                composer.startGroup(1471939471)
                // This remembered lambda is rebuilt when onConfirm or the plan changes. It passes
                // 0 as the third PlaybackState argument, where the non-VIP box passes 1.
                val confirmChanged = composer.changed(onConfirm) or composer.changedInstance(plan)
                var goalEvent6: Any? = composer.rememberedValue()
                if (confirmChanged || goalEvent6 == empty) {
                    goalEvent6 = PlaybackState(onConfirm, plan, 0)
                    composer.updateRememberedValue(goalEvent6)
                }
                val onButtonClick = goalEvent6 as () -> Unit
                composer.endGroup(false)
                CardButton.show(buttonModifier, buttonText, buttonTextColor, buttonColor, buttonFontSize, false, false, onButtonClick, composer, 24576, 96)

                // plan.total is inserted as text into the note resource.
                val note = PreferenceStore.formatted(2131953845, arrayOf<Any?>(plan.total.toString()), composer)
                composer.startGroup(1471949737)
                val noteAnchorChanged = composer.changed(anchor4)
                var goalEvent7: Any? = composer.rememberedValue()
                // The note constraints capture anchor4, the button, and the note is placed at
                // anchor6. The note text draws in the primary color at 60% alpha.
                if (noteAnchorChanged || goalEvent7 == empty) {
                    goalEvent7 = AnimationBlock(anchor4, 27)
                    composer.updateRememberedValue(goalEvent7)
                }
                val noteConstraints = goalEvent7 as (Any?) -> Unit
                composer.endGroup(false)
                val noteModifier = ConstraintScope.constrain(mod, anchor6, noteConstraints)
                val noteStyle = TextStyle.derive(TextStyles.captionStyle, 0L, AppUtils.packIntAsFloat(12), null, null, 0L, 0L, null, null, 0, 16777213)
                MaterialText.show(note, noteModifier, Color2.withAlpha(boxColor, 0.6f), 0L, 0L, TextAlignment(3), 0L, 0, false, 0, 0, null, noteStyle, composer, 384, 0, 65016)
                composer.endGroup(false)
            } else {
                // In the non-VIP case the whole rounded primary box is the click target. It calls
                // onConfirm through a remembered lambda. Its constraints are constant, so they are
                // stored once.
                composer.startGroup(-1613679374)

                composer.startGroup(1471968287)
                var onClick: Any? = composer.rememberedValue()
                if (onClick == empty) {
                    onClick = GoalEvent.buttonConstraints
                    composer.updateRememberedValue(onClick)
                }
                val goalEvent9 = onClick as (Any?) -> Unit
                composer.endGroup(false)
                val modifierB3 = androidx.compose.foundation.a_2.b(com.facebook.appevents.m_2.n(ConstraintScope.constrain(mod, anchor3, goalEvent9), DimensionUtils.rounded(36)), Color2.primary, shape)
                composer.startGroup(1471982166)
                val key6 = composer.changed(onConfirm) or composer.changedInstance(plan)
                var goalEvent10: Any? = composer.rememberedValue()
                if (key6 || goalEvent10 == empty) {
                    goalEvent10 = PlaybackState(onConfirm, plan, 1)
                    composer.updateRememberedValue(goalEvent10)
                }
                val onArrowClick = goalEvent10 as () -> Unit
                composer.endGroup(false)
                val modifierC3 = androidx.compose.foundation.d_2.c(modifierB3, false, null, onArrowClick, 7)
                com.bumptech.glide.c_2.o("", "")
                val boxPolicy2 = BoxLayoutUtils.boxPolicy(contentAlignment, false)
                com.bumptech.glide.c_2.o("", "")
                val bridgeCompositeKeyHash_4: Int = composer.compoundKeyHash
                val compositionLocal4 = composer.currentLocals()
                val modifierD4 = ModifierFactory.materialize(modifierC3, composer)
                val nodeFactory = ComposeNodeFactories.nodeFactory
                com.bumptech.glide.c_2.o("", "")
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                ComposeUtils.update(boxPolicy2, ComposeNodeFactories.setMeasurePolicy, composer)
                ComposeUtils.update(compositionLocal4, ComposeNodeFactories.setLocals, composer)
                val setKeyHash = ComposeNodeFactories.setKeyHash
                if (composer.inserting || composer.rememberedValue() != bridgeCompositeKeyHash_4) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(bridgeCompositeKeyHash_4, composer, bridgeCompositeKeyHash_4, setKeyHash)
                }
                ComposeUtils.update(modifierD4, ComposeNodeFactories.setModifier, composer)
                com.bumptech.glide.c_2.o("", "")
                val column = androidx.compose.foundation.layout.b_2.a
                val str7: String
                // A plan that is not started shows plan_unlocked_label. A started one shows
                // plan_subscribe_label, whether or not its progress is above zero. Each choice
                // sits in its own group so switching does not reuse the other's slots.
                if (!started) {
                    composer.startGroup(-1548885776)
                    str7 = PreferenceStore.string(composer, R.string.plan_unlocked_label)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(-1548805207)
                    str7 = PreferenceStore.string(composer, R.string.plan_subscribe_label)
                    composer.endGroup(false)
                }

                val modifierQ4 = androidx.compose.foundation.layout.c_2.d(mod, 0.88f)
                val labelStyle = TextStyle.derive(TextStyles.titleStyle, 0L, AppUtils.packIntAsFloat(20), null, null, 0L, 0L, null, null, 0, 16777213)
                AdaptiveText.show(str7, modifierQ4, 0L, 0L, 0L, TextAlignment(3), 0L, 0, false, 0, labelStyle, null, null, composer, 48, 384, 110076)

                // Arrow icon, flipped horizontally when mirrored
                val aligned8 = column.a(mod, AlignmentHolder.arrowAlignment)
                val modifierQ5 = androidx.compose.foundation.layout.a_2.q(aligned8, 0.0f, 0.0f, 32f, 0.0f, 11)
                // The arrow is aligned with arrowAlignment, given a 32 offset and a size of 20.
                // Its horizontal scale is -1 when mirrored and 1 otherwise, while the vertical
                // scale stays 1.
                val modifierN = androidx.compose.foundation.layout.c_2.n(modifierQ5, 20f)
                val imageModifier = com.facebook.applinks.b_2.L(modifierN, if (mirrored) -1.0f else 1.0f, 1.0f)
                CommonUtils.icon(ActionDownloads.painter(R.drawable.icon_arrow_right_black, composer, 0), imageModifier, 0L, composer, 0, 4)
                // endGroup(true) closes the box node. endGroup(false) closes the non-VIP branch
                // group.
                composer.endGroup(true)
                composer.endGroup(false)
            }
            // This closes the group opened right after reset(), so every child of the card sits
            // inside one keyed group.
            composer.endGroup(false)
            // The constraint set changed while composing: request a new layout pass
            if (layoutScope.revision != recompositionEpoch) {
                // This runs at most once per pass, and only when the revision differs from the
                // value read before reset().
                onLayoutChanged.invoke()
            }
        }
    }
}
