/*
 * Wraps one int value and applies it to its argument in a way chosen by kind. It can copy a state
 * object with the value in one field, build an IntOffset from it, add or subtract it, or return a
 * swipe fling from a layout scope. Every branch casts p1 to the type it expects, so passing the
 * wrong type for a kind fails with a ClassCastException.
 */
package app.player

import androidx.compose.animation.AnimatedContentTransitionScope as LayoutScope
import app.instruction.ui.WorkoutDetail
import app.model.TimeSlot
import app.model.UserProfile
import app.settings2.Settings2
import app.ui7.rememberSwipeFling
import app.ui7.rememberSwipeFlingVertical
import app.workout6.ExploreState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class  ValueMapper(private val value: Int, private val kind: Int) : (Any) -> Any {
    override fun invoke(p1: Any): Any {
        when (kind) {
            0, 1 -> return (p1 as WorkoutUiState).copy(width = value)
            2, 3 -> return (p1 as WorkoutUiState).copy(height = value)
            4 -> {
                // Kind 4 checks that p1 is an Int and then always throws, naming value as the
                // missing index.
                p1 as Int
                throw IndexOutOfBoundsException("Collection doesn't contain element at index $value.")
            }
            5 -> {
                p1 as Density
                // Shifts left by value pixels, so value 30 gives IntOffset(-30, 0); kinds 5 and 6
                // behave the same.
                return IntOffset(-value, 0)
            }
            6 -> {
                p1 as Density
                return IntOffset(-value, 0)
            }
            // Marks the events whose ids are stored in the settings as selected
            7 -> {
                val j = p1 as UserProfile
                val base = j.specialEvent
                val events = arrayListOf(
                    TimeSlot(0, R.drawable.ic_part4_trip, R.string.event_trip),
                    TimeSlot(1, R.drawable.ic_part4_wedding, R.string.event_wedding),
                    TimeSlot(2, R.drawable.ic_part4_beach, 2131951763),
                    TimeSlot(3, R.drawable.ic_part4_family, R.string.event_family),
                    TimeSlot(4, R.drawable.ic_part4_party, R.string.event_party),
                    TimeSlot(5, R.drawable.ic_part4_lifestyle, R.string.event_lifestyle),
                    TimeSlot(6, R.drawable.ic_part4_other, R.string.event_other),
                    TimeSlot(7, R.drawable.ic_part4_no, R.string.event_none),
                )
                // A blank setting means no event is selected; any piece that is not an integer is
                // dropped by toIntOrNull.
                val saved = Settings2.selectedEventIds
                val savedIds = if (saved.isBlank()) emptyList() else
                    saved.split(com.bumptech.glide.c_2.o("", "")).mapNotNull { it.toIntOrNull() }
                events.forEach { c ->
                    val id = c.startHour
                    c.selected = id in savedIds
                }
                // The rebuilt list replaces dataList, hasMore is cleared, and value becomes the
                // offset.
                return j.copy(specialEvent = base.copy(hasMore = false, dataList = events, offset = value))
            }
            8 -> return (p1 as UserProfile).copy(gender = value)
            9 -> {
                p1 as Density
                return IntOffset(0, value)
            }
            10 -> return (p1 as ExploreState).copy(pageIndex = value)
            // accumulate
            11 -> return (p1 as Int) + value
            12, 14, 16 -> {
                val scope = p1 as LayoutScope<*>
                return scope.rememberSwipeFlingVertical(dir = value)
            }
            13, 15, 17 -> {
                val scope = p1 as LayoutScope<*>
                return scope.rememberSwipeFling(dir = value)
            }
            // subtract
            18 -> return (p1 as Int) - value
            else -> return (p1 as WorkoutDetail).copy(duration = 3, difficulty = value)
        }
    }
}
