package app.history

import androidx.room.data.model.WeekWorkoutsInfo
import androidx.room.data.model.Workout
import app.workout8.WorkoutQueries
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * The workout history database as the history screen reads it (the WORKOUT table behind app.workout8.WorkoutQueries):
 * the stored workouts grouped by week, and the days that have a workout. With no database open both are empty.
 */
class AppDb private constructor() {

    fun getWeekWorkoutsInfoDao(): WeekWorkoutsInfoDao = WeekWorkoutsInfoDao

    fun getTrainDateDao(): TrainDateDao = TrainDateDao

    companion object {
        private val INSTANCE = AppDb()

        @JvmStatic
        fun get(): AppDb = INSTANCE
    }
}

/** Weeks of the history, newest first, each with its totals and its workouts. */
object WeekWorkoutsInfoDao {
    @Suppress("UNCHECKED_CAST")
    fun getWeekInfos(): List<WeekWorkoutsInfo> =
        if (WorkoutQueries.daoSession == null) emptyList() else WorkoutQueries.getWeekWorkouts(null) as List<WeekWorkoutsInfo>
}

/** A day with at least one workout, as "yyyyMMdd". */
class TrainDate(@JvmField val `val`: String)

/** The days of the stored (not deleted) workouts, newest first, each once. */
object TrainDateDao {
    fun getDateTaskAll(): List<TrainDate> {
        val format = SimpleDateFormat("yyyyMMdd", Locale.US)
        return WorkoutQueries.getWorkouts(false)
            .map { format.format((it as Workout).date) }
            .distinct()
            .map { TrainDate(it) }
    }
}

/** The week's totals, as the history screen asks for them. */
fun WeekWorkoutsInfo.getWorkoutsInfo(): androidx.room.data.model.WorkoutsInfo = workoutsInfo
