package session;

import androidx.room.data.db.RecentWorkoutDao;
import androidx.room.data.db.WorkoutDao;

/** The open workout database and its DAOs (WorkoutQueries works through it). */
public class DaoSession {
    public final Object database;
    public final WorkoutDao workoutDao;
    public final RecentWorkoutDao recentWorkoutDao;

    public DaoSession(Object database, WorkoutDao workoutDao, RecentWorkoutDao recentWorkoutDao) {
        this.database = database;
        this.workoutDao = workoutDao;
        this.recentWorkoutDao = recentWorkoutDao;
    }
}
