package app.streak.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ruler.compose.AppColors

/**
 * One day of [calendarGrid]'s week: its date, day of the week (Calendar.SUNDAY..SATURDAY), the scheme it has (null:
 * none), [type] -1 up to today, 0 the day after, 1 later, and [isToday] -1 past, 0 today, 1 future.
 */
data class CalendarDay(
    val year: Int,
    val month: Int,
    val day: Int,
    val week: Int,
    val scheme: String?,
    val type: Int,
    val isToday: Int,
)

/**
 * The bar under a run of [count] consecutive days with a scheme ([index]: its place among the week's runs and gaps;
 * runs before [separatorIndex] are done, the others still to come); [selected] outlines it, [enabled] makes it a
 * button.
 */
@Composable
fun StreakSegment(enabled: Boolean, selected: Boolean, index: Int, count: Int, onClick: () -> Unit, separatorIndex: Int) {
    val shape = RoundedCornerShape(cellSize / 2)
    var modifier = Modifier.fillMaxWidth().height(cellSize).padding(horizontal = 2.dp)
        .background(if (index < separatorIndex) AppColors.primary.copy(alpha = 0.25f) else Color(0x1A9295A4), shape)
    if (selected) modifier = modifier.border(1.dp, AppColors.primary, shape)
    if (enabled) modifier = modifier.clickable(onClick = onClick)
    Box(modifier)
}
