package app.guidev3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Small parts of the Compose guide's summary pages: a flexible gap. */
object GuideComponents {
    /** A gap that takes the room [modifier] gives it (none in a scrolling column; [weight] is the caller's share). */
    @Composable
    fun WeightedSpacer(weight: Float, modifier: Modifier?) {
        Spacer(modifier ?: Modifier)
    }
}
