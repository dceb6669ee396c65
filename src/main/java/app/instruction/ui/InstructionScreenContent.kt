/*
 * Composes the instruction screen as one layout whose children are each tied to a reference taken
 * from layoutScope and to a constraints block built from other references. The pieces come in this
 * order: a state icon, a header with a back action, a column drawn through a graphics layer, and a
 * loading box. Next come a list whose content depends on uiState and a loaded Lottie animation, a
 * gradient-filled box, and a control column with six actions. Last are a full-size box and an
 * animated box holding the bottom content. Every lambda handed down follows one pattern: a new one
 * is built only when its input check reports a change or the value read back is the empty marker.
 * At the end, a value of layoutScope captured at the start is compared again, and onDismiss runs
 * if it differs.
 */
package app.instruction.ui

import android.content.Context

import androidx.compose.ui.ZIndexElement

import com.airbnb.lottie.compose.LottieCompositionResult
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.RememberLottieCompositionKt

import app.animation.t3_2

import androidx.compose.animation.core.TweenSpec as o1_2

import androidx.compose.runtime.State as t2_2

/**
 * Holds everything one composition of the screen needs. uiState, iconSize, progress and
 * heightFraction feed the modifiers and children, while onBackClick and onItemSelect are wrapped
 * into the actions passed down. onDismiss is called only from the final check in invoke. As a
 * Function2 of the composer and an int of change flags, it can be passed wherever such a
 * composable body is expected.
 */
class InstructionScreenContent(
    val layoutScope: l4.q_2,
    val onDismiss: () -> Unit,
    val uiState: p0_2,
    val iconSize: Float,
    val progress: Float,
    val onBackClick: () -> Unit,
    val heightFraction: Float,
    val onItemSelect: (Any?) -> Unit,
    val contentHelper: t2_2,
    val densityScope: q1.z0_2,
    val context: Context
) : Function2<q1.m_2, Int, Unit> {

    /**
     * Runs the same sequence of composer calls on every pass that is not skipped. Each lambda
     * block sits between a U call with its own fixed key and a p(false) call.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: q1.m_2, changed: Int) {
        // Skip when nothing changed and the composer allows skipping
        if (((changed and 0xb) xor 2) == 0 && (composer as q1.p_2).B()) {
            (composer as q1.p_2).O()
        } else {
            val scope = layoutScope
            // scope.b is read before scope.f() runs and kept here. The check at the very end
            // compares it with scope.b after the whole body has composed, and calls onDismiss if
            // the two differ.
            val helpersHashCode = scope.b
            scope.f()
            val currentComposer = composer as q1.p_2
            currentComposer.U(1057826889)
            // All eight refs come from the object held in scope.e().b. Anything other than an
            // l4.q_2 there makes this cast throw.
            val inputSessionHandle = scope.e().b as l4.q_2
            // Each local takes the result of its own d() call, in this order, and matters only
            // through where it is used below. imeAnimation goes to the icon, contentLayoutRef to
            // the header, columnRef to the layered column and loadingContainerRef to the loading
            // box. progressBarRef goes to the list, infoCardRef to the control column,
            // nextButtonRef to the gradient box and buttonControlsRef to the full-size box.
            val imeAnimation = inputSessionHandle.d()
            val contentLayoutRef = inputSessionHandle.d()
            val columnRef = inputSessionHandle.d()
            val loadingContainerRef = inputSessionHandle.d()
            val progressBarRef = inputSessionHandle.d()
            val infoCardRef = inputSessionHandle.d()
            val nextButtonRef = inputSessionHandle.d()
            val buttonControlsRef = inputSessionHandle.d()
            val state = uiState
            // state.e is the first argument of the icon call below. The rest of uiState is read
            // piece by piece further down: c for the header, a, m, l, n and p for the controls,
            // and o for the bottom content.
            val instructionState = state.e
            val mainContent = c2.m_2.a
            currentComposer.U(-2044088480)
            val size = iconSize
            val sizeChanged = currentComposer.c(size)
            var iconBlock = currentComposer.K()
            val empty = q1.l_2.a
            // A new block is built only when sizeChanged is true or the value read back equals the
            // empty marker q1.l_2.a; otherwise the earlier block is reused. The same test guards
            // every block below, each keyed on the inputs its lambda captures.
            if (sizeChanged || iconBlock == empty) {
                iconBlock = dy.c0_2(size, 8)
                currentComposer.e0(iconBlock)
            }
            val iconConstraints = iconBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            // The icon combines the imeAnimation ref with the size block, then the progress block,
            // so a change to iconSize or to progress rebuilds only its own block.
            val iconModifier = l4.q_2.a(mainContent, imeAnimation, iconConstraints)
            currentComposer.U(-2044078927)
            val progressValue = progress
            val progressChanged = currentComposer.c(progressValue)
            var iconLayerBlock = currentComposer.K()
            if (progressChanged || iconLayerBlock == empty) {
                iconLayerBlock = dy.c0_2(progressValue, 10)
                currentComposer.e0(iconLayerBlock)
            }
            val iconLayer = iconLayerBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            ng.t_2.g(instructionState, null, androidx.compose.ui.draw.a_2.b(iconModifier, iconLayer), h3.j_2.a, null, currentComposer, 3120, 16)

            // The header gets ZIndexElement(20.0f) and the layered column gets
            // ZIndexElement(10.0f), so where the two overlap the header is drawn on top.
            val zIndexModifier = ZIndexElement(20.0f)
            // Only a progress of exactly 1.0f picks e.a_2.Q, and any other value, such as 0.99f,
            // picks e.a_2.X. These are the same two values the gradient box uses as its end and
            // start.
            val alignment = if (progressValue == 1.0f) e.a_2.Q else e.a_2.X
            val backgroundModifier = r2.m0_2.a
            val contentClip = androidx.compose.foundation.a_2.b(zIndexModifier, alignment, backgroundModifier)
            // spacing is used twice: as the fourth padding value of the header and as the second
            // argument when the column is built.
            val spacing = 10f
            val paddingModifier = androidx.compose.foundation.layout.a_2.q(contentClip, 0.0f, 0.0f, 0.0f, spacing, 7)
            currentComposer.U(-2044060083)
            val loadingRefChanged = currentComposer.f(loadingContainerRef)
            var headerBlock = currentComposer.K()
            if (loadingRefChanged || headerBlock == empty) {
                // The header's constraints are built from loadingContainerRef and contentHelper,
                // and this block is rebuilt when the check on loadingContainerRef reports a
                // change.
                headerBlock = dy.l_2(7, loadingContainerRef, contentHelper)
                currentComposer.e0(headerBlock)
            }
            val headerConstraints = headerBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            val headerModifier = l4.q_2.a(paddingModifier, contentLayoutRef, headerConstraints)
            currentComposer.U(-2044050533)
            val backClick = onBackClick
            val backClickChanged = currentComposer.f(backClick)
            var backBlock = currentComposer.K()
            if (backClickChanged || backBlock == empty) {
                // The back action wraps onBackClick. The header then receives progress, state.c,
                // its modifier and this action.
                backBlock = px.p0_2(backClick, 2)
                currentComposer.e0(backBlock)
            }
            val backAction = backBlock as () -> Unit
            currentComposer.p(false)
            n0_2.g(progress, state.c, headerModifier, backAction, currentComposer, 0)
            currentComposer.U(-2044046585)
            val progressChanged2 = currentComposer.c(progressValue)
            var shadowLayerBlock = currentComposer.K()
            if (progressChanged2 || shadowLayerBlock == empty) {
                // This is the third block built from progress with dy.c0_2, told apart by its
                // second argument: 11 here, 10 for the icon layer and 8 for the icon size block.
                shadowLayerBlock = dy.c0_2(progressValue, 11)
                currentComposer.e0(shadowLayerBlock)
            }
            val shadowLayer = shadowLayerBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            val shadowModifier = androidx.compose.ui.graphics.a_2.a(mainContent, shadowLayer)
            currentComposer.U(-2044042276)
            val contentRefChanged = currentComposer.f(contentLayoutRef)
            var columnBlock = currentComposer.K()
            if (contentRefChanged || columnBlock == empty) {
                // The column and the loading box both build their constraints from
                // contentLayoutRef through k0_2, differing only in the second argument, 2 and 3.
                // The gradient and control blocks pass 0 and 1 with buttonControlsRef.
                columnBlock = k0_2(contentLayoutRef, 2)
                currentComposer.e0(columnBlock)
            }
            val columnConstraints = columnBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            v0.d_2.b(d5.o_2.P(l4.q_2.a(shadowModifier, columnRef, columnConstraints).j(ZIndexElement(10.0f)), spacing, null, 0L, 0L, 30), currentComposer)

            val density = densityScope.g()
            // The loading box's size is heightFraction times densityScope.g(). For heightFraction
            // 0.25 and a g() of 800, the value passed is 200.
            val loadingSizeModifier = androidx.compose.foundation.layout.c_2.f(mainContent, heightFraction * density)
            currentComposer.U(-2044027821)
            val contentRefChanged2 = currentComposer.f(contentLayoutRef)
            var loadingBlock = currentComposer.K()
            if (contentRefChanged2 || loadingBlock == empty) {
                loadingBlock = k0_2(contentLayoutRef, 3)
                currentComposer.e0(loadingBlock)
            }
            val loadingConstraints = loadingBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            val loadingModifier = l4.q_2.a(loadingSizeModifier, loadingContainerRef, loadingConstraints)
            com.bumptech.glide.c_2.o("", "")
            val topStart = c2.b_2.a
            val loadingPolicy = v0.p_2.e(topStart, false)
            com.bumptech.glide.c_2.o("", "")
            val loadingKeyHash = currentComposer.P
            val loadingLocals = currentComposer.m()
            val loadingMaterialized = c2.a_2.d(loadingModifier, currentComposer)
            val nodeFactory = j3.k_2.b
            com.bumptech.glide.c_2.o("", "")
            // Each of the four node blocks follows the same steps. It captures P and m(), builds
            // its modifier, and calls l(nodeFactory) when O is true and h0() otherwise. It then
            // passes policy, locals and modifier to q1.d_2.T with the setters g, f and d. Only
            // this loading box calls Y() first.
            currentComposer.Y()
            if (currentComposer.O) {
                currentComposer.l(nodeFactory)
            } else {
                currentComposer.h0()
            }
            val setMeasurePolicy = j3.k_2.g
            q1.d_2.T(loadingPolicy, setMeasurePolicy, currentComposer)
            val setLocals = j3.k_2.f
            q1.d_2.T(loadingLocals, setLocals, currentComposer)
            val setKeyHash = j3.k_2.j
            // The key-hash setter runs only when O is true or the value read back differs from the
            // captured P.
            if (currentComposer.O || currentComposer.K() != loadingKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(loadingKeyHash, currentComposer, loadingKeyHash, setKeyHash)
            }
            val setModifier = j3.k_2.d
            q1.d_2.T(loadingMaterialized, setModifier, currentComposer)
            com.bumptech.glide.c_2.o("", "")
            currentComposer.p(true)

            // The Lottie composition is loaded from the raw resource gif_loading. Its result is
            // one of the keys of the list content block, so that block is rebuilt when the result
            // changes.
            val result: LottieCompositionResult = RememberLottieCompositionKt.rememberLottieComposition(
                LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.raw.gif_loading)),
                null, null, null, null, null, currentComposer, 0, 62
            )
            currentComposer.U(-2044014511)
            // The list's constraints depend on both loadingContainerRef and buttonControlsRef. The
            // checks are joined with or rather than ||, so both run on every pass.
            val listRefsChanged = currentComposer.f(loadingContainerRef) or currentComposer.f(buttonControlsRef)
            var listBlock = currentComposer.K()
            if (listRefsChanged || listBlock == empty) {
                listBlock = dy.f0_2(loadingContainerRef, buttonControlsRef, 8)
                currentComposer.e0(listBlock)
            }
            val listConstraints = listBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            val listModifier = androidx.compose.foundation.a_2.b(
                com.facebook.appevents.m_2.n(l4.q_2.a(mainContent, progressBarRef, listConstraints), c1.f_2.a(24)),
                e.a_2.i,
                backgroundModifier
            )
            val listPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 0.0f, 7)
            currentComposer.U(-2043990184)
            // The list content captures state, result and onItemSelect, and is rebuilt when any of
            // the three checks reports a change. All three checks are evaluated each time.
            val listKeysChanged = currentComposer.h(state) or currentComposer.f(result)
            val itemSelect = onItemSelect
            val listContentChanged = listKeysChanged or currentComposer.f(itemSelect)
            var listContentBlock = currentComposer.K()
            if (listContentChanged || listContentBlock == empty) {
                listContentBlock = t3_2(state, result, itemSelect, 2)
                currentComposer.e0(listContentBlock)
            }
            val listContent = listContentBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            e5.b_2.d(listModifier, null, listPadding, null, null, null, false, listContent, currentComposer, 384, 250)

            currentComposer.U(-2043798699)
            val buttonRefChanged = currentComposer.f(buttonControlsRef)
            var gradientBlock = currentComposer.K()
            if (buttonRefChanged || gradientBlock == empty) {
                gradientBlock = k0_2(buttonControlsRef, 0)
                currentComposer.e0(gradientBlock)
            }
            val gradientConstraints = gradientBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            val gradientModifier = l4.q_2.a(mainContent, nextButtonRef, gradientConstraints)
            // The gradient box is filled from e.a_2.X to e.a_2.Q, the same pair the header
            // switches between at progress 1.0f.
            val startColor = e.a_2.X
            val startColorValue = r2.v_2(startColor)
            val endColor = e.a_2.Q
            v0.p_2.a(
                androidx.compose.foundation.a_2.a(gradientModifier, le.i_2.C(eu.a0_2.j(startColorValue, r2.v_2(endColor))), null, 6),
                currentComposer,
                0
            )

            currentComposer.U(-2043780096)
            val buttonRefChanged2 = currentComposer.f(buttonControlsRef)
            var infoBlock = currentComposer.K()
            if (buttonRefChanged2 || infoBlock == empty) {
                infoBlock = k0_2(buttonControlsRef, 1)
                currentComposer.e0(infoBlock)
            }
            val infoConstraints = infoBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            val infoModifier = l4.q_2.a(mainContent, infoCardRef, infoConstraints)
            com.bumptech.glide.c_2.o("", "")
            // The control column takes its policy from v0.k_2.c and c2.b_2.m, and reuses the
            // nodeFactory and setters of the loading box.
            val columnPolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, currentComposer, 0)
            com.bumptech.glide.c_2.o("", "")
            val infoKeyHash = currentComposer.P
            val infoLocals = currentComposer.m()
            val infoMaterialized = d3.b_2.r(currentComposer, infoModifier, "", "")
            if (currentComposer.O) {
                currentComposer.l(nodeFactory)
            } else {
                currentComposer.h0()
            }
            q1.d_2.T(columnPolicy, setMeasurePolicy, currentComposer)
            q1.d_2.T(infoLocals, setLocals, currentComposer)
            if (currentComposer.O || currentComposer.K() != infoKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(infoKeyHash, currentComposer, infoKeyHash, setKeyHash)
            }
            q1.d_2.T(infoMaterialized, setModifier, currentComposer)
            com.bumptech.glide.c_2.o("", "")
            // The controls receive the inverse of state.p, so a true state.p passes false.
            val showControls = !state.p
            currentComposer.U(1117863295)
            val selectChanged1 = currentComposer.f(itemSelect)
            var actionBlock1 = currentComposer.K()
            if (selectChanged1 || actionBlock1 == empty) {
                // All six actions wrap the same onItemSelect and differ only in the integer passed
                // with it, 4 through 9: action1 uses 4 and action6 uses 9. A new onItemSelect
                // rebuilds all six.
                actionBlock1 = kx.o_2(itemSelect, 4)
                currentComposer.e0(actionBlock1)
            }
            val action1 = actionBlock1 as () -> Unit
            currentComposer.p(false)
            currentComposer.U(1117865697)
            val selectChanged2 = currentComposer.f(itemSelect)
            var actionBlock2 = currentComposer.K()
            if (selectChanged2 || actionBlock2 == empty) {
                actionBlock2 = kx.o_2(itemSelect, 5)
                currentComposer.e0(actionBlock2)
            }
            val action2 = actionBlock2 as () -> Unit
            currentComposer.p(false)
            currentComposer.U(1117868194)
            val selectChanged3 = currentComposer.f(itemSelect)
            var actionBlock3 = currentComposer.K()
            if (selectChanged3 || actionBlock3 == empty) {
                actionBlock3 = kx.o_2(itemSelect, 6)
                currentComposer.e0(actionBlock3)
            }
            val action3 = actionBlock3 as () -> Unit
            currentComposer.p(false)
            currentComposer.U(1117870722)
            val selectChanged4 = currentComposer.f(itemSelect)
            var actionBlock4 = currentComposer.K()
            if (selectChanged4 || actionBlock4 == empty) {
                actionBlock4 = kx.o_2(itemSelect, 7)
                currentComposer.e0(actionBlock4)
            }
            val action4 = actionBlock4 as () -> Unit
            currentComposer.p(false)
            currentComposer.U(1117873154)
            val selectChanged5 = currentComposer.f(itemSelect)
            var actionBlock5 = currentComposer.K()
            if (selectChanged5 || actionBlock5 == empty) {
                actionBlock5 = kx.o_2(itemSelect, 8)
                currentComposer.e0(actionBlock5)
            }
            val action5 = actionBlock5 as () -> Unit
            currentComposer.p(false)
            currentComposer.U(1117875708)
            val selectChanged6 = currentComposer.f(itemSelect)
            var actionBlock6 = currentComposer.K()
            if (selectChanged6 || actionBlock6 == empty) {
                actionBlock6 = kx.o_2(itemSelect, 9)
                currentComposer.e0(actionBlock6)
            }
            val action6 = actionBlock6 as () -> Unit
            currentComposer.p(false)
            val stateL = state.l
            val stateN = state.n
            // n0_2.d receives, in order, state.a, state.m, showControls, state.l, state.n and the
            // six actions. Reordering the actions changes which integer each slot receives.
            n0_2.d(state.a, state.m, showControls, stateL, stateN, action1, action2, action3, action4, action5, action6, currentComposer, 0)
            currentComposer.p(true)

            val fillModifier = androidx.compose.foundation.layout.c_2.d(mainContent, 1.0f)
            currentComposer.U(-2043747663)
            var overlayBlock = currentComposer.K()
            // This block has no input check, only the empty-marker test, so h0_2.f is stored on
            // the first pass and read back unchanged afterwards. The sizeListener block below
            // works the same way with b_2.c.
            if (overlayBlock == empty) {
                overlayBlock = h0_2.f
                currentComposer.e0(overlayBlock)
            }
            val overlayConstraints = overlayBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            // Only this full-size box is tied to buttonControlsRef, the ref that the list,
            // gradient and control constraints are built from.
            val overlayModifier = l4.q_2.a(fillModifier, buttonControlsRef, overlayConstraints)
            com.bumptech.glide.c_2.o("", "")
            val overlayPolicy = v0.p_2.e(topStart, false)
            com.bumptech.glide.c_2.o("", "")
            val overlayKeyHash = currentComposer.P
            val overlayLocals = currentComposer.m()
            val overlayMaterialized = d3.b_2.r(currentComposer, overlayModifier, "", "")
            if (currentComposer.O) {
                currentComposer.l(nodeFactory)
            } else {
                currentComposer.h0()
            }
            q1.d_2.T(overlayPolicy, setMeasurePolicy, currentComposer)
            q1.d_2.T(overlayLocals, setLocals, currentComposer)
            if (currentComposer.O || currentComposer.K() != overlayKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(overlayKeyHash, currentComposer, overlayKeyHash, setKeyHash)
            }
            q1.d_2.T(overlayMaterialized, setModifier, currentComposer)
            com.bumptech.glide.c_2.o("", "")

            val animatedFill = androidx.compose.foundation.layout.c_2.d(mainContent, 1.0f)
            // The TweenSpec built from 200, 0 and p0.a0_2.d is passed, with sizeListener and the
            // full-size modifier, to androidx.compose.animation.b_2.a.
            val animIntSpec: o1_2 = p0.e_2.k(200, 0, p0.a0_2.d, 2)
            currentComposer.U(1117896541)
            var sizeListenerBlock = currentComposer.K()
            if (sizeListenerBlock == empty) {
                sizeListenerBlock = b_2.c
                currentComposer.e0(sizeListenerBlock)
            }
            val sizeListener = sizeListenerBlock as Function2<Any?, Any?, Unit>
            currentComposer.p(false)
            val animatedModifier = androidx.compose.animation.b_2.a(animatedFill, animIntSpec, sizeListener)
            com.bumptech.glide.c_2.o("", "")
            val animatedPolicy = v0.p_2.e(topStart, false)
            com.bumptech.glide.c_2.o("", "")
            val animatedKeyHash = currentComposer.P
            val animatedLocals = currentComposer.m()
            val animatedMaterialized = d3.b_2.r(currentComposer, animatedModifier, "", "")
            if (currentComposer.O) {
                currentComposer.l(nodeFactory)
            } else {
                currentComposer.h0()
            }
            q1.d_2.T(animatedPolicy, setMeasurePolicy, currentComposer)
            q1.d_2.T(animatedLocals, setLocals, currentComposer)
            if (currentComposer.O || currentComposer.K() != animatedKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(animatedKeyHash, currentComposer, animatedKeyHash, setKeyHash)
            }
            q1.d_2.T(animatedMaterialized, setModifier, currentComposer)
            com.bumptech.glide.c_2.o("", "")
            currentComposer.U(-1844370602)
            val currentContext = context
            // The bottom content is rebuilt when the check on context reports a change. gx.r.a
            // then receives it together with state.o.
            val contextChanged = currentComposer.h(currentContext)
            var bottomBlock = currentComposer.K()
            if (contextChanged || bottomBlock == empty) {
                bottomBlock = kz.m_2(currentContext, 1)
                currentComposer.e0(bottomBlock)
            }
            val bottomContent = bottomBlock as Function1<Any?, Unit>
            currentComposer.p(false)
            gx.r.a(state.o, bottomContent, currentComposer, 0)
            // Only the loading box and the control column are followed by their own p(true). The
            // full-size box and the animated box are followed only by this call.
            d3.b_2.F(currentComposer, true, true, false)
            // The layout helpers changed while composing
            if (scope.b != helpersHashCode) {
                onDismiss()
            }
        }
    }
}
