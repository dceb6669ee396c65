/*
 * Builds an in-memory SQLite database with the two table definitions, wires WorkoutDao and
 * RecentWorkoutDao into an xb.DaoSession, and inserts one row and loads it back. openSession is
 * called once per test, so each test starts with empty tables. The checks cover constructor values
 * mapped to their columns, columns the constructor leaves unset, and nullable columns that must
 * come back as null.
 */
package androidx.room.data.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;
import androidx.room.data.model.RecentWorkout;
import androidx.room.data.model.Workout;
import java.util.HashMap;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The workout history is written to and read back from the WORKOUT and RECENT_WORKOUT tables through the DAOs. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutDaoTest {
    // The tables as WorkoutDatabaseHelper creates them (schema version 1).
    private static final String WORKOUT = "CREATE TABLE \"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);";
    /**
     * Unlike WORKOUT, LAST_TIME and PROGRESS carry no NOT NULL here, which is what lets a
     * RecentWorkout keep a null lastTime.
     */
    private static final String RECENT = "CREATE TABLE \"RECENT_WORKOUT\" (\"_id\" INTEGER PRIMARY KEY ,\"DAY\" INTEGER NOT NULL ,\"LAST_TIME\" INTEGER,\"WORKED_COUNT\" INTEGER NOT NULL ,\"PROGRESS\" REAL,\"LEFT_DAY_COUNT\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);";

    private static xb.DaoSession openSession() {
        // A null path gives a database held only in memory, so nothing outlives the test.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(WORKOUT);
        db.execSQL(RECENT);
        // The raw database is wrapped in rl.CanvasTransform before use; both configs and the
        // session share this one instance.
        rl.CanvasTransform database = new rl.CanvasTransform(db, 10);
        // One config per DAO class, keyed by that class.
        HashMap<Class<?>, xw.a_2> configs = new HashMap<>();
        configs.put(RecentWorkoutDao.class, new xw.a_2(database, RecentWorkoutDao.class));
        configs.put(WorkoutDao.class, new xw.a_2(database, WorkoutDao.class));
        return new xb.DaoSession(database, configs);
    }

    @Test
    public void aFinishedWorkoutIsStoredAndReadBack() {
        WorkoutDao dao = (WorkoutDao) openSession().workoutDao;
        // Of these arguments the test reads back 101 as workout id, 3 as day, the fourth as end
        // time, 780 as exercise time and 95.5 as calories.
        Workout done = new Workout(101L, 3, 1_700_000_000_000L, 1_700_000_900_000L, 780, 120, 12, 12, 95.5);
        dao.insert(done);

        List<Object> rows = dao.loadAll();
        assertEquals(1, rows.size());
        Workout back = (Workout) rows.get(0);
        assertEquals(101L, back.getWorkoutId());
        assertEquals(3, back.getDay());
        // The end time is the row key, so it must come back unchanged.
        assertEquals(1_700_000_900_000L, back.getEndTime()); // endTime is the key
        assertEquals(780, back.getExerciseTime());
        assertEquals(95.5, back.getCalories(), 0.001);
        // Date is not compared with a literal: it must equal the inserted object's own value and
        // must not be later than the end time.
        assertEquals(done.getDate(), back.getDate());
        assertTrue(back.getDate() <= back.getEndTime());
        assertEquals(false, back.getIsDeleted());
        // TEMP1 was never set and is a nullable TEXT column, so it comes back null.
        assertNull(back.getTemp1());
    }

    @Test
    public void aRecentWorkoutKeepsItsNullableColumns() {
        RecentWorkoutDao dao = (RecentWorkoutDao) openSession().recentWorkoutDao;
        // lastTime is inserted as null; the other arguments the test reads back are id 7, progress
        // 0.5f and left day count 25.
        dao.insert(new RecentWorkout(7L, 2, null, 4, 0.5f, 25, false));
        RecentWorkout back = (RecentWorkout) dao.loadAll().get(0);
        // workoutId is a boxed Long, so it is compared with Long.valueOf.
        assertEquals(Long.valueOf(7L), back.getWorkoutId());
        assertNull(back.getLastTime());
        assertEquals(0.5f, back.getProgress(), 0.0001f);
        assertEquals(25, back.getLeftDayCount());
    }
}
