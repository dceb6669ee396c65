/*
 * Builds one of four Compose content blocks, picked by caseIndex, from the five untyped
 * constructor fields, and renders it when invoked with a composer and a changed-flags number. Case
 * 0 draws one workout step row (indicator plus item) inside a constraint scope. Case 1 draws a
 * full-width column holding an optional title/actions row and an optional trailing element. Case 2
 * hands an entry and its content to gg.i_2.g, and every other index draws a two-state dialog card
 * whose texts, sizes and buttons switch on a remembered submitted flag. Every lambda or constraint
 * object passed down is read back with K() and only rebuilt and stored with e0 when the sentinel
 * comes back or a key reported by f() changed.
 */
package app.ui8

import app.animation.AnimationBlock
import app.animation.ListAdapterState
import app.common.AppUtils
import app.dialog3.DialogComposables
import app.dialog3.RunnableAction
import app.dialog3.SatisfiedAskActions
import app.model2.WeekProgressState
import app.model2.WorkoutSection
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui3.UiComponentsKt
import kotlin.jvm.internal.Lambda

/**
 * Each field holds a different type depending on caseIndex, which is why all five are Any? and are
 * cast inside the matching branch. For example, data is a WeekProgressState in case 0 but a
 * Function0 primary click handler in the last branch. A value of the wrong type for the chosen
 * case fails with a ClassCastException at the cast.
 */
class ComposeContentLambda(
    @JvmField val state: Any?,
    @JvmField val onChanged: Any?,
    @JvmField val page: Any?,
    @JvmField val data: Any?,
    @JvmField val callback: Any?,
    @JvmField val caseIndex: Int,
) : Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    /**
     * Arguments arrive untyped to satisfy Function2: composerArg is cast to q1.m_2 and changedArg
     * must be a Number. All branches first test the changed bits and, when B() also holds, call
     * O() instead of drawing anything.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?) {
        // Shared by every branch as the base modifier that padding, size and constraint helpers
        // are chained onto.
        val modifierCompanion = c2.m_2.a
        // Sentinel compared by identity (===) against K() results to detect slots that hold no
        // stored object yet.
        val empty: q1.r0_2 = q1.l_2.a
        // Values 0, 1 and 2 have their own branches; any other index, negative ones included,
        // falls through to the dialog card branch.
        when (caseIndex) {
            0 -> {
                val composer = composerArg as q1.m_2
                // The xor form equals checking that the low bits under mask 0xb are exactly 2. For
                // example, changed = 2 gives 2 and 11 = 2, so when B() is true O() runs and
                // nothing is redrawn; changed = 3 gives 3 and always draws.
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    // The scope's b value is captured before f() so the end of the branch can tell
                    // whether drawing changed it.
                    val scope = state as l4.q_2
                    val helpersHash = scope.b
                    scope.f()
                    val composerImpl = composer as q1.p_2
                    composerImpl.U(-1683278833)
                    // Two references are taken from the same refs object, in order: the first
                    // anchors the indicator and the second the item that is constrained against
                    // it.
                    val refs = scope.e().b as l4.q_2
                    val indicatorRef = refs.d()
                    val itemRef = refs.d()
                    composerImpl.U(1331178423)
                    // The indicator's constraint lambda has no key, so it is created from
                    // ActionFragment.indicatorConstraints only once and reused on every later
                    // pass.
                    var indicatorConstraints = composerImpl.K()
                    if (indicatorConstraints === empty) {
                        indicatorConstraints = ActionFragment.indicatorConstraints
                        composerImpl.e0(indicatorConstraints)
                    }
                    val indicatorConstraintsFn = indicatorConstraints as Function1<*, *>?
                    composerImpl.p(false)
                    // Binds the indicator reference and its constraint lambda onto the base
                    // modifier through l4.q_2.a.
                    val indicatorModifier = l4.q_2.a(modifierCompanion, indicatorRef, indicatorConstraintsFn)
                    val section = page as WorkoutSection
                    val sectionIndex = section.index
                    val weekState = data as WeekProgressState
                    // Three flags drive the indicator: reached when the section index is not past
                    // currentIndex, complete when progress is at least 1.0, and last when the
                    // index equals sections.size - 1. For example, with 5 sections and
                    // currentIndex 2, section 4 is not reached, is last, and is complete only if
                    // its progress is 1.0 or more.
                    AppUtils.StepIndicator(
                        indicatorModifier,
                        sectionIndex <= weekState.currentIndex,
                        section.progress >= 1.0f,
                        sectionIndex == weekState.sections.size - 1,
                        composerImpl,
                        0
                    )
                    composerImpl.U(1331201057)
                    // The item's constraint lambda captures indicatorRef, so a change in that
                    // reference rebuilds AnimationBlock(indicatorRef, 10); otherwise the stored
                    // one is reused.
                    val indicatorChanged = composerImpl.f(indicatorRef)
                    var itemConstraints = composerImpl.K()
                    if (indicatorChanged || itemConstraints === empty) {
                        itemConstraints = AnimationBlock(indicatorRef, 10)
                        composerImpl.e0(itemConstraints)
                    }
                    val itemConstraintsFn = itemConstraints as Function1<*, *>?
                    composerImpl.p(false)
                    val itemModifier = l4.q_2.a(modifierCompanion, itemRef, itemConstraintsFn)
                    // The reached test is repeated here for the item, using the same rule as the
                    // indicator, so both always agree for a given section.
                    val currentIndex = weekState.currentIndex
                    val reached = section.index <= currentIndex
                    // StepItem receives a flag that is true only when section.status is exactly 7.
                    val isStatusSeven = section.status == 7
                    composerImpl.U(1331219853)
                    // The item action wraps the callback in ContentRenderer(…, 0) and is rebuilt
                    // only when the callback identity changes or the slot is empty.
                    val onItemAction = callback as Function1<*, *>?
                    val actionChanged = composerImpl.f(onItemAction)
                    var itemAction = composerImpl.K()
                    if (actionChanged || itemAction === empty) {
                        itemAction = ContentRenderer(onItemAction, 0)
                        composerImpl.e0(itemAction)
                    }
                    val itemActionFn = itemAction as Function2<*, *, *>?
                    composerImpl.p(false)
                    AppUtils.StepItem(itemModifier, section, weekState.details, reached, isStatusSeven, itemActionFn, composerImpl, 0)
                    composerImpl.p(false)
                    // A changed b after drawing triggers onChanged, which in this branch must be a
                    // non-null Function0 or the cast fails.
                    if (scope.b != helpersHash) {
                        (onChanged as Function0<*>).invoke()
                    }
                }
                return
            }
            1 -> {
                val composer = composerArg as q1.m_2
                // This branch tests only the low two bits: changed = 2 skips drawing when B()
                // holds, while 0, 1 or 3 always draw.
                if (((changedArg as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    // Each node below follows the same sequence: read P and m(), build the
                    // modifier, call Y(), then l(nodeFactory) when O is true or h0() otherwise,
                    // then apply the policy, locals, key hash and modifier through T. The key-hash
                    // setter runs only when O is true or K() differs from P.
                    val fillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val columnPolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, composer, 0)
                    val composerImpl = composer as q1.p_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val columnModifier = c2.a_2.d(fillWidth, composer)
                    val nodeFactory = j3.k_2.b
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = j3.k_2.g
                    q1.d_2.T(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j3.k_2.f
                    q1.d_2.T(columnLocals, setLocals, composer)
                    val setKeyHash = j3.k_2.j
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = j3.k_2.d
                    q1.d_2.T(columnModifier, setModifier, composer)
                    // The row's arrangement depends on which parts exist: both title and actions
                    // give v0.k_2.g, only a title gives v0.k_2.a, and no title gives v0.k_2.b. For
                    // example, title null with actions present picks v0.k_2.b.
                    val title = state as y1.b_2?
                    val actions = onChanged as y1.b_2?
                    val arrangement: v0.f_2 = if (title != null && actions != null) v0.k_2.g else if (title != null) v0.k_2.a else v0.k_2.b
                    val rowFillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    // The row's policy is built with flags 48, and its node is opened with the
                    // same factory and setters as the column.
                    val rowPolicy = v0.p1_2.b(arrangement, c2.b_2.k, composer, 48)
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val rowModifier = c2.a_2.d(rowFillWidth, composer)
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(rowPolicy, setMeasurePolicy, composer)
                    q1.d_2.T(rowLocals, setLocals, composer)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    q1.d_2.T(rowModifier, setModifier, composer)
                    composerImpl.U(-1287344744)
                    // The title is wrapped as content together with callback, cast to s3.m0_2, and
                    // is drawn only when present.
                    if (title != null) {
                        val titleContent = y1.c_2.c(-962031352, i1.z_2(title, 8), composer)
                        n1.k3_2.a(callback as s3.m0_2?, titleContent, composer, 48)
                    }
                    composerImpl.p(false)
                    composerImpl.U(-1287336668)
                    if (actions != null) {
                        // The actions lambda is called directly with this composer and flags 0.
                        actions.invoke(composer, 0)
                    }
                    composerImpl.p(false)
                    // The first true close ends the row; the final one at the end of the branch
                    // ends the column.
                    composerImpl.p(true)
                    composerImpl.U(1995137078)
                    // page is only tested for null here and is never drawn, yet a non-null page
                    // alone is enough to draw the trailing n1.o2_2.c element below the row.
                    if ((page as y1.b_2?) != null || title != null || actions != null) {
                        // data must be an n1.d0_2 whenever any of the three is present, because
                        // its x value is passed on.
                        n1.o2_2.c(null, 0.0f, (data as n1.d0_2).x, composer, 0, 3)
                    }
                    composerImpl.p(false)
                    composerImpl.p(true)
                }
                return
            }
            2 -> {
                val composer = composerArg as q1.m_2
                // The mask here is checked directly against 2, with the same effect as the xor
                // form used in the other branches.
                if (((changedArg as Number).toInt() and 0xb) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    // An entry of type ma.j_2 is required; data, page and callback may be null and
                    // are passed through as they are.
                    val entry = state as ma.j_2
                    // Registers the entry with a lifecycle-related object built from host, entry
                    // and owner, keyed on the entry through q1.d_2.d.
                    val entryOwner = data as na.o_2?
                    val entryHost = page as a2.y_2?
                    q1.d_2.d(entry, androidx.lifecycle.r1_2(entryHost, entry, entryOwner, 10), composer)
                    // Content for the entry is created with h1.m0_2(11, destination, entry) and
                    // handed, with onChanged as a z1.g, to gg.i_2.g using flags 456.
                    val destination = callback as na.n_2?
                    val entryContent = y1.c_2.b(composer, -497631156, h1.m0_2(11, destination, entry))
                    gg.i_2.g(entry, onChanged as z1.g?, entryContent, composer, 456)
                }
                return
            }
            else -> {
                val composer = composerArg as q1.m_2
                // Same skip rule as case 0: changed bits under mask 0xb equal to 2 plus B() true
                // means O() and no drawing.
                if ((((changedArg as Number).toInt() and 0xb) xor 2) == 0 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    val scope = state as l4.q_2
                    val helpersHash = scope.b
                    scope.f()
                    val composerImpl = composer as q1.p_2
                    composerImpl.U(953157713)
                    composerImpl.U(-939087674)
                    // A state created with q1.d_2.M(false) persists across passes as the submitted
                    // flag; it starts false and is only replaced when the slot is empty.
                    var rememberedState = composerImpl.K()
                    if (rememberedState === empty) {
                        rememberedState = q1.d_2.M(false)
                        composerImpl.e0(rememberedState)
                    }
                    val submitted = rememberedState as q1.w0_2
                    composerImpl.p(false)
                    // Four references are taken in a fixed order (image, anchor, card, close) so
                    // that constraints can point at a reference before its element is placed.
                    val refs = scope.e().b as l4.q_2
                    val imageRef = refs.d()
                    val anchorRef = refs.d()
                    val cardRef = refs.d()
                    val closeRef = refs.d()
                    composerImpl.U(-939081915)
                    val imageChanged = composerImpl.f(imageRef)
                    // The anchor's constraint captures imageRef (AnimationBlock code 17) and is
                    // rebuilt when that reference changes.
                    var anchorConstraints = composerImpl.K()
                    if (imageChanged || anchorConstraints === empty) {
                        anchorConstraints = AnimationBlock(imageRef, 17)
                        composerImpl.e0(anchorConstraints)
                    }
                    val anchorConstraintsFn = anchorConstraints as Function1<*, *>?
                    composerImpl.p(false)
                    // The anchored element is placed through v0.p_2.a with the bound modifier and
                    // flags 0.
                    v0.p_2.a(l4.q_2.a(modifierCompanion, anchorRef, anchorConstraintsFn), composerImpl, 0)
                    val cornerRadius = 26f
                    // The card background uses a corner shape of 26, 26, 0, 0 with mask 12 and
                    // AppColors.dialogBackground.
                    val cardBackground = androidx.compose.foundation.a_2.b(
                        com.facebook.appevents.m_2.n(
                            modifierCompanion,
                            c1.f_2.c(cornerRadius, cornerRadius, 0.0f, 0.0f, 12)
                        ),
                        AppColors.dialogBackground,
                        r2.m0_2.a
                    )
                    // The card is constrained to the anchor (AnimationBlock code 18), so it
                    // follows whatever position the anchor takes relative to the image.
                    composerImpl.U(-939072463)
                    val anchorChanged = composerImpl.f(anchorRef)
                    var cardConstraints = composerImpl.K()
                    if (anchorChanged || cardConstraints === empty) {
                        cardConstraints = AnimationBlock(anchorRef, 18)
                        composerImpl.e0(cardConstraints)
                    }
                    val cardConstraintsFn = cardConstraints as Function1<*, *>?
                    composerImpl.p(false)
                    val cardModifier = l4.q_2.a(cardBackground, cardRef, cardConstraintsFn)
                    val horizontalPadding = 25f
                    // The padding call passes 25 as the first and third values and 0 for the
                    // others, with mask 10.
                    val cardPadded = androidx.compose.foundation.layout.a_2.q(cardModifier, horizontalPadding, 0.0f, horizontalPadding, 0.0f, 10)
                    com.bumptech.glide.c_2.o("", "")
                    // The box uses alignment c2.b_2.a with false; its node goes through the same
                    // open-and-set sequence as the layouts in case 1.
                    val boxPolicy = v0.p_2.e(c2.b_2.a, false)
                    com.bumptech.glide.c_2.o("", "")
                    val boxKeyHash = composerImpl.P
                    val boxLocals = composerImpl.m()
                    val boxModifier = c2.a_2.d(cardPadded, composerImpl)
                    val nodeFactory = j3.k_2.b
                    com.bumptech.glide.c_2.o("", "")
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    val setMeasurePolicy = j3.k_2.g
                    q1.d_2.T(boxPolicy, setMeasurePolicy, composerImpl)
                    val setLocals = j3.k_2.f
                    q1.d_2.T(boxLocals, setLocals, composerImpl)
                    val setKeyHash = j3.k_2.j
                    if (composerImpl.O || composerImpl.K() != boxKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = j3.k_2.d
                    q1.d_2.T(boxModifier, setModifier, composerImpl)
                    com.bumptech.glide.c_2.o("", "")
                    // The inner column fills the box width and centers its children horizontally
                    // with c2.b_2.n, using flags 48.
                    val columnFillWidth = androidx.compose.foundation.layout.c_2.d(modifierCompanion, 1.0f)
                    val horizontalAlignment: c2.e_2 = c2.b_2.n
                    com.bumptech.glide.c_2.o("", "")
                    val columnPolicy = v0.v_2.a(v0.k_2.c, horizontalAlignment, composerImpl, 48)
                    com.bumptech.glide.c_2.o("", "")
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    // Unlike the box, the column's node is opened without a Y() call before
                    // l(nodeFactory) or h0().
                    val columnModifier = d3.b_2.r(composerImpl, columnFillWidth, "", "")
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(columnPolicy, setMeasurePolicy, composerImpl)
                    q1.d_2.T(columnLocals, setLocals, composerImpl)
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    q1.d_2.T(columnModifier, setModifier, composerImpl)
                    com.bumptech.glide.c_2.o("", "")
                    // The title resource depends on the flag. Before submission it is a formatted
                    // string whose single argument is another resource string.
                    val title: String
                    if (submitted.value as Boolean) {
                        composerImpl.U(1188339843)
                        title = fg.c_2.U(composerImpl, 2131953430)
                        composerImpl.p(false)
                    } else {
                        composerImpl.U(1188343250)
                        title = fg.c_2.T(2131951740, arrayOf<Any?>(fg.c_2.U(composerImpl, 2131951722)), composerImpl)
                        composerImpl.p(false)
                    }
                    // The top offset is 73 + 16 = 89, leaving room above the title for the
                    // overlapping illustration.
                    val titlePadding = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 73f + 16, 0.0f, 0.0f, 13)
                    val titleStyle = TextStyles.titleStyle
                    // Submitted uses size 18 instead of 24, and the text color is always
                    // AppColors.titleColor.
                    val titleSize = if (submitted.value as Boolean) os.a_2.H(18) else os.a_2.H(24)
                    i1.m5_2.b(
                        title, titlePadding, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        s3.m0_2.a(titleStyle, AppColors.titleColor, titleSize, null, null, 0L, 0L, null, null, 0, 16744444),
                        composerImpl, 48, 0, 65532
                    )
                    composerImpl.U(1188360088)
                    // The subtitle exists only before submission and is drawn with r2.v_2.b at 0.7
                    // alpha and size 16.
                    if (!(submitted.value as Boolean)) {
                        val subtitle = fg.c_2.U(composerImpl, 2131952282)
                        val subtitlePadding = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 14f, 0.0f, 0.0f, 13)
                        val subtitleStyle = TextStyles.bodyStyle
                        val subtitleSize = os.a_2.H(16)
                        i1.m5_2.b(
                            subtitle, subtitlePadding, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                            s3.m0_2.a(
                                subtitleStyle, r2.v_2.b(r2.v_2.b, 0.7f), subtitleSize, null, null, 0L, 0L, null, null, 0,
                                16744444
                            ),
                            composerImpl, 48, 0, 65532
                        )
                    }
                    composerImpl.p(false)
                    // The coroutine scope is read back from the slot and created through q1.d_2.z
                    // with kotlin.coroutines.h_2.a only when the sentinel is returned; its a value
                    // is what the click handler uses.
                    val rememberedScope = d3.b_2.s("", "", "", "", composerImpl)
                    val coroutineScope = ((if (rememberedScope === empty)
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.q(q1.d_2.z(kotlin.coroutines.h_2.a, composerImpl), composerImpl)
                    else
                        rememberedScope) as q1.x_2).a
                    val primaryPadding = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 33f, 0.0f, 0.0f, 13)
                    // The primary button's label resource also switches on the submitted flag.
                    val primaryText = fg.c_2.U(composerImpl, if (submitted.value as Boolean) 2131951665 else 2131952142)
                    composerImpl.U(1188384907)
                    // Non-short-circuit or is used so h() and both f() calls always run, even when
                    // an earlier key already reported a change.
                    val scopeChanged = composerImpl.h(coroutineScope)
                    val onPrimary = data as Function0<*>?
                    val primaryChanged = scopeChanged or composerImpl.f(onPrimary)
                    val onSecondary = page as Function0<*>?
                    val anyChanged = primaryChanged or composerImpl.f(onSecondary)
                    var primaryClick = composerImpl.K()
                    if (anyChanged || primaryClick === empty) {
                        // One ListAdapterState captures the coroutine scope, both handlers and the
                        // submitted state. It is rebuilt when any of the three keys changes.
                        primaryClick = ListAdapterState(coroutineScope, onPrimary, onSecondary, submitted)
                        composerImpl.e0(primaryClick)
                    }
                    val primaryClickAction = primaryClick as Function0<*>?
                    composerImpl.p(false)
                    UiComponentsKt.AppButton(primaryPadding, primaryText, 0L, 0L, 0L, false, false, primaryClickAction, composerImpl, 6, 124)
                    composerImpl.U(1188401551)
                    // The dismiss button is only shown before submission, so onDismiss in callback
                    // is never wrapped while submitted is true.
                    if (!(submitted.value as Boolean)) {
                        val secondaryPadding = androidx.compose.foundation.layout.a_2.q(modifierCompanion, 0.0f, 14f, 0.0f, 0.0f, 13)
                        val secondaryText = fg.c_2.U(composerImpl, 2131952856)
                        composerImpl.U(1188408074)
                        val onDismiss = callback as Function0<*>?
                        val dismissChanged = composerImpl.f(onDismiss)
                        var secondaryClick = composerImpl.K()
                        if (dismissChanged || secondaryClick === empty) {
                            // RunnableAction code 0 wraps the dismiss handler and is rebuilt only
                            // when that handler's identity changes.
                            secondaryClick = RunnableAction(onDismiss, 0)
                            composerImpl.e0(secondaryClick)
                        }
                        val secondaryClickAction = secondaryClick as Function0<*>?
                        composerImpl.p(false)
                        UiComponentsKt.AppButton(secondaryPadding, secondaryText, 0L, 0L, 0L, false, false, secondaryClickAction, composerImpl, 6, 124)
                    }
                    composerImpl.p(false)
                    // A fixed 24 element from c_2.f is drawn after the buttons. The two true
                    // closes that follow end the column and then the box.
                    v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifierCompanion, 24f), composerImpl)
                    composerImpl.p(true)
                    composerImpl.p(true)
                    // The first illustration is shown before submission and the second after; the
                    // choice follows the same flag as the texts.
                    val illustration = e5.b_2.B(
                        if (submitted.value as Boolean)
                            weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.drawable.img_satisfied_ask_2
                        else
                            weightloss.weightlossforwomen.workoutforwomen.womenworkout.R.drawable.img_satisfied_ask_1,
                        composerImpl, 0
                    )
                    // The image size is 147. Its constraint lambda has no key, so
                    // SatisfiedAskActions.imageConstraints is stored once and reused.
                    val imageSize = androidx.compose.foundation.layout.c_2.n(modifierCompanion, 147f)
                    composerImpl.U(-938977976)
                    var imageConstraints = composerImpl.K()
                    if (imageConstraints === empty) {
                        imageConstraints = SatisfiedAskActions.imageConstraints
                        composerImpl.e0(imageConstraints)
                    }
                    val imageConstraintsFn = imageConstraints as Function1<*, *>?
                    composerImpl.p(false)
                    rw.a_2.l(illustration, null, l4.q_2.a(imageSize, imageRef, imageConstraintsFn), null, null, 0.0f, null, composerImpl, 48, 120)
                    // The close control reuses onSecondary, the same handler passed to the primary
                    // click, wrapped as RunnableAction code 1 and keyed on that handler.
                    composerImpl.U(-938971919)
                    val closeChanged = composerImpl.f(onSecondary)
                    var closeClick = composerImpl.K()
                    if (closeChanged || closeClick === empty) {
                        closeClick = RunnableAction(onSecondary, 1)
                        composerImpl.e0(closeClick)
                    }
                    val closeClickAction = closeClick as Function0<*>?
                    composerImpl.p(false)
                    composerImpl.U(-938969387)
                    // The close control is constrained to the anchor with AnimationBlock code 19
                    // and is rebuilt when the anchor reference changes.
                    val closeAnchorChanged = composerImpl.f(anchorRef)
                    var closeConstraints = composerImpl.K()
                    if (closeAnchorChanged || closeConstraints === empty) {
                        closeConstraints = AnimationBlock(anchorRef, 19)
                        composerImpl.e0(closeConstraints)
                    }
                    val closeConstraintsFn = closeConstraints as Function1<*, *>?
                    composerImpl.p(false)
                    // The close control is drawn with DialogComposables.closeIcon and flags 24576
                    // and 12.
                    i1.t1_2.a(closeClickAction, l4.q_2.a(modifierCompanion, closeRef, closeConstraintsFn), false, DialogComposables.closeIcon, composerImpl, 24576, 12)
                    composerImpl.p(false)
                    // As in case 0, a changed b triggers onChanged, which must be a non-null
                    // Function0 in this branch.
                    if (scope.b != helpersHash) {
                        (onChanged as Function0<*>).invoke()
                    }
                }
                return
            }
        }
    }
}
