package app.ui6

import app.ui6.a_2
import app.ui6.g
import kotlin.jvm.internal.Ref

class ResultCollector(
    val jobRef: Ref.ObjectRef<av.n1_2?>,
    val scope: av.g0_2,
    block: Function2<*, *, *>,
) : dv.g<Any?> {
    val block: ku.i_2 = block as ku.i_2

    // Cancels and joins the job started for the previous value before launching one for the new value.
    override suspend fun emit(value: Any?) {
        val job = jobRef.element
        if (job != null) {
            job.a(a_2())
            job.k()
        }
        jobRef.element = av.i0_2.r(scope, null, g(block as Function2<*, *, *>, value, scope, null), 1)
    }
}
