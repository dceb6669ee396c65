package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/** Length of the "creating your plan" animation. */
const val GENERATING_MILLIS = 3000

// "Creating your plan": progress from 0 to 100 % through three steps, then the guide result opens.
@Composable
fun GeneratingContent(activity: GuideGeneratingActivity) {
    val progress = remember { Animatable(0f) }
    LaunchedEffect(Unit) {
        progress.animateTo(1f, tween(GENERATING_MILLIS, easing = LinearEasing))
        GuideResultActivityV2.start(activity, activity.intent?.getStringExtra(GuideGeneratingActivity.PAGE_ID_KEY).orEmpty())
        activity.finish()
    }
    val value = progress.value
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
        Text(stringResource(R.string.guide_generating_title), fontSize = 22.sp)
        Spacer(Modifier.height(24.dp))
        Text("${(value * 100).toInt()}%", fontSize = 40.sp)
        Spacer(Modifier.height(16.dp))
        LinearProgressIndicator(progress = { value }, modifier = Modifier.fillMaxWidth())
        Spacer(Modifier.height(16.dp))
        Text(stringResource(step), fontSize = 16.sp)
    }
}
