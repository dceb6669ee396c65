package immutable

/** Stands for Guava's ImmutableList (copies and a sized builder). */
class ImmutableSeq private constructor(private val items: List<Any?>) : List<Any?> by items {
    class Builder(expectedSize: Int) {
        private val items = ArrayList<Any?>(expectedSize)

        fun add(item: Any?): Builder {
            items.add(item)
            return this
        }

        fun build(): ImmutableSeq = ImmutableSeq(ArrayList(items))
    }

    companion object {
        @JvmStatic
        fun builderWithExpectedSize(size: Int): Builder = Builder(size)

        @JvmStatic
        fun copyOf(items: Collection<*>): ImmutableSeq = ImmutableSeq(ArrayList(items))

        @JvmStatic
        fun copyOfList(items: List<*>): ImmutableSeq = ImmutableSeq(ArrayList(items))
    }
}

/** Stands for Guava's Lists.transform (a mapped copy here). */
object Transforms {
    @JvmStatic
    fun transform(items: List<*>, mapper: (Any?) -> Any?): List<Any?> = items.map(mapper)
}
