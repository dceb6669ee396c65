package segments

import app.model.DataGroup

/**
 * The guide's pages as its pager counts them, read from the state's stage list (groups of pages): every page of a
 * group whose title shows, in order, and the run of pager positions each group covers.
 */
object SegmentParser {
    /** One page of the pager; [desp] is its page id. */
    class Segment(val desp: String)

    @JvmStatic
    fun parseItems(groups: List<*>): List<Segment> =
        groups.filterIsInstance<DataGroup>().flatMap { group -> group.items.filter { it.showTitle } }.map { Segment(it.pageId) }

    /** Pager positions of each group, in order (an empty range for a group with no pages shown). */
    @JvmStatic
    fun parseRanges(groups: List<*>): List<IntRange> {
        val ranges = ArrayList<IntRange>()
        var start = 0
        for (group in groups.filterIsInstance<DataGroup>()) {
            val count = group.items.count { it.showTitle }
            ranges.add(start until start + count)
            start += count
        }
        return ranges
    }
}
