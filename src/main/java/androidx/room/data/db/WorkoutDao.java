/*
 * Maps Workout entities to rows of the WORKOUT table and back, over the 22 columns that Properties
 * lists in ordinal order. Unlike RecentWorkoutDao, this DAO keys on endTime, stored in the "_id"
 * column, while workoutId is an ordinary column; getKey, readKey and updateKeyAfterInsert all work
 * on endTime. Both bindValues overloads fill parameters 1 to 22 from the entity, and readEntity
 * rebuilds a Workout from cursor columns 0 to 21 in the same order. Adding or moving a column
 * therefore means changing Properties, both binders and readEntity together.
 */
package androidx.room.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.room.data.model.Workout;

import uw.DelayKt;

import uw.AudioFocusCompat;
import uw.GoalEvent;

import xw.DaoConfiguration;

public final class WorkoutDao extends AudioFocusCompat {
    public static final String TABLENAME = "WORKOUT";

    /**
     * Only EndTime carries the true flag and maps to "_id". Every numeric property uses a
     * primitive type, so only the four String properties, at ordinals 18 to 21, are ever left
     * unbound as NULL.
     */
    public static class Properties {
        public static final GoalEvent WorkoutId = new GoalEvent(0, Long.TYPE, "workoutId", false, "WORKOUT_ID");
        public static final GoalEvent Day = new GoalEvent(1, Integer.TYPE, "day", false, "DAY");
        public static final GoalEvent StartTime = new GoalEvent(2, Long.TYPE, "startTime", false, "START_TIME");
        public static final GoalEvent EndTime = new GoalEvent(3, Long.TYPE, "endTime", true, "_id");
        public static final GoalEvent Date = new GoalEvent(4, Long.TYPE, "date", false, "DATE");
        public static final GoalEvent ExerciseTime = new GoalEvent(5, Integer.TYPE, "exerciseTime", false, "EXERCISE_TIME");
        public static final GoalEvent RestTime = new GoalEvent(6, Integer.TYPE, "restTime", false, "REST_TIME");
        public static final GoalEvent CurActionIndex = new GoalEvent(7, Integer.TYPE, "curActionIndex", false, "CUR_ACTION_INDEX");
        public static final GoalEvent TotalActionCount = new GoalEvent(8, Integer.TYPE, "totalActionCount", false, "TOTAL_ACTION_COUNT");
        public static final GoalEvent Calories = new GoalEvent(9, Double.TYPE, "calories", false, "CALORIES");
        public static final GoalEvent UpdateTime = new GoalEvent(10, Long.TYPE, "updateTime", false, "UPDATE_TIME");
        public static final GoalEvent IsDeleted = new GoalEvent(11, Boolean.TYPE, "isDeleted", false, "IS_DELETED");
        public static final GoalEvent Int1 = new GoalEvent(12, Integer.TYPE, "int1", false, "INT1");
        public static final GoalEvent Int2 = new GoalEvent(13, Integer.TYPE, "int2", false, "INT2");
        public static final GoalEvent Long1 = new GoalEvent(14, Long.TYPE, "long1", false, "LONG1");
        public static final GoalEvent Long2 = new GoalEvent(15, Long.TYPE, "long2", false, "LONG2");
        public static final GoalEvent Double1 = new GoalEvent(16, Double.TYPE, "double1", false, "DOUBLE1");
        public static final GoalEvent Double2 = new GoalEvent(17, Double.TYPE, "double2", false, "DOUBLE2");
        public static final GoalEvent Temp1 = new GoalEvent(18, String.class, "temp1", false, "TEMP1");
        public static final GoalEvent Temp2 = new GoalEvent(19, String.class, "temp2", false, "TEMP2");
        public static final GoalEvent Temp3 = new GoalEvent(20, String.class, "temp3", false, "TEMP3");
        public static final GoalEvent Other = new GoalEvent(21, String.class, "other", false, "OTHER");
    }

    // endTime is the primary key ("_id" column)
    @Override
    public final Long getKey(Workout workout) {
        // A null workout has no key and yields null.
        if (workout != null) {
            return Long.valueOf(workout.getEndTime());
        }
        return null;
    }

    @Override
    public final Long readKey(Cursor cursor) {
        // Column 3 is endTime's "_id" column. Unlike RecentWorkoutDao, no isNull check is made, so
        // a Long is always returned.
        return Long.valueOf(cursor.getLong(3));
    }

    @Override
    public final Long updateKeyAfterInsert(long rowId, Object entity) {
        ((Workout) entity).setEndTime(rowId);
        // The row id passed in replaces endTime, so with rowId 42, getEndTime afterwards returns
        // 42 and the returned key is also 42.
        return Long.valueOf(rowId);
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Object entity) {
        Workout workout = (Workout) entity;
        // The bindings are reset to NULL for the same reason as in RecentWorkoutDao, but here only
        // the four string parameters can be skipped.
        statement.clearBindings();
        statement.bindLong(1, workout.getWorkoutId());
        statement.bindLong(2, workout.getDay());
        statement.bindLong(3, workout.getStartTime());
        // endTime, the key, is bound like any other value at parameter 4, which is ordinal 3 plus
        // one.
        statement.bindLong(4, workout.getEndTime());
        statement.bindLong(5, workout.getDate());
        statement.bindLong(6, workout.getExerciseTime());
        statement.bindLong(7, workout.getRestTime());
        statement.bindLong(8, workout.getCurActionIndex());
        statement.bindLong(9, workout.getTotalActionCount());
        statement.bindDouble(10, workout.getCalories());
        statement.bindLong(11, workout.getUpdateTime());
        // isDeleted is stored as 1 or 0, and readEntity reads column 11 back as true when it is
        // nonzero.
        statement.bindLong(12, workout.getIsDeleted() ? 1 : 0);
        statement.bindLong(13, workout.getInt1());
        statement.bindLong(14, workout.getInt2());
        statement.bindLong(15, workout.getLong1());
        statement.bindLong(16, workout.getLong2());
        statement.bindDouble(17, workout.getDouble1());
        statement.bindDouble(18, workout.getDouble2());
        String temp1 = workout.getTemp1();
        if (temp1 != null) {
            statement.bindString(19, temp1);
        }
        String temp2 = workout.getTemp2();
        if (temp2 != null) {
            statement.bindString(20, temp2);
        }
        String temp3 = workout.getTemp3();
        if (temp3 != null) {
            statement.bindString(21, temp3);
        }
        String other = workout.getOther();
        if (other != null) {
            statement.bindString(22, other);
        }
    }

    @Override
    public final void bindValues(DelayKt databaseStatement, Object entity) {
        Workout workout = (Workout) entity;
        SQLiteStatement statement = (SQLiteStatement) databaseStatement.statement;
        // The underlying statement is cleared directly before the wrapper binds values, so
        // parameters left unbound from an earlier entity read as NULL.
        statement.clearBindings();
        databaseStatement.bindLong(1, workout.getWorkoutId());
        databaseStatement.bindLong(2, workout.getDay());
        databaseStatement.bindLong(3, workout.getStartTime());
        databaseStatement.bindLong(4, workout.getEndTime());
        databaseStatement.bindLong(5, workout.getDate());
        databaseStatement.bindLong(6, workout.getExerciseTime());
        databaseStatement.bindLong(7, workout.getRestTime());
        databaseStatement.bindLong(8, workout.getCurActionIndex());
        databaseStatement.bindLong(9, workout.getTotalActionCount());
        // The wrapper's bindDouble takes the value first and the index second: calories goes to
        // parameter 10.
        databaseStatement.bindDouble(workout.getCalories(), 10);
        databaseStatement.bindLong(11, workout.getUpdateTime());
        databaseStatement.bindLong(12, workout.getIsDeleted() ? 1 : 0);
        databaseStatement.bindLong(13, workout.getInt1());
        databaseStatement.bindLong(14, workout.getInt2());
        databaseStatement.bindLong(15, workout.getLong1());
        databaseStatement.bindLong(16, workout.getLong2());
        databaseStatement.bindDouble(workout.getDouble1(), 17);
        databaseStatement.bindDouble(workout.getDouble2(), 18);
        String temp1 = workout.getTemp1();
        if (temp1 != null) {
            databaseStatement.bindString(19, temp1);
        }
        String temp2 = workout.getTemp2();
        if (temp2 != null) {
            databaseStatement.bindString(20, temp2);
        }
        String temp3 = workout.getTemp3();
        if (temp3 != null) {
            databaseStatement.bindString(21, temp3);
        }
        String other = workout.getOther();
        if (other != null) {
            databaseStatement.bindString(22, other);
        }
    }

    public WorkoutDao(DaoConfiguration config) {
        // Passes the configuration to the superclass, and this class keeps no fields of its own.
        super(config);
    }

    @Override
    public final Object readEntity(Cursor cursor) {
        // Reads columns 0 to 21 by Properties ordinal, and only the four string columns at 18 to
        // 21 are checked for NULL. Column 11 is read as a short that becomes isDeleted, true when
        // nonzero. For example, a CALORIES value of 120.5 in column 9 becomes calories 120.5.
        return new Workout(cursor.getLong(0), cursor.getInt(1), cursor.getLong(2), cursor.getLong(3), cursor.getLong(4), cursor.getInt(5), cursor.getInt(6), cursor.getInt(7), cursor.getInt(8), cursor.getDouble(9), cursor.getLong(10), cursor.getShort(11) != 0, cursor.getInt(12), cursor.getInt(13), cursor.getLong(14), cursor.getLong(15), cursor.getDouble(16), cursor.getDouble(17), cursor.isNull(18) ? null : cursor.getString(18), cursor.isNull(19) ? null : cursor.getString(19), cursor.isNull(20) ? null : cursor.getString(20), cursor.isNull(21) ? null : cursor.getString(21));
    }
}
