/*
 * Reads every distinct, non-deleted workout date from the WORKOUT table, newest first, and builds
 * a map of calendar entries from those dates. It then switches to the main thread and passes the
 * map, the raw dates and the start time to calendarUpdateJob together with the views. The query
 * runs on whatever dispatcher the caller uses; only the final update is forced onto
 * Dispatchers.Main.
 */
package app.ui4

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import androidx.room.data.db.WorkoutDao
import app.database.Database
import app.workout8.WorkoutQueries
import com.cytevex.widget.calendarview.e_2
import com.cytevex.widget.calendarview.f_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timeutil.DateUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.TriangleView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.WorkoutCalendarView
import java.util.ArrayList
import java.util.HashMap

internal suspend fun loadCalendarData(
    activity: HistoryActivity, expanded: Boolean, historyCalendar: WorkoutCalendarView,
    operationTip: View, currentDate: View, spinnerDate: TriangleView,
    spinner: TriangleView, txtSubtitle: TextView
) {
    val time2 = System.currentTimeMillis()
    val cal = ArrayList<Long>()

    val dsession = WorkoutQueries.daoSession
    // Without a dao session no query runs, and calendarUpdateJob still receives an empty list and
    // an empty map.
    if (dsession != null) {
        var cursor1: Cursor? = null

        try {
            val db = dsession.database as Database
            val query0 = "SELECT DISTINCT " + WorkoutDao.Properties.Date.columnName + " FROM " + "WORKOUT" + " where " + WorkoutDao.Properties.IsDeleted.columnName + " = " + 0 + " ORDER BY " + WorkoutDao.Properties.Date.columnName + " DESC"
            // The query goes through the raw SQLiteDatabase behind the Database wrapper; if either
            // cast fails, control goes to the catch below.
            cursor1 = (db.delegate as SQLiteDatabase).rawQuery(query0, null)

            if (cursor1.moveToFirst()) {
                do {
                    val rawVal = cursor1.getLong(cursor1.getColumnIndex(WorkoutDao.Properties.Date.columnName))
                    cal.add(rawVal)
                } while (cursor1.moveToNext())
            }
        } catch (ex: Exception) {
            // A failure mid-read is printed and the dates already collected are kept; the finally
            // block closes the cursor either way.
            ex.printStackTrace()
        } finally {
            cursor1?.close()
        }
    }

    // Each workout date becomes a calendar entry with one scheme, keyed by the string form of such an entry
    val schemes2 = HashMap<String, f_2>()
    // DISTINCT works on raw timestamps, not days. Two workouts at 09:00 and 18:00 on one day are
    // two items in cal but share year, month and day, so they produce one key. The later write
    // replaces the earlier, leaving one map entry for that day.
    for (date in cal) {
        val keyCalendar = f_2()
        keyCalendar.a = DateUtils.getYear(date)
        keyCalendar.b = DateUtils.getMonth(date)
        keyCalendar.c = DateUtils.getDay(date)
        if (keyCalendar.h == null) {
            keyCalendar.h = ArrayList()
        }
        keyCalendar.h.add(e_2())
        val key = keyCalendar.toString()

        // The stored value is a separate object filled with the same fields as the key object, so
        // the key string and the value describe the same day.
        val schemeCalendar = f_2()
        schemeCalendar.a = DateUtils.getYear(date)
        schemeCalendar.b = DateUtils.getMonth(date)
        schemeCalendar.c = DateUtils.getDay(date)
        if (schemeCalendar.h == null) {
            schemeCalendar.h = ArrayList()
        }
        schemeCalendar.h.add(e_2())
        schemes2[key] = schemeCalendar
    }

    withContext(Dispatchers.Main) {
        calendarUpdateJob(
            expanded,
            historyCalendar,
            schemes2,
            cal,
            time2,
            operationTip,
            currentDate,
            activity,
            spinnerDate,
            spinner,
            txtSubtitle
        )
    }
}
