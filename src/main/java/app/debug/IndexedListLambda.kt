package app.debug

import app.ui8.ConstraintBlock

/**
 * Per-index function over [source]: type 1 maps the item through [ConstraintBlock.itemFunction],
 * every other type reads the item and yields null.
 */
class IndexedListLambda(@JvmField val switch: Int, @JvmField val source: List<Any?>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        when (switch) {
            0 -> {
                source[index]
                return null
            }
            1 -> {
                val item = source[index]
                return ConstraintBlock.itemFunction.invoke(item)
            }
            2 -> {
                source[index]
                return null
            }
            3 -> {
                source[index]
                return null
            }
            else -> {
                source[index]
                return null
            }
        }
    }
}
