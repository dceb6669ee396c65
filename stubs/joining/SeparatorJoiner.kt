package joining

/** Stands for Guava's Joiner: appends the items with a separator between them. */
class SeparatorJoiner(private val separator: String, @Suppress("UNUSED_PARAMETER") kind: Int) {
    fun appendTo(appendable: StringBuilder, items: Iterator<*>): StringBuilder {
        if (items.hasNext()) {
            appendable.append(items.next().toString())
            while (items.hasNext()) {
                appendable.append(separator)
                appendable.append(items.next().toString())
            }
        }
        return appendable
    }
}
