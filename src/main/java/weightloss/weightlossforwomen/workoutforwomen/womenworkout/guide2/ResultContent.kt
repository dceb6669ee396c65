package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import app.model.ResultViewModel
import app.model.WeightRoutineState

// The guide result: the goal, the weight projection from the current weight to the goal, the plan's
// level and focus and its first week of days, as the result view model computed them from the stored answers.
@Composable
internal fun ResultContent(activity: ComponentActivity) {
    val viewModel = ViewModelProvider(activity)[ResultViewModel::class.java]
    val state by viewModel.uiStateFlow.collectAsState()
    val result = state as WeightRoutineState
    val chart = result.weightChart
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        chart.dateList.filter { it.isNotEmpty() }.forEach { Text(it, fontSize = 18.sp) }
        if (chart.targetDate.isNotEmpty()) Text(chart.targetDate, fontSize = 14.sp)
        Canvas(Modifier.fillMaxWidth().height(120.dp)) {
            // From the current weight (left) to the goal weight (right), scaled between the two.
            val high = maxOf(chart.maxValue, chart.step)
            val low = minOf(chart.maxValue, chart.step)
            fun y(weight: Float) = if (high == low) size.height / 2 else (high - weight) / (high - low) * size.height
            drawLine(Color(0xFFFF5A7A), Offset(0f, y(chart.maxValue)), Offset(size.width, y(chart.step)), 6f)
        }
        chart.weightList.filter { it.isNotEmpty() }.forEach { Text(it, fontSize = 12.sp) }
        with(result.summary) {
            listOf(title, subtitle, unit, footer).filter { it.isNotEmpty() }.forEach { Text(it, fontSize = 16.sp) }
        }
        Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
            result.fitnessRoutineList.take(7).forEach { Text(it.dayText, fontSize = 12.sp) }
        }
    }
}
