/*
 * Zero-argument function object that dispatches on caseIndex: 0 returns a new l1 built from
 * m1_2.Closed and block, while 1, 2 and every other index call block with a value and return Unit.
 */
package app.ui6

import app.ui6.l1
import app.ui6.m1_2
import kotlin.jvm.internal.Lambda

class DeferredAction(
    val block: Function1<Any?, Any?>,
    val caseIndex: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                return l1(m1_2.Closed, block)
            }

            1 -> {
                val layerScope = j3.h1_2.H
                block.invoke(layerScope)
                // Recomputed only after block has run, so o.g sees whatever r, t and s block left
                // on the shared object.
                layerScope.u = layerScope.o.g(layerScope.r, layerScope.t, layerScope.s)
                return Unit
            }

            2 -> {
                val argument = n1.r1_2(1)
                block.invoke(argument)
                return Unit
            }

            else -> {
                // Every index other than 0, 1 or 2, negatives included, lands here.
                val argument = n1.r1_2(0)
                block.invoke(argument)
                return Unit
            }
        }
    }
}
