/*
 * Draws the launch screen as one full-size box filled with a fixed red-pink colour, with the app
 * name centred in bold white 28sp text. The caller decides through isVisible whether the name is
 * drawn, and the box and its colour stay either way.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The launch screen: the app's name on its theme colour; the name hides while a splash ad takes over. */
@Composable
fun SplashScreen(isVisible: Boolean) {
    Box(
        modifier = Modifier.fillMaxSize().background(Color(0xFFF84055)),
        contentAlignment = Alignment.Center,
    ) {
        // When false the box is left empty, so only the background colour shows.
        if (isVisible) {
            Text(
                text = stringResource(R.string.app_name),
                color = Color.White,
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
        }
    }
}
