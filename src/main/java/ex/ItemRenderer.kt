/*
 * Renders one of three screen bodies, chosen by variant, when invoked with a column scope, a
 * composer and an integer, and always returns Unit. Variants 0 and 1 share one layout: a heading,
 * then one row per entry of WorkoutItems.primaryItems or secondaryItems holding the label and a
 * button wired to an ItemAction, then a footer with counter.value. Any other variant draws a
 * heading, a row of two buttons wired to FinishAction (one given counter, the other otherCounter)
 * and a footer text. Each button's action is taken from composerImpl.K() and replaced through e0
 * only when an h() check returns true or K() returns q1.l_2.a.
 */
package ex

import android.content.Context
import app.contracts.Callback3
import app.ui.action.ActionHandler
import app.ui.supplier.WorkoutItems
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// Composable content. Variants 0 and 1 list workout items, each with its own action button.
// Any other variant shows two action buttons side by side.
class ItemRenderer(val owner: ActionHandler, val context: Context, val counter: q1.w0_2<Int>, val otherCounter: q1.w0_2<Int>, val variant: Int) : Callback3 {
    /**
     * In every variant p2 must be both a q1.m_2 and a q1.p_2, p1 a v0.x_2 and p3 a Number. Any
     * other type throws ClassCastException at the cast, before anything is emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // variant is fixed at construction, so one instance always renders the same branch. Only 0
        // and 1 select the item lists.
        when (variant) {
            0 -> {
                val columnScope = p1 as v0.x_2
                val composer = p2 as q1.m_2
                // Only bits 0x01 and 0x10 of res are tested. For res = 16, 16 and 0x11 gives 16,
                // so B() is consulted. For res = 17 the result is 17, and for res = 0 it is 0, so
                // either one goes straight to drawing.
                val res = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: leave the group untouched
                if ((res and 0x11) == 16 && (composer as q1.p_2).B()) {
                    composer.O()
                } else {
                    val modifier = c2.m_2.a
                    // The 16f step applies to the column modifier only. Each row starts again from
                    // the plain modifier rather than from columnModifier.
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier, 16f)
                    com.bumptech.glide.c_2.o("", "")
                    val columnPolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, composer, 0)
                    com.bumptech.glide.c_2.o("", "")
                    val composerImpl = composer as q1.p_2
                    // The hash is read from P before Y() and the node calls. That earlier value is
                    // what gets compared with K() and handed to u below.
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val materializedColumn = c2.a_2.d(columnModifier, composer)
                    val nodeFactory = j3.k_2.b
                    com.bumptech.glide.c_2.o("", "")
                    composerImpl.Y()
                    // Exactly one of l(nodeFactory) or h0() runs, chosen by O. The same flag is
                    // checked again at the key-hash step.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    // The T calls pass the measure policy, the locals and the materialized
                    // modifier with the j3.k_2 members g, f and d, with the conditional u call
                    // between the second and third. Each row repeats this same order.
                    q1.d_2.T(columnPolicy, j3.k_2.g, composer)
                    q1.d_2.T(columnLocals, j3.k_2.f, composer)
                    val setKeyHash = j3.k_2.j
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    q1.d_2.T(materializedColumn, j3.k_2.d, composer)
                    com.bumptech.glide.c_2.o("", "")
                    // The heading uses H(18) and x3.y_2.h, while the item labels below use H(14)
                    // and pass null in that slot.
                    n1.k3_2.b(com.bumptech.glide.c_2.o("", ""), null, 0L, os.a_2.H(18), x3.y_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 199686, 0, 131030)
                    // This one value feeds every gap call in the branch: the c_2.f gaps around the
                    // list and the c_2.r gap beside each button. Changing it moves all of them
                    // together.
                    val spacing = 8f
                    v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer)
                    // U(468797651) wraps the whole loop and is matched by the p(false) right after
                    // it. Variant 1 passes 468886869 at this point instead.
                    composerImpl.U(468797651)
                    // One row per entry of primaryItems, in list order. An empty list leaves the
                    // heading, both gaps and the footer with no rows between them.
                    for (item in WorkoutItems.primaryItems) {
                        // Each row starts from the plain modifier with 1.0f through c_2.d, then
                        // 0.0f, 4f and 1 through a_2.o.
                        val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 0.0f, 4f, 1)
                        val rowAlignment = c2.b_2.k
                        com.bumptech.glide.c_2.o("", "")
                        val rowPolicy = v0.p1_2.b(v0.k_2.a, rowAlignment, composer, 48)
                        com.bumptech.glide.c_2.o("", "")
                        // Each row node repeats the column's sequence: read P and m(), materialize
                        // the modifier, call Y(), then one of l/h0, the T calls and the
                        // conditional u. Its children follow, and it ends with p(true) after the
                        // button.
                        val rowKeyHash = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val materializedRow = c2.a_2.d(rowModifier, composer)
                        val rowNodeFactory = j3.k_2.b
                        com.bumptech.glide.c_2.o("", "")
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(rowNodeFactory)
                        } else {
                            composerImpl.h0()
                        }
                        q1.d_2.T(rowPolicy, j3.k_2.g, composer)
                        q1.d_2.T(rowLocals, j3.k_2.f, composer)
                        val rowSetKeyHash = j3.k_2.j
                        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                        }
                        q1.d_2.T(materializedRow, j3.k_2.d, composer)
                        com.bumptech.glide.c_2.o("", "")
                        val rowScope = v0.t1_2.a
                        // Only the label receives rowScope.a(modifier, 1.0f). The gap and the
                        // button beside it get their own modifiers.
                        n1.k3_2.b(com.bumptech.glide.c_2.o("", "") + item.label, rowScope.a(modifier, 1.0f), 0L, os.a_2.H(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131060)
                        v0.d_2.b(androidx.compose.foundation.layout.c_2.r(modifier, spacing), composer)
                        // U(1805897559) is matched by the p(false) directly after the action
                        // lookup, before the button is drawn.
                        composerImpl.U(1805897559)
                        // Kotlin's `or` does not short-circuit, so h() runs on item, owner and
                        // context on every pass. Switching to || would skip the later calls once
                        // an earlier one returns true.
                        val changed = composerImpl.h(item) or composerImpl.h(owner) or composerImpl.h(context)
                        var onClick: Any? = composerImpl.K()
                        // A new ItemAction is built and passed to e0 when any check returned true
                        // or K() returned the q1.l_2.a sentinel. Otherwise the object from K() is
                        // reused as is.
                        if (changed || onClick === q1.l_2.a) {
                            // Passes 0 as the last argument, where variant 1 passes 1. The other
                            // arguments are the same, with counter before context and otherCounter
                            // after it.
                            onClick = ItemAction(item, owner, counter, context, otherCounter, 0)
                            composerImpl.e0(onClick)
                        }
                        composerImpl.p(false)
                        // At runtime the cast only checks for a function of no arguments, so
                        // ItemAction must be one or the cast throws ClassCastException. The button
                        // is given ButtonContents.primaryItemButton as its contents.
                        @Suppress("UNCHECKED_CAST")
                        n1.o2_2.a(onClick as () -> Unit, null, false, null, null, null, null, ButtonContents.primaryItemButton, composer, 805306368, 510)
                        composerImpl.p(true)
                    }
                    // This p(false) matches the U(468797651) before the loop. The later p(true)
                    // matches the column's Y().
                    composerImpl.p(false)
                    v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier, spacing), composer)
                    // counter.value is read once, after all rows, and appended to the c_2.o text.
                    // A count of 3 yields that text followed by "3".
                    val countText = com.bumptech.glide.c_2.o("", "") + counter.value
                    val fontSize = os.a_2.H(14)
                    // The footer passes the black resource color with 0.7f through r2.v_2.b in the
                    // slot where the heading and labels pass 0L.
                    n1.k3_2.b(countText, null, r2.v_2.b(d8.c_2.j(composer, R.color.black), 0.7f), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131058)
                    composerImpl.p(true)
                }
            }
            // Same sequence as variant 0, but with secondaryItems, U arguments 468886869 and
            // 1805986777, a last ItemAction argument of 1, and ButtonContents.secondaryItemButton.
            // An edit to one of the two layouts has to be copied to the other for them to stay
            // alike.
            1 -> {
                val columnScope2 = p1 as v0.x_2
                val composer2 = p2 as q1.m_2
                val res2 = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: leave the group untouched
                if ((res2 and 0x11) == 16 && (composer2 as q1.p_2).B()) {
                    composer2.O()
                } else {
                    val modifier2 = c2.m_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier2, 16f)
                    com.bumptech.glide.c_2.o("", "")
                    val columnPolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, composer2, 0)
                    com.bumptech.glide.c_2.o("", "")
                    val composerImpl = composer2 as q1.p_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val materializedColumn = c2.a_2.d(columnModifier, composer2)
                    val nodeFactory = j3.k_2.b
                    com.bumptech.glide.c_2.o("", "")
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(columnPolicy, j3.k_2.g, composer2)
                    q1.d_2.T(columnLocals, j3.k_2.f, composer2)
                    val setKeyHash = j3.k_2.j
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    q1.d_2.T(materializedColumn, j3.k_2.d, composer2)
                    com.bumptech.glide.c_2.o("", "")
                    n1.k3_2.b(com.bumptech.glide.c_2.o("", ""), null, 0L, os.a_2.H(18), x3.y_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 199686, 0, 131030)
                    val spacing = 8f
                    v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier2, spacing), composer2)
                    composerImpl.U(468886869)
                    // Rows come from secondaryItems in list order. An empty list gives only the
                    // heading, the gaps and the footer.
                    for (entry in WorkoutItems.secondaryItems) {
                        val rowModifier = androidx.compose.foundation.layout.a_2.o(androidx.compose.foundation.layout.c_2.d(modifier2, 1.0f), 0.0f, 4f, 1)
                        val rowAlignment = c2.b_2.k
                        com.bumptech.glide.c_2.o("", "")
                        val rowPolicy = v0.p1_2.b(v0.k_2.a, rowAlignment, composer2, 48)
                        com.bumptech.glide.c_2.o("", "")
                        val rowKeyHash = composerImpl.P
                        val rowLocals = composerImpl.m()
                        val materializedRow = c2.a_2.d(rowModifier, composer2)
                        val rowNodeFactory = j3.k_2.b
                        com.bumptech.glide.c_2.o("", "")
                        composerImpl.Y()
                        if (composerImpl.O) {
                            composerImpl.l(rowNodeFactory)
                        } else {
                            composerImpl.h0()
                        }
                        q1.d_2.T(rowPolicy, j3.k_2.g, composer2)
                        q1.d_2.T(rowLocals, j3.k_2.f, composer2)
                        val rowSetKeyHash = j3.k_2.j
                        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                            com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, rowSetKeyHash)
                        }
                        q1.d_2.T(materializedRow, j3.k_2.d, composer2)
                        com.bumptech.glide.c_2.o("", "")
                        val rowScope = v0.t1_2.a
                        n1.k3_2.b(com.bumptech.glide.c_2.o("", "") + entry.label, rowScope.a(modifier2, 1.0f), 0L, os.a_2.H(14), null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131060)
                        v0.d_2.b(androidx.compose.foundation.layout.c_2.r(modifier2, spacing), composer2)
                        composerImpl.U(1805986777)
                        val changed = composerImpl.h(entry) or composerImpl.h(owner) or composerImpl.h(context)
                        var onClick: Any? = composerImpl.K()
                        if (changed || onClick === q1.l_2.a) {
                            // The last argument is 1, against 0 in variant 0. counter and
                            // otherCounter keep the same positions.
                            onClick = ItemAction(entry, owner, counter, context, otherCounter, 1)
                            composerImpl.e0(onClick)
                        }
                        composerImpl.p(false)
                        @Suppress("UNCHECKED_CAST")
                        n1.o2_2.a(onClick as () -> Unit, null, false, null, null, null, null, ButtonContents.secondaryItemButton, composer2, 805306368, 510)
                        composerImpl.p(true)
                    }
                    composerImpl.p(false)
                    v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier2, spacing), composer2)
                    // The footer shows counter.value, while otherCounter reaches only the
                    // ItemAction objects.
                    val countText = com.bumptech.glide.c_2.o("", "") + counter.value
                    val fontSize = os.a_2.H(14)
                    n1.k3_2.b(countText, null, r2.v_2.b(d8.c_2.j(composer2, R.color.black), 0.7f), fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 3072, 0, 131058)
                    composerImpl.p(true)
                }
            }
            else -> {
                // Every variant other than 0 and 1 lands here, so a value such as 2 or -1 renders
                // the two-button layout rather than failing.
                val columnScope3 = p1 as v0.x_2
                val composer3 = p2 as q1.m_2
                val res3 = (p3 as Number).toInt()
                // Nothing changed and the composer may skip: leave the group untouched
                if ((res3 and 0x11) == 16 && (composer3 as q1.p_2).B()) {
                    composer3.O()
                } else {
                    val modifier3 = c2.m_2.a
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(modifier3, 16f)
                    com.bumptech.glide.c_2.o("", "")
                    val columnPolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, composer3, 0)
                    com.bumptech.glide.c_2.o("", "")
                    val composerImpl = composer3 as q1.p_2
                    val columnKeyHash = composerImpl.P
                    val columnLocals = composerImpl.m()
                    val materializedColumn = c2.a_2.d(columnModifier, composer3)
                    val nodeFactory = j3.k_2.b
                    com.bumptech.glide.c_2.o("", "")
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    // The j3.k_2 members are kept in locals here because the row below reuses
                    // them, along with setKeyHash and the column's nodeFactory.
                    val setMeasurePolicy = j3.k_2.g
                    q1.d_2.T(columnPolicy, setMeasurePolicy, composer3)
                    val setLocals = j3.k_2.f
                    q1.d_2.T(columnLocals, setLocals, composer3)
                    val setKeyHash = j3.k_2.j
                    if (composerImpl.O || composerImpl.K() != columnKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                    }
                    val setModifier = j3.k_2.d
                    q1.d_2.T(materializedColumn, setModifier, composer3)
                    com.bumptech.glide.c_2.o("", "")
                    n1.k3_2.b(com.bumptech.glide.c_2.o("", ""), null, 0L, os.a_2.H(18), x3.y_2.h, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 199686, 0, 131030)
                    val spacing = 8f
                    v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier3, spacing), composer3)
                    // This row gets 1.0f through c_2.d but has no a_2.o step, unlike the item
                    // rows. Its spacing goes into the arrangement through v0.k_2.g instead of
                    // separate gap calls.
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(modifier3, 1.0f)
                    val rowArrangement = v0.k_2.g(spacing)
                    com.bumptech.glide.c_2.o("", "")
                    // Alignment c2.b_2.j and flag 6 differ from the item rows, which pass c2.b_2.k
                    // and 48.
                    val rowPolicy = v0.p1_2.b(rowArrangement, c2.b_2.j, composer3, 6)
                    com.bumptech.glide.c_2.o("", "")
                    val rowKeyHash = composerImpl.P
                    val rowLocals = composerImpl.m()
                    val materializedRow = c2.a_2.d(rowModifier, composer3)
                    com.bumptech.glide.c_2.o("", "")
                    composerImpl.Y()
                    // The row node is created with the same nodeFactory read for the column above.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(rowPolicy, setMeasurePolicy, composer3)
                    q1.d_2.T(rowLocals, setLocals, composer3)
                    if (composerImpl.O || composerImpl.K() != rowKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                    }
                    q1.d_2.T(materializedRow, setModifier, composer3)
                    com.bumptech.glide.c_2.o("", "")
                    val rowScope = v0.t1_2.a
                    // Each button has its own U group, 364103016 and 364136843, each closed by
                    // p(false) before that button is drawn, so the two lookups stay apart.
                    composerImpl.U(364103016)
                    // No per-item value exists here, so only owner and context are checked, again
                    // with the non-short-circuit `or`.
                    val firstChanged = composerImpl.h(owner) or composerImpl.h(context)
                    var firstOnClick: Any? = composerImpl.K()
                    // The sentinel is read once and serves both comparisons.
                    val empty = q1.l_2.a
                    if (firstChanged || firstOnClick === empty) {
                        // The first button gets counter and 0, the second gets otherCounter and 1.
                        // owner and context are shared by both.
                        firstOnClick = FinishAction(owner, counter, context, 0)
                        composerImpl.e0(firstOnClick)
                    }
                    composerImpl.p(false)
                    // Both buttons pass rowScope.a(modifier3, 1.0f) and 508, where the item
                    // buttons in variants 0 and 1 pass null and 510.
                    @Suppress("UNCHECKED_CAST")
                    n1.o2_2.a(firstOnClick as () -> Unit, rowScope.a(modifier3, 1.0f), false, null, null, null, null, ButtonContents.firstActionButton, composer3, 805306368, 508)
                    composerImpl.U(364136843)
                    val secondChanged = composerImpl.h(owner) or composerImpl.h(context)
                    var secondOnClick: Any? = composerImpl.K()
                    if (secondChanged || secondOnClick === empty) {
                        secondOnClick = FinishAction(owner, otherCounter, context, 1)
                        composerImpl.e0(secondOnClick)
                    }
                    composerImpl.p(false)
                    @Suppress("UNCHECKED_CAST")
                    n1.o2_2.a(secondOnClick as () -> Unit, rowScope.a(modifier3, 1.0f), false, null, null, null, null, ButtonContents.secondActionButton, composer3, 805306368, 508)
                    // This p(true) matches the row's Y(). The gap and footer that follow belong to
                    // the column.
                    composerImpl.p(true)
                    v0.d_2.b(androidx.compose.foundation.layout.c_2.f(modifier3, spacing), composer3)
                    val fontSize = os.a_2.H(12)
                    // The footer uses H(12) and 0.6f, against 14 and 0.7f in variants 0 and 1, and
                    // it shows no counter value.
                    val textColor = r2.v_2.b(d8.c_2.j(composer3, R.color.black), 0.6f)
                    n1.k3_2.b(com.bumptech.glide.c_2.o("", ""), null, textColor, fontSize, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 3078, 0, 131058)
                    // Matches the column's Y(), leaving every U and Y in this branch paired.
                    composerImpl.p(true)
                }
            }
        }
        // Every branch, including the path through O(), ends here, so callers always receive Unit.
        return Unit
    }
}
