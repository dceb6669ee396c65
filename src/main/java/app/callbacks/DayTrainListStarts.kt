package app.callbacks

import android.content.Context
import app.ui4.WorkoutNavigator
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity

/** Opens the day list of workout [trainId], day [dayId], opened from [from] (not from the get-started flow). */
fun DayTrainListActivity.Companion.startDayTrainList(context: Context, trainId: Long, dayId: Int, from: String) =
    WorkoutNavigator.startDayTrainList(context, trainId, dayId, from, false)
