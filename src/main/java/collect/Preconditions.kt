/*
 * Argument checks that throw on bad input and otherwise return the value, so callers can check
 * inline.
 */
package collect

/** Argument checks of the list builders. */
object Preconditions {
    @JvmStatic
    fun checkNonnegative(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    @JvmStatic
    fun checkElementsNotNull(length: Int, array: Array<out Any?>): Array<out Any?> {
        for (i in 0 until length) {
            // Only the first length slots are checked, so length 2 on [a, b, null] passes.
            if (array[i] == null) throw NullPointerException("at index $i")
        }
        return array
    }
}
