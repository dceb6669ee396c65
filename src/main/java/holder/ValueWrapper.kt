package holder

import java.lang.ref.SoftReference
import java.lang.ref.WeakReference

/** Wraps a value in a reference of [kind]: 1 soft, 2 weak (what the report page keeps of a chart marker). */
object ValueWrapper {
    @JvmStatic
    fun wrap(kind: Int, value: Any?): Any = if (kind == 1) SoftReference(value) else WeakReference(value)
}
