/*
 * Reads and writes workout rows through a static DaoSession that callers assign before use. Most
 * reads build a ConfigHelper query on the workout DAO, exclude rows flagged IsDeleted, order by
 * EndTime and return untyped ArrayLists. countWorkouts and getSummary instead run SQL directly on
 * the underlying SQLiteDatabase. getWeekWorkouts steps backwards week by week, pairing getSummary
 * totals with getWorkoutsBetween rows in WeekWorkoutsInfo entries. Most methods first check
 * daoSession for null and then do nothing or return an empty or zero result; getWeekWorkouts and
 * getLatestWorkout do not check.
 */
package app.workout8;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.data.db.WorkoutDao;
import androidx.room.data.model.WeekWorkoutsInfo;
import androidx.room.data.model.Workout;
import androidx.room.data.model.WorkoutsInfo;

import conditions.BaseQuery;
import conditions.ColumnCondition;
import conditions.CountQuery;
import conditions.CountQueryData;

import config.SqlSupport;
import config.TableConfig;

import dao.QueryException;

import database.CanvasTransform;

import java.util.ArrayList;
import java.util.Calendar;


import session.DaoSession;

import uw.DelayKt;

import strings.StringConcat;

import timeutil.DateUtils;

/// Utility methods to retrieve workouts from the DB.
public abstract class WorkoutQueries {

  /**
   * Only read in this class; the methods without a null guard throw NullPointerException while it
   * is unset.
   */
  public static DaoSession daoSession;

  /// Saves a workout.
  /// @param workout Workout to be saved
  public static void saveWorkout(Workout workout) {
    if (daoSession == null) return;
    WorkoutDao dao = (WorkoutDao) daoSession.workoutDao;
    // The insert statement is fetched once and used by whichever branch runs.
    DelayKt delay = dao.statements.getInsertStatement();
    CanvasTransform session = dao.database;
    // If this thread already holds the database lock, the insert runs in the transaction already
    // in progress; otherwise it gets a transaction of its own.
    boolean locked = ((SQLiteDatabase)session.rawDatabase).isDbLockedByCurrentThread();
    long rowId = 0L;
    if (locked) {
      rowId = dao.insertInsideTransaction(workout, delay);
    } else {
      ((SQLiteDatabase)session.rawDatabase).beginTransaction();
      try {
        rowId = dao.insertInsideTransaction(workout, delay);
        ((SQLiteDatabase)session.rawDatabase).setTransactionSuccessful();
      } finally {
        // Runs even when the insert throws; setTransactionSuccessful is then skipped, so the
        // transaction is not marked successful.
        session.endTransaction();
      }
    }
    // Reached only when the insert returned, and passes the new row id to the DAO together with
    // the workout.
    dao.updateKeyAfterInsert(workout, rowId, true);
  }

  /// Returns a list of week workouts information.
  /// @param monthInfo Month information
  /// @return           List of WeekWorkoutsInfo object
  @SuppressWarnings("unchecked")
  public static ArrayList getWeekWorkouts(WeekWorkoutsInfo monthInfo) {
    // Without monthInfo, the scan starts at the end of the current day.
    long monthEndTime = DateUtils.endOfDay(System.currentTimeMillis());

    // With monthInfo, the scan starts at 23:59:59.999 on the last day of the week before the one
    // that holds its summary's end time.
    if (monthInfo != null) {
      long monthStartTime = monthInfo.getWorkoutsInfo().getEndTime();
      Calendar nextWeek = Calendar.getInstance();
      nextWeek.setTimeInMillis(DateUtils.endOfWeek(monthStartTime));
      nextWeek.add(Calendar.WEEK_OF_YEAR, -1);
      nextWeek.set(Calendar.HOUR_OF_DAY, 23);
      nextWeek.set(Calendar.MINUTE, 59);
      nextWeek.set(Calendar.SECOND, 59);
      nextWeek.set(Calendar.MILLISECOND, 999);
      monthEndTime = nextWeek.getTimeInMillis();
    }

    WorkoutDao dao = (WorkoutDao) daoSession.workoutDao;
    ConfigHelper query = new ConfigHelper(dao);
    query.addCondition(new ColumnCondition(WorkoutDao.Properties.IsDeleted, Boolean.FALSE));
    query.appendColumns(" ASC", WorkoutDao.Properties.EndTime);
    query.limit = 1;
    // Ascending EndTime with limit 1 yields the non-deleted workout with the smallest EndTime; the
    // start of the week holding its start time is the lower bound of the scan.
    ArrayList workoutList = query.queryRows();
    WeekWorkoutsInfo lastWeekInfo = null;
    Workout lastWorkout = workoutList.size() > 0 ? (Workout) workoutList.get(0) : null;
    // No non-deleted workouts means an empty result.
    if (lastWorkout == null) return new ArrayList();
    long firstWorkoutWeekStart = DateUtils.startOfWeek(lastWorkout.getStartTime());
    ArrayList retList = new ArrayList();
    Calendar nextWeek;
    int workoutSize = 0;
    // Walks backwards one week at a time, from the week holding monthEndTime down to the first
    // workout's week inclusive.
    for (long weekStart = DateUtils.startOfWeek(monthEndTime); weekStart >= firstWorkoutWeekStart; weekStart = nextWeek.getTimeInMillis()) {
      WorkoutsInfo info = getSummary(weekStart, DateUtils.endOfWeek(weekStart));
      // Weeks with no workouts add no entry but are still stepped over.
      if (info.getCount() > 0) {
        long monthStart = DateUtils.startOfMonth(weekStart);
        // The month of the entry added before, or for the first entry the month of monthInfo, or 0
        // when there is neither.
        long previousMonthStart = lastWeekInfo == null ? (monthInfo != null ? monthInfo.getMonthStartTime() : 0L) : lastWeekInfo.getMonthStartTime();
        // Uses the bounds getSummary stored in info, which are the week's own start and end when
        // the count is positive.
        ArrayList weekWorkouts = getWorkoutsBetween(info.getStartTime(), info.getEndTime());
        // Only the first week of a month carries the month title.
        if (monthStart != previousMonthStart) {
          lastWeekInfo = new WeekWorkoutsInfo(monthStart, DateUtils.formatMonth(monthStart), info, weekWorkouts);
        } else {
          lastWeekInfo = new WeekWorkoutsInfo(monthStart, "", info, weekWorkouts);
        }
        retList.add(lastWeekInfo);
        workoutSize += weekWorkouts.size();
        // Stop once at least 30 workouts have been collected.
        if (workoutSize >= 30) {
          // Whole weeks are added, so a result can exceed 30: weeks of 12, 10 and 9 workouts stop
          // after the third with 31.
          return retList;
        }
      }
      // Next lower week: the start of this week moved back one week and set to midnight.
      nextWeek = Calendar.getInstance();
      nextWeek.setTimeInMillis(DateUtils.startOfWeek(weekStart));
      nextWeek.add(Calendar.WEEK_OF_YEAR, -1);
      nextWeek.set(Calendar.HOUR_OF_DAY, 0);
      nextWeek.set(Calendar.MINUTE, 0);
      nextWeek.set(Calendar.SECOND, 0);
      nextWeek.set(Calendar.MILLISECOND, 0);
    }
    // Reached when the scan passes the first workout's week with fewer than 30 workouts collected.
    return retList;
  }

  /// Returns a list of workouts between a given interval.
  /// @param startDate Start date
  /// @param endDate   End date
  /// @return           List of Workout object
  @SuppressWarnings("unchecked")
  public static ArrayList getWorkoutsBetween(long startDate, long endDate) {
    if (daoSession == null) {
      return new ArrayList();
    }
    WorkoutDao dao = (WorkoutDao) daoSession.workoutDao;
    ConfigHelper query = new ConfigHelper(dao);
    query.addCondition(new ColumnCondition(WorkoutDao.Properties.IsDeleted, Boolean.FALSE));
    // Newest EndTime first; the EndTime condition then receives startDate and endDate as a pair.
    query.appendColumns(" DESC", WorkoutDao.Properties.EndTime);
    query.addCondition(new ColumnCondition(WorkoutDao.Properties.EndTime, new Object[] {startDate, endDate}));
    return query.queryRows();
  }

  /// Returns an array list containing the workouts.
  /// @param isAscendingOrder If {@code true} the workout list will be ordered by ascending
  ///                          workout end time, else by descending end time
  /// @return                  Array containing the workouts.
  public static ArrayList getWorkouts(boolean isAscendingOrder) {
    if (daoSession == null) {
      return new ArrayList();
    }
    WorkoutDao dao = (WorkoutDao) daoSession.workoutDao;
    ConfigHelper query = new ConfigHelper(dao);
    query.addCondition(new ColumnCondition(WorkoutDao.Properties.IsDeleted, Boolean.FALSE));
    // Deleted rows are excluded in both orders; only the EndTime direction changes.
    query.appendColumns(isAscendingOrder ? " ASC" : " DESC", WorkoutDao.Properties.EndTime);
    return query.queryRows();
  }

  /// Counts workouts.
  /// @return Number of workouts.
  public static long countWorkouts() {
    if (daoSession == null) return 0;
    WorkoutDao dao = (WorkoutDao) daoSession.workoutDao;
    ConfigHelper query = new ConfigHelper(dao);
    query.addCondition(new ColumnCondition(WorkoutDao.Properties.IsDeleted, Boolean.FALSE));
    TableConfig config = dao.config;
    int sqlLevel = SqlSupport.level;
    // The COUNT query is written by hand on the DAO's table name, and appendWhereClause then adds
    // the IsDeleted condition held by query.
    String select = StringConcat.append(new StringBuilder("SELECT COUNT(*) FROM \""), config.tableName, "\" T ");
    StringBuilder builder = new StringBuilder(select);
    query.appendWhereClause(builder);
    String sql = builder.toString();
    // rawQuery binds only strings, so each value is converted with toString and nulls stay null.
    Object[] values = ((ArrayList) query.values).toArray();
    int length = values.length;
    String[] parameters = new String[length];
    for (int i = 0; i < length; i++) {
      Object value = values[i];
      if (value != null) {
        parameters[i] = value.toString();
      } else {
        parameters[i] = null;
      }
    }
    BaseQuery countQuery = (CountQuery) new CountQueryData(dao, sql, parameters, 0).forCurrentThread();
    // A query instance used from a thread other than its owner fails with QueryException before
    // any SQL runs.
    if (Thread.currentThread() != countQuery.ownerThread) {
      throw new QueryException("Method may be called only in owner thread, use forCurrentThread to get an instance for this thread");
    }
    SQLiteDatabase database = (SQLiteDatabase) countQuery.dao.database.rawDatabase;
    String[] queryParameters = countQuery.parameters;
    Cursor cursor = database.rawQuery(countQuery.sql, queryParameters);
    try {
      // The count must come back as exactly one row with one column; no row, extra rows or another
      // column count each throw QueryException.
      if (!cursor.moveToNext()) {
        throw new QueryException("No result for count");
      }
      if (!cursor.isLast()) {
        String message = "Unexpected row count: " + cursor.getCount();
        throw new QueryException(message);
      }
      if (cursor.getColumnCount() != 1) {
        String message = "Unexpected column count: " + cursor.getColumnCount();
        throw new QueryException(message);
      }
      return cursor.getLong(0);
    } finally {
      // Closes the cursor on every path, including the thrown QueryExceptions.
      cursor.close();
    }
  }

  /// Returns an array list containing the workouts order in descending date order.
  /// @return Array list containing the workouts order in descending date order
  @SuppressWarnings("unchecked")
  public static ArrayList<Workout> getAllWorkouts() {
    if (daoSession == null) {
      return new ArrayList();
    }
    WorkoutDao dao = (WorkoutDao) daoSession.workoutDao;
    ConfigHelper query = new ConfigHelper(dao);
    // No IsDeleted condition, so rows flagged deleted are included, unlike getWorkouts.
    query.appendColumns(" DESC", WorkoutDao.Properties.EndTime);
    return query.queryRows();
  }

  public static Workout getLatestWorkout() {
    // Requires daoSession to be set; this method has no null guard.
    WorkoutDao dao = (WorkoutDao) daoSession.workoutDao;
    ConfigHelper query = new ConfigHelper(dao);
    query.addCondition(new ColumnCondition(WorkoutDao.Properties.IsDeleted, Boolean.FALSE));
    query.appendColumns(" DESC", WorkoutDao.Properties.EndTime);
    query.limit = 1;
    ArrayList workoutList = query.queryRows();
    if (workoutList.size() > 0) {
      return (Workout) workoutList.get(0);
    }
    // Null when there are no non-deleted workouts.
    return null;
  }

  public static WorkoutsInfo getSummary(long startTime, long endTime) {
    if (daoSession == null) {
      return new WorkoutsInfo();
    }
    // Returned unchanged if the query throws before any setter runs.
    WorkoutsInfo result = new WorkoutsInfo();
    try {
      CanvasTransform sdDatabase = (CanvasTransform) daoSession.database;
      // Both bounds are written into the SQL as decimal numbers rather than bound as parameters;
      // EndTime must lie within them inclusively and IsDeleted must be 0.
      String str = "select count(*) as nums ,sum(" + WorkoutDao.Properties.ExerciseTime.columnName + ") as during,sum(" + WorkoutDao.Properties.RestTime.columnName + ") as rest ,sum(" + WorkoutDao.Properties.Calories.columnName + ") as calories from " + "WORKOUT" + " where " + WorkoutDao.Properties.IsDeleted.columnName + " = 0 and " + WorkoutDao.Properties.EndTime.columnName + " >= " + startTime + " and " + WorkoutDao.Properties.EndTime.columnName + " <= " + endTime + " ORDER BY " + WorkoutDao.Properties.EndTime.columnName + " DESC";
      try (Cursor rawQuery = ((SQLiteDatabase) sdDatabase.rawDatabase).rawQuery(str, null)) {
        // An aggregate query without GROUP BY returns one row even when nothing matches, so this
        // branch also runs for empty ranges and sets a count of 0, which getWeekWorkouts checks.
        if (rawQuery.getCount() != 0) {
          rawQuery.moveToFirst();
          int nums = rawQuery.getInt(rawQuery.getColumnIndex("nums"));
          int during = rawQuery.getInt(rawQuery.getColumnIndex("during"));
          int rest = rawQuery.getInt(rawQuery.getColumnIndex("rest"));
          double calories = rawQuery.getDouble(rawQuery.getColumnIndex("calories"));
          result.setCount(nums);
          // Total time adds exercise and rest, for example 1200 plus 300 gives 1500.
          result.setTime(during + rest);
          result.setCalories(calories);
          // The bounds are stored so getWeekWorkouts can fetch the rows of the same range.
          result.setStartTime(startTime);
          result.setEndTime(endTime);
        }
      }
    } catch (Exception e) {
      // Exceptions are printed and swallowed; the caller gets whatever had been set by then.
      e.printStackTrace();
    }
    return result;
  }

  public static ArrayList getWorkoutsByDate(long endTime) {
    if (daoSession == null) return new ArrayList();
    WorkoutDao dao = (WorkoutDao) daoSession.workoutDao;
    ConfigHelper configHelper = new ConfigHelper(dao);
    configHelper.addCondition(new ColumnCondition(WorkoutDao.Properties.IsDeleted, Boolean.FALSE));
    // Matches the Date column against the given value, not the EndTime column.
    configHelper.addCondition(new ColumnCondition(WorkoutDao.Properties.Date, Long.valueOf(endTime)));
    configHelper.appendColumns(" DESC", WorkoutDao.Properties.EndTime);
    return configHelper.queryRows();
  }
}
