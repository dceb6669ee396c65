/*
 * Opens an in-memory SQLite database with the WORKOUT and RECENT_WORKOUT tables, wraps it in
 * rl.CanvasTransform and installs an xb.DaoSession over it as WorkoutQueries.daoSession. Later
 * WorkoutQueries calls then read and write this database. Each call replaces the session with a
 * new, empty database.
 */
package app.workout8

import android.database.sqlite.SQLiteDatabase
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.db.WorkoutDao

/** An empty in-memory workout history (the WORKOUT and RECENT_WORKOUT tables) as WorkoutQueries' session. */
fun openTestHistory() {
    // create(null) makes an in-memory database, so nothing is written to disk and its data goes
    // away with it.
    val db = SQLiteDatabase.create(null)
    // The many NOT NULL columns mean that every row written must supply a value for each of them.
    db.execSQL(
        "CREATE TABLE \"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ," +
            "\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ," +
            "\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ," +
            "\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ," +
            "\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ," +
            "\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);"
    )
    // RECENT_WORKOUT gets only its id column.
    db.execSQL("CREATE TABLE \"RECENT_WORKOUT\" (\"_id\" INTEGER PRIMARY KEY)")
    val database = rl.CanvasTransform(db, 10)
    val configs = HashMap<Class<*>, xw.a_2>()
    // One xw.a_2 for each DAO class, stored in a map keyed by that class and handed to the
    // session.
    configs[RecentWorkoutDao::class.java] = xw.a_2(database, RecentWorkoutDao::class.java)
    configs[WorkoutDao::class.java] = xw.a_2(database, WorkoutDao::class.java)
    WorkoutQueries.daoSession = xb.DaoSession(database, configs)
}
