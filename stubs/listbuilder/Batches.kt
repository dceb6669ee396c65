// The decompiled names of Guava's ImmutableList and its builder (type arguments lost): point at the real ones.
package listbuilder

import com.google.common.collect.ImmutableList

typealias BatchResult = ImmutableList<Any?>

typealias RecentWeightLoader = ImmutableList.Builder<Any?>

object Batches {
    @JvmStatic
    fun builder(): ImmutableList.Builder<Any?> = ImmutableList.builder()
}
