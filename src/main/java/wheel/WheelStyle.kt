package wheel

/** How a wheel picker dims the values off its middle row: the alpha of a value [distance] rows away. */
interface WheelStyle {
    fun alphaAt(distance: Int): Float
}
