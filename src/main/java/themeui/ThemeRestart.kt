/*
 * Restarts the theme call with the palette, typography, shapes and content saved from the first
 * call.
 */
package themeui

import androidx.compose.material.Shapes
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import com.facebook.appevents.m_2
import material.ColorPalette

/** Recomposes the theme (m_2.e) with the arguments it was first called with. */
class ThemeRestart(
    val palette: ColorPalette,
    val typography: Typography,
    val shapes: Shapes,
    val content: ComposableLambda,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is ignored. The saved changed flags are passed with their lowest bit
        // set.
        m_2.e(palette, typography, shapes, content, composer, changed or 1)
    }
}
