/*
 * Every style is copied from one 14 sp sans-serif base. A change to the base therefore reaches the
 * family of all of them, and the size of those that don't set their own.
 */
package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** Text styles of the Compose screens: plain body text, bold headings, tabular numbers. */
object AppTextStyles {
    val baseStyle: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 14.sp)
    val body: TextStyle = baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Normal)
    val label: TextStyle = baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Medium)
    /**
     * Keeps the base's 14 sp and only makes it bold.
     */
    val bold: TextStyle = baseStyle.copy(fontWeight = FontWeight.Bold)
    val heading: TextStyle = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.Bold)
    val headline: TextStyle = baseStyle.copy(fontSize = 24.sp, fontWeight = FontWeight.Bold)
    val titleStyle: TextStyle = baseStyle.copy(fontSize = 18.sp, fontWeight = FontWeight.SemiBold)
    val headerStyle: TextStyle = baseStyle.copy(fontSize = 20.sp, fontWeight = FontWeight.SemiBold)

    /**
     * The JVM getter is renamed so it doesn't clash with body's getBody; it returns the same style
     * object.
     */
    @get:JvmName("getBodyUpper")
    val Body: TextStyle = body

    /**
     * Renamed for the same clash with headline's getter.
     */
    @get:JvmName("getHeadlineUpper")
    val Headline: TextStyle = headline

    /**
     * Keeps the 14 sp size but swaps in a monospace family.
     */
    val Number: TextStyle = baseStyle.copy(fontFamily = FontFamily.Monospace, fontWeight = FontWeight.Bold)
}
