package app.workout

import app.reminder2.HistoryEntry
import com.bumptech.glide.c_2

/** The exercises picked as replacements, per exercise replaced, most used first when ranking. */
object ReplaceHistory {
    val fileName: String = c_2.o("", "")
    val historyByDay: MutableMap<Int, MutableList<HistoryEntry>> = mutableMapOf()

}
