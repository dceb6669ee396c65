package weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges

import android.os.Bundle
import androidx.activity.d_2
import androidx.activity.viewModels
import app.challenges.ui.AllChallengesLambda
import app.flow.BaseActivity
import app.model2.ProgressViewModel
import app.ui7.AppUtils
import app.ui7.CommonUtils

class AllChallengesActivity : BaseActivity() {

    private val viewModel: ProgressViewModel by viewModels()

    private val lazyState by lazy(d_2(this, 12))

    override fun onBeforeCreate() {
        AppUtils.applyTransparentStatusBar(this)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        CommonUtils.setComposeContent(this) {
            AllChallengesLambda(this)
        }
    }

}
