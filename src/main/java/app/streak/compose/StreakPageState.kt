package app.streak.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.calendar.SchemeDate
import app.internal.state.TipsState
import app.ruler.compose.AppColors
import java.util.Calendar

/** The streak page's reading of [TipsState]: the message under the week. */
val TipsState.description: String get() = tips

/** This week's workout days. */
val TipsState.days: List<SchemeDate> get() = datas.filterIsInstance<SchemeDate>()

/** Today's place in the week (0 = the week's first day). */
val TipsState.currentDay: Int
    get() {
        val calendar = Calendar.getInstance()
        return (calendar.get(Calendar.DAY_OF_WEEK) - calendar.firstDayOfWeek + 7) % 7
    }

/** A premium user has nothing to buy: the page shows one button only. */
val TipsState.isSingleAction: Boolean get() = isPremium

/** A workout finished today lights the flame with its animation. */
val TipsState.playAnimation: Boolean get() = isFirst

/**
 * This week's seven days, a filled mark on each day with a workout and a ring on today ([currentDay]) once
 * [highlightToday] is set; [onShown] runs once today is highlighted.
 */
@Composable
fun StreakWeekRow(
    days: List<SchemeDate>,
    modifier: Modifier,
    background: Color,
    currentDay: Int,
    highlightToday: Boolean,
    onShown: () -> Unit,
) {
    val calendar = Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, firstDayOfWeek) }
    Row(modifier.background(background), horizontalArrangement = Arrangement.SpaceEvenly) {
        repeat(7) { index ->
            val day = SchemeDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            val done = day in days
            val ring = if (highlightToday && index == currentDay) Modifier.border(2.dp, AppColors.primary, CircleShape) else Modifier
            Box(
                Modifier.size(32.dp).then(ring).clip(CircleShape).background(if (done) AppColors.primary else Color(0xFFEDEEF2)),
                contentAlignment = Alignment.Center,
            ) {
                Text(text = day.day.toString(), color = if (done) Color.White else Color.Gray, fontSize = 12.sp)
            }
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
    }
    if (highlightToday) LaunchedEffect(Unit) { onShown() }
}
