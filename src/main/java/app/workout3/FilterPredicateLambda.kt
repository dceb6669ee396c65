/*
 * Returns the result of p2.d_2.u for the item and filter.a, treating a null result as true.
 */
package app.workout3

import kotlin.jvm.internal.Lambda

class FilterPredicateLambda(val filter: p2.b_2, val kind: Int) : Lambda<Boolean>(1), Function1<Any?, Boolean> {
    override fun invoke(item: Any?): Boolean {
        val result = p2.d_2.u(item as p2.t_2, filter.a)
        return result ?: true
    }
}
