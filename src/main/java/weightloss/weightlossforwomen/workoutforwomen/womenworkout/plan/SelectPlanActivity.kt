/*
 * Hosts the Compose retention entry screen with its dialog, driven by a WorkoutViewModel, and sets
 * a transparent status bar before creation.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan

import android.os.Bundle
import androidx.activity.viewModels
import app.flow.BaseActivity
import ui.applyTransparentStatusBar
import ui.setComposeContent
import app.workout.plan.WorkoutViewModel

/**
 * Select Plan Activity (compose)
 */
class SelectPlanActivity : BaseActivity() {

    /**
     * Activity-scoped, so the view model survives configuration changes along with the screen
     * state.
     */
    private val viewModel: WorkoutViewModel by viewModels()

    override fun onAfterCreate(savedInstanceState: Bundle?) {
        setComposeContent {
            RetentionEntryScreenWithDialog(viewModel)
        }
    }

    override fun onBeforeCreate() {

        applyTransparentStatusBar()
    }
}
