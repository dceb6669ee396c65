package app.workout3

import kotlinx.coroutines.CoroutineScope

/** Runs the suspending loop of the view that hosts [owner]. */
class SuspendStateInvoker(val owner: k3.r3_2) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val a2 = owner.a
        a2.n.d()
    }
}
