/*
 * Renders one item of a Compose lazy list, and caseIndex chooses among four kinds of item: workout
 * sections laid out through a constraint layout, recent workouts, frame records shown with a
 * Lottie composition, and day numbers placed in a width-limited box. Each case first works out
 * whether the item scope and index changed, and it skips the item when the composer is skipping
 * and both are unchanged. Otherwise it reads items[index] and casts source and callback to the
 * types that case expects, so what the caller passes must match caseIndex. Every group a case
 * opens is closed before it returns, so the composer's groups stay balanced.
 */
package app.ui8

import androidx.room.data.model.RecentWorkout

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieCompositionResult

import box.BoxConstraintsScope
import box.BoxLayoutUtils

import callbacks.CallbackLambda

import androidx.compose.runtime.internal.ComposableLambda
import composablelambda.ComposableLambdas

import app.zallavio.support.ConstraintScope
import constraint.LayoutMeasurer

import constraintpolicy.ConstraintMeasurePolicies

import app.workout5.FrameRecord

import frameui.FrameItems

import kotlin.Function4
import kotlin.Unit
import kotlin.jvm.internal.Lambda

import layout.ConstraintLayoutFactory
import layout.ContentBox

import lazy.ItemScope

import node.UiNodeUpdaters

import androidx.compose.runtime.Composer
import runtime.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import runtime.RuntimeFunctions

import app.model2.WorkoutSection
import sections.WorkoutStep

import semantics.SemanticsModifiers

import shared.CapturingLambda

import ui.AlignmentCompanion
import ui.ComposedModifiers
import ui.ModifierCompanion

import unit.ConstraintValues

/** Item content for several lazy lists; [caseIndex] selects which list an item belongs to. */
class WorkoutContentLambda(
    @JvmField val items: List<*>,
    @JvmField val source: Any?,
    @JvmField val callback: Function<*>,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(4), Function4<ItemScope, Int, Composer, Int, Unit> {

    /**
     * Builds the frame-record case: the composition result is stored as source and caseIndex is
     * fixed at 2.
     */
    constructor(items: List<*>, callback: Function1<*, *>, result: LottieCompositionResult) : this(items, result, callback, 2)

    /**
     * The changed argument carries the caller's change flags for the scope (mask 0x6) and the
     * index (mask 0x30), and each case fills in any flag the caller left unset.
     */
    override fun invoke(scope: ItemScope, index: Int, composer: Composer, changed: Int) {
        when (caseIndex) {
            0 -> {
                var dirty = changed
                // A zero field means the state is not known, so the composer compares the value
                // itself: 4 marks the scope as changed, 2 as unchanged, and 0x20 or 0x10 does the
                // same for the index.
                if (changed and 0x6 == 0) dirty = dirty or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                if (changed and 0x30 == 0) dirty = dirty or if ((composer as ComposerImpl).changed(index)) 0x20 else 0x10
                // For example, changed 0x80 with both values unchanged gives dirty 0x92, which
                // matches, so the item is skipped. If the index had changed, dirty would be 0xA2,
                // which masks to 0x82, and the item is composed again.
                if ((dirty and 0x93 == 0x92 && (composer as ComposerImpl).skipping)) {
                    composer.skipToGroupEnd()
                } else {
                    val workout = items[index] as WorkoutSection
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-475621295)
                    // Fills the item's width before the semantics modifier is applied below.
                    val modifier = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.INSTANCE, 1.0f)
                    composerImpl.startReplaceableGroup(-270267587)
                    // Each of the three remembered values sits in its own group and is created
                    // only the first time, while the slot is still Empty. Later compositions reuse
                    // the same measurer, scope and state.
                    composerImpl.startReplaceableGroup(-3687241)
                    var value = composerImpl.rememberedValue()
                    if (value == ComposerCompanion.Empty) { value = ConstraintLayoutFactory.createMeasurer(composerImpl); composerImpl.updateRememberedValue(value) }
                    composerImpl.end(false)
                    val activeArgs = value as LayoutMeasurer
                    composerImpl.startReplaceableGroup(-3687241)
                    value = composerImpl.rememberedValue()
                    if (value == ComposerCompanion.Empty) { value = ConstraintLayoutFactory.createScope(composerImpl); composerImpl.updateRememberedValue(value) }
                    composerImpl.end(false)
                    val handle = value as ConstraintScope
                    composerImpl.startReplaceableGroup(-3687241)
                    value = composerImpl.rememberedValue()
                    // The state starts false and is passed with the measurer and scope to
                    // rememberMeasurePolicy. That call returns the measure policy together with a
                    // second value that goes to the section layout lambda.
                    if (value == ComposerCompanion.Empty) { value = RuntimeFunctions.mutableStateOf(false); composerImpl.updateRememberedValue(value) }
                    composerImpl.end(false)
                    val measurePair = ConstraintMeasurePolicies.rememberMeasurePolicy(handle, value as MutableState<Boolean>, activeArgs, composerImpl)
                    val policy = measurePair.first
                    val onDestinationChangedListener = measurePair.second
                    // Semantics are added to the width modifier through a lambda that captures the
                    // remembered measurer.
                    val clipped = SemanticsModifiers.semantics(modifier, false, CapturingLambda(activeArgs, 14))
                    val onPlanSelect = callback as Function1<*, *>
                    val step = source as WorkoutStep
                    // The section content runs inside a remembered composable lambda, which
                    // receives the constraint scope, the section, the step taken from source and
                    // the plan-select callback.
                    ContentBox.layout(clipped, ComposableLambdas.rememberComposableLambda(composerImpl, -819894182, SectionLayoutLambda(handle, onDestinationChangedListener, workout, step, onPlanSelect, 0)), policy, composerImpl, 48)
                    // These two ends close the replaceable group and the replace group opened
                    // above, in reverse order.
                    composerImpl.end(false)
                    composerImpl.end(false)
                }
            }
            1 -> {
                var dirty = changed
                if (changed and 0x6 == 0) dirty = dirty or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                if (changed and 0x30 == 0) dirty = dirty or if ((composer as ComposerImpl).changed(index)) 0x20 else 0x10
                if ((dirty and 0x93 == 0x92 && (composer as ComposerImpl).skipping)) { composer.skipToGroupEnd() } else {
                    val recentWorkout = items[index] as RecentWorkout
                    // Keeps only the scope and index flag bits, 0x7e, from dirty.
                    val mask = (dirty and 0x7e)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1432607232)
                    // source is a list whose size decides whether this row is the last one. For
                    // example, with three entries, only index 2 is marked last.
                    val isLast = index == (source as List<*>).size - 1
                    val listSize = (source as List<*>).size
                    // Shifting by 6 and masking with 0x1c00 moves the index flags into the slot of
                    // the fourth argument, where index is passed. For example, mask 0x22 becomes
                    // 0x800.
                    com.facebook.applinks.b_2.e(isLast, recentWorkout, callback as Function1<*, *>, index, listSize, composerImpl, mask shl 6 and 0x1c00)
                    composerImpl.end(false)
                }
            }
            2 -> {
                var dirty = changed
                if (changed and 0x6 == 0) dirty = dirty or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                if (changed and 0x30 == 0) dirty = dirty or if ((composer as ComposerImpl).changed(index)) 0x20 else 0x10
                if ((dirty and 0x93 == 0x92 && (composer as ComposerImpl).skipping)) { composer.skipToGroupEnd() } else {
                    val frameRecord = items[index] as FrameRecord
                    val mask = (dirty and 0x7e)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-1434538303)
                    // The composition can be null while the result has not yet produced a value,
                    // so it is passed on as nullable.
                    val composition = (source as LottieCompositionResult).value as LottieComposition?
                    composerImpl.startReplaceGroup(-877553564)
                    var onErrorId = callback as Function1<*, *>
                    val dirtyId = composerImpl.changed(onErrorId)
                    var localId = composerImpl.rememberedValue()
                    // The wrapper is rebuilt only when the callback differs from the last
                    // composition or nothing was stored yet. Otherwise the stored wrapper is
                    // reused, so FrameItem receives the same instance.
                    if (dirtyId || localId == ComposerCompanion.Empty) {
                        localId = CallbackLambda(onErrorId, 4)
                        composerImpl.updateRememberedValue(localId)
                    }
                    onErrorId = localId as Function1<*, *>
                    composerImpl.end(false)
                    // Shifting right by 3 and masking with 0xe moves the index flags into the
                    // first argument's slot. For example, mask 0x22 becomes 0x4.
                    FrameItems.FrameItem(index, frameRecord, composition, onErrorId, composerImpl, mask shr 3 and 0xe)
                    composerImpl.end(false)
                }
            }
            else -> {
                var dirty = changed
                if (changed and 0x6 == 0) dirty = dirty or if ((composer as ComposerImpl).changed(scope)) 4 else 2
                if (changed and 0x30 == 0) dirty = dirty or if ((composer as ComposerImpl).changed(index)) 0x20 else 0x10
                if ((dirty and 0x93 == 0x92 && (composer as ComposerImpl).skipping)) { composer.skipToGroupEnd() } else {
                    val day = (items[index] as Number).toInt()
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(1734941631)
                    val baseModifier = ModifierCompanion.INSTANCE
                    val responsiveUi = source as BoxConstraintsScope
                    val maxWidth = responsiveUi.constraints
                    // Width stays infinite when the box constraints have no upper bound. Otherwise
                    // it is the maximum constraint size converted to dp with the scope's density.
                    var width = java.lang.Float.POSITIVE_INFINITY
                    if (ConstraintValues.isBounded(maxWidth)) {
                        width = responsiveUi.density.toDp(ConstraintValues.maxSize(maxWidth))
                    }
                    val responsive = androidx.compose.foundation.layout.c_2.d(androidx.compose.foundation.layout.c_2.f(baseModifier, width), 1.0f)
                    val started = BoxLayoutUtils.maybeCachedBoxMeasurePolicy(AlignmentCompanion.TopStart, false)
                    var compositionVal = composerImpl.compoundKeyHash
                    val local = composerImpl.currentCompositionLocalMap
                    val children = ComposedModifiers.materializeModifier(responsive, composerImpl)
                    val newNode = UiNodeUpdaters.Constructor
                    composerImpl.startReusableNode()
                    // A new layout node is created only while inserting, and recomposition reuses
                    // the existing node. The measure policy, composition locals, key hash and
                    // modifier are then applied to that node.
                    if (composerImpl.inserting) { composerImpl.createNode(newNode) } else { composerImpl.useNode() }
                    RuntimeFunctions.updateNode(started, UiNodeUpdaters.SetMeasurePolicy, composerImpl)
                    RuntimeFunctions.updateNode(local, UiNodeUpdaters.SetResolvedCompositionLocals, composerImpl)
                    val bl = UiNodeUpdaters.SetCompositeKeyHash
                    // The key hash is written only on insert or when it differs from the
                    // remembered one.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != compositionVal) { com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositionVal, composerImpl, compositionVal, bl) }
                    RuntimeFunctions.updateNode(children, UiNodeUpdaters.SetModifier, composerImpl)
                    val scope = androidx.compose.foundation.layout.b_2.a
                    val whenPresent = callback as ComposableLambda
                    // The day number is passed to the callback's composable content together with
                    // the scope.
                    whenPresent.invoke(scope, day, composerImpl, 6)
                    // Closes the reusable node group, and the next end closes the replace group.
                    composerImpl.end(true)
                    composerImpl.end(false)
                }
            }
        }
    }
}
