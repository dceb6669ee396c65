package app.ui3

import androidx.compose.foundation.layout.FillElement
import androidx.compose.material.MinimumInteractiveModifier
import androidx.compose.runtime.State as t2_2
import q1.u2_2

object SliderComposables {
    /**
     * TrackPadding is used twice: doubled to 12 as the slider's padding, and as the thumb radius,
     * which makes the thumb 12 across.
     */
    const val TrackPadding = 6f
    const val ThumbWidth = 16f
    const val TickSize = 1f
    /**
     * SliderThumb uses LabelPadding (6) as the raised thumb elevation and TickSize (1) as the
     * resting one.
     */
    const val LabelPadding = TrackPadding
    const val TrackHeight = 4f

    @JvmField
    val TrackModifier: c2.p_2 = androidx.compose.foundation.layout.c_2.h(
        androidx.compose.foundation.layout.c_2.s(c2.m_2.a, 144f, 0.0f, 2),
        0.0f, 48f, 1,
    )

    @JvmField
    val TickAnimationSpec: p0.o1_2 = p0.o1_2(100, null, 6)

    // The changed bits let the composer skip this call when no argument changed.
    @JvmStatic
    fun Slider(
        value: Float,
        onValueChange: (Float) -> Unit,
        modifier: c2.p_2,
        enabled: Boolean,
        range: wu.b_2,
        interactionSource: u0.l_2,
        colors: ThemeColors,
        composer: q1.m_2,
        changed: Int,
    ) {
        val composerImpl = composer as q1.p_2
        composerImpl.W(1203358246)
        val resolvedRange: wu.b_2
        val resolvedInteractionSource: u0.l_2
        // Each argument has a three-bit slot. It holds 2 when the composer reports the argument
        // unchanged and 4 when it reports it changed. The mask 0x2492493 keeps bit 0 and the 2-bit
        // of every slot, and 38347922 is those 2-bits alone. So the body is skipped only when bit
        // 0 of changed is clear, every slot reads 2 and composerImpl.B() is true. The constant
        // 0xdb2000 sets the 2-bits for range, interactionSource and two further slots without
        // asking the composer.
        if (((changed or (if (composerImpl.c(value)) 4 else 2) or (if (composerImpl.h(onValueChange)) 32 else 16) or
                (if (composerImpl.f(modifier)) 256 else 128) or (if (composerImpl.g(enabled)) 2048 else 1024) or
                0xdb2000 or (if (composerImpl.f(colors)) 67108864 else 33554432)) and 0x2492493) == 38347922
            && composerImpl.B()
        ) {
            composerImpl.O()
            resolvedRange = range
            resolvedInteractionSource = interactionSource
        } else {
            composerImpl.Q()
            val empty = q1.l_2.a
            // Unless bit 0 of changed is set and composerImpl.z() is false, the range argument is
            // replaced by 0..1. The interaction source is then taken from the composition slot
            // instead.
            if ((changed and 1) != 0 && !composerImpl.z()) {
                composerImpl.O()
                resolvedRange = range
                resolvedInteractionSource = interactionSource
            } else {
                resolvedRange = wu.b_2(0.0f, 1.0f)
                composerImpl.U(697480973)
                val cachedSource = composerImpl.K()
                // The source is created only when the slot holds the empty marker, so the same one
                // is reused on later passes.
                resolvedInteractionSource = (if (cachedSource === empty) com.bytedance.sdk.openadsdk.DK.rk.a_2.r(composerImpl) else cachedSource) as u0.l_2
                composerImpl.p(false)
            }
            composerImpl.q()
            val onValueChangeState: q1.w0_2 = q1.d_2.R(onValueChange, composerImpl)
            composerImpl.U(697488545)
            var cachedTicks = composerImpl.K()
            // The tick list is stored on the first pass and read back afterwards; it is never
            // rebuilt here.
            if (cachedTicks === empty) {
                cachedTicks = eu.l0_2.a
                composerImpl.e0(cachedTicks)
            }
            val tickFractions = cachedTicks as List<*>
            composerImpl.p(false)
            val contentColorLocal: u2_2 = i1.y1_2.a
            val interactiveModifier = modifier.j(MinimumInteractiveModifier.a)
            val horizontalPadding = TrackPadding * 2
            val verticalPadding = horizontalPadding
            val paddedModifier = androidx.compose.foundation.layout.c_2.m(interactiveModifier, horizontalPadding, verticalPadding, 0.0f, 0.0f, 12)
            // Only the semantics get the clamped value. With range 0..1 and value 1.3 they report
            // 1.0, while l4.c0_2 and SliderContent still receive 1.3.
            val coercedValue = value.coerceIn(resolvedRange.a, resolvedRange.b)
            v0.d_2.a(
                androidx.compose.foundation.e_2.a(
                    q3.n_2.a(
                        q3.n_2.a(paddedModifier, false, SliderSemantics(enabled, resolvedRange, coercedValue, onValueChange)),
                        true,
                        l4.c0_2(value, resolvedRange),
                    ),
                    enabled,
                    resolvedInteractionSource,
                ),
                null,
                y1.c_2.c(
                    -1056870660,
                    SliderContent(resolvedRange, value, tickFractions, resolvedInteractionSource, enabled, colors, onValueChangeState),
                    composerImpl,
                ),
                composerImpl,
                3072,
            )
        }
        // The restart captures the resolved range and interaction source with the original changed
        // flags. A restarted pass therefore runs the same bit-0 test again.
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = SliderRestart(value, onValueChange, modifier, enabled, resolvedRange, resolvedInteractionSource, colors, changed)
        }
    }

    @JvmStatic
    fun CorrectValueSideEffect(
        scaleToOffset: Function1<*, *>,
        valueRange: wu.b_2,
        trackRange: wu.b_2,
        valueState: q1.w0_2,
        value: Float,
        composer: q1.m_2,
        changed: Int,
    ) {
        val composerImpl = composer as q1.p_2
        composerImpl.W(-1587255131)
        // The slots are scaleToOffset at bits 1-3, valueRange at 4-6, trackRange at 7-9 and value
        // at 13-15. valueState (bits 10-12) is never queried, so its slot comes only from changed.
        val dirty = changed or (if (composerImpl.h(scaleToOffset)) 4 else 2) or (if (composerImpl.f(valueRange)) 32 else 16) or
            (if (composerImpl.f(trackRange)) 256 else 128) or (if (composerImpl.c(value)) 16384 else 8192)
        if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O()
        } else {
            composerImpl.U(138935575)
            // The correction is rebuilt when scaleToOffset, valueRange, trackRange or value
            // reported changed. A change to valueState alone keeps the cached one.
            val invalid = (if ((dirty and 0xe) == 4) 1 else 0) or (if ((dirty and 0x70) == 32) 1 else 0) or
                (if ((0xe000 and dirty) == 16384) 1 else 0) or (if ((dirty and 0x380) != 256) 0 else 1)
            var cachedEffect = composerImpl.K()
            if (invalid != 0 || cachedEffect === q1.l_2.a) {
                val correction = ValueCorrection(valueRange, scaleToOffset, value, valueState, trackRange)
                composerImpl.e0(correction)
                cachedEffect = correction
            }
            val effect = cachedEffect as Function0<*>
            composerImpl.p(false)
            q1.d_2.i(effect, composerImpl)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = CorrectValueSideEffectRestart(scaleToOffset, valueRange, trackRange, valueState, value, changed)
        }
    }

    @JvmStatic
    fun SliderImpl(
        enabled: Boolean,
        fraction: Float,
        tickFractions: List<*>,
        colors: ThemeColors,
        widthPx: Float,
        interactionSource: u0.l_2,
        modifier: c2.p_2,
        composer: q1.m_2,
        changed: Int,
    ) {
        val composerImpl = composer as q1.p_2
        composerImpl.W(-1170829698)
        val dirty = changed or (if (composerImpl.g(enabled)) 4 else 2) or (if (composerImpl.c(fraction)) 32 else 16) or
            (if (composerImpl.h(tickFractions)) 256 else 128) or (if (composerImpl.f(colors)) 2048 else 1024) or
            (if (composerImpl.c(widthPx)) 16384 else 8192) or (if (composerImpl.f(interactionSource)) 131072 else 65536) or
            (if (composerImpl.f(modifier)) 1048576 else 524288)
        // 0x92493 keeps bit 0 plus the 2-bit of all seven slots, and 599186 is those seven bits
        // alone.
        if ((dirty and 0x92493) == 599186 && composerImpl.B()) {
            composerImpl.O()
        } else {
            val boxModifier = modifier.j(TrackModifier)
            val measurePolicy: h3.m0_2 = v0.p_2.e(c2.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap: q1.h1_2 = composerImpl.m()
            val materialized = c2.a_2.d(boxModifier, composerImpl)
            val nodeFactory: j3.j_2 = j3.k_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
            q1.d_2.T(localMap, j3.k_2.f, composerImpl)
            val setCompositeKeyHash: j3.i_2 = j3.k_2.j
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            q1.d_2.T(materialized, j3.k_2.d, composerImpl)
            val density = composerImpl.k(k3.i1_2.f) as f4.b_2
            val trackHeightPx = density.Q(TrackHeight)
            val thumbRadius = TrackPadding
            val thumbRadiusPx = density.Q(thumbRadius)
            val widthDp = density.F(widthPx)
            val fillModifier: FillElement = androidx.compose.foundation.layout.c_2.c
            val shiftedRight = dirty shr 6
            val shiftedLeft = dirty shl 9
            // Each slot is moved to its position in Track: enabled shl 6, fraction and
            // tickFractions shl 9, colors shr 6. 0xc06 sets both bits for the fill modifier and
            // the fixed 0f, so Track does not query the composer for them. thumbRadiusPx and
            // trackHeightPx are left empty and are queried there.
            Track(
                fillModifier, colors, enabled, fraction, tickFractions, thumbRadiusPx, trackHeightPx, composerImpl,
                (shiftedRight and 0x70) or 0xc06 or ((dirty shl 6) and 0x380) or (shiftedLeft and 0xe000) or (shiftedLeft and 0x70000),
            )
            // The offset is widthDp times fraction: widthDp 150 with fraction 0.4 gives 60.
            // interactionSource is moved shr 6, colors shl 3 and enabled shl 15. 0x180036 fills
            // the slots for the box scope, the modifier and thumbSize. The offset slot stays
            // empty, so SliderThumb queries it.
            SliderThumb(
                widthDp * fraction, interactionSource, colors, enabled, thumbRadius * 2, composerImpl,
                (shiftedRight and 0x1c00) or 0x180036 or ((dirty shl 3) and 0xe000) or ((dirty shl 15) and 0x70000),
            )
            composerImpl.p(true)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = SliderImplRestart(enabled, fraction, tickFractions, colors, widthPx, interactionSource, modifier, changed)
        }
    }

    @JvmStatic
    fun SliderThumb(
        offset: Float,
        interactionSource: u0.l_2,
        colors: ThemeColors,
        enabled: Boolean,
        thumbSize: Float,
        composer: q1.m_2,
        changed: Int,
    ) {
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val modifierCompanion = c2.m_2.a
        val composerImpl = composer as q1.p_2
        composerImpl.W(1032148231)
        var dirty: Int
        // A slot the caller already filled is used as given; the composer is queried only for
        // slots that arrive as zero.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(boxScope)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(modifierCompanion)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.c(offset)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            dirty = dirty or (if (composerImpl.f(interactionSource)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.f(colors)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.g(enabled)) 131072 else 65536)
        }
        val fullDirty = if ((0x180000 and changed) == 0) dirty or (if (composerImpl.c(thumbSize)) 1048576 else 524288) else dirty
        if ((0x92493 and fullDirty) == 599186 && composerImpl.B()) {
            composerImpl.O()
        } else {
            val alignedModifier = boxScope.a(
                androidx.compose.foundation.layout.a_2.q(modifierCompanion, offset, 0.0f, 0.0f, 0.0f, 14),
                c2.b_2.d,
            )
            val measurePolicy: h3.m0_2 = v0.p_2.e(c2.b_2.a, false)
            val compositeKeyHash = composerImpl.P
            val localMap: q1.h1_2 = composerImpl.m()
            val materialized = c2.a_2.d(alignedModifier, composerImpl)
            val nodeFactory: j3.j_2 = j3.k_2.b
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
            q1.d_2.T(localMap, j3.k_2.f, composerImpl)
            val setCompositeKeyHash: j3.i_2 = j3.k_2.j
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            q1.d_2.T(materialized, j3.k_2.d, composerImpl)
            composerImpl.U(-1390280026)
            var cachedInteractions = composerImpl.K()
            val empty = q1.l_2.a
            if (cachedInteractions === empty) {
                cachedInteractions = a2.y_2()
                composerImpl.e0(cachedInteractions)
            }
            val interactions = cachedInteractions as a2.y_2
            composerImpl.p(false)
            composerImpl.U(-1390276566)
            // The collector is rebuilt only when interactionSource reported changed, meaning bits
            // 10-12 equal 2048.
            val invalid = if ((fullDirty and 0x1c00) == 2048) 1 else 0
            var cachedCollector = composerImpl.K()
            if (invalid != 0 || cachedCollector === empty) {
                cachedCollector = ThumbInteractionCollector(interactionSource, interactions, null)
                composerImpl.e0(cachedCollector)
            }
            val collector = cachedCollector as Function2<*, *, *>
            composerImpl.p(false)
            q1.d_2.h(interactionSource, collector, composerImpl)
            // Raised elevation while any interaction is active.
            val elevation = if (!interactions.isEmpty()) LabelPadding else TickSize
            val sizedModifier = androidx.compose.foundation.layout.c_2.o(modifierCompanion, thumbSize, thumbSize)
            val rippleLocal: u2_2 = i1.u2_2.a
            val transparent = r2.v_2.g
            val indicatedModifier = androidx.compose.foundation.a_2.c(
                androidx.compose.foundation.f_2.a(sizedModifier, interactionSource, i1.u2_2.a(false, ThumbWidth, transparent)),
                interactionSource,
            )
            // A disabled thumb gets zero elevation whatever its interactions.
            val shadowElevation = if (!enabled) 0f else elevation
            val shape: c1.e_2 = c1.f_2.a
            val shadowedModifier = d5.o_2.P(indicatedModifier, shadowElevation, shape, 0L, 0L, 24)
            composerImpl.U(530097640)
            val thumbColor = if (enabled) colors.primaryBackground else colors.disabledPrimaryBackground
            val colorState: t2_2 = q1.d_2.R(r2.v_2(thumbColor), composerImpl)
            composerImpl.p(false)
            v0.d_2.b(androidx.compose.foundation.a_2.b(shadowedModifier, (colorState.value as r2.v_2).a, shape), composerImpl)
            composerImpl.p(true)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = SliderThumbRestart(offset, interactionSource, colors, enabled, thumbSize, changed)
        }
    }

    @JvmStatic
    fun Track(
        modifier: c2.p_2,
        colors: ThemeColors,
        enabled: Boolean,
        fraction: Float,
        tickFractions: List<*>,
        thumbRadiusPx: Float,
        trackHeightPx: Float,
        composer: q1.m_2,
        changed: Int,
    ) {
        val composerImpl = composer as q1.p_2
        composerImpl.W(-451875585)
        var dirty: Int
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(modifier)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.f(colors)) 32 else 16)
        }
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.g(enabled)) 256 else 128)
        }
        if ((changed and 0xc00) == 0) {
            // The fixed 0f has a slot of its own. SliderImpl pre-fills it, so this query runs only
            // for callers that leave it empty.
            dirty = dirty or (if (composerImpl.c(0.0f)) 2048 else 1024)
        }
        if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.c(fraction)) 16384 else 8192)
        }
        if ((0x30000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.h(tickFractions)) 131072 else 65536)
        }
        if ((0x180000 and changed) == 0) {
            dirty = dirty or (if (composerImpl.c(thumbRadiusPx)) 1048576 else 524288)
        }
        val fullDirty = if ((0xc00000 and changed) == 0) dirty or (if (composerImpl.c(trackHeightPx)) 8388608 else 4194304) else dirty
        // The mask covers bit 0 and the 2-bit of all eight slots.
        if ((0x492493 and fullDirty) == 4793490 && composerImpl.B()) {
            composerImpl.O()
        } else {
            val inactiveTrack: q1.w0_2 = colors.trackColor(enabled, false, composerImpl)
            val activeTrack: q1.w0_2 = colors.trackColor(enabled, true, composerImpl)
            val inactiveTick: q1.w0_2 = colors.tickColor(enabled, false, composerImpl)
            val activeTick: q1.w0_2 = colors.tickColor(enabled, true, composerImpl)
            composerImpl.U(-1481256088)
            // The drawer is rebuilt when trackHeightPx, thumbRadiusPx, fraction or the 0f slot
            // reported changed, or when any colour state or tickFractions differs.
            val invalid = ((0x1c00000 and fullDirty) == 8388608) or (((0x380000 and fullDirty) == 1048576) or composerImpl.f(inactiveTrack)) or
                ((0xe000 and fullDirty) == 16384) or ((fullDirty and 0x1c00) == 2048) or composerImpl.f(activeTrack) or
                composerImpl.h(tickFractions) or composerImpl.f(inactiveTick) or composerImpl.f(activeTick)
            var cachedDrawer = composerImpl.K()
            if (invalid || cachedDrawer === q1.l_2.a) {
                val drawer = TrackDrawer(thumbRadiusPx, inactiveTrack, trackHeightPx, fraction, activeTrack, tickFractions, inactiveTick, activeTick)
                composerImpl.e0(drawer)
                cachedDrawer = drawer
            }
            val onDraw = cachedDrawer as Function1<*, *>
            composerImpl.p(false)
            // Only the modifier's slot bits are passed on.
            pg.d_2.b(modifier, onDraw, composerImpl, fullDirty and 0xe)
        }
        val scope = composerImpl.t()
        if (scope != null) {
            scope.d = TrackRestart(modifier, colors, enabled, fraction, tickFractions, thumbRadiusPx, trackHeightPx, changed)
        }
    }
}
