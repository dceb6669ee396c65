package collections

/** Stands for the Kotlin standard library's array facade as compiled Java calls it (listOf of the given items). */
object ArraysKt {
    @JvmStatic
    fun <T> listOf(vararg elements: T): List<T> = elements.toList()
}
