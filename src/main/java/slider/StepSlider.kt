package slider

import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ruler.compose.AppColors
import kotlin.math.roundToInt

/** A slider over [count] steps at step [value]; a move hands the step it lands on to [onChange]. */
@Composable
fun StepSlider(modifier: Modifier, value: Int, count: Int, onChange: (Int) -> Unit) {
    Slider(
        value = value.toFloat(),
        onValueChange = { onChange(it.roundToInt()) },
        modifier = modifier,
        valueRange = 0f..(count - 1).coerceAtLeast(1).toFloat(),
        steps = (count - 2).coerceAtLeast(0),
        colors = SliderDefaults.colors(
            thumbColor = AppColors.primary,
            activeTrackColor = AppColors.primary,
            inactiveTrackColor = AppColors.TrackInactive,
        ),
    )
}
