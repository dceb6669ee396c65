package weightloss.weightlossforwomen.workoutforwomen.womenworkout.recent

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.room.data.db.RecentWorkoutDao
import androidx.room.data.model.RecentWorkout
import app.coroutines.WorkoutUtils
import app.ui4.WorkoutNavigator
import app.ui7.CommonUtils
import app.workout.data.WorkoutTypes
import app.workout5.CourseCatalog
import app.workout8.WorkoutQueries
import com.bumptech.glide.c_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The recent workouts (RECENT_WORKOUT, not deleted), last run first. */
fun loadRecentWorkouts(): List<RecentWorkout> {
    val dao = WorkoutQueries.daoSession?.recentWorkoutDao as? RecentWorkoutDao ?: return emptyList()
    return dao.loadAll().map { it as RecentWorkout }.filter { !it.isDeleted }.sortedByDescending { it.lastTime ?: 0L }
}

/**
 * The recent-workouts page: the workouts the user ran lately with their day and progress; a tap opens a discover
 * workout's intro or a plan's day list (as the opener's kind 5 does); Close calls [onClose].
 */
@Composable
fun PlanShieldRevealDisplay(onClose: () -> Unit) {
    val activity = LocalContext.current as Activity
    val workouts by produceState(emptyList<RecentWorkout>()) { value = withContext(Dispatchers.IO) { loadRecentWorkouts() } }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.recent_workouts), Modifier.weight(1f), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            TextButton(onClick = onClose) { Text(stringResource(R.string.recent_close)) }
        }
        if (workouts.isEmpty()) Text(stringResource(R.string.recent_none))
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(workouts) { workout ->
                val id = workout.workoutId ?: 0L
                val name = WorkoutTypes.typeName(activity, id)
                    .ifEmpty { CourseCatalog.courses.firstOrNull { it.timestamp == id }?.getTitle(activity).orEmpty() }
                Column(Modifier.fillMaxWidth().clickable {
                    if (WorkoutUtils.isValidUserId(id)) {
                        CommonUtils.openDisInstruction(activity, c_2.o("", ""), id)
                    } else {
                        WorkoutNavigator.startDayTrainList(activity, id, workout.day, c_2.o("", ""), false)
                    }
                }.padding(vertical = 8.dp)) {
                    Text(name, fontWeight = FontWeight.Bold)
                    Text(stringResource(R.string.recent_progress, workout.day + 1, (workout.progress ?: 0f).toInt()))
                }
            }
        }
    }
}
