package app.zallavio.support

/** Stands for constraintlayout-core's GeneratedValue (a value computed for a layout key). */
fun interface ResolvedValue {
    fun value(): Float
}
