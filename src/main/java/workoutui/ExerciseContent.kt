/*
 * Draws a choice page's options as a column of rounded rows. For each option, its index in
 * state.options decides both whether it is highlighted (its index is in state.marked) and what a
 * tap reports to onClick. With the state's defaults, marked is the set holding selectedIndex -1,
 * which matches no row, so nothing is highlighted.
 */
package workoutui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ruler.compose.AppColors
import workoutstate.WorkoutScreenState

/**
 * The options of a choice page, one row each; the marked ones are highlighted. A click on a row (while [interactive])
 * hands its index to [onClick]; [onScrollTop] brings the list back to its top.
 */
object ExerciseContent {
    /**
     * Callable from Java as a static method of ExerciseContent.
     */
    @JvmStatic
    fun render(
        state: WorkoutScreenState,
        active: Boolean,
        interactive: Boolean,
        progress: FloatState,
        onScrollTop: Function0<*>,
        onClick: Function1<Any?, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // The column is composed inside the composer passed in.
        app.compose.callComposable(composer) {
            Column(Modifier.fillMaxWidth().padding(horizontal = 20.dp)) {
                // index is the option's position in the list; the same number is tested against
                // marked and passed to onClick.
                state.options.forEachIndexed { index, option ->
                    val picked = index in state.marked
                    // Modifier order matters: the outer 6dp padding leaves gaps between rows, the
                    // background and the click area fill what is inside it, and the 16dp padding
                    // sits inside the colour. Taps work only when both interactive and active are
                    // true. With marked = {2}, the third row gets the primary colour and white
                    // text.
                    Text(
                        option,
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 6.dp)
                            .background(if (picked) AppColors.primary else Color(0xFFF0F0F3), RoundedCornerShape(12.dp))
                            .clickable(enabled = interactive && active) { onClick(index) }
                            .padding(16.dp),
                        color = if (picked) Color.White else AppColors.textPrimary,
                        fontSize = 16.sp
                    )
                }
            }
        }
    }
}
