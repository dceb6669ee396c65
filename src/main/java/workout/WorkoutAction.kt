package workout

import androidx.core.data.ExerciseVo
import androidx.lifecycle.data.vo.ActionListVo

/**
 * One exercise as the player shows it: its place in the workout list ([actionId], [time] count or
 * seconds in [unit], [rest]) joined with its description ([name], whether it alternates sides).
 */
class WorkoutAction(
    @JvmField val item: ActionListVo,
    @JvmField val exercise: ExerciseVo?,
) {
    @JvmField val actionId: Int = item.actionId
    @JvmField val time: Int = item.time
    @JvmField val unit: String = item.unit
    @JvmField val rest: Int = item.rest
    @JvmField val name: String = exercise?.name ?: ""

    /** How the exercise is done (its description). */
    @JvmField val introduce: String = exercise?.introduce ?: ""

    /** Done on each side in turn (the count is split between the sides). */
    @JvmField val hasAlternation: Boolean = exercise?.alternation ?: false
    @JvmField val splitHalf: Boolean = hasAlternation
    @JvmField val twoSided: Boolean = hasAlternation

    /** Timed ("s") rather than counted. */
    val isTimed: Boolean get() = unit == WorkoutSession.UNIT_SECONDS
}
