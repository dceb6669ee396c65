/*
 * Shows a wheel of heights and reports the one picked in whole cm. The labels are whole
 * centimetres from 100 to 230, or inches from 36 to 90 written as feet and inches. The start
 * position comes from the height in state, whose value is read as cm in both units. The index
 * picked goes through the lambda handed to the wheel call.
 */
package ex

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.weight2.WeightUtils
import theme.ThemeColors
import theme.ThemeTypography
import weightgoal.MeasureValue
import wheel.WheelState
import kotlin.math.roundToInt

/**
 * The bounds of both lists are inclusive, so the metric list has 131 labels and the imperial list
 * has 55.
 */
private const val MIN_CM = 100
private const val MAX_CM = 230
private const val MIN_INCHES = 36
private const val MAX_INCHES = 90
private const val CM_PER_INCH = 2.54f

/**
 * The height page's wheel (CommonUtils.HeightInputScreen): heights in cm (unit 0) or in feet and inches (unit 3),
 * starting at the height in [state]; the height picked goes to [onHeightChange] in whole cm.
 */
@Composable
fun HeightWheel(onHeightChange: (Int) -> Unit, state: MutableState<MeasureValue>) {
    val height = state.value
    // Any unit other than feet-and-inches gets the cm list.
    val metric = height.unit != WeightUtils.HEIGHT_UNIT_FT_IN
    val values = if (metric) {
        (MIN_CM..MAX_CM).map { "$it cm" }
    } else {
        (MIN_INCHES..MAX_INCHES).map { "${it / 12}' ${it % 12}\"" }
    }
    val startIndex = if (metric) {
        // For example, 250 cm is clamped to 230 and starts at index 130, the last label.
        height.value.roundToInt().coerceIn(MIN_CM, MAX_CM) - MIN_CM
    } else {
        (height.value / CM_PER_INCH).roundToInt().coerceIn(MIN_INCHES, MAX_INCHES) - MIN_INCHES
    }
    // Because this is keyed on the unit, switching units makes a fresh wheel at the new start
    // index. Later height changes in the same unit don't move the wheel.
    val wheelState = remember(metric) { WheelState(startIndex) }
    val primary = Color(ThemeColors.colorPrimary.toULong())
    com.facebook.applinks.b_2.h(
        Modifier.fillMaxWidth().height(280.dp), wheelState, values,
        ThemeTypography.styleTitle.copy(color = primary.copy(alpha = 0.4f), fontSize = 30.sp),
        ThemeTypography.styleLarge.copy(color = primary, fontSize = 40.sp),
        55f,
        { index: Any?, _: Any? ->
            val i = index as Int
            // For example, imperial index 33 is 69 inches, and 69 × 2.54 = 175.26 rounds to 175
            // cm.
            onHeightChange(if (metric) MIN_CM + i else ((MIN_INCHES + i) * CM_PER_INCH).roundToInt())
        },
        currentComposer, 0
    )
}
