/*
 * Builds a Compose slider from a constrained box, a canvas-drawn track and a circular thumb.
 * Slider clamps the value and adds semantics, progress semantics and focus to the caller's
 * modifier. Inside BoxWithConstraints it hands range, value, ticks, interaction source, colors and
 * a state holding onValueChange to SliderContent. SliderImpl emits one box node and composes Track
 * and SliderThumb into it, passing on which of its arguments changed as packed bits.
 * CorrectValueSideEffect registers SliderValueSync as a SideEffect. Each function opens a restart
 * group, skips its body when every slot reads unchanged and the composer is skipping, and
 * registers an invoker that reruns it.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.material.ExperimentalMaterialApi::class)

package app.ui3

import androidx.compose.runtime.Composer
import androidx.compose.material.minimumInteractiveComponentSize
import androidx.compose.runtime.State as t2_2
import androidx.compose.runtime.ProvidableCompositionLocal as u2_2
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.hoverable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.progressSemantics
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.animation.core.TweenSpec
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalUseFallbackRippleImplementation
import androidx.compose.material.ripple
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.compose.callComposable
import app.dispatch3.ComposeNodeFactories
import arrangement.BoxPolicies
import arrangement.BoxScopeImpl
import kotlinx.coroutines.CoroutineScope
import runtime.ComposeUtils
import ui.ModifierFactories

object SliderComposables {
    /**
     * Used in dp. It is the thumb radius, and doubled it gives Slider's 12 dp minimum width and
     * height. Under the name LabelPadding it is also the thumb elevation while an interaction is
     * active.
     */
    const val TrackPadding = 6f
    /**
     * Radius in dp of the thumb's ripple.
     */
    const val ThumbWidth = 16f
    /**
     * Resting thumb elevation in dp while no interaction is recorded.
     */
    const val TickSize = 1f
    const val LabelPadding = TrackPadding
    /**
     * Track stroke height in dp, turned into pixels in SliderImpl with the current density.
     */
    const val TrackHeight = 4f

    /**
     * Appended after the caller's modifier in SliderImpl, giving the slider box at least 144 dp of
     * width and at most 48 dp of height.
     */
    @JvmField
    val TrackModifier: Modifier = (
        Modifier.widthIn(min = 144f.dp)
        ).heightIn(max = 48f.dp)

    /**
     * A 100 ms tween for Float values.
     */
    @JvmField
    val TickAnimationSpec: TweenSpec<Float> = TweenSpec(100)

    // The changed bits let the composer skip this call when no argument changed.
    @JvmStatic
    fun Slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: Modifier,
        enabled: Boolean,
        range: ClosedFloatingPointRange<Float>,
        interactionSource: MutableInteractionSource,
        colors: ThemeColors,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(1203358246)
        val resolvedRange: ClosedFloatingPointRange<Float>
        val resolvedInteractionSource: MutableInteractionSource
        // Each argument has a three-bit slot. It holds 2 when the composer reports the argument
        // unchanged and 4 when it reports it changed. The mask 0x2492493 keeps bit 0 and the 2-bit
        // of every slot, and 38347922 is those 2-bits alone. So the body is skipped only when bit
        // 0 of changed is clear, every slot reads 2 and composerImpl.skipping is true. The constant
        // 0xdb2000 sets the 2-bits for range, interactionSource and two further slots without
        // asking the composer.
        if (((changed or (if (composerImpl.changed(value)) 4 else 2) or (if (composerImpl.changedInstance(onValueChange)) 32 else 16) or
                (if (composerImpl.changed(modifier)) 256 else 128) or (if (composerImpl.changed(enabled)) 2048 else 1024) or
                0xdb2000 or (if (composerImpl.changed(colors)) 67108864 else 33554432)) and 0x2492493) == 38347922
            && composerImpl.skipping
        ) {
            // When skipped, range and interactionSource pass through as given, so the invoker
            // registered at the end reuses the caller's values.
            composerImpl.skipToGroupEnd()
            resolvedRange = range
            resolvedInteractionSource = interactionSource
        } else {
            composerImpl.startDefaults()
            val empty = Composer.Empty
            // The range argument is kept as given. Unless bit 0 of changed is set and
            // composerImpl.defaultsInvalid is false, the interaction source is taken from the
            // composition slot instead.
            if ((changed and 1) != 0 && !composerImpl.defaultsInvalid) {
                composerImpl.skipToGroupEnd()
                resolvedRange = range
                resolvedInteractionSource = interactionSource
            } else {
                resolvedRange = range
                composerImpl.startReplaceGroup(697480973)
                val cachedSource = composerImpl.rememberedValue()
                // A remembered source is reused when present, and only an empty slot falls back to
                // the helper call with the composer. On this path the caller's interactionSource
                // is not used.
                resolvedInteractionSource = (if (cachedSource === empty) com.bytedance.sdk.openadsdk.DK.rk.a_2.r(composerImpl) else cachedSource) as MutableInteractionSource
                composerImpl.endReplaceGroup()
            }
            composerImpl.endDefaults()
            // SliderContent receives this state, not the raw lambda. SemanticsSetter and
            // SliderStateInvoker get onValueChange directly.
            val onValueChangeState: MutableState<*> = ComposeUtils.rememberUpdatedState(onValueChange, composerImpl)
            composerImpl.startReplaceGroup(697488545)
            var cachedTicks = composerImpl.rememberedValue()
            // Set only when the slot is empty and never replaced here, so the tick list stays one
            // empty list for this slot.
            if (cachedTicks === empty) {
                cachedTicks = emptyList<Float>()
                composerImpl.updateRememberedValue(cachedTicks)
            }
            val tickFractions = cachedTicks as List<*>
            composerImpl.endReplaceGroup()
            val contentColorLocal: u2_2<*> = LocalContentColor
            val interactiveModifier = modifier.minimumInteractiveComponentSize()
            val horizontalPadding = TrackPadding * 2
            val verticalPadding = horizontalPadding
            // Requires at least 12 dp in each direction, the 6 dp padding counted on both sides.
            val paddedModifier = interactiveModifier.requiredSizeIn(minWidth = horizontalPadding.dp, minHeight = verticalPadding.dp)
            // Clamps into the range, so 1.4 in 0..1 gives 1.0. A range whose start exceeds its end
            // makes coerceIn throw IllegalArgumentException. Only SemanticsSetter gets the clamped
            // value; progressSemantics and SliderContent get value as passed.
            val coercedValue = value.coerceIn(resolvedRange.start, resolvedRange.endInclusive)
            // Semantics, progress semantics and focusability wrap the constrained modifier in that
            // order, with focus tied to enabled and the resolved source.
            callComposable(composerImpl) { BoxWithConstraints(
                (
                    (
                        paddedModifier.semantics(false, SemanticsSetter(enabled, resolvedRange, coercedValue, onValueChange as (Any?) -> Unit))
                    ).progressSemantics(
                        value, resolvedRange,
                    ).focusable(
                    enabled,
                    resolvedInteractionSource,
                )),
                Alignment.TopStart, false,
                content = { (rememberComposableLambda(
                    -1056870660, true,
                    SliderContent(resolvedRange, value, tickFractions, resolvedInteractionSource, enabled, colors, onValueChangeState),
                ))(this, currentComposer, 0) },
            ) }
        }
        val scope = composerImpl.endRestartGroup()
        // endRestartGroup returns null when no restart is needed. Otherwise SliderStateInvoker
        // reruns Slider with the resolved range and source and the original changed bits.
        if (scope != null) {
            scope.updateScope(SliderStateInvoker(value, onValueChange, modifier, enabled, resolvedRange, resolvedInteractionSource, colors, changed) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun CorrectValueSideEffect(
        scaleToOffset: Function1<*, *>,
        valueRange: ClosedFloatingPointRange<Float>,
        trackRange: ClosedFloatingPointRange<Float>,
        valueState: MutableState<*>,
        value: Float,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1587255131)
        // valueState is never compared here, so its slot holds only what the caller put in
        // changed.
        val dirty = changed or (if (composerImpl.changedInstance(scaleToOffset)) 4 else 2) or (if (composerImpl.changed(valueRange)) 32 else 16) or
            (if (composerImpl.changed(trackRange)) 256 else 128) or (if (composerImpl.changed(value)) 16384 else 8192)
        // 0x2493 keeps bit 0 and the 2-bits of the five slots, and 9362 is those 2-bits alone.
        // Because valueState's 2-bit, 1024, is never added here, skipping needs the caller to have
        // set it in changed.
        if ((dirty and 0x2493) == 9362 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            composerImpl.startReplaceGroup(138935575)
            // A slot reading 4 means the composer saw a change. Any such slot among scaleToOffset,
            // valueRange, value and trackRange rebuilds the correction.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0) or
                (if ((0xe000 and dirty) == 16384) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
            var cachedEffect = composerImpl.rememberedValue()
            if (invalid != 0 || cachedEffect === Composer.Empty) {
                val correction = SliderValueSync(valueRange, scaleToOffset, value, valueState, trackRange)
                composerImpl.updateRememberedValue(correction)
                cachedEffect = correction
            }
            val effect = cachedEffect as Function0<*>
            composerImpl.endReplaceGroup()
            // SideEffect runs the correction after every composition that reaches this call, not
            // only when it was rebuilt.
            callComposable(composerImpl) { SideEffect(effect as () -> Unit) }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SliderRangeInvoker(scaleToOffset, valueRange, trackRange, valueState, value, changed) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun SliderImpl(
        enabled: Boolean,
        fraction: Float,
        tickFractions: List<*>,
        colors: ThemeColors,
        widthPx: Float,
        interactionSource: MutableInteractionSource,
        modifier: Modifier,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-1170829698)
        val dirty = changed or (if (composerImpl.changed(enabled)) 4 else 2) or (if (composerImpl.changed(fraction)) 32 else 16) or
            (if (composerImpl.changedInstance(tickFractions)) 256 else 128) or (if (composerImpl.changed(colors)) 2048 else 1024) or
            (if (composerImpl.changed(widthPx)) 16384 else 8192) or (if (composerImpl.changed(interactionSource)) 131072 else 65536) or
            (if (composerImpl.changed(modifier)) 1048576 else 524288)
        // Same skip test over seven slots: 0x92493 keeps bit 0 and each 2-bit, and 599186 is the
        // 2-bits alone.
        if ((dirty and 0x92493) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // The caller's modifier comes first, and TrackModifier's width and height limits apply
            // after it.
            val boxModifier = modifier.then(TrackModifier)
            val measurePolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierFactories.materialize(boxModifier, composerImpl)
            val nodeFactory = ComposeNodeFactories.create
            // Emits one box node, created while inserting and reused otherwise. The node then gets
            // the measure policy, composition locals, key hash and materialized modifier. Track
            // and SliderThumb become its children before endNode closes it.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(measurePolicy, ComposeNodeFactories.setPolicy, composerImpl)
            ComposeUtils.update(localMap, ComposeNodeFactories.setLocals, composerImpl)
            val setCompositeKeyHash = ComposeNodeFactories.setKeyHash
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged hash is not written again.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeUtils.update(materialized, ComposeNodeFactories.setModifier, composerImpl)
            val density = composerImpl.consume(LocalDensity) as Density
            // At density 2, the 4 dp track height gives 8 px and the 6 dp thumb radius gives 12
            // px. widthPx goes the other way, so 400 px gives 200 dp.
            val trackHeightPx = with(density) { TrackHeight.dp.toPx() }
            val thumbRadius = TrackPadding
            val thumbRadiusPx = with(density) { thumbRadius.dp.toPx() }
            val widthDp = with(density) { widthPx.toDp().value }
            val fillModifier: Modifier = Modifier.fillMaxSize()
            val shiftedRight = dirty shr 6
            val shiftedLeft = dirty shl 9
            // Repacks SliderImpl's dirty bits into Track's slots: colors by shifting right 6,
            // enabled left 6, fraction and tickFractions left 9. 0xc06 sets both low bits of the
            // modifier slot and the fourth slot, so Track takes them as unchanged without asking
            // the composer. Track compares thumbRadiusPx and trackHeightPx itself.
            Track(
                fillModifier, colors, enabled, fraction, tickFractions, thumbRadiusPx, trackHeightPx, composerImpl,
                (shiftedRight and 0x70) or 0xc06 or ((dirty shl 6) and 0x380) or (shiftedLeft and 0xe000) or (shiftedLeft and 0x70000),
            )
            // The thumb's offset is widthDp times fraction, so 200 dp at 0.25 gives 50, and its
            // size is 12 dp. interactionSource, colors and enabled bits are shifted into its
            // slots, and 0x180036 marks the box scope, modifier and size slots. Only the offset is
            // left for SliderThumb to compare.
            SliderThumb(
                widthDp * fraction, interactionSource, colors, enabled, thumbRadius * 2, composerImpl,
                (shiftedRight and 0x1c00) or 0x180036 or ((dirty shl 3) and 0xe000) or ((dirty shl 15) and 0x70000),
            )
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(SurfaceWrapper(enabled, fraction, tickFractions, colors, widthPx, interactionSource, modifier, changed) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun SliderThumb(
        offset: Float,
        interactionSource: MutableInteractionSource,
        colors: ThemeColors,
        enabled: Boolean,
        thumbSize: Float,
        composer: Composer,
        changed: Int,
    ) {
        val boxScope = BoxScopeImpl.instance
        val modifierCompanion = Modifier
        val composerImpl = composer
        composerImpl.startRestartGroup(1032148231)
        var dirty: Int
        // A slot is compared through the composer only when the caller left both its low bits
        // clear; otherwise the caller's bits are kept as they are.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(boxScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(modifierCompanion)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(offset)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(interactionSource)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(colors)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 131072 else 65536)
        }
        val fullDirty = if ((0x180000 and changed) == 0) dirty or (if (composerImpl.changed(thumbSize)) 1048576 else 524288) else dirty
        if ((0x92493 and fullDirty) == 599186 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val alignedModifier = with(boxScope) { (
                androidx.compose.foundation.layout.a_2.q(modifierCompanion, offset, 0.0f, 0.0f, 0.0f, 14)
                ).align(Alignment.CenterStart) }
            val measurePolicy: MeasurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap: CompositionLocalMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierFactories.materialize(alignedModifier, composerImpl)
            val nodeFactory = ComposeNodeFactories.create
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposeUtils.update(measurePolicy, ComposeNodeFactories.setPolicy, composerImpl)
            ComposeUtils.update(localMap, ComposeNodeFactories.setLocals, composerImpl)
            val setCompositeKeyHash = ComposeNodeFactories.setKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposeUtils.update(materialized, ComposeNodeFactories.setModifier, composerImpl)
            composerImpl.startReplaceGroup(-1390280026)
            var cachedInteractions = composerImpl.rememberedValue()
            val empty = Composer.Empty
            if (cachedInteractions === empty) {
                // Interactions live in a snapshot list, so reading it for the elevation makes this
                // composition depend on its contents.
                cachedInteractions = SnapshotStateList<Interaction>()
                composerImpl.updateRememberedValue(cachedInteractions)
            }
            val interactions = cachedInteractions as SnapshotStateList<Interaction>
            composerImpl.endReplaceGroup()
            composerImpl.startReplaceGroup(-1390276566)
            // The collector is rebuilt only when the interactionSource slot reads 2048, that is
            // changed; otherwise the remembered one stays.
            val invalid = if ((fullDirty and 0x1c00) == 2048) 1 else 0
            var cachedCollector = composerImpl.rememberedValue()
            if (invalid != 0 || cachedCollector === empty) {
                cachedCollector = ThumbInteractionCollector(interactionSource, interactions, null)
                composerImpl.updateRememberedValue(cachedCollector)
            }
            val collector = cachedCollector as Function2<*, *, *>
            composerImpl.endReplaceGroup()
            // LaunchedEffect is keyed on interactionSource, so a new source cancels the running
            // collector coroutine and starts the current one.
            callComposable(composerImpl) { LaunchedEffect(interactionSource, collector as suspend CoroutineScope.() -> Unit) }
            // Raised elevation while any interaction is active.
            val elevation = if (!interactions.isEmpty()) LabelPadding else TickSize
            val sizedModifier = modifierCompanion.size(thumbSize.dp, thumbSize.dp)
            val rippleLocal: u2_2<*> = LocalUseFallbackRippleImplementation
            val transparent = Color.Transparent
            val indicatedModifier = (
                sizedModifier.indication(interactionSource, ripple(false, ThumbWidth.dp, transparent))
                ).hoverable(interactionSource)
            // A disabled thumb has zero elevation whatever interactions are recorded.
            val shadowElevation = if (!enabled) 0f else elevation
            val shape: Shape = CircleShape
            val shadowedModifier = indicatedModifier.shadow(shadowElevation.dp, shape, false)
            composerImpl.startReplaceGroup(530097640)
            // The thumb color goes through an updated state in its own replace group. The thumb
            // itself is a Spacer of thumbSize filled with that color in a circle over a circular
            // shadow.
            val thumbColor = if (enabled) colors.primaryBackground else colors.disabledPrimaryBackground
            val colorState: t2_2<*> = ComposeUtils.rememberUpdatedState(Color(thumbColor.toULong()), composerImpl)
            composerImpl.endReplaceGroup()
            callComposable(composerImpl) { Spacer(shadowedModifier.background(colorState.value as Color, shape)) }
            composerImpl.endNode()
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            scope.updateScope(BorderWrapper(offset, interactionSource, colors, enabled, thumbSize, changed) as (Composer, Int) -> Unit)
        }
    }

    @JvmStatic
    fun Track(
        modifier: Modifier,
        colors: ThemeColors,
        enabled: Boolean,
        fraction: Float,
        tickFractions: List<*>,
        thumbRadiusPx: Float,
        trackHeightPx: Float,
        composer: Composer,
        changed: Int,
    ) {
        val composerImpl = composer
        composerImpl.startRestartGroup(-451875585)
        var dirty: Int
        // Same slot rule as SliderThumb across eight slots; the fourth slot compares the constant
        // 0.0f, not an argument.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(colors)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.changed(0.0f)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.changed(fraction)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(tickFractions)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.changed(thumbRadiusPx)) 1048576 else 524288)
        }
        val fullDirty = if ((0xc00000 and changed) == 0) dirty or (if (composerImpl.changed(trackHeightPx)) 8388608 else 4194304) else dirty
        // 0x492493 keeps bit 0 and the 2-bits of all eight slots, and 4793490 is those 2-bits
        // alone.
        if ((0x492493 and fullDirty) == 4793490 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // contentColor gives the inactive and active track colors and backgroundColor the
            // inactive and active tick colors, each chosen by enabled.
            val inactiveTrack: MutableState<*> = colors.contentColor(enabled, false, composerImpl)
            val activeTrack: MutableState<*> = colors.contentColor(enabled, true, composerImpl)
            val inactiveTick: MutableState<*> = colors.backgroundColor(enabled, false, composerImpl)
            val activeTick: MutableState<*> = colors.backgroundColor(enabled, true, composerImpl)
            composerImpl.startReplaceGroup(-1481256088)
            // The drawer is rebuilt when trackHeightPx, thumbRadiusPx, fraction or the fourth slot
            // read changed. tickFractions differing as an instance, or any of the four color state
            // objects differing, also rebuilds it. Otherwise the remembered CanvasProgressDraw is
            // reused.
            val invalid = ((0x1c00000 and fullDirty) == 8388608) or (((0x380000 and fullDirty) == 1048576) or composerImpl.changed(inactiveTrack)) or
                ((0xe000 and fullDirty) == 16384) or ((fullDirty and 0x1c00) == 2048) or composerImpl.changed(activeTrack) or
                composerImpl.changedInstance(tickFractions) or composerImpl.changed(inactiveTick) or composerImpl.changed(activeTick)
            var cachedDrawer = composerImpl.rememberedValue()
            if (invalid || cachedDrawer === Composer.Empty) {
                val drawer = CanvasProgressDraw(thumbRadiusPx, inactiveTrack as t2_2<Color>, trackHeightPx, fraction, activeTrack as t2_2<Color>, tickFractions as List<Float>, inactiveTick as t2_2<Color>, activeTick as t2_2<Color>)
                composerImpl.updateRememberedValue(drawer)
                cachedDrawer = drawer
            }
            val onDraw = cachedDrawer as DrawScope.() -> Unit
            composerImpl.endReplaceGroup()
            // Canvas draws with the cached lambda over the given modifier, which SliderImpl passes
            // as fillMaxSize.
            callComposable(composerImpl) { Canvas(modifier, onDraw) }
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // PanelInvoker reruns Track with the same arguments and the original changed bits.
            scope.updateScope(PanelInvoker(modifier, colors, enabled, fraction, tickFractions, thumbRadiusPx, trackHeightPx, changed) as (Composer, Int) -> Unit)
        }
    }
}
