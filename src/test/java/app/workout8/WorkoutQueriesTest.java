/*
 * Tests WorkoutQueries over an in-memory SQLite session built the same way openTestHistory builds
 * one. Before each test a new database with the two tables gets a new xb.DaoSession, and after
 * each test the static daoSession is set back to null. save builds a Workout that ends at a given
 * time and starts 600 000 ms earlier, marks it deleted or not, and stores it through
 * WorkoutQueries.saveWorkout. The first test stores three workouts an hour apart, with the last
 * one deleted; the second checks the answers when no session is set.
 */
package app.workout8;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;
import androidx.room.data.db.RecentWorkoutDao;
import androidx.room.data.db.WorkoutDao;
import androidx.room.data.model.Workout;
import androidx.room.data.model.WorkoutsInfo;
import java.util.ArrayList;
import java.util.HashMap;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The workout history queries: saved workouts come back newest/oldest first, deleted ones left out, counted and summed. */
@RunWith(RobolectricTestRunner.class)
public class WorkoutQueriesTest {
    private static final String WORKOUT = "CREATE TABLE \"WORKOUT\" (\"WORKOUT_ID\" INTEGER NOT NULL ,\"DAY\" INTEGER NOT NULL ,\"START_TIME\" INTEGER NOT NULL ,\"_id\" INTEGER PRIMARY KEY NOT NULL ,\"DATE\" INTEGER NOT NULL ,\"EXERCISE_TIME\" INTEGER NOT NULL ,\"REST_TIME\" INTEGER NOT NULL ,\"CUR_ACTION_INDEX\" INTEGER NOT NULL ,\"TOTAL_ACTION_COUNT\" INTEGER NOT NULL ,\"CALORIES\" REAL NOT NULL ,\"UPDATE_TIME\" INTEGER NOT NULL ,\"IS_DELETED\" INTEGER NOT NULL ,\"INT1\" INTEGER NOT NULL ,\"INT2\" INTEGER NOT NULL ,\"LONG1\" INTEGER NOT NULL ,\"LONG2\" INTEGER NOT NULL ,\"DOUBLE1\" REAL NOT NULL ,\"DOUBLE2\" REAL NOT NULL ,\"TEMP1\" TEXT,\"TEMP2\" TEXT,\"TEMP3\" TEXT,\"OTHER\" TEXT);";
    /**
     * A fixed base time in milliseconds, so every time window below is exact.
     */
    private static final long T = 1_700_000_000_000L;

    @Before
    public void openSession() {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL(WORKOUT);
        db.execSQL("CREATE TABLE \"RECENT_WORKOUT\" (\"_id\" INTEGER PRIMARY KEY)");
        rl.CanvasTransform database = new rl.CanvasTransform(db, 10);
        HashMap<Class<?>, xw.a_2> configs = new HashMap<>();
        configs.put(RecentWorkoutDao.class, new xw.a_2(database, RecentWorkoutDao.class));
        configs.put(WorkoutDao.class, new xw.a_2(database, WorkoutDao.class));
        WorkoutQueries.daoSession = new xb.DaoSession(database, configs);
    }

    @After
    public void closeSession() {
        // daoSession is static, so leaving it set would carry one test's database into the next.
        WorkoutQueries.daoSession = null;
    }

    private static Workout save(long id, long end, int exercise, int rest, double calories, boolean deleted) {
        // The start time is 10 minutes before the end.
        Workout w = new Workout(id, 1, end - 600_000L, end, exercise, rest, 5, 5, calories);
        w.setIsDeleted(deleted);
        WorkoutQueries.saveWorkout(w);
        return w;
    }

    @Test
    public void savedWorkoutsAreListedCountedAndSummedWithoutDeletedOnes() {
        save(1L, T, 300, 60, 20.0, false);
        save(2L, T + 3_600_000L, 400, 40, 30.0, false);
        save(3L, T + 7_200_000L, 500, 50, 40.0, true);

        // Oldest first with the deleted workout left out: workouts 1 and 2 only.
        ArrayList oldestFirst = WorkoutQueries.getWorkouts(true);
        assertEquals(2, oldestFirst.size());
        assertEquals(1L, ((Workout) oldestFirst.get(0)).getWorkoutId());
        // The latest is workout 2, because workout 3 is newer but deleted.
        assertEquals(2L, WorkoutQueries.getLatestWorkout().getWorkoutId());
        assertEquals(2L, WorkoutQueries.countWorkouts());
        // getAllWorkouts also counts the deleted workout, giving 3.
        assertEquals(3, WorkoutQueries.getAllWorkouts().size());

        // Window T+1 to T+7 200 000: workout 1 ends at T, before the window; workout 2 ends at T+3
        // 600 000, inside it; workout 3 ends on the bound but is deleted.
        ArrayList between = WorkoutQueries.getWorkoutsBetween(T + 1, T + 7_200_000L);
        assertEquals(1, between.size());
        assertEquals(2L, ((Workout) between.get(0)).getWorkoutId());

        WorkoutsInfo summary = WorkoutQueries.getSummary(T, T + 7_200_000L);
        assertEquals(2, summary.getCount());
        // Exercise plus rest of the two live workouts: 360 + 440 = 800 s; calories are 20 + 30 =
        // 50, and the deleted workout's 40 is left out.
        assertEquals(300 + 60 + 400 + 40, summary.getTime());
        assertEquals(50.0, summary.getCalories(), 0.001);
    }

    @Test
    public void withoutASessionTheQueriesAreEmpty() {
        // With no session, the queries return an empty list and a count of 0 instead of failing.
        WorkoutQueries.daoSession = null;
        assertEquals(0, WorkoutQueries.getWorkouts(false).size());
        assertEquals(0L, WorkoutQueries.countWorkouts());
    }
}
