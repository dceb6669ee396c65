/*
 * Sets up a Compose-based guide screen. onBeforeCreate passes this activity to
 * AppUtils.applyTransparentStatusBar. onCreate then hands CommonUtils.setComposeContent a
 * ContentLambda that wraps GuideLambda(this, 1).
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3

import android.os.Bundle
import app.flow.BaseActivity
import composable.ContentLambda
import app.compose.lambdas.GuideLambda
import ui.AppUtils
import app.ui7.CommonUtils

class GuideActivityV3 : BaseActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CommonUtils.setComposeContent(this, ContentLambda(-1129212879, GuideLambda(this, 1), true))
    }
}
