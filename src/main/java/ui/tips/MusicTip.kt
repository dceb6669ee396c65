package ui.tips

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.player.WorkoutUiState
import app.ruler.compose.AppColors
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The bubble over the music part telling that music plays during workouts (shown while [state] asks for the tip). */
@Composable
fun MusicTip(state: WorkoutUiState) {
    Text(
        text = stringResource(R.string.music_tip),
        modifier = Modifier
            .background(AppColors.scrim, RoundedCornerShape(12.dp))
            .padding(horizontal = 14.dp, vertical = 8.dp),
        color = Color.White,
        fontSize = 14.sp,
    )
}
