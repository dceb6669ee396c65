package app.guidev3

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Colours and shapes of the Compose guide's frame (PlayerScreens): back-button tint, page background, back button. */
object GuideStyle {
    /** Tint of the back icon on ordinary pages. */
    val neutral: Color = Color(0xFF1F1F24)

    /** Shape of the page background. */
    val backgroundShape: Shape = RectangleShape

    /** Shape of the back button's touch area. */
    val back: Shape = CircleShape

    /** Colour of a summary page's headline. */
    fun headlineColor(): Color = Color(0xFF1F1F24)
}
