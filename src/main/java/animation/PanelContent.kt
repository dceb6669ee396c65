/*
 * Draws one animated panel by emitting a fixed sequence of child elements, each placed through
 * l4.q_2.a with a value taken from the transition object and a constraint block that often
 * captures a neighbouring element's value. The transition's b is read before the body runs and
 * compared again at the end, and onDismiss runs when the two differ. Constraint and layer blocks
 * follow one pattern: the result of K is compared with the shared empty value, and a new block is
 * built and passed to e0 when that read is empty or when its inputs report a change. Three
 * optional children follow expandedState, loadingState and checkedState, while the three info
 * cards are emitted whenever the full body runs.
 */
package animation

import androidx.compose.runtime.State as t2_2

/**
 * Holds everything one panel needs as constructor values and is invoked with a composer and a
 * change-flag integer. The inset floats and index feed constraint blocks and the enter transition,
 * the w0_2 values choose which optional children appear, and the z0_2 and a1_2 values go into
 * layer and label callbacks.
 */
class PanelContent(
    val transition: l4.q_2,
    val onDismiss: () -> Unit,
    val startInset: Float,
    val index: Int,
    val endInset: Float,
    val bottomInset: Float,
    val topInset: Float,
    val visibleState: q1.w0_2,
    val styleId: Int,
    val content: t2_2,
    val expandedState: q1.w0_2,
    val label: String,
    val labelValue: q1.z0_2,
    val loadingState: q1.w0_2,
    val loadingLayer: q1.z0_2,
    val checkedState: q1.w0_2,
    val checkedLayer: q1.z0_2,
    val firstCardLayer: q1.z0_2,
    val firstCardState: q1.a1_2,
    val secondCardLayer: q1.z0_2,
    val thirdCardLayer: q1.z0_2,
) : Function2<q1.m_2, Int, Unit> {
    /**
     * Either takes the early branch or runs the full body, which emits two top spacers, the
     * animated header, the anchor box, up to three optional children, three cards and four
     * spacers, and ends by comparing the transition's b with the value read at the start.
     */
    override fun invoke(
        composer: q1.m_2,
        changed: Int,
    ) {
        // Nothing changed and the composer can skip: jump to the end of the group
        if (((changed and 0xb) xor 2) == 0 && (composer as q1.p_2).B()) {
            // In this branch neither the transition nor onDismiss is touched; O() is the only call
            // made.
            composer.O()
        } else {
            // lastTransitionHash is read before scope.f() and before any child is emitted, so the
            // final comparison covers every change this pass makes to scope.b, including any made
            // by f() itself.
            val scope = transition
            val lastTransitionHash = scope.b
            scope.f()
            val composerImpl = composer as q1.p_2
            composerImpl.U(176261251)
            val refs = scope.e().b as l4.q_2
            // The fourteen values below come from repeated refs.d() calls. Each one is the target
            // of exactly one l4.q_2.a call further down, and many are also captured by another
            // element's block. loadingOverlay, labelBox and checkedOverlay are placed only while
            // their Boolean state is true.
            val topInsetSpacer = refs.d()
            val headerSpacer = refs.d()
            val animatedHeader = refs.d()
            val anchorBox = refs.d()
            val firstCard = refs.d()
            val secondCard = refs.d()
            val thirdCard = refs.d()
            val loadingOverlay = refs.d()
            val labelBox = refs.d()
            val checkedOverlay = refs.d()
            val firstCardSpacer = refs.d()
            val secondCardSpacer = refs.d()
            val thirdCardSpacer = refs.d()
            val bottomSpacer = refs.d()
            // modifier is the base for the spacers, the header, the anchor box, the optional
            // children and the cards. Only the top spacer uses insetModifier, built from it with
            // k3.u1_2.a and v0.q0_2(3, 4).
            val modifier = c2.m_2.a
            val insetModifier = c2.a_2.b(modifier, k3.u1_2.a, v0.q0_2(3, 4))
            composerImpl.U(1391164210)
            // The top spacer's block takes no inputs, so there is no change check:
            // TopSpacerConstraints.INSTANCE is stored only when K returns the empty value.
            var topInsetBlock = composerImpl.K()
            val empty = q1.l_2.a
            if (topInsetBlock === empty) {
                topInsetBlock = TopSpacerConstraints.INSTANCE
                composerImpl.e0(topInsetBlock)
            }
            val topInsetConstraints = topInsetBlock as Function1<*, *>
            composerImpl.p(false)
            v0.d_2.b(l4.q_2.a(insetModifier, topInsetSpacer, topInsetConstraints), composerImpl)
            composerImpl.U(1391174055)
            // The header spacer's block captures topInsetSpacer and startInset, so it is rebuilt
            // as FadeBlock(topInsetSpacer, start, 0) when either reports a change or the read is
            // empty. Boolean or does not short-circuit, so c(start) still runs when
            // f(topInsetSpacer) has already returned true.
            val topInsetChanged = composerImpl.f(topInsetSpacer)
            val start = startInset
            val headerChanged = topInsetChanged or composerImpl.c(start)
            var headerBlock = composerImpl.K()
            if (headerChanged || headerBlock === empty) {
                headerBlock = FadeBlock(topInsetSpacer, start, 0)
                composerImpl.e0(headerBlock)
            }
            val headerConstraints = headerBlock as Function1<*, *>
            composerImpl.p(false)
            v0.d_2.b(l4.q_2.a(modifier, headerSpacer, headerConstraints), composerImpl)
            // The cast throws if visibleState holds null or a non-Boolean value. The same holds
            // for the expandedState, loadingState and checkedState casts below.
            val visible = visibleState.value as Boolean
            val easing = PanelAnimations.easing
            // fadeIn and slideSpec are built from identical p0.e_2.k arguments and the same
            // PanelAnimations.easing. slideSpec is paired with the index-based function below to
            // form the second half of enterTransition.
            val fadeIn = o0.d0_2.b(p0.e_2.k(300, 0, easing, 2), 2)
            val slideSpec = p0.e_2.k(300, 0, easing, 2)
            composerImpl.U(1391199000)
            val offset = index
            // The index is wrapped in ConstantIntFunction, which is rebuilt only when d(offset)
            // reports a change or the read is empty. For example, index going from 2 to 3 triggers
            // a rebuild, while an unchanged index keeps the stored function.
            val indexChanged = composerImpl.d(offset)
            var offsetBlock = composerImpl.K()
            if (indexChanged || offsetBlock === empty) {
                offsetBlock = ConstantIntFunction(offset)
                composerImpl.e0(offsetBlock)
            }
            val offsetFunction = offsetBlock as Function1<*, *>
            composerImpl.p(false)
            val enterTransition = fadeIn.a(o0.d0_2.f(offsetFunction, slideSpec))
            composerImpl.U(1391201623)
            // The animated header's block is ScopeAction(headerSpacer, 4). It therefore depends on
            // the header spacer, which in turn captured topInsetSpacer and startInset.
            val headerRefChanged = composerImpl.f(headerSpacer)
            var animatedHeaderBlock = composerImpl.K()
            if (headerRefChanged || animatedHeaderBlock === empty) {
                animatedHeaderBlock = ScopeAction(headerSpacer, 4)
                composerImpl.e0(animatedHeaderBlock)
            }
            val animatedHeaderConstraints = animatedHeaderBlock as Function1<*, *>
            composerImpl.p(false)
            // visibleState's current value is the first argument and enterTransition the third.
            // The body is a PanelBody built from styleId and content, so a change to either field
            // reaches the header only through this call.
            androidx.compose.animation.a_2.d(
                visible,
                l4.q_2.a(modifier, animatedHeader, animatedHeaderConstraints),
                enterTransition,
                null,
                com.bumptech.glide.c_2.o("", ""),
                y1.c_2.c(-1733268281, PanelBody(styleId, content), composerImpl),
                composerImpl,
                221184,
                8,
            )
            composerImpl.U(1391260585)
            // The anchor box's block captures animatedHeader and endInset. The same end value also
            // feeds the first and second card spacers below, so a change to endInset can rebuild
            // all three of those blocks.
            val animatedHeaderChanged = composerImpl.f(animatedHeader)
            val end = endInset
            val anchorChanged = animatedHeaderChanged or composerImpl.c(end)
            var anchorBlock = composerImpl.K()
            if (anchorChanged || anchorBlock === empty) {
                anchorBlock = FadeBlock(animatedHeader, end, 4)
                composerImpl.e0(anchorBlock)
            }
            val anchorConstraints = anchorBlock as Function1<*, *>
            composerImpl.p(false)
            v0.p_2.a(l4.q_2.a(modifier, anchorBox, anchorConstraints), composerImpl, 0)
            composerImpl.U(1391273073)
            val expanded = expandedState.value as Boolean
            // topStart is passed to v0.p_2.e for the label and the two overlays, while the three
            // cards pass center.
            val topStart = c2.b_2.a
            // The label is emitted only while expandedState is true. The U call above and the
            // p(false) after this if run either way.
            if (expanded) {
                composerImpl.U(1391275955)
                val spacerChanged = composerImpl.f(secondCardSpacer)
                var labelBlock = composerImpl.K()
                if (spacerChanged || labelBlock === empty) {
                    // The label's block captures secondCardSpacer, an element that is placed only
                    // further down in this body.
                    labelBlock = ScopeAction(secondCardSpacer, 5)
                    composerImpl.e0(labelBlock)
                }
                val labelConstraints = labelBlock as Function1<*, *>
                composerImpl.p(false)
                val labelModifier = com.facebook.appevents.m_2.o(l4.q_2.a(modifier, labelBox, labelConstraints))
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = v0.p_2.e(topStart, false)
                com.bumptech.glide.c_2.o("", "")
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(labelModifier, composerImpl)
                val nodeFactory = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                // The steps from here to p(true) set up the label's own element. The O flag picks
                // between l(nodeFactory) and h0(). The T calls then pass the measure policy, the
                // local map and the materialized modifier, each with its j3.k_2 target. The key
                // hash step runs when O is true or when K returns something other than
                // compositeKeyHash.
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
                q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                val setCompositeKeyHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                q1.d_2.T(materialized, j3.k_2.d, composerImpl)
                // This read goes through n.d_2.f rather than K, but the same empty check applies.
                // With no change check, ZoneCallback(labelValue, 4) is rebuilt only when the read
                // returns empty.
                var labelCallback = n.d_2.f(-1872653399, "", "", composerImpl)
                if (labelCallback === empty) {
                    labelCallback = ZoneCallback(labelValue, 4)
                    composerImpl.e0(labelCallback)
                }
                val onLabelChange = labelCallback as Function1<*, *>
                composerImpl.p(false)
                // The label text comes from the label field, and onLabelChange is the callback
                // handed to labelField.
                PanelItems.labelField(label, onLabelChange, composerImpl, 54)
                composerImpl.p(true)
            }
            composerImpl.p(false)
            composerImpl.U(1391293094)
            // The loading overlay appears only while loadingState is true. Its block captures
            // firstCardSpacer and bottomSpacer and is rebuilt when either reports a change.
            if (loadingState.value as Boolean) {
                composerImpl.U(1391296053)
                val spacersChanged = composerImpl.f(firstCardSpacer) or composerImpl.f(bottomSpacer)
                var overlayBlock = composerImpl.K()
                if (spacersChanged || overlayBlock === empty) {
                    overlayBlock = PairConstraints(firstCardSpacer, bottomSpacer, 0)
                    composerImpl.e0(overlayBlock)
                }
                val overlayConstraints = overlayBlock as Function1<*, *>
                composerImpl.p(false)
                val overlayModifier = l4.q_2.a(modifier, loadingOverlay, overlayConstraints)
                composerImpl.U(1391307458)
                // The layer block has no change check, so ZoneCallback(loadingLayer, 0) is built
                // only when the read is empty.
                var layerBlock = composerImpl.K()
                if (layerBlock === empty) {
                    layerBlock = ZoneCallback(loadingLayer, 0)
                    composerImpl.e0(layerBlock)
                }
                val layerFunction = layerBlock as Function1<*, *>
                composerImpl.p(false)
                // androidx.compose.ui.graphics.a_2.a takes the placed modifier and the layer
                // function. The same pairing is used for the checked overlay and for all three
                // cards.
                val layeredModifier = androidx.compose.ui.graphics.a_2.a(overlayModifier, layerFunction)
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = v0.p_2.e(topStart, false)
                com.bumptech.glide.c_2.o("", "")
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(layeredModifier, composerImpl)
                val nodeFactory = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
                q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                val setCompositeKeyHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                q1.d_2.T(materialized, j3.k_2.d, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                PanelItems.loadingIndicator(composerImpl, 0)
                composerImpl.p(true)
            }
            composerImpl.p(false)
            composerImpl.U(1391310731)
            // The checked overlay mirrors the loading one. Its block is
            // ScopeAction(thirdCardSpacer, 0), and its layer uses ZoneCallback(checkedLayer, 1),
            // built only on an empty read.
            if (checkedState.value as Boolean) {
                composerImpl.U(1391313660)
                val spacerChanged = composerImpl.f(thirdCardSpacer)
                var overlayBlock = composerImpl.K()
                if (spacerChanged || overlayBlock === empty) {
                    overlayBlock = ScopeAction(thirdCardSpacer, 0)
                    composerImpl.e0(overlayBlock)
                }
                val overlayConstraints = overlayBlock as Function1<*, *>
                composerImpl.p(false)
                val overlayModifier = l4.q_2.a(modifier, checkedOverlay, overlayConstraints)
                composerImpl.U(1391323298)
                var layerBlock = composerImpl.K()
                if (layerBlock === empty) {
                    layerBlock = ZoneCallback(checkedLayer, 1)
                    composerImpl.e0(layerBlock)
                }
                val layerFunction = layerBlock as Function1<*, *>
                composerImpl.p(false)
                val layeredModifier = androidx.compose.ui.graphics.a_2.a(overlayModifier, layerFunction)
                com.bumptech.glide.c_2.o("", "")
                val measurePolicy = v0.p_2.e(topStart, false)
                com.bumptech.glide.c_2.o("", "")
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.m()
                val materialized = c2.a_2.d(layeredModifier, composerImpl)
                val nodeFactory = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                if (composerImpl.O) {
                    composerImpl.l(nodeFactory)
                } else {
                    composerImpl.h0()
                }
                q1.d_2.T(measurePolicy, j3.k_2.g, composerImpl)
                q1.d_2.T(localMap, j3.k_2.f, composerImpl)
                val setCompositeKeyHash = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                }
                q1.d_2.T(materialized, j3.k_2.d, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                PanelItems.checkedIndicator(composerImpl, 0)
                composerImpl.p(true)
            }
            composerImpl.p(false)
            composerImpl.U(1391329055)
            // All three card blocks capture anchorBox, using ScopeAction indices 1, 2 and 3. A
            // change reported by f(anchorBox) can therefore rebuild all three.
            val anchorChangedFirst = composerImpl.f(anchorBox)
            var firstCardBlock = composerImpl.K()
            if (anchorChangedFirst || firstCardBlock === empty) {
                firstCardBlock = ScopeAction(anchorBox, 1)
                composerImpl.e0(firstCardBlock)
            }
            val firstCardConstraints = firstCardBlock as Function1<*, *>
            composerImpl.p(false)
            val firstCardModifier = l4.q_2.a(modifier, firstCard, firstCardConstraints)
            composerImpl.U(1391337753)
            var firstLayerBlock = composerImpl.K()
            if (firstLayerBlock === empty) {
                // The first card's layer block is a CardLayerBlock over firstCardLayer and
                // firstCardState, while the second and third cards use ZoneCallback with indices 2
                // and 3. Like those, it is built only on an empty read.
                firstLayerBlock = CardLayerBlock(firstCardLayer, firstCardState)
                composerImpl.e0(firstLayerBlock)
            }
            val firstLayerFunction = firstLayerBlock as Function1<*, *>
            composerImpl.p(false)
            val firstLayered = androidx.compose.ui.graphics.a_2.a(firstCardModifier, firstLayerFunction)
            val center = c2.b_2.e
            com.bumptech.glide.c_2.o("", "")
            val firstMeasurePolicy = v0.p_2.e(center, false)
            com.bumptech.glide.c_2.o("", "")
            val firstKeyHash = composerImpl.P
            val firstLocalMap = composerImpl.m()
            val firstMaterialized = c2.a_2.d(firstLayered, composerImpl)
            // nodeFactory and the setter values taken from j3.k_2 in this step are reused by the
            // second and third cards, so they must stay declared before those steps.
            val nodeFactory = j3.k_2.b
            com.bumptech.glide.c_2.o("", "")
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy = j3.k_2.g
            q1.d_2.T(firstMeasurePolicy, setMeasurePolicy, composerImpl)
            val setLocalMap = j3.k_2.f
            q1.d_2.T(firstLocalMap, setLocalMap, composerImpl)
            val setCompositeKeyHash = j3.k_2.j
            if (composerImpl.O || composerImpl.K() != firstKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(firstKeyHash, composerImpl, firstKeyHash, setCompositeKeyHash)
            }
            val setModifier = j3.k_2.d
            q1.d_2.T(firstMaterialized, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            // Each card gets c_2.d(modifier, 1.0f) as its modifier and two texts looked up by
            // fg.c_2.U from fixed integer ids.
            PanelItems.infoCard(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                fg.c_2.U(composerImpl, 2131953789),
                fg.c_2.U(composerImpl, 2131952326),
                composerImpl,
                6,
            )
            composerImpl.p(true)
            composerImpl.U(1391353471)
            val anchorChangedSecond = composerImpl.f(anchorBox)
            var secondCardBlock = composerImpl.K()
            if (anchorChangedSecond || secondCardBlock === empty) {
                secondCardBlock = ScopeAction(anchorBox, 2)
                composerImpl.e0(secondCardBlock)
            }
            val secondCardConstraints = secondCardBlock as Function1<*, *>
            composerImpl.p(false)
            val secondCardModifier = l4.q_2.a(modifier, secondCard, secondCardConstraints)
            composerImpl.U(1391362110)
            var secondLayerBlock = composerImpl.K()
            if (secondLayerBlock === empty) {
                secondLayerBlock = ZoneCallback(secondCardLayer, 2)
                composerImpl.e0(secondLayerBlock)
            }
            val secondLayerFunction = secondLayerBlock as Function1<*, *>
            composerImpl.p(false)
            val secondLayered = androidx.compose.ui.graphics.a_2.a(secondCardModifier, secondLayerFunction)
            com.bumptech.glide.c_2.o("", "")
            val secondMeasurePolicy = v0.p_2.e(center, false)
            com.bumptech.glide.c_2.o("", "")
            val secondKeyHash = composerImpl.P
            val secondLocalMap = composerImpl.m()
            // For the second and third cards, d3.b_2.r produces the materialized modifier, and no
            // Y() call comes before the O branch as it does on the first card's path.
            val secondMaterialized = d3.b_2.r(composerImpl, secondLayered, "", "")
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            q1.d_2.T(secondMeasurePolicy, setMeasurePolicy, composerImpl)
            q1.d_2.T(secondLocalMap, setLocalMap, composerImpl)
            if (composerImpl.O || composerImpl.K() != secondKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(secondKeyHash, composerImpl, secondKeyHash, setCompositeKeyHash)
            }
            q1.d_2.T(secondMaterialized, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            PanelItems.infoCard(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                fg.c_2.U(composerImpl, 2131953739),
                fg.c_2.U(composerImpl, 2131951771),
                composerImpl,
                6,
            )
            composerImpl.p(true)
            composerImpl.U(1391375583)
            val anchorChangedThird = composerImpl.f(anchorBox)
            var thirdCardBlock = composerImpl.K()
            if (anchorChangedThird || thirdCardBlock === empty) {
                thirdCardBlock = ScopeAction(anchorBox, 3)
                composerImpl.e0(thirdCardBlock)
            }
            val thirdCardConstraints = thirdCardBlock as Function1<*, *>
            composerImpl.p(false)
            val thirdCardModifier = l4.q_2.a(modifier, thirdCard, thirdCardConstraints)
            composerImpl.U(1391384222)
            var thirdLayerBlock = composerImpl.K()
            if (thirdLayerBlock === empty) {
                thirdLayerBlock = ZoneCallback(thirdCardLayer, 3)
                composerImpl.e0(thirdLayerBlock)
            }
            val thirdLayerFunction = thirdLayerBlock as Function1<*, *>
            composerImpl.p(false)
            val thirdLayered = androidx.compose.ui.graphics.a_2.a(thirdCardModifier, thirdLayerFunction)
            com.bumptech.glide.c_2.o("", "")
            val thirdMeasurePolicy = v0.p_2.e(center, false)
            com.bumptech.glide.c_2.o("", "")
            val thirdKeyHash = composerImpl.P
            val thirdLocalMap = composerImpl.m()
            val thirdMaterialized = d3.b_2.r(composerImpl, thirdLayered, "", "")
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            q1.d_2.T(thirdMeasurePolicy, setMeasurePolicy, composerImpl)
            q1.d_2.T(thirdLocalMap, setLocalMap, composerImpl)
            if (composerImpl.O || composerImpl.K() != thirdKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(thirdKeyHash, composerImpl, thirdKeyHash, setCompositeKeyHash)
            }
            q1.d_2.T(thirdMaterialized, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            // The third card uses formattedInfoCard instead of infoCard. Its first text comes from
            // fg.c_2.T with a one-element argument array.
            PanelItems.formattedInfoCard(
                androidx.compose.foundation.layout.c_2.d(modifier, 1.0f),
                fg.c_2.T(2131952430, arrayOf<Any?>(com.bumptech.glide.c_2.o("", "")), composerImpl),
                fg.c_2.U(composerImpl, 2131953736),
                composerImpl,
                6,
            )
            composerImpl.p(true)
            composerImpl.U(1391399657)
            // The first and second card spacers each capture their card and endInset through
            // FadeBlock, with indices 1 and 2.
            val firstSpacerChanged = composerImpl.f(firstCard) or composerImpl.c(end)
            var firstSpacerBlock = composerImpl.K()
            if (firstSpacerChanged || firstSpacerBlock === empty) {
                firstSpacerBlock = FadeBlock(firstCard, end, 1)
                composerImpl.e0(firstSpacerBlock)
            }
            val firstSpacerConstraints = firstSpacerBlock as Function1<*, *>
            composerImpl.p(false)
            v0.d_2.b(l4.q_2.a(modifier, firstCardSpacer, firstSpacerConstraints), composerImpl)
            composerImpl.U(1391410665)
            val secondSpacerChanged = composerImpl.f(secondCard) or composerImpl.c(end)
            var secondSpacerBlock = composerImpl.K()
            if (secondSpacerChanged || secondSpacerBlock === empty) {
                secondSpacerBlock = FadeBlock(secondCard, end, 2)
                composerImpl.e0(secondSpacerBlock)
            }
            val secondSpacerConstraints = secondSpacerBlock as Function1<*, *>
            composerImpl.p(false)
            v0.d_2.b(l4.q_2.a(modifier, secondCardSpacer, secondSpacerConstraints), composerImpl)
            composerImpl.U(1391421683)
            val thirdCardChanged = composerImpl.f(thirdCard)
            // bottomInset is read only here, and only the third card spacer uses it, through
            // FadeBlock(thirdCard, bottom, 3).
            val bottom = bottomInset
            val thirdSpacerChanged = thirdCardChanged or composerImpl.c(bottom)
            var thirdSpacerBlock = composerImpl.K()
            if (thirdSpacerChanged || thirdSpacerBlock === empty) {
                thirdSpacerBlock = FadeBlock(thirdCard, bottom, 3)
                composerImpl.e0(thirdSpacerBlock)
            }
            val thirdSpacerConstraints = thirdSpacerBlock as Function1<*, *>
            composerImpl.p(false)
            v0.d_2.b(l4.q_2.a(modifier, thirdCardSpacer, thirdSpacerConstraints), composerImpl)
            composerImpl.U(1391432680)
            // The bottom spacer's block depends only on topInset through InsetBlock(top, 0), so no
            // f call is made for any element here. A change to topInset alone rebuilds it.
            val top = topInset
            val topChanged = composerImpl.c(top)
            var bottomSpacerBlock = composerImpl.K()
            if (topChanged || bottomSpacerBlock === empty) {
                bottomSpacerBlock = InsetBlock(top, 0)
                composerImpl.e0(bottomSpacerBlock)
            }
            val bottomSpacerConstraints = bottomSpacerBlock as Function1<*, *>
            composerImpl.p(false)
            v0.d_2.b(l4.q_2.a(modifier, bottomSpacer, bottomSpacerConstraints), composerImpl)
            // This final p(false) follows the U(176261251) that opened the body. Every U in this
            // body has a later p(false), so adding or removing one side alone breaks that pairing.
            composerImpl.p(false)
            // The layout helpers changed during this pass
            if (scope.b != lastTransitionHash) {
                // Runs only when scope.b differs from the value captured before scope.f(); when b
                // is unchanged, onDismiss is not called.
                onDismiss.invoke()
            }
        }
    }
}
