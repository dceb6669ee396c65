package app.guidev3

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Text styles of the Compose guide's pages, in the app's Asap fonts. */
object GuideTypography {
    /** The font of highlighted words in a page's text. */
    val emphasis: FontFamily = FontFamily(Font(R.font.asap_bold, FontWeight.Bold))

    val asapSemibold: TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.asap_semibold, FontWeight.SemiBold)))

    val asapRegular: TextStyle = TextStyle(fontFamily = FontFamily(Font(R.font.asap_regular)))

    /** Numbers and values (weights, days). */
    val valueStyle: TextStyle = TextStyle(fontFamily = emphasis)

    /** Words between values. */
    val connectorStyle: TextStyle = asapRegular

    val titleStyle: TextStyle = asapSemibold

    val labelStyle: TextStyle = asapSemibold

    val headline: TextStyle = asapSemibold

    val body: TextStyle = asapRegular

    fun captionStyle(): TextStyle = asapRegular

    fun dateStyle(): TextStyle = valueStyle

    fun bodyStyle(): TextStyle = asapRegular
}
