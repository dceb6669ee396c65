package app.workout

import app.model2.DayListState
import app.workout6.ExploreState
import app.feedback.state.FeedbackState
import app.exercise.ToggleItem
import app.workout.plan.PlanListState
import app.model.TimeSlot
import app.model.UserProfile
import util.ListUtils

// Each kind applies a different update, based on the captured items, to the received value.
class StateTransformer(private val items: ArrayList<Any?>, private val kind: Int) : (Any?) -> Any {
    override fun invoke(t: Any?): Any {
        return when (kind) {
            0 -> {
                val state = t as ActionListItem
                val hasFavorite = this.items.any { favorite ->
                    state.action.actionId == (favorite as ActionListItem).action.actionId
                }
                hasFavorite
            }
            1 -> (t as FeedbackState).copy(items = ListUtils.toList(this.items))
            2 -> (t as FeedbackState).copy(selectedFilters = this.items)
            3 -> (t as FeedbackState).copy(selectedFilters = this.items)
            4 -> {
                val state = t as UserProfile
                state.copy(areasOfLife = state.areasOfLife.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as ToggleItem).isChecked })
            }
            5 -> {
                val state = t as UserProfile
                state.copy(feelSelf = state.feelSelf.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as TimeSlot).isSelected })
            }
            6 -> {
                val state = t as UserProfile
                state.copy(fitnessPersonality = state.fitnessPersonality.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as TimeSlot).isSelected })
            }
            7 -> {
                val state = t as UserProfile
                state.copy(lastIdealShapeTime = state.lastIdealShapeTime.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as TimeSlot).isSelected })
            }
            8 -> {
                val state = t as UserProfile
                state.copy(isOverwhelmed = true, occupationInquiry = state.occupationInquiry.copy(items = this.items))
            }
            9 -> {
                val state = t as UserProfile
                state.copy(rewardSelf = state.rewardSelf.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as TimeSlot).isSelected })
            }
            10 -> {
                val state = t as UserProfile
                state.copy(achieveMore = state.achieveMore.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as TimeSlot).isSelected })
            }
            11 -> {
                val state = t as UserProfile
                state.copy(interestActivity = state.interestActivity.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as TimeSlot).isSelected })
            }
            12 -> {
                val state = t as UserProfile
                state.copy(specialEvent = state.specialEvent.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as TimeSlot).isSelected })
            }
            13 -> {
                val state = t as UserProfile
                state.copy(motivate = state.motivate.copy(items = this.items), isOverwhelmed = this.items.any { item -> (item as TimeSlot).isSelected })
            }
            14 -> (t as DayListState).copy(challengeInfos = this.items)
            15 -> (t as PlanListState).copy(items = this.items)
            16 -> {
                this.items.add(t as String)
                return Unit
            }
            17 -> (t as ExploreState).copy(quickStartActions = this.items)
            else -> (t as ExploreState).copy(availableWorkouts = this.items)
        }
    }
}
