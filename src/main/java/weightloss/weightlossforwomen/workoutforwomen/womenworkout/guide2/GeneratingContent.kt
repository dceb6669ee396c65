package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import android.content.Intent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Length of the "creating your plan" animation. */
const val GENERATING_MILLIS = 3000

// "Creating your plan": progress from 0 to 100 % through three steps, then the guide result opens.
@Composable
fun GeneratingContent(activity: GuideGeneratingActivity) {
    var progress by remember { mutableFloatStateOf(0f) }
    LaunchedEffect(Unit) {
        // Timed on the main thread's clock, one percent at a time.
        withContext(Dispatchers.Main) {
            for (percent in 1..100) {
                delay(GENERATING_MILLIS / 100L)
                progress = percent / 100f
            }
        }
        // The result screen is named by class name: it may be started before its class joins this build.
        val pageId = activity.intent?.getStringExtra(GuideGeneratingActivity.PAGE_ID_KEY).orEmpty()
        activity.startActivity(
            Intent().setClassName(activity, GuideGeneratingActivity::class.java.`package`!!.name + ".GuideResultActivityV2")
                .putExtra(GuideGeneratingActivity.PAGE_ID_KEY, pageId)
        )
        activity.finish()
    }
    val value = progress
    val step = when {
        value < 0.34f -> R.string.guide_generating_step1
        value < 0.67f -> R.string.guide_generating_step2
        else -> R.string.guide_generating_step3
    }
    Column(
        Modifier.fillMaxSize().padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(stringResource(R.string.guide_generating_title), fontSize = 22.sp, textAlign = TextAlign.Center)
        Spacer(Modifier.height(24.dp))
        Text("${(value * 100).toInt()}%", fontSize = 40.sp)
        Spacer(Modifier.height(16.dp))
        LinearProgressIndicator(progress = { value }, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(16.dp))
        Text(stringResource(step), fontSize = 16.sp)
    }
}
