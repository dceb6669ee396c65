/*
 * Renders a day count as text in a fixed-size Compose box, passing the constructor's progress flag
 * unchanged to the styled-text helper on every recomposition.
 */
package app.streak.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Day number centered in a full-width, 110dp tall box */
class DayNumberContent(private val showProgress: Boolean) {
    @Composable
    fun DayNumberText(day: Int) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(110.dp),
            contentAlignment = Alignment.Center
        ) {
            // The number goes through toString, so zero or negative days print as plain digits.
            showStyledText(day.toString(), showProgress)
        }
    }
}
