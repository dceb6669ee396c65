package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import animation.GenerateProgressScreen

/** Length of the "creating your plan" screen: its three steps of three seconds each. */
const val GENERATING_MILLIS = 9000

// "Creating your plan": the first commit's progress screen (animation/GeneratingScreens), then the guide result opens.
@Composable
fun GeneratingContent(activity: GuideGeneratingActivity) {
    val onEnd = remember(activity) {
        {
            // The result screen is named by class name: it may be started before its class joins this build.
            val pageId = activity.intent?.getStringExtra(GuideGeneratingActivity.PAGE_ID_KEY).orEmpty()
            activity.startActivity(
                Intent().setClassName(activity, GuideGeneratingActivity::class.java.`package`!!.name + ".GuideResultActivityV2")
                    .putExtra(GuideGeneratingActivity.PAGE_ID_KEY, pageId)
            )
            activity.finish()
        }
    }
    GenerateProgressScreen(onEnd)
}
