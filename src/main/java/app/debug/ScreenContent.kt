/*
 * Supplies four composable bodies from one Function2 class, with the body chosen by kind. Kind 0
 * passes a title lambda and a ContentRenderer to i1.d0_2.c over a fixed background colour, and
 * kind 1 draws one option per value of a PickerState. Kind 2 builds six handlers for
 * IapScreen.render, and any other value lays out a column with a back-button header row and a
 * list. The untyped data, callback and host fields are cast differently in each branch, so a
 * caller that pairs a kind with the wrong arguments gets a ClassCastException. Handlers are read
 * back through K() and rebuilt and stored with e0 only when their inputs change.
 */
package app.debug

import actions.IndexedAction
import androidx.compose.foundation.layout.FillElement
import callbacks.ActivityCallback
import app.ui6.m4_2
import app.ui6.m5_2
import iapui.IapScreen
import lambdas.ActivityStateAction
import lambdas.OptionLabelContent
import listui.ListItemsContent
import picker.PickerState
import purchase.ActivityPairAction
import purchase.PurchaseAction
import purchase.PurchaseState
import rows.ActionRows
import app.ui4.ScreenLambda
import theme.AppTextStyles
import toolbar.ToolbarButtons
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3

/**
 * kind selects the branch in invoke; every value other than 0, 1 and 2 reaches the final branch.
 */
class ScreenContent(
    @JvmField val data: Any?,
    @JvmField val callback: Any?,
    @JvmField val host: Any?,
    @JvmField val kind: Int,
) : Function2<Any?, Any?, Any?> {

    override fun invoke(o: Any?, o1: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o as q1.m_2
                // Each branch first tests the low two bits of the flags in o1. When they equal 2
                // and B() returns true, it calls only O() and builds nothing else; for example,
                // flags 6 gives 6 and 3 = 2.
                if (((o1 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    // Kind 0 casts data to String, callback to ma.e0_2 and host to DebugActivity.
                    // The background colour is resolved from R.color.bg_color_ececee through the
                    // composer.
                    val background = d8.c_2.j(composer, R.color.bg_color_ececee)
                    i1.d0_2.c(
                        y1.c_2.c(1012545676, ScreenLambda(data as String, 2), composer), null,
                        y1.c_2.c(704999566, ContentRenderer(1, callback as ma.e0_2, host as DebugActivity), composer), null,
                        background, 0L, 0, composer, 1573254
                    )
                }
            }

            1 -> {
                val composer = o as q1.m_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    val state = data as PickerState
                    // Every element must be a Number. Each value equal to selectedValue is marked
                    // selected, so duplicates of that value would all show as selected.
                    state.optionValues.forEachIndexed { _, item ->
                        val value = (item as Number).toInt()
                        val selected = value == state.selectedValue
                        val impl = composer as q1.p_2
                        impl.U(1215779023)
                        val onValue = callback as Function1<*, *>
                        // Using `or` rather than `||` runs both f() and d() on every pass. The
                        // action is rebuilt when either reports a change or when K() returns
                        // q1.l_2.a.
                        val changed = impl.f(onValue) or impl.d(value)
                        var remembered = impl.K()
                        if (changed || remembered === q1.l_2.a) {
                            // For option value 3 the stored action is IntCallbackAction(onValue,
                            // 3, 2), so each row carries its own value.
                            remembered = IntCallbackAction(onValue, value, 2)
                            impl.e0(remembered)
                        }
                        val onClick = remembered as Function0<*>
                        impl.p(false)
                        var modifier: c2.p_2 = c2.m_2.a
                        // host may be null here; the rows then keep the plain c2.m_2.a modifier,
                        // and otherwise padding.a is applied to it.
                        val padding = host as f4.e_2?
                        if (padding != null) {
                            modifier = androidx.compose.foundation.layout.c_2.r(modifier, padding.a)
                        }
                        m4_2.a(
                            24576, 0L, 0L, modifier, onClick, impl,
                            y1.c_2.c(-1356628549, OptionLabelContent(state, value, 0), impl), selected, false
                        )
                    }
                }
            }

            2 -> {
                val composer = o as q1.m_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    val impl = composer as q1.p_2
                    impl.U(56873755)
                    // Kind 2 expects callback and host to both be IapActivityV3 and data to be a
                    // PurchaseState.
                    val activity = callback as IapActivityV3
                    val activityChanged = impl.h(activity)
                    val purchaseState = data as PurchaseState
                    // The main action captures all three inputs, so a change to any of them
                    // replaces it. The later handlers check only the inputs they capture.
                    val stateChanged = activityChanged or impl.h(purchaseState)
                    val otherActivity = host as IapActivityV3
                    val allChanged = stateChanged or impl.h(otherActivity)
                    var rememberedMain = impl.K()
                    val empty = q1.l_2.a
                    if (allChanged || rememberedMain === empty) {
                        rememberedMain = ActivityStateAction(activity, purchaseState, otherActivity, 4)
                        impl.e0(rememberedMain)
                    }
                    val mainAction = rememberedMain as Function0<*>
                    impl.p(false)

                    // Each stored handler sits between its own U(key) call and a p(false), which
                    // keeps the six slots apart.
                    impl.U(56879399)
                    val callbackChanged = impl.h(activity)
                    var rememberedCallback = impl.K()
                    if (callbackChanged || rememberedCallback === empty) {
                        // Depends only on the activity, so a new PurchaseState alone keeps this
                        // stored callback.
                        rememberedCallback = ActivityCallback(activity, 11)
                        impl.e0(rememberedCallback)
                    }
                    val activityCallback = rememberedCallback as Function1<*, *>
                    impl.p(false)

                    impl.U(56870380)
                    val purchaseChanged = impl.h(activity)
                    var rememberedPurchase = impl.K()
                    if (purchaseChanged || rememberedPurchase === empty) {
                        rememberedPurchase = PurchaseAction(activity, 1)
                        impl.e0(rememberedPurchase)
                    }
                    val purchaseAction = rememberedPurchase as Function0<*>
                    impl.p(false)

                    impl.U(56867178)
                    val indexedChanged = impl.h(activity) or impl.h(purchaseState)
                    var rememberedIndexed = impl.K()
                    if (indexedChanged || rememberedIndexed === empty) {
                        rememberedIndexed = IndexedAction(27, activity, purchaseState)
                        impl.e0(rememberedIndexed)
                    }
                    val indexedAction = rememberedIndexed as Function1<*, *>
                    impl.p(false)

                    // The two pair actions capture the same two activities and differ only in
                    // their last argument, 0 versus 1.
                    impl.U(56902107)
                    val firstPairChanged = impl.h(activity) or impl.h(otherActivity)
                    var rememberedFirstPair = impl.K()
                    if (firstPairChanged || rememberedFirstPair === empty) {
                        rememberedFirstPair = ActivityPairAction(activity, otherActivity, 0)
                        impl.e0(rememberedFirstPair)
                    }
                    val firstPairAction = rememberedFirstPair as Function0<*>
                    impl.p(false)

                    impl.U(56883278)
                    val secondPairChanged = impl.h(activity) or impl.h(otherActivity)
                    var rememberedSecondPair = impl.K()
                    if (secondPairChanged || rememberedSecondPair === empty) {
                        rememberedSecondPair = ActivityPairAction(activity, otherActivity, 1)
                        impl.e0(rememberedSecondPair)
                    }
                    val secondPairAction = rememberedSecondPair as Function0<*>
                    impl.p(false)

                    // data is cast again here; it is the same object held as purchaseState above.
                    IapScreen.render(
                        data as PurchaseState, mainAction, activityCallback, purchaseAction, indexedAction,
                        firstPairAction, secondPairAction, impl, 0
                    )
                }
            }

            else -> {
                val composer = o as q1.m_2
                if (((o1 as Number).toInt() and 3) == 2 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    val emptyModifier = c2.m_2.a
                    // In the final branch, data must be a List and callback a Function1 for the
                    // items, and host must be a Function0.
                    val fill: FillElement = androidx.compose.foundation.layout.c_2.c
                    val columnPolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, composer, 0)
                    val impl = composer as q1.p_2

                    // Outer column node
                    val columnHash = impl.P
                    val columnLocals = impl.m()
                    val columnModifier = c2.a_2.d(fill, composer)
                    val nodeFactory = j3.k_2.b
                    // When O is true, l(nodeFactory) is called, otherwise h0(). After that the
                    // measure policy, the locals, the hash and the modifier go through the j3.k_2
                    // setters in that order. The hash is written only when O is true or K()
                    // differs from it. The row below repeats this pattern.
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    val setMeasurePolicy = j3.k_2.g
                    q1.d_2.T(columnPolicy, setMeasurePolicy, composer)
                    val setLocals = j3.k_2.f
                    q1.d_2.T(columnLocals, setLocals, composer)
                    val setHash = j3.k_2.j
                    if (impl.O || impl.K() != columnHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnHash, impl, columnHash, setHash)
                    }
                    val setModifier = j3.k_2.d
                    q1.d_2.T(columnModifier, setModifier, composer)
                    ActionRows.topSpacer(composer, 0)

                    // Header row node
                    val verticalCenter = c2.b_2.k
                    // The header row uses verticalCenter for its vertical alignment and holds the
                    // back button followed by the title.
                    val rowPolicy = v0.p1_2.b(v0.k_2.a, verticalCenter, composer, 48)
                    val rowHash = impl.P
                    val rowLocals = impl.m()
                    val rowModifier = c2.a_2.d(emptyModifier, composer)
                    impl.Y()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.h0()
                    }
                    q1.d_2.T(rowPolicy, setMeasurePolicy, composer)
                    q1.d_2.T(rowLocals, setLocals, composer)
                    if (impl.O || impl.K() != rowHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowHash, impl, rowHash, setHash)
                    }
                    q1.d_2.T(rowModifier, setModifier, composer)
                    // host is handed to backButton as its action, so this branch needs host to be
                    // a Function0.
                    ToolbarButtons.backButton(null, 0L, host as Function0<*>, composer, 0, 3)
                    // The title text comes from fg.c_2.U and is styled from
                    // AppTextStyles.baseStyle with os.a_2.H(20) as the size argument.
                    m5_2.b(
                        fg.c_2.U(composer, 2131952469), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                        s3.m0_2.a(AppTextStyles.baseStyle, 0L, os.a_2.H(20), null, null, 0L, 0L, null, null, 0, 16777213),
                        composer, 0, 0, 65534
                    )
                    // This p(true) follows the title and precedes the list, matching the row's
                    // Y(); the p(true) at the end matches the column's Y().
                    impl.p(true)

                    val horizontal = 20f
                    // The first and third padding arguments are both 20, and the other two are 10
                    // and 50. Items are spaced by 30 through v0.k_2.g.
                    val contentPadding = v0.i1_2(horizontal, 10f, horizontal, 50f)
                    val spacing = v0.k_2.g(30f)
                    impl.U(-1543028553)
                    val items = data as List<*>
                    val itemsChanged = impl.h(items)
                    val onItem = callback as Function1<*, *>
                    val changed = itemsChanged or impl.f(onItem)
                    var rememberedContent = impl.K()
                    // The list content is replaced only when h() reports the list changed, when
                    // f() reports the handler changed, or when K() returns q1.l_2.a.
                    if (changed || rememberedContent === q1.l_2.a) {
                        rememberedContent = ListItemsContent(items, onItem, 1)
                        impl.e0(rememberedContent)
                    }
                    val listContent = rememberedContent as Function1<*, *>
                    impl.p(false)
                    // The list is given fill, the padding, the spacing and the stored listContent.
                    e5.b_2.d(fill, null, contentPadding, spacing, null, null, false, listContent, composer, 24582, 234)
                    impl.p(true)
                }
            }
        }
        // Every kind returns Unit; what it draws is produced only through the composer calls.
        return Unit
    }
}
