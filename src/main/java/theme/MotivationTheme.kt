/*
 * Holds constant colours and two text styles. The styles set family, size and weight but no
 * colour, so callers pair them with these colours.
 */
package theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The motivation page's colours and text styles. */
val accentColor: Color = Color(0xFFFF4F8B)
val bodyTextColor: Color = Color(0xFF1F1F24)
/**
 * 16 sp regular, in bodyTextColor where used.
 */
val bodyTextStyle: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 16.sp, fontWeight = FontWeight.Normal)
val titleTextStyle: TextStyle = TextStyle(fontFamily = FontFamily.SansSerif, fontSize = 24.sp, fontWeight = FontWeight.Bold)
