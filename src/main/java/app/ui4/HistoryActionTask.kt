/*
 * Runs one of two click actions chosen by type. Type 0 marks a workout history row as deleted and
 * removes it from the history list, while any other type opens a discover card's destination and
 * logs an event. The fields are cast per branch. In type 0, target is the adapter, owner is the
 * HistoryActivity and index is the row position. Otherwise, target wraps the discover fragment,
 * owner is the card and index picks the destination.
 */
package app.ui4

import android.content.Context
import android.content.Intent
import com.chad.library.adapter.base.BaseQuickAdapter
import app.wrapper.ObjectWrapper
import app.ui7.CommonUtils
import app.workout4.EventLogger
import my.HistoryItem
import my.WorkoutHistoryItem
import app.workout5.MainDiscoverFragment
import app.workout5.WorkoutCard
import app.workout8.WorkoutQueries
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity

class HistoryActionTask(
    val target: Any,
    val index: Int,
    val owner: Any,
    val type: Int
) : () -> Unit {
    override fun invoke() {
        when (type) {
            0 -> {
                val baseQuickAdapter = target as BaseQuickAdapter<*, *>
                val position = index
                val historyActivity = owner as HistoryActivity
                // Any row that isn't a WorkoutHistoryItem ends the action with nothing changed.
                val item = baseQuickAdapter.getItem(position) as? WorkoutHistoryItem ?: return
                val workout = item.workout
                // The record is only flagged as deleted and saved back
                val daoSession = WorkoutQueries.daoSession
                // Without a dao session the stored record is left untouched, but the row is still
                // removed from the list below.
                if (daoSession != null) {
                    workout.setIsDeleted(true)
                    workout.setUpdateTime(System.currentTimeMillis())
                    daoSession.workoutDao.update(workout)
                }
                val workoutList = historyActivity.workoutList
                // The item is the only one under its header: drop both rows
                if ((position == historyActivity.adapter.data.lastIndex || (historyActivity.adapter.getItem(position + 1) as HistoryItem?)?.itemType == 1) && (historyActivity.adapter.getItem(
                        position - 1
                    ) as HistoryItem?)?.itemType == 1
                ) {
                    // The higher index is removed first, so position - 1 still points at the
                    // header row.
                    workoutList.removeAt(position)
                    workoutList.removeAt(position - 1)
                    historyActivity.adapter.notifyItemRangeRemoved(
                        historyActivity.adapter.headerLayoutCount + position - 1, 2
                    )
                } else {
                    // Nearest header row above the removed item
                    val intIterator = (0 until workoutList.size).iterator()
                    // The loop keeps the last match, which is the closest type-1 row before
                    // position; with headers at 0 and 3 and position 5, m ends as 3.
                    var m = -1
                    while (intIterator.hasNext()) {
                        val i4 = intIterator.nextInt()
                        if (i4 < position && (workoutList[i4] as HistoryItem).itemType == 1) {
                            m = i4
                        }
                    }
                    if (m != -1) {
                        // Both notifications add headerLayoutCount, since adapter positions count
                        // the adapter's own header views before the list rows.
                        historyActivity.adapter.notifyItemChanged(historyActivity.adapter.headerLayoutCount + m)
                        workoutList.removeAt(position)
                        historyActivity.adapter.notifyItemRemoved(historyActivity.adapter.headerLayoutCount + position)
                    } else {
                        workoutList.removeAt(position)
                        // When only one entry remains, the full refresh is left to the check
                        // below.
                        if (workoutList.size != 1) {
                            historyActivity.adapter.notifyDataSetChanged()
                        }
                    }
                }
                // A single leftover entry is treated as an empty history: the list is cleared and
                // redrawn.
                if (workoutList.size == 1) {
                    workoutList.clear()
                    historyActivity.adapter.notifyDataSetChanged()
                }
                // Runs on every path of this branch, including when no dao session exists.
                historyActivity.bindCalendarHeader(
                    historyActivity.calendarContainer,
                    true
                )
            }
            else -> {
                val oref = (target as ObjectWrapper<*>)
                val selectedCalendar = (owner as WorkoutCard).timestamp
                val custom = index
                val homeDiscoverFragment = oref.value as MainDiscoverFragment
                // Index 1000 opens the insights details screen with the card's timestamp as an
                // extra; every other index goes through openDisInstruction.
                if (custom == 1000) {
                    val context: Context = homeDiscoverFragment.requireActivity()
                    val intent = Intent(context, InsightsDetailsActivity::class.java)
                    intent.putExtra(com.bumptech.glide.c_2.o("", ""), selectedCalendar)
                    context.startActivity(intent)
                } else {
                    CommonUtils.openDisInstruction(
                        homeDiscoverFragment.requireActivity(),
                        com.bumptech.glide.c_2.o("", ""),
                        selectedCalendar
                    )
                }
                // Only 1000 and 6 to 9 map to event names; other indexes yield "", which the
                // length check skips.
                val event = when (custom) {
                    1000 -> com.bumptech.glide.c_2.o("", "")
                    6 -> com.bumptech.glide.c_2.o("", "")
                    7 -> com.bumptech.glide.c_2.o("", "")
                    8 -> com.bumptech.glide.c_2.o("", "")
                    9 -> com.bumptech.glide.c_2.o("", "")
                    else -> ""
                }
                if (event.length > 0) {
                    EventLogger.logLowBatteryEvent(homeDiscoverFragment.requireActivity(), event)
                }
            }
        }
    }
}
