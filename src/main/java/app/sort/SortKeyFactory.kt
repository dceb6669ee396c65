package app.sort

import androidx.lifecycle.data.vo.ActionListVo

/** The orders the screens sort by, chosen by kind: 7 puts (challenge id, last training time) pairs latest first; 11, 12 and 23 put exercise entries in action id order. */
class SortKeyFactory(val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when (kind) {
        7 -> ((b as Pair<*, *>).second as Long).compareTo((a as Pair<*, *>).second as Long)
        11, 12, 23 -> (a as ActionListVo).actionId.compareTo((b as ActionListVo).actionId)
        else -> throw UnsupportedOperationException("SortKeyFactory kind $kind")
    }
}
