package mapping

import com.google.common.base.Function

/** Stands for a library's small mapping function (kind 15: an object's class simple name, as media3 names extractors). */
class NameMapper(private val kind: Int) : Function<Any?, Any?> {
    override fun apply(item: Any?): Any? = when (kind) {
        15 -> item?.javaClass?.simpleName
        else -> item
    }
}
