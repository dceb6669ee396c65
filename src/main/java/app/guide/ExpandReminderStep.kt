package app.guide

import app.model.TimeSlot
import app.model.UserProfile

/**
 * The later answer steps' small updates (StepAction kinds 15-27): kinds 1, 17, 24, 26 give a picked option's id as
 * text; the others set the shown flag of the step's page state, on when its step is collapsed, off when expanded.
 */
class ExpandReminderStep(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        if (kind == 1 || kind == 17 || kind == 24 || kind == 26) return (value as TimeSlot).startHour.toString()
        val state = value as UserProfile
        return when (kind) {
            0 -> state.copy(hurtArea = state.hurtArea.copy(enabled = false))
            2, 3 -> state.copy(uMinutes = state.uMinutes.copy(hasMore = kind == 2))
            6, 7 -> state.copy(typicalDay = state.typicalDay.copy(isExpanded = kind == 6))
            8, 9 -> state.copy(notifications = state.notifications.copy(hasMore = kind == 8))
            16, 18 -> state.copy(weightResultData = state.weightResultData.copy(enabled = kind == 16))
            21, 22 -> state.copy(occupationInquiry = state.occupationInquiry.copy(hasMore = kind == 21))
            23, 25 -> state.copy(painPoint2 = state.painPoint2.copy(checked = kind == 23))
            27, 28 -> state.copy(fitnessPersonality = state.fitnessPersonality.copy(hasMore = kind == 27))
            // 4, 5, 10-15, 19, 20: steps whose pages keep no state here
            else -> state
        }
    }
}
