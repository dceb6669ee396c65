/*
 * Pairs a one-argument callback with an integer type code; it only holds them.
 */
package app.sync.backup

class FunctionHolder(
    val function: Function1<Any?, Unit>,
    val type: Int
)
