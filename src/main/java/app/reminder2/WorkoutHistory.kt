/*
 * Keeps per-day workout completion records in memory and saves all of them into a single string
 * property of a BaseStore. recordCompletion updates historyByDay and then rewrites historyStore as
 * a JSON object keyed by day number. parseHistory turns one day's joined record string back into
 * entries that hold workout id, count and last time.
 */
package app.reminder2

import com.bumptech.glide.c_2
import datastore.BaseStore
import app.log.Logger
import org.json.JSONObject
import app.text.StringUtils
import app.reminder2.HistoryEntry as ReminderSetupController

object WorkoutHistory : BaseStore() {

    override val fileName: String get() = c_2.o("", "")
    var historyStore by createStringKey("", c_2.o("", ""))

    /**
     * Maps a day number to that day's entries, created on first use.
     */
    val historyByDay by lazy {
        mutableMapOf<Int, MutableList<ReminderSetupController>>()
    }

    val finishedWorkoutIds by lazy {
        mutableMapOf<Int, Int>()
    }

    /**
     * Splits the string into records, drops empty pieces (so an empty string gives an empty list),
     * and splits each record into workout id, count and time. Fields 5, 2 and 1700 give workout id
     * 5, count 2 and time 1700. A record with fewer than three fields throws
     * IndexOutOfBoundsException, and a non-numeric field throws NumberFormatException.
     */
    fun parseHistory(store: String): ArrayList<ReminderSetupController> {
        return store.split(c_2.o("", ""))
           .filter { it.isNotEmpty() }
           .map {
               it.split(c_2.o("", "")).let { localRecord ->
                   ReminderSetupController(localRecord[0].toInt(), localRecord[1].toInt(), localRecord[2].toLong())
               }
           }
           .let {
               ArrayList(it)
           }
    }

    /**
     * The first completion of a workout on a day adds an entry with count 1. A repeat removes the
     * entry, increments its count, stamps the current time and appends it again. Each day's list
     * therefore stays ordered by last completion, oldest first.
     */
    fun recordCompletion(day: Int, workoutId: Int) {
        val historyForDay = historyByDay.getOrPut(day) { mutableListOf() }
        val index = historyForDay.indexOfFirst { it.workoutId == workoutId }
        if (index == -1) {
            historyForDay.add(ReminderSetupController(workoutId, 1, System.currentTimeMillis()))
        } else {
            val record = historyForDay.removeAt(index)
            record.count = record.count + 1
            record.lastTime = System.currentTimeMillis()
            historyForDay.add(record)
        }
        // Every call rewrites the whole store. Each day maps to its entries joined as id, count
        // and time, the same field order that parseHistory reads back.
        historyStore = JSONObject().apply {
            historyByDay.forEach {
                put(it.key.toString(), it.value.joinToString(c_2.o("", "")) { list ->
                    StringBuilder()
                        .append(list.workoutId)
                        .append(c_2.o("", ""))
                        .append(list.count)
                        .append(c_2.o("", ""))
                        .append(list.lastTime)
                        .toString()
                })
            }
        }.toString().apply {
            Logger.setTag(c_2.o("", ""))
                .logInfo(StringUtils.concat("", "", this, StringBuilder()))
        }
    }
}
