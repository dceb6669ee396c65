package attributes

/** Stands for constraintlayout-core's TypedValues: a target set by attribute id. */
interface TypedValueTarget {
    fun setIntValue(id: Int, value: Int): Boolean

    fun setFloatValue(value: Float, id: Int): Boolean

    fun setStringValue(id: Int, value: String?): Boolean
}
