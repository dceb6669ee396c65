package workout

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import app.coroutines.WorkoutUtils

/** True for a workout of its own (discover, custom), not a day of a plan: its page shows its title, not "Day N". */
fun isCustomWorkout(workoutId: Long): Boolean = WorkoutUtils.isSingleWorkout(workoutId)

/** [seconds] of a workout for its caption: whole minutes ("12 min"), or m:ss when [exact] and not whole. */
fun formatWorkoutTime(seconds: Int, context: Context, exact: Boolean): String {
    val minutes = seconds / 60
    val rest = seconds % 60
    return if (exact && rest != 0) String.format(java.util.Locale.ENGLISH, "%d:%02d", minutes, rest)
    else "${if (minutes == 0 && seconds > 0) 1 else minutes} min"
}

/** [text] cut to [maxLines] until tapped; tapping again folds it. */
@Composable
fun ExpandableText(text: String, style: TextStyle, expanded: Boolean = false, maxWidth: Dp, maxLines: Int) {
    var open by remember(text) { mutableStateOf(expanded) }
    Text(
        text = text,
        style = style,
        maxLines = if (open) Int.MAX_VALUE else maxLines,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier.widthIn(max = maxWidth).clickable { open = !open },
    )
}
