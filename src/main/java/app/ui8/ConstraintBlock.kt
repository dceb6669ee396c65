/*
 * Bundles four one-argument lambdas in one class, chosen by variant. Variant 1 maps a KeyedItem to
 * its key. The others take an l4.g scope and pass pairs of its own fields and fields of scope.c to
 * the j_2.O and h_2.d0 helpers. They then hand sizes wrapped in c0_2 to k and, in variants 2 and
 * 3, also to i. The companion keeps shared instances for variants 0, 1 and 2 so callers reuse one
 * object; variant 3 is created directly, as PhotoCardContent does.
 */
package app.ui8

import app.model2.KeyedItem
import app.ui6.b4_2
import ia.c0_2
import app.zallavio.support.t_2

class ConstraintBlock(@JvmField val variant: Int) : Function1<Any?, Any?> {
    override fun invoke(o: Any?): Any? {
        when (variant) {
            0 -> {
                val scope = o as l4.g
                val start = scope.d
                val parent = scope.c
                com.facebook.appevents.j_2.O(start, parent.b, 0.0f, 6)
                val parentEnd = parent.d
                com.facebook.appevents.j_2.O(scope.f, parentEnd, 0.0f, 6)
                val parentBottom = parent.e
                com.facebook.appevents.h_2.d0(scope.g, parentBottom, 0.0f, 6)
                val fill = t_2.e
                scope.k(c0_2(fill))
                return Unit
            }

            1 -> {
                val entry = o as KeyedItem
                // The cast throws a ClassCastException for anything other than a KeyedItem.
                return entry.key
            }

            2 -> {
                val scope = o as l4.g
                val start = scope.d
                val parent = scope.c
                // Only this pair gets a margin of 17 and a last argument of 4; every other call in
                // this class uses 0 and 6.
                com.facebook.appevents.j_2.O(start, parent.b, 17f, 4)
                val parentTop = parent.c
                com.facebook.appevents.h_2.d0(scope.e, parentTop, 0.0f, 6)
                val parentBottom = parent.e
                com.facebook.appevents.h_2.d0(scope.g, parentBottom, 0.0f, 6)
                val height = b4_2(19, 3)
                scope.k(c0_2(height))
                val fill = t_2.e
                scope.i(c0_2(fill))
                return Unit
            }

            else -> {
                val scope = o as l4.g
                val top = scope.e
                val parent = scope.c
                com.facebook.appevents.h_2.d0(top, parent.c, 0.0f, 6)
                val parentStart = parent.b
                com.facebook.appevents.j_2.O(scope.d, parentStart, 0.0f, 6)
                val parentEnd = parent.d
                com.facebook.appevents.j_2.O(scope.f, parentEnd, 0.0f, 6)
                val fill = t_2.e
                scope.k(c0_2(fill))
                val height = b4_2(277, 3)
                scope.i(c0_2(height))
                return Unit
            }
        }
    }

    companion object {
        @JvmField
        val bottomBar = ConstraintBlock(0)

        @JvmField
        val itemKey = ConstraintBlock(1)

        @JvmField
        val leadingBlock = ConstraintBlock(2)
    }
}
