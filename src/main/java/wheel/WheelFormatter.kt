package wheel

/** How a wheel picker shows one of its values: its text. */
object WheelFormatter {
    @JvmField
    val instance: (Any?) -> String = { value -> value?.toString().orEmpty() }
}
