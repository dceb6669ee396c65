/*
 * Puts three behaviours behind one two-argument function, chosen by kind: two composable calls
 * that take the composer as their first argument, and a delimiter search over text.
 */
package app.chart

import android.support.v4.media.session.b_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.math.max
import q1.d_2

class DelimitedRangeSearch(ignored: Int, val kind: Int, val items: List<*>) :
    Function2<Any?, Any?, Any?> {
    /**
     * The single-list constructor selects kind 1, the search.
     */
    constructor(items: List<*>) : this(0, 1, items)

    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                PreviewGrid(Modifier, items, first as Composer, d_2.Z(1))
                Unit
            }
            1 -> {
                // Finds the first occurrence of any delimiter at or after the start index, as (index, length).
                val needles = items.map { it as String }
                val text = first as CharSequence
                var start = second as Int
                // With one needle, indexOf from start gives the match, or null when it is absent.
                if (needles.size == 1) {
                    val needle = needles.single()
                    val index = text.indexOf(needle, start, false)
                    if (index >= 0) Pair(index, needle.length) else null
                } else {
                    start = max(0, start)
                    val textLen = text.length
                    // Positions run from start to the text length inclusive, and at each one the
                    // needles are tried in list order. The earliest position wins, and a tie goes
                    // to the needle listed first: needles ["ab", "a"] on "xab" from 0 give (1, 2).
                    // A start past the end gives null.
                    for (i in start..textLen) {
                        for (needle in needles) {
                            if (text.regionMatches(i, needle, 0, needle.length)) {
                                return Pair(i, needle.length)
                            }
                        }
                    }
                    null
                }
            }
            else -> {
                b_2.t(items, first as Composer, d_2.Z(1))
                Unit
            }
        }
    }
}
