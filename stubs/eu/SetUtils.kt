// Stand-in for the Kotlin standard library's buildSet helper (kotlin.collections.SetsKt__SetsJVMKt.build, whose
// builder is internal): seals the built set.
package eu

import fu.IdSet

object SetUtils {
    @JvmStatic
    fun build(set: IdSet): IdSet {
        set.sealed = true
        return set
    }
}
