package weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.SchemeDate
import app.motivation.ExerciseMotivateLambda
import app.sync.tasks.HomeViewModel
import app.sync.tasks.StartedState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.util.Calendar

private val Accent = Color(0xFFFF4F8B)

/**
 * The after-workout motivation page: the running streak, this week's workout days and the streak message, and a
 * button that goes on ([ExerciseMotivateLambda] kind 3: to the history when opened from the finish page, else
 * [onClose]). The page tells the view model it is shown. The weight-progress pages before it (app.motivation's
 * ProgressScreens) wait on the weight chart.
 */
@Composable
fun SplashExtractHost(viewModel: HomeViewModel, selectedMotivation: Long, onClose: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val activity = LocalContext.current as? ExerciseMotivateActivity
    LaunchedEffect(Unit) { viewModel.onEvent(StartedState.INSTANCE) }
    val tips = state.dayStreakState
    Box(Modifier.fillMaxSize().background(Color.White)) {
        Column(
            Modifier.fillMaxWidth().padding(horizontal = 24.dp).padding(top = 96.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = tips.goal.toString(),
                color = Accent,
                fontSize = 72.sp,
                fontWeight = FontWeight.Bold,
            )
            Text(
                text = stringResource(R.string.motivation_streak_days),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
            )
            Spacer(Modifier.height(32.dp))
            WeekMarks(tips.datas.filterIsInstance<SchemeDate>())
            Spacer(Modifier.height(32.dp))
            Text(text = tips.tips, fontSize = 18.sp, textAlign = TextAlign.Center)
        }
        Box(
            Modifier
                .align(Alignment.BottomCenter)
                .padding(start = 24.dp, end = 24.dp, bottom = 35.dp)
                .fillMaxWidth()
                .height(58.dp)
                .clip(RoundedCornerShape(22))
                .background(Accent)
                .clickable { if (activity != null) ExerciseMotivateLambda(activity, 3).invoke() else onClose() },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = stringResource(R.string.continue_val).uppercase(),
                color = Color.White,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}

/** This week's seven days, a filled mark on each day with a workout. */
@Composable
private fun WeekMarks(days: List<SchemeDate>) {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.DAY_OF_WEEK, firstDayOfWeek)
    }
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        repeat(7) {
            val day = SchemeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            val done = day in days
            Box(
                Modifier.size(32.dp).clip(CircleShape).background(if (done) Accent else Color(0xFFEDEEF2)),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = day.day.toString(), color = if (done) Color.White else Color.Gray, fontSize = 12.sp)
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }
}
