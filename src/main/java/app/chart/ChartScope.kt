/*
 * Draws a weight-progress section. WeightSummary builds a header with a title, a summary line and
 * an optional delta line, then passes the rounded change and the weight and date lists to
 * WeightGraph, which lays them out with a measurer and a layout scope. OffsetTooltip and Tooltip
 * both draw a colored text bubble with an arrow drawn by ArrowDrawer; OffsetTooltip also lets the
 * arrow be moved sideways. Every function packs its arguments into a dirty bitmask. When a mask
 * test passes and B() returns true, it calls O() instead of its body. It keeps its states and
 * lambdas in values read with K() and written with e0(), and at the end it stores a restart object
 * with its arguments on the scope returned by t().
 */
package app.chart

import android.content.Context
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.decimal.Decimals
import app.device.Screen
import app.graph.LayerAlpha
import app.graph.LayerTransform
import app.graph.MeasurerSemantics
import app.layout.FloatOffset
import app.markup.Markup
import app.model.WeightedSchedule
import app.shape.Arrows
import app.summary.SummaryRestart
import app.text.Highlights
import app.ruler.compose.AppColors
import app.theme.AppTypography
import app.util.Numbers
import h3.d1_2
import app.ui6.m5_2
import app.workout3.i1_2
import androidx.compose.runtime.PersistentCompositionLocalMap as h1_2
import q1.l1
import q1.r0_2
import androidx.compose.runtime.State as t2_2
import q1.u2_2
import androidx.compose.runtime.MutableState as w0_2
import androidx.compose.runtime.MutableState as z0_2
import v0.p1_2
import v0.r1_2
import v0.s0_2

/**
 * The object has no properties. Each function works only through the composer passed in, and each
 * one stores its own restart object before returning.
 */
object ChartScope {

    // Rounded label with a small arrow below it that can be shifted horizontally.
    @JvmStatic
    fun OffsetTooltip(
        modifier: c2.p_2,
        backgroundColor: Long,
        text: String,
        textColor: Long,
        fontSize: Long,
        arrowOffset: Float,
        composer: q1.m_2,
        changed: Int
    ) {
        val composerImpl = composer as q1.p_2
        composerImpl.W(-544518444)
        // Each checked argument adds one of two values to its own three-bit slot: modifier adds 4
        // or 2, backgroundColor 32 or 16, text 256 or 128, textColor 2048 or 1024, and arrowOffset
        // 131072 or 65536. fontSize gets no comparison, so bits 12 to 14 come only from changed.
        val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.e(backgroundColor)) 32 else 16) or
            (if (composerImpl.f(text)) 256 else 128) or (if (composerImpl.e(textColor)) 2048 else 1024) or
            (if (composerImpl.c(arrowOffset)) 131072 else 65536)
        // The mask 0x12493 keeps bit 0 and bits 1, 4, 7, 10, 13 and 16. The test needs bit 0 clear
        // and all six of those bits set. Bit 13 can only come in through changed, because fontSize
        // is never compared here.
        if ((0x12493 and dirty) == 74898 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // The outer node uses the v0.k_2.c arrangement and the c2.b_2.m alignment. Its policy,
            // locals, hash and modifier are written through the setters just below, in that order.
            val columnAlignment: c2.e_2 = c2.b_2.m
            com.bumptech.glide.c_2.o("", "")
            val columnPolicy: v0.w_2 = v0.v_2.a(v0.k_2.c, columnAlignment, composerImpl, 48)
            com.bumptech.glide.c_2.o("", "")
            val columnHash = composerImpl.P
            val columnLocals: h1_2 = composerImpl.m()
            val columnModifier: c2.p_2 = c2.a_2.d(modifier, composerImpl)
            val nodeFactory: j3.j_2 = j3.k_2.b
            com.bumptech.glide.c_2.o("", "")
            composerImpl.Y()
            // The flag O chooses the branch: when it is set, l() gets the node factory; otherwise
            // h0() is called. The bubble row and the other nodes in this object repeat the same
            // pattern.
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy: j3.i_2 = j3.k_2.g
            q1.d_2.T(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals: j3.i_2 = j3.k_2.f
            q1.d_2.T(columnLocals, setLocals, composerImpl)
            val setHash: j3.i_2 = j3.k_2.j
            // The hash is passed to its setter only when O is set, or when the value read back
            // with K() differs from columnHash. An unchanged hash is not written again.
            if (composerImpl.O || composerImpl.K() != columnHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier: j3.i_2 = j3.k_2.d
            q1.d_2.T(columnModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            val baseModifier = c2.m_2.a
            val bubbleAlignment: c2.e_2 = c2.b_2.n
            // The bubble modifier is built from the inside out: first the horizontal-alignment
            // element, then c_2.f with 42f, then a_2.b with backgroundColor and the c1.f_2.a(12f)
            // shape, then a_2.o with 8f. The arrow later uses the same backgroundColor, so the
            // bubble and the arrow share one color.
            val bubbleModifier: c2.p_2 = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(HorizontalAlignElement(bubbleAlignment), 42f),
                    backgroundColor, c1.f_2.a(12f)
                ), 8f, 0.0f, 2
            )
            val verticalCenter: c2.f_2 = c2.b_2.k
            com.bumptech.glide.c_2.o("", "")
            val rowPolicy: r1_2 = p1_2.b(v0.k_2.a, verticalCenter, composerImpl, 48)
            com.bumptech.glide.c_2.o("", "")
            val rowHash = composerImpl.P
            val rowLocals: h1_2 = composerImpl.m()
            val rowModifier: c2.p_2 = d3.b_2.r(composerImpl, bubbleModifier, "", "")
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            q1.d_2.T(rowPolicy, setMeasurePolicy, composerImpl)
            q1.d_2.T(rowLocals, setLocals, composerImpl)
            if (composerImpl.O || composerImpl.K() != rowHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowHash, composerImpl, rowHash, setHash)
            }
            q1.d_2.T(rowModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            // (dirty shr 6) and 0xe moves text's slot down into the text call's first slot. For
            // example, an unchanged text sets bit 7 (128), which becomes 2; a changed text sets
            // 256, which becomes 4.
            d.f0_2.a(
                text, null, 0L, 0L, 0L, null, 0L, 0, false, 0,
                s3.m0_2.a(AppTypography.body, textColor, fontSize, null, null, 0L, 0L, null, null, 0, 16777212), null, null, composerImpl,
                (dirty shr 6) and 0xe, 384, 110590
            )
            composerImpl.p(true)
            // The arrow starts from the base modifier, which goes through a_2.k. It is then moved
            // by the stored offset lambda through a_2.i, and finally passed to c_2.o with 10f and
            // 5f.
            val arrowBase: c2.p_2 = androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, -1f, 1)
            composerImpl.U(-1156111120)
            // This is true only when arrowOffset's slot (bits 16 to 18) equals 131072, the value
            // added when c(arrowOffset) returned true. A new FloatOffset is also built when the
            // stored value is still the sentinel q1.l_2.a; otherwise the stored one is used.
            val offsetChanged = (0x70000 and dirty) == 131072
            var offsetLambda = composerImpl.K()
            val empty: r0_2 = q1.l_2.a
            if (offsetChanged || offsetLambda == empty) {
                offsetLambda = FloatOffset(arrowOffset, 3)
                composerImpl.e0(offsetLambda)
            }
            val offset = offsetLambda as Function1<*, *>
            composerImpl.p(false)
            val arrowModifier: c2.p_2 = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.a_2.i(arrowBase, offset), 10f, 5f
            )
            composerImpl.U(-1156102756)
            // Bits 4 to 6 equal 32 only when e(backgroundColor) returned true. That case forces a
            // new ArrowDrawer with the new color. Without this check, the stored drawer would keep
            // the color it was built with.
            val colorChanged = (dirty and 0x70) == 32
            var drawLambda = composerImpl.K()
            if (colorChanged || drawLambda == empty) {
                drawLambda = ArrowDrawer(backgroundColor, 0)
                composerImpl.e0(drawLambda)
            }
            val draw = drawLambda as Function1<*, *>
            composerImpl.p(false)
            Arrows.Arrow(arrowModifier, draw, composerImpl, 0)
            composerImpl.p(true)
        }
        // This runs after both the skip path and the full path. OffsetTooltipRestart receives the
        // original arguments and changed, not the computed dirty mask.
        val scope: l1? = composerImpl.t()
        if (scope != null) {
            scope.d = OffsetTooltipRestart(modifier, backgroundColor, text, textColor, fontSize, arrowOffset, changed)
        }
    }

    // Header with the weight change text, the graph and an animated delta line.
    @JvmStatic
    fun WeightSummary(state: WeightedSchedule, composer: q1.m_2, changed: Int) {
        val composerImpl = composer as q1.p_2
        composerImpl.W(282380737)
        // Only state is compared: h(state) adds 4 or 2 to bits 0 to 2. The body is skipped when
        // the low two bits equal 2 and B() returns true.
        if ((((if (composerImpl.h(state)) 4 else 2) or changed) and 3) == 2 && composerImpl.B()) {
            composerImpl.O()
        } else {
            val minValue = state.minValue
            val maxValue = state.maxValue
            // The change is rounded to one decimal before any test. Example: maxValue 68.4 and
            // minValue 70.0 give -1.6, so isLoss is true and the delta line uses the first of its
            // two format resources.
            val change = Numbers.round((maxValue - minValue).toDouble(), 1).toFloat()
            val isLoss = change < 0.0f
            composerImpl.U(-1493612543)
            var alphaState = composerImpl.K()
            val empty: r0_2 = q1.l_2.a
            // The header content starts at alpha 0 and offset 30. Each state is created only when
            // its value is still the sentinel, and both are later handed to LayerTransform and
            // SummaryAnimation.
            if (alphaState == empty) {
                alphaState = q1.d_2.H(0.0f)
                composerImpl.e0(alphaState)
            }
            val contentAlpha = alphaState as z0_2
            var offsetState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -1493610590)
            if (offsetState == empty) {
                offsetState = q1.d_2.H(30.0f)
                composerImpl.e0(offsetState)
            }
            val contentOffset = offsetState as z0_2
            composerImpl.p(false)
            // This result picks between the two summary branches and decides whether the delta
            // line is composed at all.
            val unchanged = com.facebook.appevents.m_2.m(change, 0.0f)
            composerImpl.U(-1493607029)
            var visibleState = composerImpl.K()
            // chartVisible starts as false and is passed to WeightGraph as its animate argument.
            // The graph's two effects are therefore only set up after this state becomes true;
            // SummaryAnimation is the only code here that receives it.
            if (visibleState == empty) {
                visibleState = q1.d_2.M(false)
                composerImpl.e0(visibleState)
            }
            val chartVisible = visibleState as w0_2
            composerImpl.p(false)
            val baseModifier = c2.m_2.a
            val fullWidth: c2.p_2 = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
            val centerHorizontally: c2.e_2 = c2.b_2.n
            com.bumptech.glide.c_2.o("", "")
            val arrangement: s0_2 = v0.k_2.c
            val columnPolicy: v0.w_2 = v0.v_2.a(arrangement, centerHorizontally, composerImpl, 48)
            com.bumptech.glide.c_2.o("", "")
            val columnHash = composerImpl.P
            val columnLocals: h1_2 = composerImpl.m()
            val columnModifier: c2.p_2 = c2.a_2.d(fullWidth, composerImpl)
            val nodeFactory: j3.j_2 = j3.k_2.b
            com.bumptech.glide.c_2.o("", "")
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy: j3.i_2 = j3.k_2.g
            q1.d_2.T(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals: j3.i_2 = j3.k_2.f
            q1.d_2.T(columnLocals, setLocals, composerImpl)
            val setHash: j3.i_2 = j3.k_2.j
            if (composerImpl.O || composerImpl.K() != columnHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier: j3.i_2 = j3.k_2.d
            q1.d_2.T(columnModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            // fg.c_2.I(state.unit) picks one of two string resources. The chosen unit text follows
            // the value in the summary and the amount in the delta line.
            val unitText = fg.c_2.U(composerImpl, if (fg.c_2.I(state.unit)) 2131952531 else 2131952544)
            // The same 26f is used as the header's horizontal padding and as the left and right
            // padding of the delta line.
            val horizontalPadding = 26f
            val headerModifier: c2.p_2 = androidx.compose.foundation.layout.c_2.d(
                androidx.compose.foundation.layout.a_2.o(baseModifier, horizontalPadding, 0.0f, 2), 1.0f
            )
            // LayerTransform reads contentAlpha and contentOffset and is created only once.
            // Changing those states later affects the header through
            // androidx.compose.ui.graphics.a_2.a without building a new lambda.
            composerImpl.U(-315562621)
            var layerLambda = composerImpl.K()
            if (layerLambda == empty) {
                layerLambda = LayerTransform(contentAlpha, contentOffset, 2)
                composerImpl.e0(layerLambda)
            }
            val layer = layerLambda as Function1<*, *>
            composerImpl.p(false)
            val animatedHeader: c2.p_2 = androidx.compose.ui.graphics.a_2.a(headerModifier, layer)
            com.bumptech.glide.c_2.o("", "")
            val headerPolicy: v0.w_2 = v0.v_2.a(arrangement, centerHorizontally, composerImpl, 48)
            com.bumptech.glide.c_2.o("", "")
            val headerHash = composerImpl.P
            val headerLocals: h1_2 = composerImpl.m()
            val headerNodeModifier: c2.p_2 = d3.b_2.r(composerImpl, animatedHeader, "", "")
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            q1.d_2.T(headerPolicy, setMeasurePolicy, composerImpl)
            q1.d_2.T(headerLocals, setLocals, composerImpl)
            if (composerImpl.O || composerImpl.K() != headerHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(headerHash, composerImpl, headerHash, setHash)
            }
            q1.d_2.T(headerNodeModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            val titleModifier: c2.p_2 = androidx.compose.foundation.layout.a_2.q(
                androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f),
                0.0f, 0.0f, 0.0f, 9f, 7
            )
            val title = fg.c_2.U(composerImpl, 2131951653)
            val titleBase: s3.m0_2 = AppTypography.title
            val titleSize = os.a_2.H(16)
            val labelColor = AppColors.labelColor
            val titleStyle: s3.m0_2 = s3.m0_2.a(titleBase, labelColor, titleSize, null, null, 0L, 0L, null, null, 0, 16777212)
            m5_2.b(title, titleModifier, 0L, 0L, 0L, d4.i_2(3), 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 48, 0, 65020)
            val label = state.label
            // Both branches build the same annotated text, highlight span, size and style. They
            // differ only in the format resource and its arguments: this branch passes the value
            // with its unit plus the label, and the other branch passes the label alone.
            if (!unchanged) {
                composerImpl.U(613618796)
                val bodyStyle: s3.m0_2 = AppTypography.body
                val summary: s3.f_2 = Markup.annotated(
                    fg.c_2.T(2131953975, arrayOf<Any?>("$maxValue $unitText", label), composerImpl),
                    s3.d0_2(
                        AppColors.highlightColor, os.a_2.H(32), null, null, null, bodyStyle.a.f, null, 0L, null, null,
                        null, 0L, null, null, 65500
                    ), composerImpl, 0
                )
                val summaryModifier: c2.p_2 = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val summarySize = os.a_2.H(26)
                val summaryStyle: s3.m0_2 = s3.m0_2.a(bodyStyle, AppColors.textColor, summarySize, null, null, 0L, 0L, null, null, 0, 16777212)
                m5_2.c(summary, summaryModifier, 0L, 0L, 0L, d4.i_2(3), 0L, 0, false, 0, 0, null, null, summaryStyle, composerImpl, 48, 0, 130556)
                composerImpl.p(false)
            } else {
                composerImpl.U(614359076)
                val bodyStyle: s3.m0_2 = AppTypography.body
                val summary: s3.f_2 = Markup.annotated(
                    fg.c_2.T(2131952719, arrayOf<Any?>(label), composerImpl),
                    s3.d0_2(
                        AppColors.highlightColor, os.a_2.H(32), null, null, null, bodyStyle.a.f, null, 0L, null, null,
                        null, 0L, null, null, 65500
                    ), composerImpl, 0
                )
                val summaryModifier: c2.p_2 = androidx.compose.foundation.layout.c_2.d(baseModifier, 1.0f)
                val summarySize = os.a_2.H(26)
                val summaryStyle: s3.m0_2 = s3.m0_2.a(bodyStyle, AppColors.textColor, summarySize, null, null, 0L, 0L, null, null, 0, 16777212)
                m5_2.c(summary, summaryModifier, 0L, 0L, 0L, d4.i_2(3), 0L, 0, false, 0, 0, null, null, summaryStyle, composerImpl, 48, 0, 130556)
                composerImpl.p(false)
            }
            composerImpl.p(true)
            // defaults 112 is 0x10, 0x20 and 0x40 together, so WeightGraph treats withPadding,
            // showLabels and showAxis as defaulted and sets all three to true. The false values
            // written here are never used.
            WeightGraph(change, chartVisible.value as Boolean, state.weights, state.dates, false, false, false, composerImpl, 0, 112)
            composerImpl.U(-315492331)
            if (!unchanged) {
                // The delta alpha starts at 0. It is used both by the LayerAlpha wrapper on the
                // delta text and by DeltaFadeIn, so whatever DeltaFadeIn does to it shows up as
                // the text's alpha.
                composerImpl.U(-315492132)
                var deltaState = composerImpl.K()
                if (deltaState == empty) {
                    deltaState = q1.d_2.H(0.0f)
                    composerImpl.e0(deltaState)
                }
                val deltaAlpha = deltaState as z0_2
                composerImpl.p(false)
                val percentText = "${uu.c_2.b.e(90, 95)}${com.bumptech.glide.c_2.o("", "")}"
                // The amount is the absolute change times 1.1, formatted with 0 as the second
                // argument. Example: a change of -4.5 gives 4.95 before formatting.
                val amountText = "${Numbers.format(Math.abs(change * 1.1f).toDouble(), 0)} $unitText"
                // isLoss chooses which of two format resources receives percentText and amountText
                // as its two arguments.
                val deltaText = fg.c_2.T(if (isLoss) 2131952592 else 2131952355, arrayOf<Any?>(percentText, amountText), composerImpl)
                val deltaWeight: x3.n_2 = AppTypography.body.a.f
                val highlightColor = AppColors.highlightColor
                val highlightSize = os.a_2.H(14)
                // Highlights.build receives the full text, a span style made from highlightColor,
                // size os.a_2.H(14) and the body font weight, and the list of percentText and
                // amountText as the fragments to mark.
                val delta: s3.f_2 = Highlights.build(
                    deltaText,
                    s3.d0_2(highlightColor, highlightSize, null, null, null, deltaWeight, null, 0L, null, null, null, 0L, null, null, 65500),
                    eu.a0_2.j(percentText, amountText)
                )
                val deltaStyle: s3.m0_2 = s3.m0_2.a(AppTypography.caption, labelColor, os.a_2.H(14), null, null, 0L, 0L, null, null, 0, 16777212)
                val deltaModifier: c2.p_2 = androidx.compose.foundation.layout.a_2.q(baseModifier, horizontalPadding, 5f, horizontalPadding, 0.0f, 8)
                composerImpl.U(-315462788)
                var deltaLayerLambda = composerImpl.K()
                // LayerAlpha over deltaAlpha is built once. Later changes to deltaAlpha reach the
                // text through this lambda, not through a rebuilt modifier.
                if (deltaLayerLambda == empty) {
                    deltaLayerLambda = LayerAlpha(deltaAlpha, 5)
                    composerImpl.e0(deltaLayerLambda)
                }
                val deltaLayer = deltaLayerLambda as Function1<*, *>
                composerImpl.p(false)
                m5_2.c(
                    delta, androidx.compose.ui.graphics.a_2.a(deltaModifier, deltaLayer), 0L, 0L, 0L, null, 0L, 0, false, 0, 0,
                    null, null, deltaStyle, composerImpl, 0, 0, 131068
                )
                composerImpl.U(-315459109)
                var fadeLambda = composerImpl.K()
                if (fadeLambda == empty) {
                    fadeLambda = DeltaFadeIn(deltaAlpha, null)
                    composerImpl.e0(fadeLambda)
                }
                val fade = fadeLambda as Function2<*, *, *>
                composerImpl.p(false)
                // Unit is the key passed to q1.d_2.h. The key never changes, and the lambda itself
                // is built only once.
                q1.d_2.h(Unit, fade, composerImpl)
            }
            composerImpl.p(false)
            composerImpl.p(true)
            composerImpl.U(-1493475511)
            var animationLambda = composerImpl.K()
            if (animationLambda == empty) {
                // SummaryAnimation is built once with chartVisible, contentAlpha and
                // contentOffset. It is passed with the constant Unit key, so it covers the header
                // fade, the header offset and the graph's animate flag together.
                animationLambda = SummaryAnimation(null, chartVisible, contentAlpha, contentOffset)
                composerImpl.e0(animationLambda)
            }
            val animation = animationLambda as Function2<*, *, *>
            composerImpl.p(false)
            q1.d_2.h(Unit, animation, composerImpl)
        }
        val scope: l1? = composerImpl.t()
        if (scope != null) {
            // SummaryRestart receives state, the original changed and 3.
            scope.d = SummaryRestart(state, changed, 3)
        }
    }

    // Weight graph laid out with a constraint layout; bits 0x10, 0x20 and 0x40 of defaults mark the last three flags as defaulted.
    @JvmStatic
    fun WeightGraph(
        change: Float,
        animate: Boolean,
        weightList: List<*>,
        dateList: List<*>,
        withPadding: Boolean,
        showLabels: Boolean,
        showAxis: Boolean,
        composer: q1.m_2,
        changed: Int,
        defaults: Int
    ) {
        var withPadding = withPadding
        var showLabels = showLabels
        var showAxis = showAxis
        val composerImpl = composer as q1.p_2
        composerImpl.W(-495643240)
        // Slots: change uses bits 0 to 2 (4 or 2) and animate bits 3 to 5 (32 or 16, computed only
        // when changed leaves 0x30 clear). weightList uses bits 6 to 8, dateList bits 9 to 11,
        // withPadding bits 12 to 14, showLabels bits 15 to 17 and showAxis bits 18 to 20.
        val base = (if (composerImpl.c(change)) 4 else 2) or changed
        var dirty = (if ((changed and 0x30) == 0) base or (if (composerImpl.g(animate)) 32 else 16) else base) or
            (if (composerImpl.h(weightList)) 256 else 128) or (if (composerImpl.h(dateList)) 2048 else 1024)
        // A defaulted flag gets both marker bits in its slot instead of a comparison. Example:
        // defaults containing 0x10 gives withPadding 0x6000, meaning bits 13 and 14. withPadding
        // is compared only when changed leaves 0x6000 clear.
        val paddingDefault = defaults and 0x10
        if (paddingDefault != 0) {
            dirty = dirty or 0x6000
        } else if ((changed and 0x6000) == 0) {
            dirty = dirty or (if (composerImpl.g(withPadding)) 16384 else 8192)
        }
        val labelsDefault = defaults and 0x20
        val dirtyLabels: Int
        if (labelsDefault != 0) {
            dirtyLabels = dirty or 0x30000
        } else {
            dirtyLabels = dirty or (if (composerImpl.g(showLabels)) 131072 else 65536)
        }
        val axisDefault = defaults and 0x40
        val dirtyAll: Int
        if (axisDefault != 0) {
            dirtyAll = dirtyLabels or 0x180000
        } else {
            dirtyAll = dirtyLabels or (if (composerImpl.g(showAxis)) 1048576 else 524288)
        }
        // The mask 0x92493 keeps bit 0 and bits 1, 4, 7, 10, 13, 16 and 19. Skipping needs bit 0
        // clear and all seven of those bits set. A defaulted flag always supplies its bit, because
        // its slot has both bits set.
        if ((dirtyAll and 0x92493) == 599186 && composerImpl.B()) {
            composerImpl.O()
        } else {
            // Defaulted flags become true only here, after the skip test. Both restart objects
            // below therefore receive the resolved values together with the original defaults.
            if (paddingDefault != 0) {
                withPadding = true
            }
            if (labelsDefault != 0) {
                showLabels = true
            }
            if (axisDefault != 0) {
                showAxis = true
            }
            // If either list is empty, the function stops before any state, effect or layout is
            // created. The restart object is still stored, with 0 as its last argument instead of
            // the 1 used at the normal end.
            if (weightList.isEmpty() || dateList.isEmpty()) {
                val scope: l1? = composerImpl.t()
                if (scope != null) {
                    scope.d = WeightGraphRestart(change, animate, weightList, dateList, withPadding, showLabels, showAxis, changed, defaults, 0)
                }
                return
            }
            val localContext: u2_2 = AndroidCompositionLocals_androidKt.b
            com.bumptech.glide.c_2.o("", "")
            val context = composerImpl.k(localContext) as Context
            // nonPositive is true when the rounded change is below 0f, or when m_2.m(rounded, 0f)
            // returns true. Example: -0.3 counts. When withPadding is set, it adds 10f of bottom
            // padding to the graph.
            val nonPositive = Decimals.round(change, 1, 2) < 0.0f ||
                com.facebook.appevents.m_2.m(Decimals.round(change, 1, 2), 0.0f)
            composerImpl.U(-278372239)
            // These values are stored one after another. Progress, reveal progress, point alpha
            // and tooltip alpha start at 0f, revealed starts as false, and rememberedFlag keeps
            // the result of h_2.c0() taken when it was first created.
            var progressState = composerImpl.K()
            val empty: r0_2 = q1.l_2.a
            if (progressState == empty) {
                progressState = q1.d_2.H(0.0f)
                composerImpl.e0(progressState)
            }
            val progress = progressState as z0_2
            var revealState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -278370147)
            if (revealState == empty) {
                revealState = q1.d_2.H(0.0f)
                composerImpl.e0(revealState)
            }
            val revealProgress = revealState as z0_2
            var pointState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -278367683)
            if (pointState == empty) {
                pointState = q1.d_2.H(0.0f)
                composerImpl.e0(pointState)
            }
            val pointAlpha = pointState as z0_2
            var tooltipState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -278365327)
            if (tooltipState == empty) {
                tooltipState = q1.d_2.H(0.0f)
                composerImpl.e0(tooltipState)
            }
            val tooltipAlpha = tooltipState as z0_2
            var revealedState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -278363301)
            if (revealedState == empty) {
                revealedState = q1.d_2.M(false)
                composerImpl.e0(revealedState)
            }
            val revealed = revealedState as w0_2
            var flagState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -278360607)
            if (flagState == empty) {
                flagState = com.facebook.appevents.h_2.c0()
                composerImpl.e0(flagState)
            }
            val rememberedFlag = flagState as Boolean
            composerImpl.p(false)
            // The text is whatever eu.i0_2.G(1, weightList) returns, cast to String?. A null
            // becomes empty text, so hasSecondWeight is false for both a null and an empty string.
            val secondWeight = eu.i0_2.G(1, weightList) as String?
            val weightText = secondWeight ?: ""
            val hasSecondWeight = weightText.length > 0
            composerImpl.U(-278354032)
            // The two effects are set up only when animate is true. ChartRevealAnimation is
            // rebuilt when g(hasSecondWeight) returns true, so it is built with the current flag.
            // ChartProgressAnimation is built once and only touches progress.
            if (animate) {
                composerImpl.U(-278352374)
                val secondWeightChanged = composerImpl.g(hasSecondWeight)
                var revealLambda = composerImpl.K()
                if (secondWeightChanged || revealLambda == empty) {
                    revealLambda = ChartRevealAnimation(revealed, revealProgress, pointAlpha, hasSecondWeight, tooltipAlpha, null)
                    composerImpl.e0(revealLambda)
                }
                val reveal = revealLambda as Function2<*, *, *>
                composerImpl.p(false)
                q1.d_2.h(Unit, reveal, composerImpl)
                composerImpl.U(-278314358)
                var progressLambda = composerImpl.K()
                if (progressLambda == empty) {
                    progressLambda = ChartProgressAnimation(progress, null)
                    composerImpl.e0(progressLambda)
                }
                val progressAnimation = progressLambda as Function2<*, *, *>
                composerImpl.p(false)
                q1.d_2.h(Unit, progressAnimation, composerImpl)
            }
            composerImpl.p(false)
            val localDensity: u2_2 = i1_2.f
            com.bumptech.glide.c_2.o("", "")
            // edgePx comes from Q(16f) on the object read from the density local. Together with
            // screenWidth, it feeds the shift calculation below.
            val edgePx = (composerImpl.k(localDensity) as f4.b_2).Q(16f)
            com.bumptech.glide.c_2.o("", "")
            val screenWidth = Screen.widthPx(composerImpl.k(localContext) as Context)
            composerImpl.U(-278303208)
            // chartWidth starts at 0f and selectedIndex at 0. Both are writable states, and
            // chartWidth is one input to the derived shift.
            var widthState = composerImpl.K()
            if (widthState == empty) {
                widthState = q1.d_2.M(0.0f)
                composerImpl.e0(widthState)
            }
            val chartWidth = widthState as w0_2
            var indexState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -278300905)
            if (indexState == empty) {
                indexState = q1.d_2.M(0)
                composerImpl.e0(indexState)
            }
            val selectedIndex = indexState as w0_2
            var shiftState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -278298701)
            if (shiftState == empty) {
                // The shift state is created only once, from ChartShiftCalculation over edgePx,
                // screenWidth and chartWidth. The density and screen values are therefore the ones
                // read when it was first created.
                shiftState = q1.d_2.C(ChartShiftCalculation(edgePx, screenWidth, chartWidth))
                composerImpl.e0(shiftState)
            }
            val chartShift = shiftState as t2_2
            composerImpl.p(false)
            // Reading the derived state subscribes this scope to its changes.
            (chartShift.value as Number).toFloat()
            composerImpl.U(-278294403)
            // The marker coordinates start at 0f and are passed only to WeightGraphContent.
            var markerXState = composerImpl.K()
            if (markerXState == empty) {
                markerXState = q1.d_2.H(0.0f)
                composerImpl.e0(markerXState)
            }
            val markerX = markerXState as z0_2
            var markerYState = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -278291971)
            if (markerYState == empty) {
                markerYState = q1.d_2.H(0.0f)
                composerImpl.e0(markerYState)
            }
            val markerY = markerYState as z0_2
            composerImpl.p(false)
            // hasChange is the opposite of the m_2.m test on the same rounded change that also
            // feeds nonPositive.
            val hasChange = !com.facebook.appevents.m_2.m(Decimals.round(change, 1, 2), 0.0f)
            val baseModifier: c2.p_2 = c2.m_2.a
            // The graph modifier is built in steps: optional padding when withPadding is set (top
            // 30f, bottom 10f only when nonPositive), then c_2.d with 1.0f, then a_2.d with
            // 1.6968325f and false.
            val graphModifier: c2.p_2 = androidx.compose.foundation.layout.a_2.d(
                androidx.compose.foundation.layout.c_2.d(
                    if (withPadding) androidx.compose.foundation.layout.a_2.q(baseModifier, 0.0f, 30f, 0.0f, if (nonPositive) 10f else 0f, 5) else baseModifier,
                    1.0f
                ),
                1.6968325f, false
            )
            h3.x_2.I(composerImpl, -270267587, "", "", -3687241)
            com.bumptech.glide.c_2.o("", "")
            // The measurer and the layout scope are each created only while their stored value is
            // still the sentinel, and then read back. The same two objects feed both the measure
            // policy and the content.
            val rememberedMeasurer = composerImpl.K()
            val measurerValue = if (rememberedMeasurer == empty) h3.x_2.A(composerImpl) else rememberedMeasurer
            composerImpl.p(false)
            val measurer = measurerValue as l4.e0_2
            val rememberedScope = h3.x_2.s(-3687241, "", "", composerImpl)
            val scopeValue = if (rememberedScope == empty) h3.x_2.z(composerImpl) else rememberedScope
            composerImpl.p(false)
            val layoutScope = scopeValue as l4.q_2
            var remeasureState = h3.x_2.s(-3687241, "", "", composerImpl)
            if (remeasureState == empty) {
                remeasureState = q1.d_2.M(false)
                composerImpl.e0(remeasureState)
            }
            composerImpl.p(false)
            // cx.e_2.K combines the scope, the remeasure flag (which starts false) and the
            // measurer. The first item of its pair is the measure policy given to d1_2.a, and the
            // second is the callback passed to WeightGraphContent.
            val pair = cx.e_2.K(layoutScope, remeasureState as w0_2, measurer, composerImpl)
            val measurePolicy = pair.first as h3.m0_2
            val onHelpersChanged = pair.second as Function0<*>
            // MeasurerSemantics(measurer, 3) is attached to the graph modifier. WeightGraphContent
            // receives every state created above, together with the lists, the flags and the
            // context.
            d1_2.a(
                q3.n_2.a(graphModifier, false, MeasurerSemantics(measurer, 3)),
                y1.c_2.b(
                    composerImpl, -819894182,
                    WeightGraphContent(
                        layoutScope, onHelpersChanged, nonPositive, hasSecondWeight, context, hasChange, showLabels, weightList, weightText,
                        markerX, markerY, showAxis, dateList, rememberedFlag, revealed, revealProgress, pointAlpha, selectedIndex,
                        tooltipAlpha, progress
                    )
                ), measurePolicy, composerImpl, 48
            )
            composerImpl.p(false)
        }
        val scope: l1? = composerImpl.t()
        if (scope != null) {
            // On the normal path, the restart object gets 1 as its last argument and the flags
            // already resolved from defaults.
            scope.d = WeightGraphRestart(change, animate, weightList, dateList, withPadding, showLabels, showAxis, changed, defaults, 1)
        }
    }

    // Rounded label with an arrow below it in the same color as the background.
    @JvmStatic
    fun Tooltip(
        modifier: c2.p_2,
        text: String,
        fontSize: Long,
        textColor: Long,
        backgroundColor: Long,
        composer: q1.m_2,
        changed: Int
    ) {
        val composerImpl = composer as q1.p_2
        composerImpl.W(1137612010)
        // Slots: modifier uses bits 0 to 2, text bits 3 to 5 (32 or 16), textColor bits 9 to 11
        // and backgroundColor bits 12 to 14 (16384 or 8192). fontSize's bits 6 to 8 come only from
        // changed.
        val dirty = changed or (if (composerImpl.f(modifier)) 4 else 2) or (if (composerImpl.f(text)) 32 else 16) or
            (if (composerImpl.e(textColor)) 2048 else 1024) or (if (composerImpl.e(backgroundColor)) 16384 else 8192)
        // The mask 0x2493 keeps bit 0 and bits 1, 4, 7, 10 and 13. Bit 7 lies in fontSize's slot,
        // so this body is skipped only when changed already carries that bit.
        if ((dirty and 0x2493) == 9362 && composerImpl.B()) {
            composerImpl.O()
        } else {
            val centerHorizontally: c2.e_2 = c2.b_2.n
            com.bumptech.glide.c_2.o("", "")
            val columnPolicy: v0.w_2 = v0.v_2.a(v0.k_2.c, centerHorizontally, composerImpl, 48)
            com.bumptech.glide.c_2.o("", "")
            val columnHash = composerImpl.P
            val columnLocals: h1_2 = composerImpl.m()
            val columnModifier: c2.p_2 = c2.a_2.d(modifier, composerImpl)
            val nodeFactory: j3.j_2 = j3.k_2.b
            com.bumptech.glide.c_2.o("", "")
            composerImpl.Y()
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            val setMeasurePolicy: j3.i_2 = j3.k_2.g
            q1.d_2.T(columnPolicy, setMeasurePolicy, composerImpl)
            val setLocals: j3.i_2 = j3.k_2.f
            q1.d_2.T(columnLocals, setLocals, composerImpl)
            val setHash: j3.i_2 = j3.k_2.j
            if (composerImpl.O || composerImpl.K() != columnHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, composerImpl, columnHash, setHash)
            }
            val setModifier: j3.i_2 = j3.k_2.d
            q1.d_2.T(columnModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            val baseModifier = c2.m_2.a
            // The bubble is a_2.b with backgroundColor and the c1.f_2.a(12f) shape, followed by 8f
            // for both arguments of a_2.n. It is held in a box that uses c2.b_2.a.
            val background: c2.p_2 = androidx.compose.foundation.a_2.b(baseModifier, backgroundColor, c1.f_2.a(12f))
            val padding = 8f
            val bubbleModifier: c2.p_2 = androidx.compose.foundation.layout.a_2.n(background, padding, padding)
            com.bumptech.glide.c_2.o("", "")
            val boxPolicy: h3.m0_2 = v0.p_2.e(c2.b_2.a, false)
            com.bumptech.glide.c_2.o("", "")
            val boxHash = composerImpl.P
            val boxLocals: h1_2 = composerImpl.m()
            val boxModifier: c2.p_2 = d3.b_2.r(composerImpl, bubbleModifier, "", "")
            if (composerImpl.O) {
                composerImpl.l(nodeFactory)
            } else {
                composerImpl.h0()
            }
            q1.d_2.T(boxPolicy, setMeasurePolicy, composerImpl)
            q1.d_2.T(boxLocals, setLocals, composerImpl)
            if (composerImpl.O || composerImpl.K() != boxHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxHash, composerImpl, boxHash, setHash)
            }
            q1.d_2.T(boxModifier, setModifier, composerImpl)
            com.bumptech.glide.c_2.o("", "")
            // (dirty shr 3) and 0xe moves text's slot into the text call's first slot. Example: 32
            // becomes 4 and 16 becomes 2.
            m5_2.b(
                text, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                s3.m0_2.a(AppTypography.body, textColor, fontSize, null, null, 0L, 0L, null, null, 0, 16777212), composerImpl,
                (dirty shr 3) and 0xe, 0, 65534
            )
            composerImpl.p(true)
            val arrowModifier: c2.p_2 = androidx.compose.foundation.layout.c_2.o(
                androidx.compose.foundation.layout.a_2.k(baseModifier, 0.0f, -1f, 1), 10f, 5f
            )
            composerImpl.U(-804170632)
            // (dirty and 0xe000) equals 16384 only when e(backgroundColor) returned true. In that
            // case a new ArrowDrawer, with 1 as its second argument, replaces the stored one.
            val colorChanged = (dirty and 0xe000) == 16384
            var drawLambda = composerImpl.K()
            if (colorChanged || drawLambda == q1.l_2.a) {
                drawLambda = ArrowDrawer(backgroundColor, 1)
                composerImpl.e0(drawLambda)
            }
            val draw = drawLambda as Function1<*, *>
            composerImpl.p(false)
            // The arrow receives 6 as its last argument here, while OffsetTooltip passes 0 for its
            // arrow.
            Arrows.Arrow(arrowModifier, draw, composerImpl, 6)
            composerImpl.p(true)
        }
        val scope: l1? = composerImpl.t()
        if (scope != null) {
            // TooltipRestart receives the original arguments and changed, and it is stored whether
            // or not the body was skipped.
            scope.d = TooltipRestart(modifier, text, fontSize, textColor, backgroundColor, changed)
        }
    }
}
