/*
 * Two-argument lambda over a q1.m_2 composer and an Int flag value that hosts content for the view
 * held in host.a. Kind 0 hands the view, content and composer to
 * AndroidCompositionLocals_androidKt.a. Any other kind first looks for a set tagged on the view or
 * its parent, caches two blocks keyed on host, then calls q1.d_2.a with a new kind 0 instance, so
 * the second kind wraps the first.
 */
package app.workout3

import android.view.View
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import kotlin.jvm.internal.Lambda
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class InspectionSlotLambda(val host: k3.r3_2, val content: y1.b_2, val kind: Int) :
    Lambda<Unit>(2), Function2<Any?, Any?, Unit> {

    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                val m = first as q1.m_2
                // For flags 2 or 6 the low two bits equal 2, and if m.B() also holds only O()
                // runs; flags of 3 fall through to the work.
                if (((second as Number).toInt() and 3) == 2 && (m as q1.p_2).B()) {
                    (m as q1.p_2).O()
                } else {
                    AndroidCompositionLocals_androidKt.a(host.a, content, m, 0)
                }
            }
            else -> {
                val m = first as q1.m_2
                if (((second as Number).toInt() and 3) == 2 && (m as q1.p_2).B()) {
                    (m as q1.p_2).O()
                } else {
                    val e = host
                    // Inspection tables are attached as a tag on the view or on its parent view.
                    val tag = e.a.getTag(R.id.inspection_slot_table_set)
                    @Suppress("UNCHECKED_CAST")
                    var set: MutableSet<Any?>? = if (tag is MutableSet<*>) tag as MutableSet<Any?> else null
                    val view: View = e.a
                    if (set == null) {
                        val parent = view.parent
                        val parentView = if (parent is View) parent else null
                        val parentTag = parentView?.getTag(R.id.inspection_slot_table_set)
                        @Suppress("UNCHECKED_CAST")
                        set = if (parentTag is MutableSet<*>) parentTag as MutableSet<Any?> else null
                    }
                    // When a set is found, p.c joins it before the composer's p and B flags are
                    // set and its c, G and H members are updated.
                    if (set != null) {
                        val p = m as q1.p_2
                        set.add(p.c)
                        p.p = true
                        p.B = true
                        p.c.b()
                        p.G.b()
                        p.H.e = p.H.a.i
                        p.H.f = p.H.a.j
                    }
                    val p = m as q1.p_2
                    val changed = p.h(e)
                    var block = p.K()
                    val empty = q1.l_2.a
                    // The block is stored through e0 and reused on later calls unless p.h(e)
                    // reports a change or the stored value is still q1.l_2.a.
                    if (changed || block === empty) {
                        block = k3.o3_2(e, null)
                        p.e0(block)
                    }
                    @Suppress("UNCHECKED_CAST")
                    q1.d_2.h(view, block as Function2<Any?, Any?, Any?>, p)
                    val changedAgain = p.h(e)
                    var block2 = p.K()
                    // Same caching as above, for the SuspendStateInvoker block bound to the same
                    // host.
                    if (changedAgain || block2 === empty) {
                        block2 = SuspendStateInvoker(e)
                        p.e0(block2)
                    }
                    @Suppress("UNCHECKED_CAST")
                    q1.d_2.h(view, block2 as Function2<Any?, Any?, Any?>, p)
                    // Passes the set, which may be null, through b2.b_2.a.a and wraps a kind 0
                    // instance of this class, so the content renders via the first branch.
                    q1.d_2.a(b2.b_2.a.a(set), y1.c_2.c(-1193460702, InspectionSlotLambda(e, content, 0), p), p, 56)
                }
            }
        }
    }
}
