package app.guidev3

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.UserProfile
import app.ruler.compose.AppColors

/** How far the guide has come: the page shown (the state's `gender`) of all its pages. */
@Composable
fun StepProgress(modifier: Modifier, state: UserProfile) {
    val count = GuidePages.pages(state).size.coerceAtLeast(1)
    LinearProgressIndicator(
        progress = { (state.gender + 1f) / count },
        modifier = modifier.fillMaxWidth().height(6.dp),
        color = AppColors.primary,
        trackColor = AppColors.TrackInactive,
    )
}
