/*
 * Packs many small state updates into one function object. The caller chooses a behaviour through
 * kind, and invoke applies it to the received value using the captured items list. Most kinds
 * return a copy of a state with one list field replaced by items. Kind 0 instead answers a
 * Boolean, and kind 16 appends to items itself.
 */
package app.workout

import app.model2.DayListState
import app.workout6.ExploreState
import app.feedback.state.FeedbackState
import app.exercise.ToggleItem
import app.workout.plan.PlanListState
import app.model.TimeSlot
import app.model.UserProfile

// Each kind applies a different update, based on the captured items, to the received value.
@Suppress("UNCHECKED_CAST")
class StateTransformer(private val items: ArrayList<Any?>, private val kind: Int) : (Any?) -> Any {
    /**
     * Each branch casts the input unchecked to the type it expects, so pairing a kind with the
     * wrong value throws ClassCastException. Any kind outside 0 to 17 falls through to the last
     * branch.
     */
    override fun invoke(t: Any?): Any {
        return when (kind) {
            0 -> {
                val state = t as ActionListItem
                // This is true when any captured item shares the received item's actionId. For
                // example, id 5 checked against items with ids 3 and 5 gives true, and an empty
                // list gives false.
                val hasFavorite = this.items.any { favorite ->
                    state.action.actionId == (favorite as ActionListItem).action.actionId
                }
                hasFavorite
            }
            // toList makes a new list, so later changes to items do not reach this state. Kinds 2
            // and 3 store the items list itself and perform the same update.
            1 -> (t as FeedbackState).copy(checkedTagList = this.items.toList() as List<Int>)
            2 -> (t as FeedbackState).copy(selectedPictures = this.items as List<java.io.Serializable>)
            3 -> (t as FeedbackState).copy(selectedPictures = this.items as List<java.io.Serializable>)
            4 -> {
                val state = t as UserProfile
                // isWorkoutEnabled follows the selection. It is true only if at least one toggle
                // has its third flag set, so clearing every toggle turns it off, as in kinds 5 to
                // 7 and 9 to 13 with the selected flag.
                state.copy(area = state.area.copy(dataList = this.items as MutableList<ToggleItem>), isWorkoutEnabled = this.items.any { item -> (item as ToggleItem).third })
            }
            5 -> {
                val state = t as UserProfile
                state.copy(feelSelf = state.feelSelf.copy(dataList = this.items as List<TimeSlot>), isWorkoutEnabled = this.items.any { item -> (item as TimeSlot).selected })
            }
            6 -> {
                val state = t as UserProfile
                state.copy(fitnessPersonality = state.fitnessPersonality.copy(dataList = this.items as List<TimeSlot>), isWorkoutEnabled = this.items.any { item -> (item as TimeSlot).selected })
            }
            7 -> {
                val state = t as UserProfile
                state.copy(lastIdealShapeTime = state.lastIdealShapeTime.copy(dataList = this.items as List<TimeSlot>), isWorkoutEnabled = this.items.any { item -> (item as TimeSlot).selected })
            }
            8 -> {
                val state = t as UserProfile
                // Unlike the neighbouring kinds, this one sets isWorkoutEnabled to true whatever
                // the selection is.
                state.copy(isWorkoutEnabled = true, occupationInquiry = state.occupationInquiry.copy(dataList = this.items as List<TimeSlot>))
            }
            9 -> {
                val state = t as UserProfile
                state.copy(rewardSelf = state.rewardSelf.copy(dataList = this.items as List<TimeSlot>), isWorkoutEnabled = this.items.any { item -> (item as TimeSlot).selected })
            }
            10 -> {
                val state = t as UserProfile
                state.copy(achieveMore = state.achieveMore.copy(dataList = this.items as List<TimeSlot>), isWorkoutEnabled = this.items.any { item -> (item as TimeSlot).selected })
            }
            11 -> {
                val state = t as UserProfile
                state.copy(interestActivity = state.interestActivity.copy(dataList = this.items as List<TimeSlot>), isWorkoutEnabled = this.items.any { item -> (item as TimeSlot).selected })
            }
            12 -> {
                val state = t as UserProfile
                state.copy(specialEvent = state.specialEvent.copy(dataList = this.items as List<TimeSlot>), isWorkoutEnabled = this.items.any { item -> (item as TimeSlot).selected })
            }
            13 -> {
                val state = t as UserProfile
                state.copy(motivate = state.motivate.copy(dataList = this.items as List<TimeSlot>), isWorkoutEnabled = this.items.any { item -> (item as TimeSlot).selected })
            }
            // Kinds 14 and 15 replace the whole item list of a day-list or plan-list state.
            14 -> (t as DayListState).copy(items = this.items as List<app.model2.ChallengeVo>)
            15 -> (t as PlanListState).copy(items = this.items as List<app.workout.plan.WorkoutSummary>)
            16 -> {
                // This mutates the captured list rather than producing a state and then returns
                // Unit. One instance therefore collects every string it is given.
                this.items.add(t as String)
                return Unit
            }
            // Kind 17 replaces the challenge list, while the fallback branch replaces
            // planStateList of the same ExploreState type.
            17 -> (t as ExploreState).copy(challengeStateList = this.items as List<app.workout6.ChallengeVo>)
            else -> (t as ExploreState).copy(planStateList = this.items as List<app.workout6.ExerciseEntry>)
        }
    }
}
