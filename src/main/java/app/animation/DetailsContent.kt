/*
 * Emits an image tied to anchor1 and, when showDetails is true, four spacer-and-box pairs, each
 * spacer carrying a MarginConstraint built from anchor1 and one of the four Float values. Each
 * constraint lambda is read back through K and rebuilt only when its checks return true or the
 * slot holds emptyValue, so steady inputs reuse the earlier instance. Three boxes show a formatted
 * label followed by the lowercased unit string, and one shows the string for a fixed id.
 * stateHolder.b is read before the pass and compared after it, and onStateChanged fires only when
 * the two differ.
 */
package app.animation

import app.constraints.AnchorConstraint
import app.constraints.MarginConstraint
import app.res.CommonUtils
import app.ui.animation2.FloatAnimator
import app.digest.AppUtils
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import java.util.Locale
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * All inputs to a pass are held here: width goes to the image, the four Float values feed the four
 * MarginConstraint lambdas, and the three labels plus unitResId build the text of three boxes.
 */
class DetailsContent(
    val stateHolder: l4.q_2,
    val onStateChanged: () -> Unit,
    val width: Float,
    val showDetails: Boolean,
    val firstValue: Float,
    val secondValue: Float,
    val thirdValue: Float,
    val fourthValue: Float,
    val firstLabel: String,
    val unitResId: Int,
    val secondLabel: String,
    val thirdLabel: String
) : (q1.m_2, Int) -> Unit {

    override fun invoke(composer: q1.m_2, changed: Int) {
        val composerImpl = composer as q1.p_2
        // Compose only when an input changed or the composer cannot skip this group
        if ((changed and 0b1011) xor 0b0010 != 0 || !composerImpl.B()) {
            // This value is read before any child work so it can be compared with stateHolder.b
            // once the pass ends.
            val levelCount = stateHolder.b
            stateHolder.f()
            composerImpl.U(1897919648)
            val refs = stateHolder.e().b as l4.q_2
            // Nine refs are drawn in the same order on every pass. anchor1 belongs to the image,
            // the spacers take anchor2, anchor4, anchor6 and anchor9, and the boxes take anchor3,
            // anchor5, anchor7 and anchor8, so the last pair reverses the pattern before it.
            val anchor1 = refs.d()
            val anchor2 = refs.d()
            val anchor3 = refs.d()
            val anchor4 = refs.d()
            val anchor5 = refs.d()
            val anchor6 = refs.d()
            val anchor7 = refs.d()
            val anchor8 = refs.d()
            val anchor9 = refs.d()
            val painterRes = e5.b_2.B(R.drawable.img_fitness_users, composerImpl, 0)
            val modifier = c2.m_2.a
            val step1 = androidx.compose.foundation.layout.c_2.f(modifier, width)
            // step1 carries the constructor's width and step2 adds a fixed Float and true on top
            // of it. The image constraint is attached last, so it wraps both.
            val step2 = androidx.compose.foundation.layout.a_2.d(step1, 4.6936936f, true)
            composerImpl.U(753966436)
            val remembered = composerImpl.K()
            val emptyValue = q1.l_2.a
            // ConstraintLambdas.image depends on no input, so it is handed to e0 only when K
            // returns emptyValue; every later pass casts and reuses whatever K returns.
            val setterFn = (if (remembered == emptyValue) {
                ConstraintLambdas.image.also { composerImpl.e0(it) }
            } else remembered) as (Any?) -> Unit
            composerImpl.p(false)
            val constrained1 = l4.q_2.a(step2, anchor1, setterFn)
            il.b_2.b(
                painterRes, constrained1, c2.b_2.d, h3.j_2.c, 0.0f,
                composerImpl, 0xD80, 0x30
            )
            composerImpl.U(753977297)
            // When showDetails is false, only the image is emitted and all four spacer/box pairs
            // below are skipped.
            if (showDetails) {
                composerImpl.U(753976875)
                val transitionCheck1 = composerImpl.f(anchor1)
                val firstValueTransition = composerImpl.c(firstValue)
                // Unlike ||, the or operator always evaluates both sides, so f(anchor1) and
                // c(firstValue) both run on every pass even when the first already returns true.
                val onFirstValue = transitionCheck1 or firstValueTransition
                val onFirstCallbackRaw = composerImpl.K()
                // A new MarginConstraint is built when either check returns true or nothing is
                // stored yet. Otherwise the lambda from the earlier pass is reused, so an
                // unchanged firstValue keeps the same instance.
                val onFirstCallback = (if (onFirstValue || onFirstCallbackRaw == emptyValue) {
                    MarginConstraint(anchor1, firstValue, 0x12).also {
                        composerImpl.e0(it)
                    }
                } else {
                    onFirstCallbackRaw
                }) as (Any?) -> Unit
                composerImpl.p(false)
                // The margin lambda derived from anchor1 and firstValue is attached under anchor2,
                // and the resulting modifier goes to v0.d_2.b.
                val animatedModifier1 = l4.q_2.a(modifier, anchor2, onFirstCallback)
                v0.d_2.b(animatedModifier1, composerImpl)
                composerImpl.U(753984983)
                val anchor2Changed = composerImpl.f(anchor2)
                val anchor2Value = composerImpl.K()
                // StepConstraint(anchor2, 0) links the first box to the spacer just placed. It is
                // rebuilt only when f(anchor2) is true or the slot is empty, because its only
                // other input is the constant 0. The later boxes use steps 1 and 2 with anchor4
                // and anchor6.
                val onAnchor2 = (if (anchor2Changed || anchor2Value == emptyValue) {
                    StepConstraint(anchor2, 0).also { composerImpl.e0(it) }
                } else {
                    anchor2Value
                }) as (Any?) -> Unit
                composerImpl.p(false)
                val animatedModifier2 = l4.q_2.a(modifier, anchor3, onAnchor2)
                // The first box passes 45f here where the other boxes pass 30f, and uses 17f
                // padding where the others use 9f or 15f.
                val layoutModifier1 = androidx.compose.foundation.layout.c_2.f(animatedModifier2, 45f)
                val senderY = FloatAnimator.brush
                val roundedYellowS = c1.f_2.a
                val backgroundModifier1 = androidx.compose.foundation.a_2.a(layoutModifier1, senderY, roundedYellowS, 4)
                val paddedModifier1 = androidx.compose.foundation.layout.a_2.o(backgroundModifier1, 17f, 0.0f, 2)
                val alignCenter = c2.b_2.e
                com.bumptech.glide.c_2.o("", "")
                val columnMeasure = v0.p_2.e(alignCenter, false)
                com.bumptech.glide.c_2.o("", "")
                val compoundKeyHash = composerImpl.P
                val currentComposer2 = composerImpl.m()
                val materializedModifier2 = c2.a_2.d(paddedModifier1, composerImpl)
                val composeNodeFactory = j3.k_2.b
                com.bumptech.glide.c_2.o("", "")
                composerImpl.Y()
                // composerImpl.O chooses between l(composeNodeFactory) and h0(). That choice,
                // followed by the q1.d_2.T calls with the j3.k_2 fields, repeats the same way for
                // each box.
                if (composerImpl.O) {
                    composerImpl.l(composeNodeFactory)
                } else {
                    composerImpl.h0()
                }
                val layoutField1 = j3.k_2.g
                q1.d_2.T(columnMeasure, layoutField1, composerImpl)
                val layoutField2 = j3.k_2.f
                q1.d_2.T(currentComposer2, layoutField2, composerImpl)
                val layoutField3 = j3.k_2.j
                // The u call runs only when O is true or when the value K returns differs from
                // compoundKeyHash, which was captured from P above.
                if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compoundKeyHash, composerImpl, compoundKeyHash, layoutField3)
                }
                val layoutField4 = j3.k_2.d
                q1.d_2.T(materializedModifier2, layoutField4, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                // The text is the formatted label, a space, then the unitResId string lowercased
                // with Locale.ROOT, so case mapping does not depend on the device locale; a unit
                // string of "KG" becomes the suffix " kg".
                val formattedLabel1 = AppUtils.formatString(firstLabel)
                val layoutResId2 = unitResId
                val prefsStr1 = CommonUtils.getString(composerImpl, layoutResId2)
                val locale1 = prefsStr1.lowercase(Locale.ROOT)
                val combined1 = formattedLabel1 + " " + locale1
                val baseStyle1 = TextStyles.asapBlack
                val textColor1 = AppColors.text
                // Only the first text passes 27 to AppUtils.packIntAsFloat; the other three pass
                // 18, so the first box's text differs in size from the rest.
                val paddedTextStyle1 = s3.m0_2.a(
                    baseStyle1, textColor1, AppUtils.packIntAsFloat(27),
                    null, null, 0L, 0L, null, null, 0, 16777212
                )
                i1.m5_2.b(
                    combined1, null, 0L, 0L, 0L,
                    d4.i_2(3), 0L, 0, false, 0, 0, null, paddedTextStyle1,
                    composerImpl, 0x0, 0x0, 0xFDFE
                )
                composerImpl.p(true)
                composerImpl.U(754006059)
                // The second pair repeats the first pattern with secondValue, the constant 0x13,
                // spacer anchor4 and box anchor5.
                val transitionCheck2 = composerImpl.f(anchor1)
                val secondValueTransition = composerImpl.c(secondValue)
                val onSecondValue = transitionCheck2 or secondValueTransition
                val onSecondCallbackRaw = composerImpl.K()
                val onSecondCallback = (if (onSecondValue || onSecondCallbackRaw == emptyValue) {
                    MarginConstraint(anchor1, secondValue, 0x13).also {
                        composerImpl.e0(it)
                    }
                } else {
                    onSecondCallbackRaw
                }) as (Any?) -> Unit
                composerImpl.p(false)
                val animatedModifier3 = l4.q_2.a(modifier, anchor4, onSecondCallback)
                v0.d_2.b(animatedModifier3, composerImpl)
                composerImpl.U(754014167)
                val anchor4Changed = composerImpl.f(anchor4)
                val anchor4Value = composerImpl.K()
                val onAnchor4 = (if (anchor4Changed || anchor4Value == emptyValue) {
                    StepConstraint(anchor4, 1).also { composerImpl.e0(it) }
                } else {
                    anchor4Value
                }) as (Any?) -> Unit
                composerImpl.p(false)
                val animatedModifier4 = l4.q_2.a(modifier, anchor5, onAnchor4)
                val heightModifier2 = androidx.compose.foundation.layout.c_2.f(animatedModifier4, 30f)
                val backgroundModifier2 = androidx.compose.foundation.a_2.a(heightModifier2, senderY, roundedYellowS, 4)
                val paddedModifier2 = androidx.compose.foundation.layout.a_2.o(backgroundModifier2, 9f, 0.0f, 2)
                com.bumptech.glide.c_2.o("", "")
                val columnMeasure2 = v0.p_2.e(alignCenter, false)
                com.bumptech.glide.c_2.o("", "")
                val compoundKeyHash2 = composerImpl.P
                val currentComposer2b = composerImpl.m()
                // From this box on, d3.b_2.r receives the composer and modifier where the first
                // box used c2.a_2.d, and no Y call comes before the O check.
                val materializedModifier3 = d3.b_2.r(composerImpl, paddedModifier2, "", "")
                if (composerImpl.O) {
                    composerImpl.l(composeNodeFactory)
                } else {
                    composerImpl.h0()
                }
                val layoutField1b = j3.k_2.g
                q1.d_2.T(columnMeasure2, layoutField1b, composerImpl)
                val layoutField2b = j3.k_2.f
                q1.d_2.T(currentComposer2b, layoutField2b, composerImpl)
                val layoutField3b = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compoundKeyHash2) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compoundKeyHash2, composerImpl, compoundKeyHash2, layoutField3b)
                }
                val layoutField4b = j3.k_2.d
                q1.d_2.T(materializedModifier3, layoutField4b, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                val formattedLabel2 = AppUtils.formatString(secondLabel)
                // The same unitResId string is fetched again for each labelled box, so all three
                // suffixes match.
                val prefsStr2 = CommonUtils.getString(composerImpl, layoutResId2)
                val locale2 = prefsStr2.lowercase(Locale.ROOT)
                val combined2 = formattedLabel2 + " " + locale2
                val paddedTextStyle2 = s3.m0_2.a(
                    baseStyle1, textColor1, AppUtils.packIntAsFloat(18),
                    null, null, 0L, 0L, null, null, 0, 16777212
                )
                i1.m5_2.b(
                    combined2, null, 0L, 0L, 0L,
                    d4.i_2(3), 0L, 0, false, 0, 0, null, paddedTextStyle2,
                    composerImpl, 0x0, 0x0, 0xFDFE
                )
                composerImpl.p(true)
                composerImpl.U(754035309)
                // The third pair uses thirdValue with the constant 0x14, spacer anchor6 and box
                // anchor7.
                val transitionCheck3 = composerImpl.f(anchor1)
                val transitionCheck4 = composerImpl.c(thirdValue)
                val onThirdValue = transitionCheck3 or transitionCheck4
                val onThirdCallbackRaw = composerImpl.K()
                val onThirdCallback = (if (onThirdValue || onThirdCallbackRaw == emptyValue) {
                    MarginConstraint(anchor1, thirdValue, 0x14).also {
                        composerImpl.e0(it)
                    }
                } else {
                    onThirdCallbackRaw
                }) as (Any?) -> Unit
                composerImpl.p(false)
                val animatedModifier5 = l4.q_2.a(modifier, anchor6, onThirdCallback)
                v0.d_2.b(animatedModifier5, composerImpl)
                composerImpl.U(754043545)
                val anchor6Changed = composerImpl.f(anchor6)
                val anchor6Value = composerImpl.K()
                val onAnchor6Index2 = (if (anchor6Changed || anchor6Value == emptyValue) {
                    StepConstraint(anchor6, 2).also { composerImpl.e0(it) }
                } else {
                    anchor6Value
                }) as (Any?) -> Unit
                composerImpl.p(false)
                val animatedModifier6 = l4.q_2.a(modifier, anchor7, onAnchor6Index2)
                val heightModifier3 = androidx.compose.foundation.layout.c_2.f(animatedModifier6, 30f)
                // Unlike the other boxes, this one is built with a_2.b and AppColors.outline
                // instead of a_2.a with FloatAnimator.brush.
                val borderModifier1 = androidx.compose.foundation.a_2.b(heightModifier3, AppColors.outline, roundedYellowS)
                val paddedModifier3 = androidx.compose.foundation.layout.a_2.o(borderModifier1, 15f, 0.0f, 2)
                com.bumptech.glide.c_2.o("", "")
                val columnMeasure3 = v0.p_2.e(alignCenter, false)
                com.bumptech.glide.c_2.o("", "")
                val compoundKeyHash3 = composerImpl.P
                val currentComposer3 = composerImpl.m()
                val materializedModifier4 = d3.b_2.r(composerImpl, paddedModifier3, "", "")
                if (composerImpl.O) {
                    composerImpl.l(composeNodeFactory)
                } else {
                    composerImpl.h0()
                }
                val layoutField1c = j3.k_2.g
                q1.d_2.T(columnMeasure3, layoutField1c, composerImpl)
                val layoutField2c = j3.k_2.f
                q1.d_2.T(currentComposer3, layoutField2c, composerImpl)
                val layoutField3c = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compoundKeyHash3) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compoundKeyHash3, composerImpl, compoundKeyHash3, layoutField3c)
                }
                val layoutField4c = j3.k_2.d
                q1.d_2.T(materializedModifier4, layoutField4c, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                // This box shows no label and no unit, only the string for a fixed id in the
                // size-18 style; thirdLabel appears in the fourth box instead.
                val prefsStr3 = CommonUtils.getString(composerImpl, 2131953969)
                val paddedTextStyle3 = s3.m0_2.a(
                    baseStyle1, textColor1, AppUtils.packIntAsFloat(18),
                    null, null, 0L, 0L, null, null, 0, 16777212
                )
                i1.m5_2.b(
                    prefsStr3, null, 0L, 0L, 0L,
                    d4.i_2(3), 0L, 0, false, 0, 0, null, paddedTextStyle3,
                    composerImpl, 0x0, 0x0, 0xFDFE
                )
                composerImpl.p(true)
                composerImpl.U(754063307)
                // The fourth pair uses fourthValue with the constant 0x11; its spacer carries
                // anchor9 and its box carries anchor8.
                val transitionCheck5 = composerImpl.f(anchor1)
                val fourthValueTransition = composerImpl.c(fourthValue)
                val onFourthValue = transitionCheck5 or fourthValueTransition
                val onFourthCallbackRaw = composerImpl.K()
                val onFourthCallback = (if (onFourthValue || onFourthCallbackRaw == emptyValue) {
                    MarginConstraint(anchor1, fourthValue, 0x11).also {
                        composerImpl.e0(it)
                    }
                } else {
                    onFourthCallbackRaw
                }) as (Any?) -> Unit
                composerImpl.p(false)
                val animatedModifier7 = l4.q_2.a(modifier, anchor9, onFourthCallback)
                v0.d_2.b(animatedModifier7, composerImpl)
                composerImpl.U(754071415)
                val anchor9Changed = composerImpl.f(anchor9)
                val anchor9Value = composerImpl.K()
                val onAnchor9 = (if (anchor9Changed || anchor9Value == emptyValue) {
                    // The box after the fourth spacer gets an AnchorConstraint with the constant
                    // 29 instead of a StepConstraint, keyed only on anchor9.
                    AnchorConstraint(anchor9, 29).also { composerImpl.e0(it) }
                } else {
                    anchor9Value
                }) as (Any?) -> Unit
                composerImpl.p(false)
                val animatedModifier8 = l4.q_2.a(modifier, anchor8, onAnchor9)
                val heightModifier4 = androidx.compose.foundation.layout.c_2.f(animatedModifier8, 30f)
                val backgroundModifier3 = androidx.compose.foundation.a_2.a(heightModifier4, senderY, roundedYellowS, 4)
                val paddedModifier4 = androidx.compose.foundation.layout.a_2.o(backgroundModifier3, 9f, 0.0f, 2)
                com.bumptech.glide.c_2.o("", "")
                val columnMeasure4 = v0.p_2.e(alignCenter, false)
                com.bumptech.glide.c_2.o("", "")
                val compoundKeyHash4 = composerImpl.P
                val currentComposer4 = composerImpl.m()
                val materializedModifier5 = d3.b_2.r(composerImpl, paddedModifier4, "", "")
                if (composerImpl.O) {
                    composerImpl.l(composeNodeFactory)
                } else {
                    composerImpl.h0()
                }
                val layoutField1d = j3.k_2.g
                q1.d_2.T(columnMeasure4, layoutField1d, composerImpl)
                val layoutField2d = j3.k_2.f
                q1.d_2.T(currentComposer4, layoutField2d, composerImpl)
                val layoutField3d = j3.k_2.j
                if (composerImpl.O || composerImpl.K() != compoundKeyHash4) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compoundKeyHash4, composerImpl, compoundKeyHash4, layoutField3d)
                }
                val layoutField4d = j3.k_2.d
                q1.d_2.T(materializedModifier5, layoutField4d, composerImpl)
                com.bumptech.glide.c_2.o("", "")
                // thirdLabel supplies this fourth box's text and is joined with the unit string,
                // as in the first two boxes.
                val formattedLabel3 = AppUtils.formatString(thirdLabel)
                val prefsStr4 = CommonUtils.getString(composerImpl, layoutResId2)
                val locale3 = prefsStr4.lowercase(Locale.ROOT)
                val combined3 = formattedLabel3 + " " + locale3
                val paddedTextStyle4 = s3.m0_2.a(
                    baseStyle1, textColor1, AppUtils.packIntAsFloat(18),
                    null, null, 0L, 0L, null, null, 0, 16777212
                )
                i1.m5_2.b(
                    combined3, null, 0L, 0L, 0L,
                    d4.i_2(3), 0L, 0, false, 0, 0, null, paddedTextStyle4,
                    composerImpl, 0x0, 0x0, 0xFDFE
                )
                composerImpl.p(true)
            }
            // These two p(false) calls run whether or not showDetails was true.
            composerImpl.p(false)
            composerImpl.p(false)
            // Notify the caller when the constraint helpers changed during this pass
            if (stateHolder.b != levelCount) {
                onStateChanged()
            }
        } else {
            // This branch is reached only when the test above fails, for example changed = 2 with
            // B() true; no anchors are drawn and nothing is rebuilt.
            composerImpl.O()
        }
    }
}
