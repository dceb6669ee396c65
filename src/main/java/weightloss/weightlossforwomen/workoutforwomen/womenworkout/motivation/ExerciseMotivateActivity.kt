/*
 * Hosts a Compose motivation screen fed by an activity-scoped HomeViewModel and the motivation id
 * from the launching intent, and closes itself when the screen asks to. Back presses go to a
 * BackPressCallback, and a RESULT_OK from a started activity makes the view model reload its data.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.flow.BaseActivity
import app.motivation.BackPressCallback
import app.motivation.ExerciseMotivateLambda
import app.sync.tasks.HomeViewModel
import ui.applyTransparentStatusBar
import ui.setComposeContent
import app.state.AppStateHolder
import kotlinx.coroutines.launch

class ExerciseMotivateActivity : BaseActivity() {

    /**
     * The same activity-scoped instance goes to the screen and is reloaded in onActivityResult.
     */
    val viewModel: HomeViewModel by viewModels()

    // Whether the page was opened after the finish page (it then goes on to the history).
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val lazyValue: Lazy<Boolean> = lazy(ExerciseMotivateLambda(this, 0) as () -> Boolean)

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val selectedMotivation by lazy {
        // Falls back to 0 when the intent has no such extra. Being lazy, the intent is read only
        // on first use, after creation.
        intent.getLongExtra("select_motivation", 0L)
    }

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        setComposeContent {
            // The screen's close callback ends the activity.
            SplashExtractHost(viewModel, selectedMotivation) {
                finish()
            }
        }
        // The callback is registered against this activity's lifecycle, so the dispatcher drops it
        // when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, BackPressCallback(true))
    }

    override fun onBeforeCreate() {
        applyTransparentStatusBar()
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code leaves the loaded data as it is.
        if (resultCode == Activity.RESULT_OK) {
            lifecycleScope.launch {
                viewModel.loadData(this@ExerciseMotivateActivity)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppStateHolder.trackResume(this)
    }
}
