package app.guidev3

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import java.text.DateFormat
import java.util.Date

/** Small parts of the Compose guide's summary pages: a flexible gap and the date format of a goal day. */
object GuideComponents {
    /** A gap that takes the room [modifier] gives it (none in a scrolling column; [weight] is the caller's share). */
    @Composable
    fun WeightedSpacer(weight: Float, modifier: Modifier?) {
        Spacer(modifier ?: Modifier)
    }

    /** The day of [timeMillis] in the user's medium date format. */
    fun formatDate(timeMillis: Long): String = DateFormat.getDateInstance(DateFormat.MEDIUM).format(Date(timeMillis))
}
