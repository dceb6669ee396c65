package app.motivation

import app.sync.tasks.StartedState
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity

/**
 * The block that [ExerciseMotivateCoroutine] runs once the motivation screen is at least resumed (kind 0): the
 * screen's view model hears that the screen has started.
 */
class GoalEvent(private val activity: ExerciseMotivateActivity, private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        activity.viewModel.onEvent(StartedState.INSTANCE)
        return Unit
    }
}
