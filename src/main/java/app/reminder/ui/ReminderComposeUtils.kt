package app.reminder.ui

import androidx.compose.ui.text.TextStyle
import app.ruler.compose.TextStyles

/** The text styles the guide's weight-goal page reads from here, over the app's Asap styles ([TextStyles]). */
object ReminderComposeUtils {
    fun captionStyle(): TextStyle = TextStyles.asapRegular

    fun dateStyle(): TextStyle = TextStyles.asapBold

    fun bodyStyle(): TextStyle = TextStyles.asapRegular
}
