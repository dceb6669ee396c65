package session;

/** The open workout database and its DAOs (WorkoutQueries works through it). */
public class DaoSession {
    public final Object database;
    public final Object workoutDao;
    public final Object recentWorkoutDao;

    public DaoSession(Object database, Object workoutDao, Object recentWorkoutDao) {
        this.database = database;
        this.workoutDao = workoutDao;
        this.recentWorkoutDao = recentWorkoutDao;
    }
}
