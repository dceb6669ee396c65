package screen

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import app.ui7.CommonUtils

/** Puts a screen's Compose content into its activity. */
object ComposeHost {
    @JvmStatic
    fun setScreenContent(activity: ComponentActivity, content: @Composable () -> Unit) =
        CommonUtils.setComposeContent(activity, content)
}
