/*
 * Maps RecentWorkout entities to rows of the RECENT_WORKOUT table and back. Properties lists the
 * 17 columns in order. Each entry's ordinal is the cursor column that readEntity reads, and one
 * less than the parameter index that the bindValues methods fill. The key is workoutId in the
 * "_id" column: getKey and readKey report it, and updateKeyAfterInsert writes a new row id back
 * into the entity. The two bindValues overloads write the same columns, one on a raw
 * SQLiteStatement and one through a DelayKt wrapper, and queryBuilder hands this DAO to a new
 * ConfigHelper.
 */
package androidx.room.data.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import androidx.room.data.model.RecentWorkout;
import androidx.room.data.model.Workout;

import uw.DelayKt;

import uw.AudioFocusCompat;
import uw.GoalEvent;

import xw.DaoConfiguration;

public final class RecentWorkoutDao extends AudioFocusCompat {
    public static final String TABLENAME = "RECENT_WORKOUT";

    /**
     * Each entry gives an ordinal, a Java type, a property name, a flag and a column name, and the
     * flag is true only for WorkoutId, the entry on the "_id" column. Boxed types such as
     * Long.class, Float.class and String.class mark the properties that bindValues skips when
     * null, while primitive types are always bound.
     */
    public static class Properties {
        public static final GoalEvent WorkoutId = new GoalEvent(0, Long.class, "workoutId", true, "_id");
        public static final GoalEvent Day = new GoalEvent(1, Integer.TYPE, "day", false, "DAY");
        public static final GoalEvent LastTime = new GoalEvent(2, Long.class, "lastTime", false, "LAST_TIME");
        public static final GoalEvent WorkedCount = new GoalEvent(3, Integer.TYPE, "workedCount", false, "WORKED_COUNT");
        public static final GoalEvent Progress = new GoalEvent(4, Float.class, "progress", false, "PROGRESS");
        public static final GoalEvent LeftDayCount = new GoalEvent(5, Integer.TYPE, "leftDayCount", false, "LEFT_DAY_COUNT");
        /**
         * The column stores 1 for true and 0 for false, and readEntity treats any nonzero value as
         * true.
         */
        public static final GoalEvent IsDeleted = new GoalEvent(6, Boolean.TYPE, "isDeleted", false, "IS_DELETED");
        public static final GoalEvent Int1 = new GoalEvent(7, Integer.TYPE, "int1", false, "INT1");
        public static final GoalEvent Int2 = new GoalEvent(8, Integer.TYPE, "int2", false, "INT2");
        public static final GoalEvent Long1 = new GoalEvent(9, Long.TYPE, "long1", false, "LONG1");
        public static final GoalEvent Long2 = new GoalEvent(10, Long.TYPE, "long2", false, "LONG2");
        public static final GoalEvent Double1 = new GoalEvent(11, Double.TYPE, "double1", false, "DOUBLE1");
        public static final GoalEvent Double2 = new GoalEvent(12, Double.TYPE, "double2", false, "DOUBLE2");
        public static final GoalEvent Temp1 = new GoalEvent(13, String.class, "temp1", false, "TEMP1");
        public static final GoalEvent Temp2 = new GoalEvent(14, String.class, "temp2", false, "TEMP2");
        public static final GoalEvent Temp3 = new GoalEvent(15, String.class, "temp3", false, "TEMP3");
        public static final GoalEvent Other = new GoalEvent(16, String.class, "other", false, "OTHER");
    }

    @Override
    public final Long getKey(Workout workout) {
        RecentWorkout recentWorkout = (RecentWorkout) (Object) workout;
        if (recentWorkout != null) {
            return recentWorkout.getWorkoutId();
        }
        return null;
    }

    @Override
    public final Long readKey(Cursor cursor) {
        // Checking isNull first lets a NULL key come back as null instead of a number.
        if (cursor.isNull(0)) {
            return null;
        }
        return Long.valueOf(cursor.getLong(0));
    }

    @Override
    public final Long updateKeyAfterInsert(long rowId, Object entity) {
        ((RecentWorkout) entity).setWorkoutId(rowId);
        // The same row id is returned that was just stored, so the caller's key and the entity's
        // workoutId agree.
        return rowId;
    }

    @Override
    public final void bindValues(SQLiteStatement statement, Object entity) {
        RecentWorkout recentWorkout = (RecentWorkout) entity;
        // clearBindings resets every parameter to NULL, so a column skipped below because its
        // value is null is written as NULL. It does not keep a value bound for the previous entity
        // when the statement is reused.
        statement.clearBindings();
        Long workoutId = recentWorkout.getWorkoutId();
        if (workoutId != null) {
            // Parameter indexes start at 1 and equal the Properties ordinal plus one, so
            // workoutId, at ordinal 0, goes to parameter 1.
            statement.bindLong(1, workoutId);
        }
        statement.bindLong(2, recentWorkout.getDay());
        Long lastTime = recentWorkout.getLastTime();
        if (lastTime != null) {
            statement.bindLong(3, lastTime);
        }
        statement.bindLong(4, recentWorkout.getWorkedCount());
        Float progress = recentWorkout.getProgress();
        if (progress != null) {
            // The Float is widened to a double for binding, and readEntity narrows it back with
            // getFloat on column 4.
            statement.bindDouble(5, progress.floatValue());
        }
        statement.bindLong(6, recentWorkout.getLeftDayCount());
        statement.bindLong(7, recentWorkout.getIsDeleted() ? 1 : 0);
        statement.bindLong(8, recentWorkout.getInt1());
        statement.bindLong(9, recentWorkout.getInt2());
        statement.bindLong(10, recentWorkout.getLong1());
        statement.bindLong(11, recentWorkout.getLong2());
        statement.bindDouble(12, recentWorkout.getDouble1());
        statement.bindDouble(13, recentWorkout.getDouble2());
        String temp1 = recentWorkout.getTemp1();
        if (temp1 != null) {
            statement.bindString(14, temp1);
        }
        String temp2 = recentWorkout.getTemp2();
        if (temp2 != null) {
            statement.bindString(15, temp2);
        }
        String temp3 = recentWorkout.getTemp3();
        if (temp3 != null) {
            statement.bindString(16, temp3);
        }
        String other = recentWorkout.getOther();
        if (other != null) {
            statement.bindString(17, other);
        }
    }

    @Override
    public final void bindValues(DelayKt databaseStatement, Object entity) {
        RecentWorkout recentWorkout = (RecentWorkout) entity;
        // The wrapped SQLiteStatement is cleared directly, for the same NULL-reset reason as in
        // the other overload, before values are bound through the wrapper.
        SQLiteStatement statement = (SQLiteStatement) databaseStatement.statement;
        statement.clearBindings();
        Long workoutId = recentWorkout.getWorkoutId();
        if (workoutId != null) {
            databaseStatement.bindLong(1, workoutId);
        }
        databaseStatement.bindLong(2, recentWorkout.getDay());
        Long lastTime = recentWorkout.getLastTime();
        if (lastTime != null) {
            databaseStatement.bindLong(3, lastTime);
        }
        databaseStatement.bindLong(4, recentWorkout.getWorkedCount());
        Float progress = recentWorkout.getProgress();
        if (progress != null) {
            // On the wrapper, bindDouble takes the value first and the parameter index second, the
            // reverse of the bindLong and bindString calls here.
            databaseStatement.bindDouble(progress.floatValue(), 5);
        }
        databaseStatement.bindLong(6, recentWorkout.getLeftDayCount());
        databaseStatement.bindLong(7, recentWorkout.getIsDeleted() ? 1 : 0);
        databaseStatement.bindLong(8, recentWorkout.getInt1());
        databaseStatement.bindLong(9, recentWorkout.getInt2());
        databaseStatement.bindLong(10, recentWorkout.getLong1());
        databaseStatement.bindLong(11, recentWorkout.getLong2());
        databaseStatement.bindDouble(recentWorkout.getDouble1(), 12);
        databaseStatement.bindDouble(recentWorkout.getDouble2(), 13);
        String temp1 = recentWorkout.getTemp1();
        if (temp1 != null) {
            databaseStatement.bindString(14, temp1);
        }
        String temp2 = recentWorkout.getTemp2();
        if (temp2 != null) {
            databaseStatement.bindString(15, temp2);
        }
        String temp3 = recentWorkout.getTemp3();
        if (temp3 != null) {
            databaseStatement.bindString(16, temp3);
        }
        String other = recentWorkout.getOther();
        if (other != null) {
            databaseStatement.bindString(17, other);
        }
    }

    /**
     * Passes the configuration to the superclass, and this class keeps no fields of its own.
     */
    public RecentWorkoutDao(DaoConfiguration config) {
        super(config);
    }

    @Override
    public final Object readEntity(Cursor cursor) {
        // Builds the entity from columns 0 to 16 in Properties order. The nullable columns
        // (workoutId, lastTime, progress and the four strings) are checked with isNull so that
        // NULL becomes null, and the primitive columns are read directly. For example, a row whose
        // PROGRESS is NULL and whose IS_DELETED is 1 yields progress null and isDeleted true.
        return new RecentWorkout(cursor.isNull(0) ? null : Long.valueOf(cursor.getLong(0)), cursor.getInt(1), cursor.isNull(2) ? null : Long.valueOf(cursor.getLong(2)), cursor.getInt(3), cursor.isNull(4) ? null : Float.valueOf(cursor.getFloat(4)), cursor.getInt(5), cursor.getShort(6) != 0, cursor.getInt(7), cursor.getInt(8), cursor.getLong(9), cursor.getLong(10), cursor.getDouble(11), cursor.getDouble(12), cursor.isNull(13) ? null : cursor.getString(13), cursor.isNull(14) ? null : cursor.getString(14), cursor.isNull(15) ? null : cursor.getString(15), cursor.isNull(16) ? null : cursor.getString(16));
    }

    /** A query over the recent workouts. */
    public app.workout8.ConfigHelper<RecentWorkout> queryBuilder() {
        // Each call returns a new ConfigHelper constructed with this DAO.
        return new app.workout8.ConfigHelper<>(this);
    }
}
