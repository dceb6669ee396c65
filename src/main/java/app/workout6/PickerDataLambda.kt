/*
 * Supplies initial values chosen by kind: a Compose boolean or float state, a map of workout
 * history parsed from JSON, a scope built on the background dispatcher, a current Calendar, and
 * month and day label arrays. Kinds not listed return Unit.
 */
package app.workout6

import async.DispatcherProvider
import async.ScopeFactory
import org.json.JSONObject
import state.ComposeUtils
import app.storage2.AppUtil
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.CustomCalendarPickerView
import app.reminder2.WorkoutHistory
import java.util.Calendar

class PickerDataLambda(val kind: Int) : Function0<Any> {

    override fun invoke() = when (kind) {

        8 -> ComposeUtils.createState(false)

        9 -> ComposeUtils.createFloatState(0F)

        12 -> {
            // Stored as a JSON object keyed by the numeric id.
            val json = WorkoutHistory.historyJson
            // Keys are converted to Int in JSON iteration order. Malformed JSON or a non-numeric
            // key stops parsing and prints the stack trace, and the map keeps the entries already
            // added. An empty string yields an empty map.
            val map: MutableMap<Int, Any?> = LinkedHashMap()
            if (json.length != 0) {
                try {
                    val obj = JSONObject(json)
                    val keys = obj.keys()
                    while (keys.hasNext()) {
                        val key = keys.next()
                        val value = obj.getString(key)
                        map[key.toInt()] = WorkoutHistory.parseList(value)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            map
        }

        13 -> ScopeFactory.create(DispatcherProvider.background)

        15 -> CustomCalendarPickerView.defaultIndex.let { Calendar.getInstance() }

        16 -> CustomCalendarPickerView.defaultIndex.let {
            // Twelve month names for months 1 to 12; kind 17 builds the day labels "1" to "31" the
            // same way.
            Array<String?>(12) { i ->
                val month = i + 1
                AppUtil.getMonthName(month, true)
            }
        }

        17 -> CustomCalendarPickerView.defaultIndex.let {
            Array<String?>(31) { i ->
                val day = i + 1
                day.toString()
            }
        }

        else -> {}
    }

}
