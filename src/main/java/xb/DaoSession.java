package xb;

import androidx.room.data.db.RecentWorkoutDao;
import androidx.room.data.db.WorkoutDao;

import java.util.Map;

import database.CanvasTransform;
import xw.DaoConfiguration;

/** The DAO session as BaseApplication builds it: one DAO per set-up in the map. */
public final class DaoSession extends session.DaoSession {
    public DaoSession(CanvasTransform database, Map<?, ?> configs) {
        super(database, new WorkoutDao((DaoConfiguration) configs.get(WorkoutDao.class)),
                new RecentWorkoutDao((DaoConfiguration) configs.get(RecentWorkoutDao.class)));
    }
}
