/*
 * Defines a light Material palette from AppColors, using the brand colour for primary and both
 * secondary slots. provideContent wraps composable content in a MaterialTheme with that palette
 * and default Typography.
 */
@file:JvmName("RulerComposables")

package app.ruler.compose

import androidx.compose.runtime.Composable
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors

val textStyle = lightColors(
    primary = AppColors.brandColor,
    secondary = AppColors.brandColor,
    secondaryVariant = AppColors.brandColor,
    surface = AppColors.surface,
    onSurface = AppColors.textColor,
)

@Composable
fun provideContent(
    content: @Composable () -> Unit
) {
    MaterialTheme(textStyle, Typography()) {
        content()
    }
}
