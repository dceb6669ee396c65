/*
 * Lays out a box holding a centered column, in this order: ProgressIndicator's block, a text whose
 * id and argument come from birthdayProgress and totalDays, and spacers, followed by
 * com.bumptech.glide.d_2.g, which receives onNextClick. PageContent gives one alpha holder to both
 * FadeInJob and the text box modifier. It starts FadeInJob only when isActive and animationState.a
 * are both true, and ProgressIndicator does the same with four float holders and
 * ProgressAnimationJob. Each function builds a bit mask from its arguments and skips its body when
 * the masked value matches. PageContent passes a shifted slice of its mask so the child finds the
 * flags at the positions it tests.
 */
package app.animation

import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

/**
 * The body ORs one bit pair per parameter into changed: totalDays at bits 1-2, birthdayProgress
 * 4-5, isActive 7-8, animationState 10-11 and onNextClick 13-14.
 */
fun PageContent(
    totalDays: Int,
    birthdayProgress: Float,
    isActive: Boolean,
    animationState: xx.b_2,
    onNextClick: Function0<*>,
    composer: q1.m_2,
    changed: Int
) {
    val impl = composer as q1.p_2
    impl.W(762659164)
    // When all five checks return false, dirty gains 2, 16, 128, 1024 and 8192, which sum to 9362.
    // A true check sets the next bit up (4, 32, 256, 2048 or 16384) instead.
    val dirty = changed or (if (impl.d(totalDays)) 4 else 2) or (if (impl.c(birthdayProgress)) 32 else 16) or
        (if (impl.g(isActive)) 256 else 128) or (if (impl.f(animationState)) 2048 else 1024) or
        (if (impl.h(onNextClick)) 16384 else 8192)
    // 0x2493 keeps bit 0 and the lower bit of each pair. The skip branch is therefore taken only
    // when bit 0 of changed is clear, every lower bit is set and impl.B() returns true. A true
    // check leaves its lower bit clear unless changed already had it.
    if ((dirty and 0x2493) == 9362 && impl.B()) {
        impl.O()
    } else {
        impl.Q()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.O()
        }
        impl.q()
        // When isActive is false nothing below is emitted. A restart object with variant 0 goes
        // onto the scope from impl.t(), and the function returns before the restart at the end is
        // reached.
        if (!isActive) {
            val earlyScope = impl.t()
            if (earlyScope != null) {
                earlyScope.d = PageContentRestart(totalDays, birthdayProgress, isActive, animationState, onNextClick, changed, 0)
            }
            return
        }
        com.bumptech.glide.c_2.o("", "")
        val modifierCompanion = c2.m_2.a
        val topStart = c2.b_2.a
        val rootPolicy = v0.p_2.e(topStart, false)
        com.bumptech.glide.c_2.o("", "")
        val rootKey = impl.P
        val rootLocals = impl.m()
        val rootModifier = c2.a_2.d(modifierCompanion, impl)
        val nodeConstructor = j3.k_2.b
        com.bumptech.glide.c_2.o("", "")
        impl.Y()
        // The same impl.O choice between impl.l and impl.h0 recurs for each of the four nodes
        // below, and each node is matched by one impl.p(true) near the end. Adding or removing a
        // node therefore means changing both places.
        if (impl.O) {
            impl.l(nodeConstructor)
        } else {
            impl.h0()
        }
        val setMeasurePolicy = j3.k_2.g
        q1.d_2.T(rootPolicy, setMeasurePolicy, impl)
        val setLocals = j3.k_2.f
        q1.d_2.T(rootLocals, setLocals, impl)
        val setCompositeKey = j3.k_2.j
        // The key step runs when impl.O is set or when impl.K() no longer equals the key read from
        // impl.P before the node.
        if (impl.O || impl.K() != rootKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rootKey, impl, rootKey, setCompositeKey)
        }
        val setModifier = j3.k_2.d
        q1.d_2.T(rootModifier, setModifier, impl)
        com.bumptech.glide.c_2.o("", "")
        val boxScope = androidx.compose.foundation.layout.b_2.a
        val columnModifier = yl.b_2.V(
            androidx.compose.foundation.layout.a_2.q(
                boxScope.a(androidx.compose.foundation.layout.c_2.c, c2.b_2.b), 0.0f, 0.0f, 0.0f, 64f, 7
            ),
            yl.b_2.N(impl), 14
        )
        val centerHorizontally = c2.b_2.n
        com.bumptech.glide.c_2.o("", "")
        val topArrangement = v0.k_2.c
        val columnPolicy = v0.v_2.a(topArrangement, centerHorizontally, impl, 48)
        com.bumptech.glide.c_2.o("", "")
        val columnKey = impl.P
        val columnLocals = impl.m()
        val columnMaterialized = d3.b_2.r(impl, columnModifier, "", "")
        if (impl.O) {
            impl.l(nodeConstructor)
        } else {
            impl.h0()
        }
        q1.d_2.T(columnPolicy, setMeasurePolicy, impl)
        q1.d_2.T(columnLocals, setLocals, impl)
        if (impl.O || impl.K() != columnKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKey, impl, columnKey, setCompositeKey)
        }
        q1.d_2.T(columnMaterialized, setModifier, impl)
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.d_2.h(null, impl, 0)
        wx.b_2.b(null, fg.c_2.U(impl, 2131953030), null, impl, 0, 5)
        // spacing is used both above the progress block and again before the bottom spacer, so
        // changing it moves both gaps.
        val spacing = 25f
        d.e1_2.g(spacing, null, impl, 6, 2)
        d.e1_2.k(1.0f, null, impl, 54)
        // Shifting right by 6 moves isActive's pair from bits 7-8 to 1-2 and animationState's pair
        // from bits 10-11 to 4-5. These match the 6 and 0x30 masks that ProgressIndicator tests,
        // and 0x7e drops bit 0. For example, the 128 from a false isActive check becomes 2.
        val shifted = dirty shr 6
        ProgressIndicator(isActive, animationState, impl, shifted and 0x7e)
        // screenHeightDp comes from the Configuration read through localConfiguration. A height of
        // exactly 720 still yields 22f, and 721 yields 42f.
        val localConfiguration = AndroidCompositionLocals_androidKt.a
        com.bumptech.glide.c_2.o("", "")
        // Taller screens get more room below the progress block
        d.e1_2.g(
            if ((impl.k(localConfiguration) as Configuration).screenHeightDp > 720) 42f else 22f,
            null, impl, 0, 2
        )
        // Text picked by the band that totalDays falls into
        val band = when {
            // Every branch covers ten values except the first, which covers 5 to 19. totalDays
            // below 5, including negatives, or at 80 and above falls to else. For example, 35
            // matches the 30 to 39 branch, while 80 matches none.
            5 <= totalDays && totalDays < 20 -> com.bumptech.glide.c_2.o("", "")
            20 <= totalDays && totalDays < 30 -> com.bumptech.glide.c_2.o("", "")
            30 <= totalDays && totalDays < 40 -> com.bumptech.glide.c_2.o("", "")
            40 <= totalDays && totalDays < 50 -> com.bumptech.glide.c_2.o("", "")
            50 <= totalDays && totalDays < 60 -> com.bumptech.glide.c_2.o("", "")
            60 <= totalDays && totalDays < 70 -> com.bumptech.glide.c_2.o("", "")
            70 <= totalDays && totalDays < 80 -> com.bumptech.glide.c_2.o("", "")
            else -> com.bumptech.glide.c_2.o("", "")
        }
        impl.U(1127829825)
        var alphaSlot = impl.K()
        val empty = q1.l_2.a
        // alphaState is built from q1.d_2.H(0.0f) only while the slot equals the marker, so later
        // passes reuse the same holder. FadeInJob and dy.h2_2 both receive it, so they work on one
        // holder.
        if (alphaSlot == empty) {
            alphaSlot = q1.d_2.H(0.0f)
            impl.e0(alphaSlot)
        }
        val alphaState = alphaSlot as q1.z0_2
        impl.p(false)
        impl.U(1127832679)
        // The fade block goes to q1.d_2.h keyed on Unit, and only while isActive and
        // animationState.a are both true. Because fadeSlot is filled once, the same FadeInJob
        // instance is passed on every pass.
        if (isActive && animationState.a) {
            impl.U(1127835269)
            var fadeSlot = impl.K()
            if (fadeSlot == empty) {
                fadeSlot = FadeInJob(alphaState, null)
                impl.e0(fadeSlot)
            }
            val fadeBlock = fadeSlot as Function2<*, *, *>
            impl.p(false)
            q1.d_2.h(Unit, fadeBlock, impl)
        }
        impl.p(false)
        // birthdayProgress above 0.0f selects the first id, while zero, a negative value or NaN
        // selects the second. band is the single element of the array passed with it.
        val message = fg.c_2.T(if (birthdayProgress > 0.0f) 2131953766 else 2131952312, arrayOf<Any?>(band), impl)
        val fullWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
        impl.U(1127854396)
        var layerSlot = impl.K()
        if (layerSlot == empty) {
            layerSlot = dy.h2_2(alphaState, 22)
            impl.e0(layerSlot)
        }
        val layerBlock = layerSlot as Function1<*, *>
        impl.p(false)
        val layeredModifier = androidx.compose.ui.graphics.a_2.a(fullWidth, layerBlock)
        com.bumptech.glide.c_2.o("", "")
        val textBoxPolicy = v0.p_2.e(topStart, false)
        com.bumptech.glide.c_2.o("", "")
        val textBoxKey = impl.P
        val textBoxLocals = impl.m()
        val textBoxMaterialized = d3.b_2.r(impl, layeredModifier, "", "")
        if (impl.O) {
            impl.l(nodeConstructor)
        } else {
            impl.h0()
        }
        q1.d_2.T(textBoxPolicy, setMeasurePolicy, impl)
        q1.d_2.T(textBoxLocals, setLocals, impl)
        if (impl.O || impl.K() != textBoxKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(textBoxKey, impl, textBoxKey, setCompositeKey)
        }
        q1.d_2.T(textBoxMaterialized, setModifier, impl)
        com.bumptech.glide.c_2.o("", "")
        val paddedModifier = androidx.compose.foundation.layout.c_2.d(
            androidx.compose.foundation.layout.a_2.o(modifierCompanion, 45f, 0.0f, 2), 1.0f
        )
        com.bumptech.glide.c_2.o("", "")
        val textColumnPolicy = v0.v_2.a(topArrangement, c2.b_2.m, impl, 0)
        com.bumptech.glide.c_2.o("", "")
        val textColumnKey = impl.P
        val textColumnLocals = impl.m()
        val textColumnMaterialized = d3.b_2.r(impl, paddedModifier, "", "")
        if (impl.O) {
            impl.l(nodeConstructor)
        } else {
            impl.h0()
        }
        q1.d_2.T(textColumnPolicy, setMeasurePolicy, impl)
        q1.d_2.T(textColumnLocals, setLocals, impl)
        if (impl.O || impl.K() != textColumnKey) {
            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(textColumnKey, impl, textColumnKey, setCompositeKey)
        }
        q1.d_2.T(textColumnMaterialized, setModifier, impl)
        com.bumptech.glide.c_2.o("", "")
        val highlightFont = e.b_2.d.a.f
        val highlightColor = e.a_2.O
        val annotated = gg.i_2.m(
            message,
            s3.d0_2(highlightColor, 0L, null, null, null, highlightFont, null, 0L, null, null, null, 0L, null, null, 65502),
            impl, 0
        )
        val baseStyle = e.b_2.e_3
        val fontSize = os.a_2.H(14)
        val textStyle = s3.m0_2.a(baseStyle, e.a_2.k, fontSize, null, null, 0L, 0L, null, null, 0, 16777212)
        i1.m5_2.c(annotated, null, 0L, 0L, 0L, d4.i_2(3), 0L, 0, false, 0, 0, null, null, textStyle, impl, 0, 0, 130558)
        // These four impl.p(true) calls pair with the text column, text box, column and root box
        // in reverse order of creation. The spacers and v0.d_2.b sit inside the column, and
        // com.bumptech.glide.d_2.g sits in the root box, aligned by boxScope.a with c2.b_2.h.
        impl.p(true)
        impl.p(true)
        d.e1_2.k(1.0f, null, impl, 54)
        d.e1_2.g(spacing, null, impl, 6, 2)
        v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 54f), impl)
        impl.p(true)
        // (shifted and 0x380) carries onNextClick's pair, which the earlier shift moved from bits
        // 13-14 to 7-8; for example, 8192 becomes 128. 0x30 is ORed in as a fixed value.
        com.bumptech.glide.d_2.g((shifted and 0x380) or 0x30, boxScope.a(modifierCompanion, c2.b_2.h), onNextClick, impl, true)
        impl.p(true)
    }
    // On this path the restart object gets variant 1 and the caller's changed value, not dirty.
    val restartScope = impl.t()
    if (restartScope != null) {
        restartScope.d = PageContentRestart(totalDays, birthdayProgress, isActive, animationState, onNextClick, changed, 1)
    }
}

/**
 * Each parameter's pair is computed only when the caller left its bits clear: isActive when
 * changed has no bit of 6, and animationState when it has no bit of 0x30. For animationState, bit
 * 0x40 of changed picks impl.h over impl.f.
 */
fun ProgressIndicator(isActive: Boolean, animationState: xx.b_2, composer: q1.m_2, changed: Int) {
    val impl = composer as q1.p_2
    impl.W(-1429797689)
    val dirty = if ((changed and 6) == 0) {
        (if (impl.g(isActive)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyWithState = if ((changed and 0x30) == 0) {
        dirty or (if (if ((changed and 0x40) == 0) impl.f(animationState) else impl.h(animationState)) 32 else 16)
    } else {
        dirty
    }
    // 0x13 keeps bits 0, 1 and 4, so the skip needs bit 0 clear and both 2 and 16 set. For
    // example, changed 0 with both checks false gives 2 | 16 = 18.
    if ((dirtyWithState and 0x13) == 18 && impl.B()) {
        impl.O()
    } else {
        impl.Q()
        if ((changed and 1) != 0 && !impl.z()) {
            impl.O()
        }
        impl.q()
        impl.U(-2005837691)
        // Each of the four holders starts from q1.d_2.H(0.0f) when its slot equals the marker. The
        // later three get their slot value through com.bytedance.sdk.openadsdk.DK.rk.a_2.h, each
        // with its own key.
        var firstSlot = impl.K()
        val empty = q1.l_2.a
        if (firstSlot == empty) {
            firstSlot = q1.d_2.H(0.0f)
            impl.e0(firstSlot)
        }
        val firstAnimated = firstSlot as q1.z0_2
        var secondSlot = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -2005835357)
        if (secondSlot == empty) {
            secondSlot = q1.d_2.H(0.0f)
            impl.e0(secondSlot)
        }
        val secondAnimated = secondSlot as q1.z0_2
        var thirdSlot = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -2005833053)
        if (thirdSlot == empty) {
            thirdSlot = q1.d_2.H(0.0f)
            impl.e0(thirdSlot)
        }
        val thirdAnimated = thirdSlot as q1.z0_2
        var fourthSlot = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -2005830781)
        if (fourthSlot == empty) {
            fourthSlot = q1.d_2.H(0.0f)
            impl.e0(fourthSlot)
        }
        val fourthAnimated = fourthSlot as q1.z0_2
        impl.p(false)
        impl.U(-2005827836)
        // ProgressAnimationJob is built once per slot, receives the holders in first-to-fourth
        // order, and is handed to q1.d_2.h only when isActive and animationState.a are both true.
        if (isActive && animationState.a) {
            impl.U(-2005825000)
            var jobSlot = impl.K()
            if (jobSlot == empty) {
                jobSlot = ProgressAnimationJob(firstAnimated, secondAnimated, thirdAnimated, fourthAnimated, null)
                impl.e0(jobSlot)
            }
            val animationBlock = jobSlot as Function2<*, *, *>
            impl.p(false)
            q1.d_2.h(Unit, animationBlock, impl)
        }
        impl.p(false)
        val fullWidth = androidx.compose.foundation.layout.c_2.d(c2.m_2.a, 1.0f)
        h3.x_2.I(impl, -270267587, "", "", -3687241)
        com.bumptech.glide.c_2.o("", "")
        val measurerSlot = impl.K()
        val measurerValue = if (measurerSlot == empty) h3.x_2.A(impl) else measurerSlot
        impl.p(false)
        val measurer = measurerValue as l4.e0_2
        val scopeSlot = h3.x_2.s(-3687241, "", "", impl)
        val scopeValue = if (scopeSlot == empty) h3.x_2.z(impl) else scopeSlot
        impl.p(false)
        val constraintScope = scopeValue as l4.q_2
        var remeasureSlot = h3.x_2.s(-3687241, "", "", impl)
        if (remeasureSlot == empty) {
            remeasureSlot = q1.d_2.M(false)
            impl.e0(remeasureSlot)
        }
        impl.p(false)
        // The pair from cx.e_2.K supplies the measure policy as its first element and, as its
        // second, the callback given to ProgressLayoutContent. Both come from the same
        // constraintScope, remeasure flag and measurer.
        val pair = cx.e_2.K(constraintScope, remeasureSlot as q1.w0_2, measurer, impl)
        val measurePolicy = pair.first as h3.m0_2
        val onHelpersChanged = pair.second as Function0<*>
        // ProgressLayoutContent receives the holders as fourth, first, second, third, unlike
        // ProgressAnimationJob. Reordering either list changes which holder reaches which
        // position.
        h3.d1_2.a(
            q3.n_2.a(fullWidth, false, dy.b_2(measurer, 8)),
            y1.c_2.b(
                impl, -819894182,
                ProgressLayoutContent(
                    constraintScope, onHelpersChanged, isActive, animationState,
                    fourthAnimated, firstAnimated, secondAnimated, thirdAnimated
                )
            ),
            measurePolicy, impl, 48
        )
        impl.p(false)
    }
    val restartScope = impl.t()
    if (restartScope != null) {
        // ToggleContentRestart is given the caller's changed value, not the computed mask, with
        // variant 1.
        restartScope.d = ToggleContentRestart(isActive, animationState, changed, 1)
    }
}
