/*
 * Adapts a two-argument call to a one-argument callback, with mode picking the argument casts;
 * each branch returns Unit.
 */
package app.animation

import app.model.IndexPair

class DispatchFunction(
    private val mode: Int,
    private val callback: (Any?) -> Unit,
) : (Any?, Any?) -> Any {
    constructor(callback: (Any?) -> Unit, i: Int, b: Byte) : this(i, callback)

    /**
     * Outside mode 2, b is only type-checked by its cast and then dropped; a mismatch throws
     * before callback runs.
     */
    override fun invoke(a: Any?, b: Any?): Any = when (mode) {
        0 -> {
            b as String
            callback(a as Int)
            Unit
        }
        2 -> {
            callback(
                IndexPair(
                    a as Int,
                    b as Int,
                ),
            )
            Unit
        }
        else -> {
            b as Float
            callback((a as Float))
            Unit
        }
    }
}
