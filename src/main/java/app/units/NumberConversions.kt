package app.units

/** Number conversions of the weight values shown on the guide result. */
object NumberConversions {
    @JvmStatic
    fun toFloat(value: Double): Float = value.toFloat()
}
