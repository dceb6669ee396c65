/*
 * Draws a full-screen, centred card showing the stage number, a title, a subtitle and a row of
 * three text buttons. The card keeps no navigation state of its own: back and Next call the
 * caller's lambdas directly, and Skip calls onMenu with true.
 */
package app.guidev3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ruler.compose.AppColors
import theme.AppTextStyles
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The card between two groups of guide pages: the group [stageIndex]'s [title] and [subtitle]; back goes to
 * [onPrev], Next to [onNext], Skip hands true to [onMenu].
 */
@Composable
fun GuideStageBanner(
    stageIndex: Int,
    title: String,
    subtitle: String,
    onMenu: (Any?) -> Unit,
    onPrev: () -> Unit,
    onNext: () -> Unit,
) {
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // stageIndex is zero-based, so stage 0 is shown as "1".
        Text("${stageIndex + 1}", style = AppTextStyles.headline.copy(color = AppColors.primary))
        Text(title, style = AppTextStyles.headline.copy(color = AppColors.title))
        Text(subtitle, style = AppTextStyles.body.copy(color = AppColors.secondaryText))
        // The buttons sit 24dp below the texts and 16dp apart, in the order back, Skip, Next.
        Row(Modifier.padding(top = 24.dp), horizontalArrangement = Arrangement.spacedBy(16.dp)) {
            TextButton(onClick = onPrev) { Text(stringResource(R.string.guide_back)) }
            // Skip passes the Boolean true through onMenu's Any? parameter, and the callee decides
            // what that value means.
            TextButton(onClick = { onMenu(true) }) { Text(stringResource(R.string.guide_skip)) }
            TextButton(onClick = onNext) { Text(stringResource(R.string.guide_next)) }
        }
    }
}
