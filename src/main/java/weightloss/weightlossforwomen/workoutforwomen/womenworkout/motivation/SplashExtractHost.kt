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
import app.sync.tasks.IdleState
import app.sync.tasks.StartedState
import app.internal.state.TipsState
import app.model.WeightedSchedule
import app.motivation.showLoadingScreen
import app.motivation.showResultScreen
import state.ProgressResultState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import java.util.Calendar

private val Accent = Color(0xFFFF4F8B)

/**
 * The after-workout motivation page, by the view model's page ([app.sync.tasks.HomeState.dayCount]): after the first
 * workout ever, the forecast's loading page (1) and its result, the weight forecast chart (2); then the streak page:
 * the running streak, this week's workout days and the streak message, and a button that goes on
 * ([ExerciseMotivateLambda] kind 3: to the history when opened from the finish page, else [onClose]). Next on the
 * first two pages is kind 1 (the view model's next page). The page tells the view model it is shown.
 */
@Composable
fun SplashExtractHost(viewModel: HomeViewModel, selectedMotivation: Long, onClose: () -> Unit) {
    val state by viewModel.uiState.collectAsState()
    val activity = LocalContext.current as? ExerciseMotivateActivity
    LaunchedEffect(Unit) { viewModel.onEvent(StartedState.INSTANCE) }
    val next = { if (activity != null) ExerciseMotivateLambda(activity, 1).invoke() else viewModel.onEvent(IdleState.INSTANCE) }
    when (state.dayCount) {
        1 -> Box(Modifier.fillMaxSize().background(Color.White)) { showLoadingScreen { next() } }
        2 -> Box(Modifier.fillMaxSize().background(Color.White)) { showResultScreen(forecast(state.weightResultChart)) { next() } }
        else -> StreakPage(state.dayStreakState, activity, onClose)
    }
}

/** The weight forecast of [chart] (today's weight and the goal, in the unit it names). */
private fun forecast(chart: WeightedSchedule): ProgressResultState = ProgressResultState(
    weightUnit = chart.step.toInt(),
    currentWeight = chart.minValue,
    targetWeight = chart.maxValue,
    chartStart = chart.minValue,
    chartEnd = chart.maxValue,
    isGain = chart.maxValue > chart.minValue,
    hasEstimate = chart.maxValue > 0f,
)

/** The streak page: the running streak, this week's workout days, the streak message and Continue. */
@Composable
private fun StreakPage(tips: TipsState, activity: ExerciseMotivateActivity?, onClose: () -> Unit) {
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
