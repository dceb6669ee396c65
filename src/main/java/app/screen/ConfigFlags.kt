/*
 * Draws a full-screen challenge list in Compose. A header row holds a back icon and the
 * all-challenges title, and a lazily built column below it holds one card per entry of
 * state.items. The caller supplies all behaviour through two lambdas: onBack runs when the back
 * icon is tapped, and onClick receives the tapped challenge. Nothing is stored here; each
 * recomposition reads whatever state is passed in.
 */
package app.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.model2.ChallengeVo
import app.model2.DayListState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** The all-challenges list: a back row, then one row per challenge (title, level, description, progress). */
object ConfigFlags {
    @JvmStatic
    @Composable
    fun render(state: DayListState, onClick: (ChallengeVo) -> Unit, onBack: () -> Unit) {
        Column(Modifier.fillMaxSize()) {
            Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The clickable comes before the padding, so the whole 40dp square takes taps
                // while the icon itself is drawn at 40 - 2 × 8 = 24dp.
                Image(painterResource(R.drawable.ic_toolbar_back), null, Modifier.size(40.dp).clickable(onClick = onBack).padding(8.dp))
                Text(stringResource(R.string.all_challenges), fontSize = 20.sp, fontWeight = FontWeight.Bold)
            }
            LazyColumn(contentPadding = PaddingValues(16.dp, 8.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                items(state.items) { challenge ->
                    Column(Modifier.fillMaxWidth().clickable { onClick(challenge) }.padding(8.dp),
                        verticalArrangement = Arrangement.spacedBy(4.dp)) {
                        Text(challenge.title, fontWeight = FontWeight.Bold)
                        // A levelLabelRes of 0 means the challenge has no level label, so the line
                        // is left out rather than looking up resource id 0.
                        if (challenge.levelLabelRes != 0) Text(stringResource(challenge.levelLabelRes))
                        Text(challenge.description)
                        // The format string is given the completed days, then the total, for
                        // example 3 and 30 for a challenge three days in.
                        Text(stringResource(R.string.challenge_progress, challenge.completedDays, challenge.totalDays))
                        // Progress is a fraction that fills the bar's full width, so 0.5 fills
                        // half of it.
                        LinearProgressIndicator(progress = { challenge.progress }, modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}
