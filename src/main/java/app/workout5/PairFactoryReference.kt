/*
 * Packs the first two arguments into a Pair and ignores p3.
 */
package app.workout5

import app.contracts.Callback3

object PairFactoryReference : Callback3 {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? =
        Pair(p1 as List<*>?, p2 as String?)
}
