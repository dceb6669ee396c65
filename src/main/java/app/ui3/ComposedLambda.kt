/*
 * Turns one of two behaviours into a three-argument invoke that takes a modifier and a composer
 * and returns a new modifier. The kind field, fixed by whichever constructor runs, picks the
 * behaviour. With kind 0 it keeps a lock state and runs ClickUnlockEffect on it. It then passes a
 * GuardedAction over that lock, plus whether the lock is off while enabled, to
 * androidx.compose.foundation.d_2.c. Any other kind keeps a nullable pending state and runs
 * PendingActionEffect while it holds a value. It also hands a callback built from that state and
 * enabled to androidx.compose.ui.layout.a_2.d. Each cached object sits in a composition slot and
 * is rebuilt only when the empty marker or a change check says so.
 */
package app.ui3

// Kind 0 builds a clickable gated by a lock state; other kinds build a layout modifier driven by a pending state.
class ComposedLambda : ru.l_2 {
    /**
     * The constructor taking enabled first sets 0 and the one taking action first sets 1. invoke
     * treats every value other than 0 the same as 1.
     */
    @JvmField
    val kind: Int

    @JvmField
    val action: Function0<*>

    @JvmField
    val enabled: Boolean

    constructor(action: Function0<*>, enabled: Boolean) {
        kind = 1
        this.action = action
        this.enabled = enabled
    }

    constructor(enabled: Boolean, action: Function0<*>) {
        kind = 0
        this.enabled = enabled
        this.action = action
    }

    /**
     * o must be a c2.p_2 and o1 a q1.p_2, or the casts throw ClassCastException; o2 is never read.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val modifier = o as c2.p_2
                val composer = o1 as q1.m_2
                val composerImpl = composer as q1.p_2
                composerImpl.U(-1774968004)
                composerImpl.U(-1158887885)
                var cachedState = composerImpl.K()
                val empty = q1.l_2.a
                val enabled = this.enabled
                // The lock state is created only when the slot is empty, with no key, so a later
                // change of enabled does not reset it; an instance built with enabled false starts
                // locked.
                if (cachedState === empty) {
                    cachedState = q1.d_2.M(!enabled)
                    composerImpl.e0(cachedState)
                }
                val lockedState = cachedState as q1.w0_2
                composerImpl.p(false)
                val locked = lockedState.value as Boolean
                composerImpl.U(-1158884862)
                val delayChanged = composerImpl.e(400L)
                var cachedEffect = composerImpl.K()
                if (delayChanged || cachedEffect === empty) {
                    cachedEffect = ClickUnlockEffect(lockedState, null)
                    composerImpl.e0(cachedEffect)
                }
                val unlockEffect = cachedEffect as Function2<*, *, *>
                composerImpl.p(false)
                q1.d_2.h(locked, unlockEffect, composerImpl)
                // With enabled false the click stays off whatever the lock holds; with enabled
                // true it follows the lock's current value.
                val clickEnabled = enabled && !(lockedState.value as Boolean)
                composerImpl.U(-1158879242)
                val action = this.action
                val actionChanged = composerImpl.f(action)
                var cachedClick = composerImpl.K()
                if (actionChanged || cachedClick === empty) {
                    // GuardedAction receives the same lock state that the unlock effect and
                    // clickEnabled read, so all three see one value.
                    cachedClick = GuardedAction(action, lockedState, 0)
                    composerImpl.e0(cachedClick)
                }
                val onClick = cachedClick as Function0<*>
                composerImpl.p(false)
                val result = androidx.compose.foundation.d_2.c(modifier, clickEnabled, null, onClick, 6)
                composerImpl.p(false)
                return result
            }

            else -> {
                val modifier = o as c2.p_2
                val composer = o1 as q1.m_2
                val composerImpl = composer as q1.p_2
                composerImpl.U(1840316509)
                composerImpl.U(1366759944)
                val keyChanged = composerImpl.d(0)
                var cachedState = composerImpl.K()
                val empty = q1.l_2.a
                if (keyChanged || cachedState === empty) {
                    // The pending state starts null, so the effect block below is skipped until
                    // something stores a non-null Boolean in it.
                    cachedState = q1.d_2.M(null)
                    composerImpl.e0(cachedState)
                }
                val pendingState = cachedState as q1.w0_2
                composerImpl.p(false)
                composerImpl.U(1366761966)
                if ((pendingState.value as Boolean?) != null) {
                    val pending = pendingState.value as Boolean?
                    composerImpl.U(1366763789)
                    val stateChanged = composerImpl.f(pendingState)
                    val action = this.action
                    val invalid = stateChanged or composerImpl.f(action)
                    var cachedEffect = composerImpl.K()
                    if (invalid || cachedEffect === empty) {
                        cachedEffect = PendingActionEffect(null, action, pendingState)
                        composerImpl.e0(cachedEffect)
                    }
                    val effect = cachedEffect as Function2<*, *, *>
                    composerImpl.p(false)
                    q1.d_2.h(pending, effect, composerImpl)
                }
                composerImpl.p(false)
                composerImpl.U(1366771692)
                val enabled = this.enabled
                val invalid = composerImpl.g(enabled) or composerImpl.f(pendingState)
                var cachedCallback = composerImpl.K()
                if (invalid || cachedCallback === empty) {
                    // The callback captures both the pending state and enabled, so it is rebuilt
                    // when either check reports a change.
                    cachedCallback = b00.o0_2(pendingState, enabled)
                    composerImpl.e0(cachedCallback)
                }
                val callback = cachedCallback as Function1<*, *>
                composerImpl.p(false)
                val result = androidx.compose.ui.layout.a_2.d(modifier, callback)
                composerImpl.p(false)
                return result
            }
        }
    }
}
