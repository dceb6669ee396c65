package my

import androidx.room.data.model.WorkoutsInfo

/** The header row of one week in the history: the week's range and its totals. */
class WeekHistoryItem(val workoutsInfo: WorkoutsInfo) : HistoryItem() {
    override val itemType: Int get() = 1
}
