/*
 * Implements a three-argument function whose mode field picks one of three bodies. Mode 0 and mode
 * 1 build a result from the modifier in p1 and the stored action. Any other mode emits a layout
 * node holding a spacer and a TextRows.actionRow wired to that action. Each body casts p2 to
 * q1.p_2 and brackets its work in paired U/p(false) or Y/p(true) calls. It reuses objects that K()
 * returns unless K() yields the q1.l_2.a sentinel.
 */
package app.ui3

import actions.ActionLambda
import rows.TextRows

/** Several composable lambdas sharing one class; [mode] selects the one that runs. */
@Suppress("UNCHECKED_CAST")
class ComposeLambda2(
    @JvmField val action: () -> Unit,
    @JvmField val mode: Int,
) : ru.l_2 {
    /**
     * p3 is cast to Number in every mode; modes 0 and 1 discard its value, while the last mode
     * keeps it as the changed mask.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        when (mode) {
            0 -> {
                val modifier = p1 as c2.p_2
                val composer = p2 as q1.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as q1.p_2
                // This U(-699051987) is closed by the p(false) just before the result is returned,
                // and every inner U(...) has its own p(false) right after its slot work, so adding
                // or removing a group must keep the pairs in this order.
                composerImpl.U(-699051987)
                composerImpl.U(1683993412)
                var loadingSlot = composerImpl.K()
                val empty = q1.l_2.a
                // Only when K() yields the sentinel is a fresh state made with M(false) and handed
                // to e0; on later passes the object K() returns is reused, so the same loading
                // state object is seen each time.
                if (loadingSlot === empty) {
                    loadingSlot = q1.d_2.M(false)
                    composerImpl.e0(loadingSlot)
                }
                val isLoading = loadingSlot as q1.w0_2<Boolean>
                composerImpl.p(false)
                val loading = isLoading.value

                // Effect keyed on the current loading flag; remembered against the 1100 ms delay.
                composerImpl.U(1683996435)
                val delayChanged = composerImpl.e(1100L)
                var effectSlot = composerImpl.K()
                // The effect object is rebuilt when e(1100L) returns true or the slot is empty;
                // because the key is a constant, after the first pass only e's own result can
                // force a rebuild.
                if (delayChanged || effectSlot === empty) {
                    effectSlot = UnlockEffect(isLoading, null)
                    composerImpl.e0(effectSlot)
                }
                val effect = effectSlot as Function2<Any?, Any?, Any?>
                composerImpl.p(false)
                q1.d_2.h(loading, effect, composerImpl)

                // isLoading is read again after the effect call, and enabled is its negation, so
                // the click result is built with enabled false while the flag is true.
                val enabled = !isLoading.value
                composerImpl.U(1684002746)
                val sourceSlot = composerImpl.K()
                val matchParentSize =
                    (if (sourceSlot === empty) com.bytedance.sdk.openadsdk.DK.rk.a_2.r(composerImpl) else sourceSlot) as u0.l_2
                composerImpl.p(false)

                composerImpl.U(1684005127)
                val action = this.action
                val actionChanged = composerImpl.f(action)
                var clickSlot = composerImpl.K()
                // The click lambda is rebuilt when f(action) returns true or the slot is empty, so
                // a new action replaces the old lambda while isLoading stays the same state
                // object.
                if (actionChanged || clickSlot === empty) {
                    clickSlot = StateActionLambda(action, isLoading, 2)
                    composerImpl.e0(clickSlot)
                }
                val onClick = clickSlot as () -> Unit
                composerImpl.p(false)

                val result = androidx.compose.foundation.d_2.b(modifier, matchParentSize, null, enabled, null, onClick, 24)
                composerImpl.p(false)
                result
            }
            1 -> {
                val modifier = p1 as c2.p_2
                val composer = p2 as q1.m_2
                (p3 as Number).toInt()
                val composerImpl = composer as q1.p_2
                composerImpl.U(353759227)
                composerImpl.U(27335325)
                val sourceSlot = composerImpl.K()
                val matchParentSize =
                    (if (sourceSlot === q1.l_2.a) com.bytedance.sdk.openadsdk.DK.rk.a_2.r(composerImpl) else sourceSlot) as u0.l_2
                composerImpl.p(false)

                // Unlike mode 0, no loading state or remembered lambda is involved: enabled is the
                // constant true and action is passed directly, so the click result is built anew
                // on each pass.
                val result =
                    modifier.j(
                        androidx.compose.foundation.d_2.a(modifier, matchParentSize, null, true, null, action),
                    )
                composerImpl.p(false)
                result
            }
            else -> {
                p1 as w0.a_2
                val composer = p2 as q1.m_2
                val changed = (p3 as Number).toInt()
                com.bumptech.glide.c_2.o("", "")
                // The body is skipped, with O() called instead, only when changed and 0x11 equals
                // 16 and B() returns true; for example changed = 16 gives 16, while 17 gives 17
                // and 0 gives 0, and both of those run the body.
                if ((changed and 0x11) == 16 && (composer as q1.p_2).B()) {
                    (composer as q1.p_2).O()
                } else {
                    com.bumptech.glide.c_2.o("", "")
                    val modifierCompanion = c2.m_2.a
                    val measurePolicy = v0.v_2.a(v0.k_2.c, c2.b_2.m, composer, 0)
                    com.bumptech.glide.c_2.o("", "")
                    val composerImpl = composer as q1.p_2
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.m()
                    val materialized = c2.a_2.d(modifierCompanion, composer)
                    val constructor = j3.k_2.b
                    com.bumptech.glide.c_2.o("", "")

                    // Emit the layout node and apply its measure policy, locals and modifier.
                    composerImpl.Y()
                    if (composerImpl.O) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.h0()
                    }
                    q1.d_2.T(measurePolicy, j3.k_2.g, composer)
                    q1.d_2.T(localMap, j3.k_2.f, composer)
                    val setCompositeKeyHash = j3.k_2.j
                    // The composite key hash is written when O is true or when K() returns
                    // something other than P, so an unchanged hash is not passed on again.
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    q1.d_2.T(materialized, j3.k_2.d, composer)
                    com.bumptech.glide.c_2.o("", "")

                    Spacing.spacer(14, null, composer, 6, 2)
                    val label = fg.c_2.U(composer, 2131951940)
                    composerImpl.U(-1624293670)
                    var toggleSlot = composerImpl.K()
                    // The toggle lambda has no key, so it is made once, on the pass where K()
                    // yields the sentinel, and reused afterwards.
                    if (toggleSlot === q1.l_2.a) {
                        toggleSlot = ActionLambda(28)
                        composerImpl.e0(toggleSlot)
                    }
                    val onToggle = toggleSlot as () -> Unit
                    composerImpl.p(false)
                    // onToggle and the stored action are the two callbacks given to the row, so
                    // the row's own action is the one this class was built with.
                    TextRows.actionRow(label, null, true, false, false, onToggle, action, composer, 196992, 26)
                    // p(true) closes the group opened by Y() before the node was emitted.
                    composerImpl.p(true)
                }
                Unit
            }
        }
}
