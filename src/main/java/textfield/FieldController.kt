package textfield

/** The ranges of items a list keeps laid out beyond its visible bounds (while focus searches past its edge). */
class FieldController {
    val intervals = ArrayList<IntRange>()

    fun add(start: Int, end: Int): IntRange = (start..end).also { intervals.add(it) }

    fun remove(range: IntRange) {
        intervals.remove(range)
    }

    val start: Int get() = intervals.minOfOrNull { it.first } ?: -1
    val end: Int get() = intervals.maxOfOrNull { it.last } ?: -1
}
