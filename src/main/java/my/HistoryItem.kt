package my

import com.chad.library.adapter.base.entity.MultiItemEntity

/** A row of the workout history list: a week's summary (type 1) or one finished workout (type 0). */
abstract class HistoryItem : MultiItemEntity

/** The row's type, as the history list's callers ask for it. */
fun HistoryItem.getItemType(): Int = itemType
