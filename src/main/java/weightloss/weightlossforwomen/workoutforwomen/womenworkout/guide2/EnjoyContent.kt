/*
 * Lays out a centred column with a title, a text and a full-width Continue button, all with
 * strings from resources. The button calls openPlanOrMain with the activity and then finishes the
 * activity, so this page is not kept behind the next screen.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ui.openPlanOrMain
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// "Enjoy 7 days" page shown after the guide result: the only way on is Continue, to the plan or main screen.
@Composable
fun EnjoyContent(activity: GuideEnjoy7DayActivity) {
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.guide_enjoy_title), fontSize = 24.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(16.dp))
        Text(stringResource(R.string.guide_enjoy_text), fontSize = 16.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(32.dp))
        // The next screen is opened first and this activity finished after it, so the user lands
        // on the new screen and Back does not return here.
        Button(onClick = {
            openPlanOrMain(activity)
            activity.finish()
        }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.guide_continue))
        }
    }
}
