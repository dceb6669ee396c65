package app.mapping

import app.results.EmptyResult

/** Converts a carried value to a result: the value itself, or [EmptyResult.INSTANCE] when there is none. */
object Mapper {
    @JvmStatic
    fun convert(value: Any?): Any = value ?: EmptyResult.INSTANCE
}
