package app.fonts

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import theme.AppTextStyles

/** Text styles of the settings rows: a row's label and the smaller information line under it. */
object FontStyles {
    fun label(): TextStyle = AppTextStyles.baseStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.Medium)

    fun info(): TextStyle = AppTextStyles.baseStyle.copy(fontSize = 14.sp, fontWeight = FontWeight.Normal)
}
