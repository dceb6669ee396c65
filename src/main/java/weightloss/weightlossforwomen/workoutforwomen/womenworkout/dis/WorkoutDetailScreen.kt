/*
 * Shows one tag's course list. The courses start empty and are filled in once
 * CourseCatalog.loadCourses returns for position. Each course is then drawn as a tappable title
 * and a length and calorie line, in a scrolling column under a Back button. Tapping a course hands
 * the activity and the course's timestamp to CommonUtils.openDisInstruction.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.dis

import android.app.Activity
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.ui7.CommonUtils
import app.workout5.CourseCatalog
import app.workout5.WorkoutCard
import com.bumptech.glide.c_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The discover tab's list page for one tag ([position]: the body-part sections 1-5, the level lists 6-9): its courses
 * with length and calories; a course opens its workout intro; Back calls [onBack].
 */
@Composable
fun WorkoutDetailScreen(position: Int, onBack: () -> Unit) {
    val activity = LocalContext.current as Activity
    // produceState reruns the load whenever position changes. Until it finishes the list is empty,
    // so only the Back button shows.
    val courses by produceState(emptyList<WorkoutCard>(), position) { value = CourseCatalog.loadCourses(position) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        TextButton(onClick = onBack) { Text(stringResource(R.string.dis_detail_back)) }
        // weight(1f) gives the list the height left over after the Back button, so only the list
        // scrolls.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            courses.forEach { course ->
                Column(Modifier.fillMaxWidth().clickable {
                    CommonUtils.openDisInstruction(activity, c_2.o("", ""), course.timestamp)
                }.padding(vertical = 8.dp)) {
                    Text(course.getTitle(activity), fontWeight = FontWeight.Bold)
                    // Minutes are the duration rounded up with (seconds + 59) / 60, so 61 s gives
                    // 2 and 60 s gives 1. Calories are cut down to an Int.
                    Text(stringResource(R.string.dis_detail_length, (course.durationSeconds + 59) / 60, course.calories.toInt()))
                }
            }
        }
    }
}
