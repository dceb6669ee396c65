/*
 * Draws the round minus and plus buttons of a stepper. Both public functions hand their sign to
 * one private builder, which sizes, clips and colours a 32 dp circle and turns clicks off when
 * disabled. The sign doubles as the test tag, so tests find each button by "-" or "+".
 */
package ui.widget

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** A round "-" button of a stepper; greyed and not clickable when [enabled] is false. */
@Composable
fun DecreaseButton(enabled: Boolean, disabledColor: Color, onClick: () -> Unit) =
    StepButton("-", enabled, disabledColor, onClick)

/** A round "+" button of a stepper; greyed and not clickable when [enabled] is false. */
@Composable
fun IncreaseButton(enabled: Boolean, disabledColor: Color, onClick: () -> Unit) =
    StepButton("+", enabled, disabledColor, onClick)

@Composable
private fun StepButton(sign: String, enabled: Boolean, disabledColor: Color, onClick: () -> Unit) {
    // Order matters: clip comes before background and clickable, so the fill and the touch ripple
    // both stay inside the circle instead of its square bounds.
    Box(
        modifier = Modifier
            .size(32.dp)
            .clip(CircleShape)
            .background(if (enabled) app.ruler.compose.AppColors.Accent else disabledColor)
            .clickable(enabled = enabled, onClick = onClick)
            .testTag(sign),
        contentAlignment = Alignment.Center,
    ) {
        Text(sign, color = Color.White, fontSize = 20.sp)
    }
}
