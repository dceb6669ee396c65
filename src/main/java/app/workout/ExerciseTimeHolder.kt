/*
 * A view holder for one exercise's time or count. adjustTime steps key.actionList.time within
 * bounds, sets the button alpha and then calls bindTime to redraw the value. Both methods compare
 * action.unit with a c_2.o value, and in that unit mode the value is shown as a duration.
 */
package app.workout

import android.graphics.Color
import androidx.core.data.ExerciseVo
import androidx.recyclerview.widget.RecyclerView
import app.binding.ExerciseTimeBinding
import app.util2.AppUtils
import com.bumptech.glide.c_2

class ExerciseTimeHolder(
    val palette: WorkoutEditAdapter,
    val binding: ExerciseTimeBinding
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val INITIAL = 0
    }

    fun adjustTime(
        increase: Boolean,
        key: ActionListKey,
        exercise: ExerciseVo
    ) {
        val action = key.actionList
        val oldTime = action.time
        val isUnitMode = action.unit == c_2.o("", "")
        // Alternating exercises step twice as far, except in unit mode
        val alternation = if (isUnitMode) false else exercise.alternation

        // In unit mode the step is 5 within 10..600. Otherwise it is 1, or 2 for alternating
        // exercises, within 1..100 or 2..100. For example, an alternating exercise at 99 goes up
        // to 101, is clamped to 100, and the add button dims.
        val oneUnit = if (isUnitMode) 5 else INITIAL + 1
        val doubleUnit = oneUnit * 2

        val min = if (isUnitMode) 10 else if (alternation) 2 else 1
        val max = if (isUnitMode) 600 else 100

        val newTime = if (increase) {
            // At a bound the method returns early, so the time, the alpha and the text stay
            // untouched.
            if (oldTime == max) return

            ((oldTime + if (alternation) doubleUnit else oneUnit)
                .coerceAtMost(max))
                .also {
                    binding.addButton.alpha = if (it == max) .5f else 1f
                    binding.minusButton.alpha = if (it == min) .5f else 1f
                }
        } else {
            if (oldTime == min) return

            ((oldTime - if (alternation) doubleUnit else oneUnit)
                .coerceAtLeast(min))
                .also {
                    binding.addButton.alpha = if (it == max) .5f else 1f
                    binding.minusButton.alpha = if (it == min) .5f else 1f
                }
        }
        action.time = newTime
        bindTime(key)
    }

    fun bindTime(key: ActionListKey) {
        val action = key.actionList
        val timeStr = if (c_2.o("", "").equals(action.unit, true)) {
            // time is multiplied by 1000 before formatDuration, so it is taken as seconds.
            AppUtils.formatDuration(action.time * 1000L)
        } else action.time.toString()
        binding.actionTime.text = timeStr

        // The text uses the adapter's lazyHolder color whenever the time differs from
        // key.position, and black otherwise.
        binding.actionTime.setTextColor(if (key.actionList.time != key.position) palette.lazyHolder.value else Color.BLACK)
    }

}
