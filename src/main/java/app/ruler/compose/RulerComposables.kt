package app.ruler.compose

import androidx.compose.runtime.Composable
import com.facebook.appevents.m_2
import graphics.Color2
import material.ColorSchemes

/**
 * Built once when the file loads and shared by every provideContent call; the first three slots
 * all take the brand colour.
 */
val textStyle = ColorSchemes.create(
    AppColors.brandColor,
    AppColors.brandColor,
    AppColors.brandColor,
    Color2.darkTone,
    Color2.lightTone,
    3026
)

@Composable
fun provideContent(
    content: @Composable () -> Unit
) {
    m_2.e(textStyle, null, AppTypography.typography) {
        content()
    }
}
