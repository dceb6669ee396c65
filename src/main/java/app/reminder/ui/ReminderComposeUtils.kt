package app.reminder.ui

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ruler.compose.TextStyles
import app.model.ResultOption
import app.settings2.Settings2

/** The text styles the guide's weight-goal page reads from here, over the app's Asap styles ([TextStyles]). */
object ReminderComposeUtils {
    fun captionStyle(): TextStyle = TextStyles.asapRegular

    fun dateStyle(): TextStyle = TextStyles.asapBold

    fun bodyStyle(): TextStyle = TextStyles.asapRegular

    /** [modifier] with a shadow [elevation] dp deep in [shape] ([defaults] 4: clipped to it when there is a shadow). */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shape: Shape, ambientColor: Color, spotColor: Color, defaults: Int): Modifier =
        modifier.shadow(elevation.dp, shape, elevation > 0f, ambientColor, spotColor)

    /** Keeps the ids of the pain areas picked on the guide's hurt-area page (the answer step StepAction kind 15). */
    fun saveHurtAreas(areas: List<ResultOption>) {
        Settings2.hurtAreaIds = areas.filter { it.autoCloseTask }.joinToString(",") { it.startValue.toString() }
    }
}
