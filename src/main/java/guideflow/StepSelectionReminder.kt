package guideflow

import app.model.TimeSlot
import app.model.UserProfile

/**
 * The guide's answer steps' small updates (app.guide.StepAction): kind 18 gives a picked option's id as text; the
 * others set the shown flag of a page's state (odd kinds on, even kinds off) when its step is collapsed/expanded.
 */
class StepSelectionReminder(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 18) return (value as TimeSlot).startHour.toString()
        val state = value as UserProfile
        val on = kind % 2 == 1
        return when (kind) {
            19, 20 -> state.copy(achieveMore = state.achieveMore.copy(hasMore = on))
            23, 24 -> state.copy(area = state.area.copy(expanded = on))
            25, 26 -> state.copy(badHabits = state.badHabits.copy(enabled = on))
            27, 28 -> state.copy(birthYear = state.birthYear.copy(enabled = on))
            29 -> state.copy(cardio = state.cardio.copy(isExpanded = true))
            // 21, 22: the idle step, whose page keeps no state here
            else -> state
        }
    }
}
