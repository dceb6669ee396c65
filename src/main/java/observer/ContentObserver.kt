package observer

import app.workout.ActionReplacedEffect
import app.workout.ExerciseActionViewModel
import databinding.ActivityWorkoutReplaceBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Follows the replace view model's effects: a changed pick redraws the list's check marks. */
class ContentObserver(
    viewModel: ExerciseActionViewModel,
    scope: CoroutineScope,
    binding: ActivityWorkoutReplaceBinding,
) {
    init {
        scope.launch {
            viewModel.effectFlow.collect { effects ->
                if (effects.any { it is ActionReplacedEffect }) binding.rvExercises.adapter?.notifyDataSetChanged()
            }
        }
    }
}
