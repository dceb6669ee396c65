package theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.draw.clip
import app.ruler.compose.AppColors

object AppTheme {
    /**
     * The page surface of the app's Compose screens: [content] over [color] (the page background unless given) in
     * [shape], its text in [contentColor] (dark unless given). Colours come as their packed values.
     */
    @JvmStatic
    @Composable
    fun AppIconsDarkTheme(
        modifier: Modifier,
        shape: Shape? = null,
        color: Long = AppColors.pageBackground.value.toLong(),
        contentColor: Long = AppColors.textPrimary.value.toLong(),
        elevation: Float = 0f,
        content: @Composable () -> Unit,
    ) {
        CompositionLocalProvider(LocalContentColor provides Color(contentColor.toULong())) {
            Box(modifier.clip(shape ?: RectangleShape).background(Color(color.toULong()))) { content() }
        }
    }

    /** A whole screen on the app's page surface (the insight screens' theme). */
    @JvmStatic
    @Composable
    fun wrap(content: @Composable () -> Unit) {
        AppIconsDarkTheme(Modifier.fillMaxSize(), content = content)
    }
}
