/*
 * Hosts the all-challenges screen in Compose: the status bar is made transparent before creation,
 * and after creation the content block runs AllChallengesLambda with this activity as its
 * argument.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges

import android.os.Bundle
import androidx.activity.viewModels
import app.challenges.ui.AllChallengesLambda
import app.flow.BaseActivity
import app.model2.ProgressViewModel
import ui.AppUtils
import app.ui7.CommonUtils
import androidx.compose.runtime.currentComposer
import com.bumptech.glide.c_2

class AllChallengesActivity : BaseActivity() {

    val viewModel: ProgressViewModel by viewModels()

    private val lazyState by lazy { intent.getStringExtra(c_2.o("", "")) }

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        CommonUtils.setComposeContent(this) {
            // Passes the current composer so the lambda composes into this content block instead
            // of a separate composition.
            AllChallengesLambda(this, 1).invoke(currentComposer, 0)
        }
    }

}
