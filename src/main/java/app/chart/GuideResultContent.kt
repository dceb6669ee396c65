/*
 * Lays out a result chart inside a constraint scope: a Lottie curve animation, an optional header
 * and badge, a value label and three text labels. Each piece is constrained against invisible
 * anchor spacers or thin marker spacers whose positions depend on curve direction and contrast.
 * GuideResultContent is the composable lambda. Its invoke creates refs in four groups, emits the
 * content, and then emits the anchor and marker spacers. Most animated float states are passed as
 * state objects to remembered helper lambdas instead of being read here. GuideStateUpdater
 * supplies the second label's layer value and GuideConstraintSetter the curve's constraints.
 */
package app.chart

import android.content.Context
import android.content.res.Configuration
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.zallavio.support.ConstraintScope
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimationKt
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.RememberLottieCompositionKt
import guide.FloatStateAction
import guide.FractionGuide
import guide.RefConstraints
import layout.Spacers
import lists.ListUtils
import app.ui6.TextComposables
import modifier.ModifierCompanion
import res.StringResources
import androidx.compose.runtime.MutableFloatState as AnimatedFloat
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import scale.ContentScales
import shadow.ColoredShadowDrawer
import text.TextStyle
import app.ruler.compose.AppColors
import theme.Typography
import util.UiUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Holds every input of one pass as properties so invoke can run as a (Composer, Int) -> Unit
 * lambda. Plain values such as the flags, lists and title are read directly. AnimatedFloat and
 * MutableState inputs are handed on as objects, except progressWidth, startOffset, endOffset and
 * playAnimation, whose current values invoke reads itself. labels must hold at least three entries
 * because it is indexed directly and index 2 is read on every pass. headers may be shorter because
 * it is read with getOrNull.
 */
class GuideResultContent(
    val constraintScope: ConstraintScope,
    val onRecompose: () -> Unit,
    val curveDown: Boolean,
    val showBadge: Boolean,
    val context: Context,
    val showHeader: Boolean,
    val showSubtitle: Boolean,
    val headers: List<String>,
    val title: String,
    val startOffset: AnimatedFloat,
    val endOffset: AnimatedFloat,
    val useLargeText: Boolean,
    val labels: List<String>,
    val isHighContrast: Boolean,
    val playAnimation: MutableState<Boolean>,
    val progressWidth: AnimatedFloat,
    val shadowElevation: AnimatedFloat,
    val offsetState: MutableState<Float>,
    val graphicsOffset: AnimatedFloat,
    val labelOffset: AnimatedFloat
) : (Composer, Int) -> Unit {
    /**
     * Emits the whole chart inside one replaceable group. The low bits of flags decide skipping.
     * With flags 2, (2 and 0xb) xor 2 is 0, so the call can skip to the group end when the
     * composer is skipping. With flags 3 the result is 1 and everything is emitted.
     */
    override fun invoke(composer: Composer, flags: Int) {
        // Skip when the inputs are unchanged and the composer allows skipping.
        if (((flags and 0xb) xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            // The version is read before reset, so the check at the end covers every change this
            // pass makes to the scope, reset included. A version that differs from startId is what
            // triggers onRecompose.
            val scope = this.constraintScope
            val startId = scope.version
            scope.reset()
            val composerImpl = composer as ComposerImpl
            // This group is closed by the last end(false) before the version check. Every start
            // inside it has a matching end; a start left without its end would unbalance the
            // composer's groups.
            composerImpl.startReplaceableGroup(-1127901502)
            // Refs come from four separate createRefs child scopes. They hold the chart content
            // (curve plus three labels), the text items (header, badge, value label), six anchors
            // and three markers. Content constraints below take anchor or marker refs as
            // arguments, and the anchors and markers get their own spacers at the end.
            val chartRefs = scope.createRefs().child as ConstraintScope
            val curveRef = chartRefs.createRef()
            val firstLabelRef = chartRefs.createRef()
            val secondLabelRef = chartRefs.createRef()
            val thirdLabelRef = chartRefs.createRef()

            val textRefs = scope.createRefs().child as ConstraintScope
            val headerRef = textRefs.createRef()
            val badgeRef = textRefs.createRef()
            val valueLabelRef = textRefs.createRef()

            val anchorRefs = scope.createRefs().child as ConstraintScope
            val headerAnchor = anchorRefs.createRef()
            val badgeAnchor = anchorRefs.createRef()
            val curveAnchor = anchorRefs.createRef()
            val firstLabelAnchor = anchorRefs.createRef()
            val secondLabelAnchor = anchorRefs.createRef()
            val thirdLabelAnchor = anchorRefs.createRef()

            val markerRefs = scope.createRefs().child as ConstraintScope
            val startMarker = markerRefs.createRef()
            val endMarker = markerRefs.createRef()
            val valueMarker = markerRefs.createRef()

            // Curve direction and badge together pick one of four raw animations. For example,
            // curveDown false with showBadge true selects guide_result_curve_up1, while curveDown
            // true without the badge selects guide_result_curve_down2.
            val curveId = if (curveDown) {
                if (showBadge) R.raw.guide_result_curve_down1 else R.raw.guide_result_curve_down2
            } else {
                if (showBadge) R.raw.guide_result_curve_up1 else R.raw.guide_result_curve_up2
            }

            // The composition value is nullable because rememberLottieComposition yields null
            // until the resource is parsed, and it is handed to LottieAnimation as it is.
            // playAnimation is read during composition, so changing it recomposes the reading
            // scope with the new play flag.
            val lottieComposition: LottieComposition? = RememberLottieCompositionKt.rememberLottieComposition(
                LottieCompositionSpec.RawRes(curveId), null, null, null, null, null, composerImpl, 0, 62
            ).value
            val shouldPlay = playAnimation.value
            val baseModifier = ModifierCompanion.instance
            // The first factor passed with the base modifier is -1 when UiUtils.isRtl reports
            // right-to-left for the context and 1 otherwise. The second factor is always 1, and
            // the result becomes the curve's modifier.
            val mirroredModifier = com.facebook.applinks.b_2.L(baseModifier, if (UiUtils.isRtl(context)) -1.0f else 1.0f, 1.0f)
            composerImpl.startReplaceableGroup(517826703)
            // GuideConstraintSetter is a stateless object, so it is remembered with no key and the
            // same instance serves every pass.
            var curveConstraints = composerImpl.rememberedValue()
            val empty = ComposerEmpty.slot
            if (curveConstraints === empty) {
                curveConstraints = GuideConstraintSetter
                composerImpl.updateRememberedValue(curveConstraints)
            }
            composerImpl.end(false)
            // The curve is drawn with ContentScales.fillBounds inside the block that
            // GuideConstraintSetter builds against the parent.
            LottieAnimationKt.LottieAnimation(
                lottieComposition,
                ConstraintScope.constrainAs(mirroredModifier, curveRef, curveConstraints as Function1<*, *>),
                shouldPlay, false, null, 0.0f, 0, false, false, false, null, false, false, null, null,
                ContentScales.fillBounds, false, null, null, composerImpl, 0, 196608, 491512
            )

            val baseLocaleStyle = Typography.regular
            val headerSize = UiUtils.sp(14)
            val primaryColor = AppColors.textPrimary
            // Header style: the regular typeface at 14 sp in the primary text colour, used only by
            // the header.
            val textStyle2 = TextStyle.copy(baseLocaleStyle, primaryColor, headerSize, null, null, 0L, 0L, null, null, 0, 16777212)

            // The group around the if is opened whatever the flags are. This keeps the slot layout
            // the same shape when showHeader or showSubtitle flips; only the group's contents
            // change.
            composerImpl.startReplaceableGroup(517841729)
            if (showHeader && showSubtitle) {
                composerImpl.startReplaceableGroup(517846157)
                // The anchor constraint is rebuilt only when headerAnchor differs from the last
                // pass or nothing is stored yet. The same changed-or-empty pattern guards every
                // keyed remember below.
                val headerAnchorChanged = composerImpl.changed(headerAnchor)
                var step1 = composerImpl.rememberedValue()
                if (headerAnchorChanged || step1 === empty) {
                    step1 = RefConstraints(headerAnchor, 12)
                    composerImpl.updateRememberedValue(step1)
                }
                composerImpl.end(false)
                val headerAnchorMod = ConstraintScope.constrainAs(baseModifier, headerRef, step1 as Function1<*, *>)
                // progressWidth's current value is read here during composition, so each change to
                // it recomposes and rebuilds this modifier.
                val offsetMod = com.facebook.appevents.j_2.r(headerAnchorMod, progressWidth.floatValue())
                // If headers is empty, getOrNull yields null and the header shows an empty string
                // instead of throwing.
                val header = ListUtils.getOrNull(0, headers) as String?
                TextComposables.text(header ?: "", offsetMod, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, textStyle2, composerImpl, 0, 0, 65532)
            }
            composerImpl.end(false)

            composerImpl.startReplaceableGroup(517854385)
            // showBadge gates the badge, and the same flag also gates the second label below and
            // helps pick the curve animation above.
            if (showBadge) {
                composerImpl.startReplaceableGroup(517857997)
                val badgeAnchorChanged = composerImpl.changed(badgeAnchor)
                var step3 = composerImpl.rememberedValue()
                if (badgeAnchorChanged || step3 === empty) {
                    step3 = RefConstraints(badgeAnchor, 13)
                    composerImpl.updateRememberedValue(step3)
                }
                composerImpl.end(false)
                val anchorMod = ConstraintScope.constrainAs(baseModifier, badgeRef, step3 as Function1<*, *>)
                composerImpl.startReplaceableGroup(517861355)
                var badgeLayer = composerImpl.rememberedValue()
                if (badgeLayer === empty) {
                    // shadowElevation is passed as the state object and remembered with no key, so
                    // this lambda is built on the first pass only.
                    badgeLayer = FloatStateAction(shadowElevation, 10)
                    composerImpl.updateRememberedValue(badgeLayer)
                }
                composerImpl.end(false)
                val drawModifier = androidx.compose.ui.graphics.a_2.a(anchorMod, badgeLayer as Function1<*, *>)
                val shadowColor = AppColors.shadow
                val shadowOffset = 0f
                // The badge shows the title at 16 sp in the accent colour on the badge background.
                // Its modifier chain is the anchor constraint, then the remembered layer lambda,
                // then a ColoredShadowDrawer in AppColors.shadow.
                val shadowModifier = androidx.compose.ui.draw.a_2.a(drawModifier, ColoredShadowDrawer(10, shadowOffset, shadowOffset, 12, shadowColor))
                val badgeBackground = AppColors.badgeBackground
                val badgeTextSize = UiUtils.sp(16)
                val accentColor = AppColors.accent
                GuideResultLabels.badge(shadowModifier, title, badgeTextSize, badgeBackground, accentColor, composerImpl, 384)
            }
            composerImpl.end(false)

            val configurationLocal = AndroidCompositionLocals_androidKt.a
            com.bumptech.glide.c_2.o("", "")
            // layoutDirection from the current Configuration is 0 for left-to-right, so any
            // nonzero value swaps the two offsets. Example: with startOffset 40 and endOffset 10,
            // offsetDiff is 30 in left-to-right and -30 in right-to-left.
            val isRtl = (composerImpl.consume(configurationLocal) as Configuration).layoutDirection
            val startVal = if (isRtl != 0) endOffset.floatValue() else startOffset.floatValue()
            val endVal = if (isRtl != 0) startOffset.floatValue() else endOffset.floatValue()
            val offsetDiff = startVal - endVal

            // The value label has two forms. With a header and large text it shows headers[2] at
            // 20 sp, or an empty string when that entry is absent. Otherwise it shows one of two
            // string resources picked by useLargeText at 18 sp. So showHeader false with
            // useLargeText true still reaches the else branch and uses resource 2131951814. Both
            // forms receive offsetDiff and are constrained to the three marker refs.
            if (showHeader && useLargeText) {
                // Each branch opens its own outer group key. Switching branch therefore gives the
                // composer a different group instead of reusing the other branch's remembered
                // values.
                composerImpl.startReplaceableGroup(-1125258567)
                composerImpl.startReplaceableGroup(517893649)
                // The constraint lambda depends on all three marker refs and is rebuilt if any of
                // them differs from the last pass. The layout callback over offsetState and the
                // layer lambda over graphicsOffset below have no key and are built once.
                val step5 = composerImpl.changed(startMarker) or composerImpl.changed(endMarker) or composerImpl.changed(valueMarker)
                var bindLambda2 = composerImpl.rememberedValue()
                if (step5 || bindLambda2 === empty) {
                    bindLambda2 = TripleRefConstraints(startMarker, endMarker, valueMarker, 0)
                    composerImpl.updateRememberedValue(bindLambda2)
                }
                composerImpl.end(false)
                val topAnchorMod2 = ConstraintScope.constrainAs(baseModifier, valueLabelRef, bindLambda2 as Function1<*, *>)
                composerImpl.startReplaceableGroup(517901981)
                var sizeCallback = composerImpl.rememberedValue()
                if (sizeCallback === empty) {
                    sizeCallback = StateLayoutCallback(offsetState, 0)
                    composerImpl.updateRememberedValue(sizeCallback)
                }
                composerImpl.end(false)
                val positionMod = androidx.compose.ui.layout.a_2.f(topAnchorMod2, sizeCallback as Function1<*, *>)
                composerImpl.startReplaceableGroup(517905829)
                var valueLayer = composerImpl.rememberedValue()
                if (valueLayer === empty) {
                    valueLayer = FloatStateAction(graphicsOffset, 11)
                    composerImpl.updateRememberedValue(valueLayer)
                }
                composerImpl.end(false)
                val bindMod = androidx.compose.ui.graphics.a_2.a(positionMod, valueLayer as Function1<*, *>)
                val valueText = ListUtils.getOrNull(2, headers) as String?
                val valueTextOrEmpty = valueText ?: ""
                val accentColor = AppColors.accent
                val valueTextSize = UiUtils.sp(20)
                GuideResultLabels.valueLabel(bindMod, AppColors.accentBackground, valueTextOrEmpty, accentColor, valueTextSize, offsetDiff, composerImpl, 24576)
                composerImpl.end(false)
            } else {
                composerImpl.startReplaceableGroup(-1124332814)
                composerImpl.startReplaceableGroup(517923441)
                val step6 = composerImpl.changed(startMarker) or composerImpl.changed(endMarker) or composerImpl.changed(valueMarker)
                var bindLambda3 = composerImpl.rememberedValue()
                if (step6 || bindLambda3 === empty) {
                    // This branch uses variant 1 of TripleRefConstraints and StateLayoutCallback
                    // and variant 5 of FloatStateAction, with the same marker keys as the other
                    // branch.
                    bindLambda3 = TripleRefConstraints(startMarker, endMarker, valueMarker, 1)
                    composerImpl.updateRememberedValue(bindLambda3)
                }
                composerImpl.end(false)
                val topAnchorMod3 = ConstraintScope.constrainAs(baseModifier, valueLabelRef, bindLambda3 as Function1<*, *>)
                composerImpl.startReplaceableGroup(517931773)
                var sizeCallback = composerImpl.rememberedValue()
                if (sizeCallback === empty) {
                    sizeCallback = StateLayoutCallback(offsetState, 1)
                    composerImpl.updateRememberedValue(sizeCallback)
                }
                composerImpl.end(false)
                val positionMod = androidx.compose.ui.layout.a_2.f(topAnchorMod3, sizeCallback as Function1<*, *>)
                composerImpl.startReplaceableGroup(517935621)
                var valueLayer = composerImpl.rememberedValue()
                if (valueLayer === empty) {
                    valueLayer = FloatStateAction(graphicsOffset, 5)
                    composerImpl.updateRememberedValue(valueLayer)
                }
                composerImpl.end(false)
                GuideResultLabels.valueLabel(
                    androidx.compose.ui.graphics.a_2.a(positionMod, valueLayer as Function1<*, *>), AppColors.accentBackground,
                    StringResources.string(composerImpl, if (useLargeText) 2131951814 else 2131953293), AppColors.accent,
                    UiUtils.sp(18), offsetDiff, composerImpl, 24576
                )
                composerImpl.end(false)
            }

            composerImpl.startReplaceableGroup(517954213)
            // The first label is always shown: labels[0] at 13 sp regular in the secondary colour.
            // It is constrained by firstLabelAnchor and carries a layer lambda over labelOffset
            // that is remembered once.
            val firstAnchorChanged = composerImpl.changed(firstLabelAnchor)
            var step8 = composerImpl.rememberedValue()
            if (firstAnchorChanged || step8 === empty) {
                step8 = RefConstraints(firstLabelAnchor, 9)
                composerImpl.updateRememberedValue(step8)
            }
            composerImpl.end(false)
            val leftAnchorMod = ConstraintScope.constrainAs(baseModifier, firstLabelRef, step8 as Function1<*, *>)
            composerImpl.startReplaceableGroup(517957061)
            var firstLayer = composerImpl.rememberedValue()
            if (firstLayer === empty) {
                firstLayer = FloatStateAction(labelOffset, 6)
                composerImpl.updateRememberedValue(firstLayer)
            }
            composerImpl.end(false)
            val firstDrawMod = androidx.compose.ui.graphics.a_2.a(leftAnchorMod, firstLayer as Function1<*, *>)
            val firstLabel = labels[0]
            val labelColor = AppColors.textSecondary
            TextComposables.text(
                firstLabel, firstDrawMod, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(baseLocaleStyle, labelColor, UiUtils.sp(13), null, null, 0L, 0L, null, null, 0, 16777212),
                composerImpl, 0, 0, 65532
            )

            composerImpl.startReplaceableGroup(517964099)
            // The second label appears only with showBadge. Its layer lambda is GuideStateUpdater
            // mode 0, keyed on showHeader. With showHeader true it sets the layer value to
            // labelOffset's current value; with false it sets 0.
            if (showBadge) {
                composerImpl.startReplaceableGroup(517967405)
                val secondAnchorChanged = composerImpl.changed(secondLabelAnchor)
                var step10 = composerImpl.rememberedValue()
                if (secondAnchorChanged || step10 === empty) {
                    step10 = RefConstraints(secondLabelAnchor, 10)
                    composerImpl.updateRememberedValue(step10)
                }
                composerImpl.end(false)
                val ir2CenterMod = ConstraintScope.constrainAs(baseModifier, secondLabelRef, step10 as Function1<*, *>)
                composerImpl.startReplaceableGroup(517970664)
                val headerChanged = composerImpl.changedBoolean(showHeader)
                var step11 = composerImpl.rememberedValue()
                if (headerChanged || step11 === empty) {
                    step11 = GuideStateUpdater(0, labelOffset, showHeader)
                    composerImpl.updateRememberedValue(step11)
                }
                composerImpl.end(false)
                val textRowMod = androidx.compose.ui.graphics.a_2.a(ir2CenterMod, step11 as Function1<*, *>)
                TextComposables.text(
                    labels[1], textRowMod, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(baseLocaleStyle, labelColor, UiUtils.sp(13), null, null, 0L, 0L, null, null, 0, 16777212),
                    composerImpl, 0, 0, 65532
                )
            }
            composerImpl.end(false)

            composerImpl.startReplaceableGroup(517981541)
            // The third label is always shown. It differs from the first only in style: medium
            // typeface in the primary colour, still at 13 sp.
            val thirdAnchorChanged = composerImpl.changed(thirdLabelAnchor)
            var step13 = composerImpl.rememberedValue()
            if (thirdAnchorChanged || step13 === empty) {
                step13 = RefConstraints(thirdLabelAnchor, 11)
                composerImpl.updateRememberedValue(step13)
            }
            composerImpl.end(false)
            val rightAnchorMod = ConstraintScope.constrainAs(baseModifier, thirdLabelRef, step13 as Function1<*, *>)
            composerImpl.startReplaceableGroup(517984389)
            var thirdLayer = composerImpl.rememberedValue()
            if (thirdLayer === empty) {
                thirdLayer = FloatStateAction(labelOffset, 7)
                composerImpl.updateRememberedValue(thirdLayer)
            }
            composerImpl.end(false)
            val rightDrawMod = androidx.compose.ui.graphics.a_2.a(rightAnchorMod, thirdLayer as Function1<*, *>)
            TextComposables.text(
                labels[2], rightDrawMod, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyle.copy(Typography.medium, primaryColor, UiUtils.sp(13), null, null, 0L, 0L, null, null, 0, 16777212),
                composerImpl, 0, 0, 65532
            )

            // Each of the six anchor spacers gets 1f as its fraction argument plus a remembered
            // constraint lambda. The header and badge anchors use BadgeConstraints variants 0 and
            // 1, and the curve anchor uses CurveConstraints. All three are rebuilt only when
            // curveDown changes.
            val fullWidth = 1f
            val weightMod1 = androidx.compose.foundation.layout.c_2.n(baseModifier, fullWidth)
            composerImpl.startReplaceableGroup(517995307)
            val curveChanged1 = composerImpl.changedBoolean(curveDown)
            var step14 = composerImpl.rememberedValue()
            if (curveChanged1 || step14 === empty) {
                step14 = BadgeConstraints(0, curveDown, isHighContrast)
                composerImpl.updateRememberedValue(step14)
            }
            composerImpl.end(false)
            Spacers.spacer(ConstraintScope.constrainAs(weightMod1, headerAnchor, step14 as Function1<*, *>), composerImpl)

            val weightMod2 = androidx.compose.foundation.layout.c_2.n(baseModifier, fullWidth)
            composerImpl.startReplaceableGroup(518015029)
            val curveChanged2 = composerImpl.changedBoolean(curveDown)
            var bindStep1 = composerImpl.rememberedValue()
            if (curveChanged2 || bindStep1 === empty) {
                bindStep1 = BadgeConstraints(1, curveDown, isHighContrast)
                composerImpl.updateRememberedValue(bindStep1)
            }
            composerImpl.end(false)
            Spacers.spacer(ConstraintScope.constrainAs(weightMod2, badgeAnchor, bindStep1 as Function1<*, *>), composerImpl)

            val weightMod3 = androidx.compose.foundation.layout.c_2.n(baseModifier, fullWidth)
            composerImpl.startReplaceableGroup(518035972)
            val curveChanged3 = composerImpl.changedBoolean(curveDown)
            var bindStep2 = composerImpl.rememberedValue()
            if (curveChanged3 || bindStep2 === empty) {
                bindStep2 = CurveConstraints(curveDown, 0)
                composerImpl.updateRememberedValue(bindStep2)
            }
            composerImpl.end(false)
            Spacers.spacer(ConstraintScope.constrainAs(weightMod3, curveAnchor, bindStep2 as Function1<*, *>), composerImpl)

            // One fraction, chosen by curve direction alone, is shared by the three label anchors:
            // curveDown true gives 0.90950227 and false gives 0.8597285. FractionConstraints
            // variants 0, 1 and 2 apply it to the first, second and third label anchors. Each is
            // rebuilt when the fraction or curveDown changes.
            val alphaValue = if (curveDown) 0.90950227f else 0.8597285f
            val weightMod4 = androidx.compose.foundation.layout.c_2.n(baseModifier, fullWidth)
            composerImpl.startReplaceableGroup(518056952)
            val bindChanged3 = composerImpl.changedFloat(alphaValue) or composerImpl.changedBoolean(curveDown)
            var bindStep3 = composerImpl.rememberedValue()
            if (bindChanged3 || bindStep3 === empty) {
                bindStep3 = FractionConstraints(0, alphaValue, curveDown)
                composerImpl.updateRememberedValue(bindStep3)
            }
            composerImpl.end(false)
            Spacers.spacer(ConstraintScope.constrainAs(weightMod4, firstLabelAnchor, bindStep3 as Function1<*, *>), composerImpl)

            val weightMod5 = androidx.compose.foundation.layout.c_2.n(baseModifier, fullWidth)
            composerImpl.startReplaceableGroup(518070908)
            val bindChanged4 = composerImpl.changedFloat(alphaValue) or composerImpl.changedBoolean(curveDown)
            var bindStep4 = composerImpl.rememberedValue()
            if (bindChanged4 || bindStep4 === empty) {
                bindStep4 = FractionConstraints(1, alphaValue, curveDown)
                composerImpl.updateRememberedValue(bindStep4)
            }
            composerImpl.end(false)
            Spacers.spacer(ConstraintScope.constrainAs(weightMod5, secondLabelAnchor, bindStep4 as Function1<*, *>), composerImpl)

            val weightMod6 = androidx.compose.foundation.layout.c_2.n(baseModifier, fullWidth)
            composerImpl.startReplaceableGroup(518084986)
            val bindChanged5 = composerImpl.changedFloat(alphaValue) or composerImpl.changedBoolean(curveDown)
            var bindStep5 = composerImpl.rememberedValue()
            if (bindChanged5 || bindStep5 === empty) {
                bindStep5 = FractionConstraints(2, alphaValue, curveDown)
                composerImpl.updateRememberedValue(bindStep5)
            }
            composerImpl.end(false)
            Spacers.spacer(ConstraintScope.constrainAs(weightMod6, thirdLabelAnchor, bindStep5 as Function1<*, *>), composerImpl)

            // The marker fraction is picked by curveDown and isHighContrast together. curveDown
            // true with isHighContrast false gives 0.5882353, and curveDown false with
            // isHighContrast true gives 0.08144797. All three markers use it, with 0.1f as their
            // own fraction argument instead of 1f.
            val alphaValue2 = if (curveDown) {
                if (isHighContrast) 0.6334842f else 0.5882353f
            } else {
                if (isHighContrast) 0.08144797f else 0.036199097f
            }
            val markerWidth = 0.1f
            val weightMod7 = androidx.compose.foundation.layout.c_2.n(baseModifier, markerWidth)
            composerImpl.startReplaceableGroup(518106255)
            val bindChanged6 = composerImpl.changedFloat(alphaValue2) or composerImpl.changedBoolean(curveDown)
            var bindStep6 = composerImpl.rememberedValue()
            if (bindChanged6 || bindStep6 === empty) {
                bindStep6 = FractionConstraints(3, alphaValue2, curveDown)
                composerImpl.updateRememberedValue(bindStep6)
            }
            composerImpl.end(false)
            // The start and end markers each also carry a lambda built once over startOffset or
            // endOffset. These are the same states that fed offsetDiff above.
            val bindedMod3 = ConstraintScope.constrainAs(weightMod7, startMarker, bindStep6 as Function1<*, *>)
            composerImpl.startReplaceableGroup(518114590)
            var startMarkerAction = composerImpl.rememberedValue()
            if (startMarkerAction === empty) {
                startMarkerAction = FloatStateAction(startOffset, 8)
                composerImpl.updateRememberedValue(startMarkerAction)
            }
            composerImpl.end(false)
            Spacers.spacer(androidx.compose.ui.layout.a_2.d(bindedMod3, startMarkerAction as Function1<*, *>), composerImpl)

            val weightMod8 = androidx.compose.foundation.layout.c_2.n(baseModifier, markerWidth)
            composerImpl.startReplaceableGroup(518125069)
            val bindChanged7 = composerImpl.changedFloat(alphaValue2)
            var bindStep7 = composerImpl.rememberedValue()
            if (bindChanged7 || bindStep7 === empty) {
                // The end marker's constraints take isHighContrast where the start marker's take
                // curveDown, and they are keyed on the fraction alone.
                bindStep7 = FractionConstraints(4, alphaValue2, isHighContrast)
                composerImpl.updateRememberedValue(bindStep7)
            }
            composerImpl.end(false)
            val bindedMod4 = ConstraintScope.constrainAs(weightMod8, endMarker, bindStep7 as Function1<*, *>)
            composerImpl.startReplaceableGroup(518136318)
            var endMarkerAction = composerImpl.rememberedValue()
            if (endMarkerAction === empty) {
                endMarkerAction = FloatStateAction(endOffset, 9)
                composerImpl.updateRememberedValue(endMarkerAction)
            }
            composerImpl.end(false)
            Spacers.spacer(androidx.compose.ui.layout.a_2.d(bindedMod4, endMarkerAction as Function1<*, *>), composerImpl)

            val weightMod9 = androidx.compose.foundation.layout.c_2.n(baseModifier, markerWidth)
            composerImpl.startReplaceableGroup(518146780)
            val bindChanged8 = composerImpl.changedFloat(alphaValue2)
            var bindStep8 = composerImpl.rememberedValue()
            if (bindChanged8 || bindStep8 === empty) {
                // The value marker uses FractionGuide with the same marker fraction, keyed only on
                // that value.
                bindStep8 = FractionGuide(alphaValue2, 1)
                composerImpl.updateRememberedValue(bindStep8)
            }
            composerImpl.end(false)
            Spacers.spacer(ConstraintScope.constrainAs(weightMod9, valueMarker, bindStep8 as Function1<*, *>), composerImpl)

            // Closes the outer group opened before the refs were created, after every inner group
            // has ended.
            composerImpl.end(false)

            // Notify when the constraint helpers changed during this composition.
            if (scope.version != startId) {
                // The callback runs only after the outer group is closed, so it never runs inside
                // an open group of this pass.
                onRecompose()
            }
        }
    }
}
