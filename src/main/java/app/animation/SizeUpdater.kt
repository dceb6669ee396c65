/*
 * Replaces the TransformState stored under key in map with a copy built by
 * TransformState.copyMasked from the Float in arg0, where variant decides which arguments receive
 * that value.
 */
package app.animation

class SizeUpdater(
    val map: a2.b0_2<Int, TransformState>,
    val key: Int,
    val variant: Int
) : (Any?, Any?) -> Any? {

    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        val variant = this.variant
        val value = arg0 as Float
        // Only 0 selects the first branch; any other variant passes the value as the sixth
        // argument, with mask 31.
        when (variant) {
            0 -> {
                val floatValue: Float = value
                arg1 as Float
                val key = this.key
                val map = this.map
                // map[key]!! throws NullPointerException when key has no entry, and arg1 must be a
                // Float or its cast throws.
                val current = map[key]!!
                // Applies the value to both fourth and fifth fields
                map[key] = TransformState.copyMasked(current, 0L, 0L, floatValue, floatValue, 0.0f, 39)
                return Unit
            }
            else -> {
                val floatValue: Float = value
                arg1 as Float
                val key = this.key
                val map = this.map
                val current = map[key]!!
                map[key] = TransformState.copyMasked(current, 0L, 0L, 0.0f, 0.0f, floatValue, 31)
                return Unit
            }
        }
    }
}
