package elements

/** Stands for constraintlayout-core's CLElement (a parsed layout element). */
open class LayoutElement

/** Stands for constraintlayout-core's CLKey. */
open class KeyElement(private val name: String) : LayoutElement() {
    fun key(): String = name
}

/** Stands for constraintlayout-core's CLNumber. */
open class NumberElement(private val value: Float) : LayoutElement() {
    fun number(): Float = value
}
