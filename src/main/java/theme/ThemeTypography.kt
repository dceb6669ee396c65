package theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The text styles of the guide pages (colour and size are set where they are used). */
object ThemeTypography {
    @JvmStatic val styleBody: TextStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 17.sp)
    @JvmStatic val styleMedium: TextStyle = TextStyle(fontWeight = FontWeight.Medium, fontSize = 16.sp)
    @JvmStatic val styleLarge: TextStyle = TextStyle(fontWeight = FontWeight.ExtraBold, fontSize = 40.sp)
    @JvmStatic val styleTitle: TextStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = 38.sp)
}
