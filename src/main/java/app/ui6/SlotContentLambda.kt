/*
 * Stores five untyped values and a ClickHandler, and invoke casts each one to a type that depends
 * on caseIndex. Case 0 turns padding into insets for the content, and case 1 forwards the values
 * set by the secondary constructor to ProgressLayout.content. Case 2 remembers animation values, a
 * stroke, a selection state and callbacks, then passes them with the holder to a_2.a. The last
 * case lays out a box, an image and a column through constraint references, and the column body
 * switches between expanded and collapsed forms on a MutableState. In every composable case the
 * remembered slots are read and written in a fixed order, so that order must stay the same across
 * recompositions.
 */
package app.ui6

import animation.AnimationValues
import animation.BoolState
import app.animation2.LayoutScope
import app.animation2.StrokeBrush
import app.animation.AnimationBlock
import app.dispatch2.DispatchLambda
import app.dispatch2.ModifierCallbackList
import callbacks.ValueProvider
import app.support.helpers.CommonUtils
import app.zallavio.support.ConstraintScope
import flash.FlashAnimation
import foundation.Arrangement
import foundation.BoxLayoutUtils
import foundation.ColumnMeasurePolicyFactory
import androidx.compose.ui.unit.Density
import foundation.PaddingInsets
import androidx.compose.foundation.layout.PaddingValues
import app.contracts.Callback3
import graphics.FontDefaults
import groups.GroupTracing
import handlers.ClickHandler
import inputs.InputContent
import inputs.InputLambda
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import composable.ContentLambda
import layout.ColumnUtils
import androidx.compose.foundation.layout.RowScope
import modifier.AlignmentHolder
import modifier.ModifierCompanion
import modifier.ModifierFactory
import app.dispatch3.ComposeNodeFactories
import app.animation3.AnimationStateHandler
import app.animation3.PaywallComponents
import paywall.ProgressAnimation
import app.iap3.PaywallState
import progress.ProgressExtra
import progress.ProgressLayout
import progress.ProgressSpec
import progress.ProgressState
import app.weight2.ActionDownloads
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import runtime.EmptySlot
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableState
import app.ruler.compose.AppColors
import tracing.ModifierTracing
import transition.AnimatedValueHolder
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// One class backs several composable bodies; caseIndex selects which one runs.
class SlotContentLambda(
    private val state: Any?,
    private val value: Any?,
    private val items: Any?,
    private val list: Any?,
    private val extra: Any?,
    private val content: ClickHandler,
    private val caseIndex: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * This constructor places the progress state, modifier, spec, secondary content, extra and
     * primary content into state, value, items, list, extra and content, and fixes caseIndex at 1,
     * matching the casts in case 1.
     */
    constructor(
        progressState: ProgressState,
        modifier: ModifierCompanion,
        spec: ProgressSpec,
        primary: ContentLambda,
        secondary: ContentLambda,
        progressExtra: ProgressExtra,
        flags: Int
    ) : this(progressState, modifier, spec, secondary, progressExtra, primary, 1)

    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val composer = composerArg as Composer
                val impl: ComposerImpl
                // When bits 0 and 1 of the changed mask equal 2, no argument changed, so if the
                // composer is also skipping, the whole body is skipped.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    impl = composer
                    impl.skipToGroupEnd()
                } else {
                    val scope = value as RowScope
                    val padding = PaddingValues(state as Density, scope)
                    // The top inset comes from the padding only while items is empty; otherwise it
                    // is 0.
                    val top = if ((items as ArrayList<*>).isEmpty()) padding.calculateTop() else 0f
                    val bottom: Float
                    // When list is not empty and extra holds a pixel count, the bottom inset is
                    // that count converted to dp, so 48 becomes scope.toDp(48). Otherwise the
                    // padding's bottom is used.
                    val bottomPx = if (!(list as ArrayList<*>).isEmpty()) extra as Int? else null
                    bottom = if (bottomPx != null) {
                        scope.toDp(bottomPx)
                    } else {
                        padding.calculateBottom()
                    }
                    val start = androidx.compose.foundation.layout.a_2.g(padding, scope.layoutDirection)
                    val end = androidx.compose.foundation.layout.a_2.f(padding, scope.layoutDirection)
                    // The four values computed above become the insets passed to content along
                    // with the composer.
                    val insets = PaddingInsets(start, top, end, bottom)
                    val flags = 0
                    (content as ContentLambda).invoke(insets, composer, flags)
                }
                return Unit
            }
            1 -> {
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val flags = ComposeUtils.updateChangedFlags(196609)
                val progressState = state as ProgressState
                val primary = content as ContentLambda
                val secondary = list as ContentLambda
                // Each slot is cast back to the type the secondary constructor stored in it.
                ProgressLayout.content(progressState, value as ModifierCompanion, items as ProgressSpec, primary, secondary, extra as ProgressExtra, composer, flags)
                return Unit
            }
            2 -> {
                val composer = composerArg as Composer
                val impl: ComposerImpl
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as ComposerImpl).isSkipping()) {
                    impl = composer
                    impl.skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerImpl
                    // On first composition rememberedValue returns EmptySlot, so the transform
                    // values are built once from the factory and stored. Each rememberedValue call
                    // reads the next slot, so the reads below must keep this order.
                    var transformSlot = composerImpl.rememberedValue()
                    val empty = EmptySlot.INSTANCE
                    val factory = items as (LayoutScope) -> Any?
                    val scope = list as LayoutScope
                    if (transformSlot == empty) {
                        transformSlot = factory.invoke(scope) as AnimationValues
                        composerImpl.updateRememberedValue(transformSlot)
                    }
                    val transform = transformSlot as AnimationValues
                    val holder = state as AnimatedValueHolder
                    val target = holder.segment().target()
                    val key = value
                    // changedBoolean compares the current result of target == key with the one
                    // stored last time, and reports a change only when it flips.
                    val targetChanged = composerImpl.changedBoolean(target == key)
                    var strokeSlot = composerImpl.rememberedValue()
                    if (targetChanged || strokeSlot == empty) {
                        // When the segment target is this key the stroke is StrokeBrush.NONE.
                        // Otherwise the factory is called again and its stroke is used.
                        strokeSlot = if (holder.segment().target() == key) StrokeBrush.NONE else (factory.invoke(scope) as AnimationValues).stroke
                        composerImpl.updateRememberedValue(strokeSlot)
                    }
                    val stroke = strokeSlot as StrokeBrush
                    var selectionSlot = composerImpl.rememberedValue()
                    val current = holder.currentState
                    // The selection state is created only once, from the match at that time, and
                    // its selected value is then overwritten on every composition below.
                    if (selectionSlot == empty) {
                        selectionSlot = BoolState(key == current.value)
                        composerImpl.updateRememberedValue(selectionSlot)
                    }
                    val selection = selectionSlot as BoolState
                    val fill = transform.fill
                    val modifier = ModifierCompanion.INSTANCE
                    val transformChanged = composerImpl.changed(transform)
                    var sizeCallbackSlot = composerImpl.rememberedValue()
                    // The size callback is rebuilt only when the transform differs from the one
                    // remembered last time.
                    if (transformChanged || sizeCallbackSlot == empty) {
                        sizeCallbackSlot = InputLambda(transform, 7)
                        composerImpl.updateRememberedValue(sizeCallbackSlot)
                    }
                    val measured = androidx.compose.ui.layout.a_2.b(modifier, sizeCallbackSlot as Callback3)
                    val isCurrent = key == current.value
                    // Updating selected on every pass keeps the chained selection in step with the
                    // holder's current state.
                    selection.selected.value = isCurrent
                    val chained = measured.then(selection)
                    val keyChanged = composerImpl.changed(key)
                    var providerSlot = composerImpl.rememberedValue()
                    // The value provider is rebuilt only when key changes, and the dispatch lambda
                    // below only when the stroke instance changes.
                    if (keyChanged || providerSlot == empty) {
                        providerSlot = ValueProvider(key, 1)
                        composerImpl.updateRememberedValue(providerSlot)
                    }
                    val provider = providerSlot as (Any?) -> Any?
                    val strokeChanged = composerImpl.changedInstance(stroke)
                    var dispatchSlot = composerImpl.rememberedValue()
                    if (strokeChanged || dispatchSlot == empty) {
                        dispatchSlot = DispatchLambda(stroke, 13)
                        composerImpl.updateRememberedValue(dispatchSlot)
                    }
                    // All remembered pieces, together with a composable lambda that wraps
                    // InputContent with extra, key, scope and content, are passed to a_2.a along
                    // with the holder.
                    androidx.compose.animation.a_2.a(
                        holder, provider, chained, fill, stroke, dispatchSlot as Function2<Any?, Any?, Any?>,
                        ComposableLambda.create(-616195562, InputContent(1, extra as ModifierCallbackList, key, scope, content as ContentLambda), composerImpl),
                        composerImpl,
                        12582912
                    )
                }
                return Unit
            }
            else -> {
                val composer = composerArg as Composer
                val impl: ComposerImpl
                // Here the mask is tested with 0xb, so skipping is possible only when bit 3 is
                // clear and bits 0 and 1 equal 2. For example, changed values 2 and 6 can skip,
                // while 3 and 10 cannot.
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    impl = composer
                    impl.skipToGroupEnd()
                } else {
                    val scope = state as ConstraintScope
                    // The revision is read before reset so that the check at the end of the body
                    // compares against the value from before any children were composed.
                    val revision = scope.revision
                    scope.reset()
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceGroup(-997726418)
                    // Three references are created on every composition in a fixed order: box,
                    // then image, then column. The constraint lambdas below capture them.
                    val refsScope = scope.refs().scope as ConstraintScope
                    val boxRef = refsScope.createRef()
                    val imageRef = refsScope.createRef()
                    val columnRef = refsScope.createRef()
                    val modifier = ModifierCompanion.INSTANCE
                    composerImpl.startReplaceGroup(244910611)
                    val columnRefChanged = composerImpl.changedInstance(columnRef)
                    var boxConstraintsSlot = composerImpl.rememberedValue()
                    val empty = EmptySlot.INSTANCE
                    val expandedState = items as MutableState<Boolean?>
                    // The box constraint lambda captures the expanded state and the column
                    // reference, and is rebuilt only when columnRef is a different instance.
                    if (columnRefChanged || boxConstraintsSlot == empty) {
                        boxConstraintsSlot = AnimationStateHandler(expandedState, columnRef, 0)
                        composerImpl.updateRememberedValue(boxConstraintsSlot)
                    }
                    val boxConstraints = boxConstraintsSlot as (Any?) -> Any?
                    composerImpl.end(false)
                    val boxModifier = ConstraintScope.constrainAs(modifier, boxRef, boxConstraints)
                    com.bumptech.glide.c_2.o("", "")
                    val boxPolicy = BoxLayoutUtils.boxPolicy(AlignmentHolder.boxAlignment, false)
                    com.bumptech.glide.c_2.o("", "")
                    val boxKeyHash = composerImpl.compoundKeyHash
                    val boxLocals = composerImpl.currentLocals()
                    val boxMaterialized = ModifierFactory.materialize(boxModifier, composerImpl)
                    val nodeFactory = ComposeNodeFactories.nodeFactory
                    com.bumptech.glide.c_2.o("", "")
                    // On first composition a node is created from nodeFactory; otherwise the
                    // existing node is reused. After that, its measure policy, locals and modifier
                    // are pushed through updateNode.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    val setPolicy = ComposeNodeFactories.setMeasurePolicy
                    ComposeUtils.updateNode(boxPolicy, setPolicy, composerImpl)
                    val setLocals = ComposeNodeFactories.setLocals
                    ComposeUtils.updateNode(boxLocals, setLocals, composerImpl)
                    val setKeyHash = ComposeNodeFactories.setKeyHash
                    // The key hash is written only when inserting, or when the remembered value
                    // differs from the current compound key hash.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != boxKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    ComposeUtils.updateNode(boxMaterialized, setModifier, composerImpl)
                    com.bumptech.glide.c_2.o("", "")
                    // The header reads the expanded flag directly from the MutableState.
                    PaywallComponents.header(expandedState.value as Boolean, composerImpl, 0)
                    // end(true) closes the box node opened by startReusableNode.
                    composerImpl.end(true)
                    composerImpl.startReplaceGroup(244924509)
                    val boxRefChanged = composerImpl.changedInstance(boxRef)
                    var imageConstraintsSlot = composerImpl.rememberedValue()
                    // Both the image constraints and the column constraints further down capture
                    // boxRef, and each is rebuilt only when that instance changes.
                    if (boxRefChanged || imageConstraintsSlot == empty) {
                        imageConstraintsSlot = AnimationBlock(boxRef, 23)
                        composerImpl.updateRememberedValue(imageConstraintsSlot)
                    }
                    val imageConstraints = imageConstraintsSlot as (Any?) -> Any?
                    composerImpl.end(false)
                    val imageModifier = ConstraintScope.constrainAs(modifier, imageRef, imageConstraints)
                    CommonUtils.image(ActionDownloads.painter(R.drawable.img_iap_white, composerImpl, 0), imageModifier, null, ColumnUtils.scale, 0.0f, composerImpl, 3072, 52)
                    composerImpl.startReplaceGroup(244937577)
                    val boxRefChangedForColumn = composerImpl.changedInstance(boxRef)
                    var columnConstraintsSlot = composerImpl.rememberedValue()
                    if (boxRefChangedForColumn || columnConstraintsSlot == empty) {
                        columnConstraintsSlot = AnimationStateHandler(expandedState, boxRef, 1)
                        composerImpl.updateRememberedValue(columnConstraintsSlot)
                    }
                    val columnConstraints = columnConstraintsSlot as (Any?) -> Any?
                    composerImpl.end(false)
                    val columnModifier = androidx.compose.foundation.a_2.b(ConstraintScope.constrainAs(modifier, columnRef, columnConstraints), AppColors.backgroundColor, FontDefaults.defaultShape)
                    com.bumptech.glide.c_2.o("", "")
                    val columnPolicy = ColumnMeasurePolicyFactory.columnPolicy(Arrangement.vertical, AlignmentHolder.columnAlignment, composerImpl, 0)
                    com.bumptech.glide.c_2.o("", "")
                    val columnKeyHash = composerImpl.compoundKeyHash
                    val columnLocals = composerImpl.currentLocals()
                    val columnMaterialized = ModifierTracing.materializeTraced(composerImpl, columnModifier, "", "")
                    // The column node goes through the same create-or-reuse and update steps as
                    // the box, using the same node factory and setters.
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.updateNode(columnPolicy, setPolicy, composerImpl)
                    ComposeUtils.updateNode(columnLocals, setLocals, composerImpl)
                    if (composerImpl.inserting || composerImpl.rememberedValue() != columnKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    ComposeUtils.updateNode(columnMaterialized, setModifier, composerImpl)
                    var progressSlot = GroupTracing.startGroupReading(116979284, "", "", composerImpl)
                    // The progress float state starts at 1.0 and is created only once.
                    if (progressSlot == empty) {
                        progressSlot = ComposeUtils.mutableFloatStateOf(1.0f)
                        composerImpl.updateRememberedValue(progressSlot)
                    }
                    val progress = progressSlot as FloatState
                    composerImpl.end(false)
                    composerImpl.startReplaceGroup(116982407)
                    // When the paywall should animate, a ProgressAnimation effect is remembered
                    // once and launched with Unit as its key, which never changes between
                    // recompositions. Otherwise the progress is set to 1.0 directly.
                    if ((list as PaywallState).shouldAnimate) {
                        val effectKey = Unit
                        composerImpl.startReplaceGroup(116984798)
                        var effectSlot = composerImpl.rememberedValue()
                        if (effectSlot == empty) {
                            effectSlot = ProgressAnimation(progress, null)
                            composerImpl.updateRememberedValue(effectSlot)
                        }
                        val effect = effectSlot as Function2<Any?, Any?, Any?>
                        composerImpl.end(false)
                        ComposeUtils.launchedEffect(effectKey, effect, composerImpl)
                    } else {
                        progress.setFloat(1.0f)
                    }
                    composerImpl.end(false)
                    // The expanded flag chooses the body, and both bodies read the current
                    // progress. Only the collapsed body gets a toggle, built once from the
                    // expanded state.
                    if (expandedState.value as Boolean) {
                        composerImpl.startReplaceGroup(-668128277)
                        val progressValue = progress.getFloat()
                        PaywallComponents.expandedBody(list as PaywallState, progressValue, extra as (Any?) -> Any?, content as () -> Unit, composerImpl, 0)
                        composerImpl.end(false)
                    } else {
                        composerImpl.startReplaceGroup(-667851292)
                        val progressValue = progress.getFloat()
                        composerImpl.startReplaceGroup(117012186)
                        var toggleSlot = composerImpl.rememberedValue()
                        if (toggleSlot == empty) {
                            toggleSlot = FlashAnimation(expandedState, 1)
                            composerImpl.updateRememberedValue(toggleSlot)
                        }
                        val toggle = toggleSlot as () -> Unit
                        composerImpl.end(false)
                        PaywallComponents.collapsedBody(list as PaywallState, progressValue, toggle, extra as (Any?) -> Any?, content as () -> Unit, composerImpl, 384)
                        composerImpl.end(false)
                    }
                    // end(true) closes the column node, and the following end(false) closes the
                    // replace group opened at the start of this body. Each start above is matched
                    // by an end in this nesting order.
                    composerImpl.end(true)
                    composerImpl.end(false)
                    // The layout scope changed while composing, so notify the caller.
                    if (scope.revision != revision) {
                        (value as () -> Unit).invoke()
                    }
                }
                return Unit
            }
        }
    }
}
