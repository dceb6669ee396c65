package app.workout6

import db.WorkoutQueries

class CountWorkoutsJob {
    suspend fun run() : Int {
        val items = WorkoutQueries.getWorkouts(false)
        val dates: MutableList<Long> = ArrayList<Long>(items.size)
        items.iterator().forEach { dates.add(it.date) }
        return com.facebook.applinks.b_2.x(dates)
    }
}
