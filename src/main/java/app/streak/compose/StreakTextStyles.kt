package app.streak.compose

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The streak page's text styles in the Asap fonts (the names app.ruler.compose.TextStyles has in its version). */
object StreakTextStyles {
    val asapBold = TextStyle(fontFamily = FontFamily(Font(R.font.asap_bold, FontWeight.Bold)))
    val asapSemiBold = TextStyle(fontFamily = FontFamily(Font(R.font.asap_semibold, FontWeight.SemiBold)))
    val asapMedium = TextStyle(fontFamily = FontFamily(Font(R.font.asap_medium, FontWeight.Medium)))
    val asapRegular = TextStyle(fontFamily = FontFamily(Font(R.font.asap_regular, FontWeight.Normal)))
}
