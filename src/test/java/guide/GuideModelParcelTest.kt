/*
 * Writes each guide model to a parcel, reads it back through its CREATOR and checks that the copy
 * equals the original. Nested lists of parcelable models, empty strings and constructors that
 * leave trailing arguments at their defaults are all covered, so a write and read order that
 * drifts apart for any field shows up as a failed equality.
 */
package guide

import android.app.Application
import android.os.Parcel
import android.os.Parcelable
import app.exercise.PageLayout
import app.exercise.PageSlot
import app.exercise.LabeledRecord
import app.model.CountedItem
import app.model.PickerState
import app.model.DataGroup
import app.model.ToggleList
import app.model.ItemPage
import app.model.PageConfig
import app.model.TimeSlot
import app.model.WeightedSchedule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The guide's models come back from a parcel as they went in (a screen's saved state is kept this way). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideModelParcelTest {

    /**
     * Rewinding to position 0 is needed because writing leaves the position at the end, and
     * reading from there would get no data. The parcel is recycled only after the read.
     */
    private fun <T : Parcelable> roundTrip(value: T, creator: Parcelable.Creator<T>): T {
        val parcel = Parcel.obtain()
        value.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        return creator.createFromParcel(parcel).also { parcel.recycle() }
    }

    @Test
    fun modelsSurviveTheParcel() {
        val group = DataGroup(3, "Goal", "Lose weight", "", arrayListOf(PageConfig("a", "b", true, false, true)))
        assertEquals(group, roundTrip(group, DataGroup.CREATOR))

        // The second TimeSlot gets three arguments, so the fields it leaves at their defaults must
        // round-trip too.
        val page = ItemPage(0, 10, 2, true, arrayListOf(TimeSlot(7, 8, 30, 0, true), TimeSlot(19, 20, 0)))
        assertEquals(page, roundTrip(page, ItemPage.CREATOR))

        val schedule = WeightedSchedule(60f, 70f, 0.5f, "Mar 3", 4, listOf("70", "65"), listOf("Feb 1", "Mar 3"), 1, true, false)
        assertEquals(schedule, roundTrip(schedule, WeightedSchedule.CREATOR))
        // newArray only sizes an array and leaves its slots empty.
        assertEquals(2, DataGroup.CREATOR.newArray(2).size)

        val comments = ToggleList(true, listOf(PageSlot(0, 1, 2, "Great plan", "-5 kg"), PageSlot(1, 3, 4, "Easy", "")))
        assertEquals(comments, roundTrip(comments, ToggleList.CREATOR))
        val level = CountedItem(2, 3, PageLayout(1, 10, 11, 12))
        assertEquals(level, roundTrip(level, CountedItem.CREATOR))

        val day = LabeledRecord(1, 2, 15, 6, 2024, "Jun 15")
        // The same day object is both the picked value and a list entry, and an all-zero,
        // empty-label record sits beside it; the check compares by equality, not identity.
        val picker = PickerState(0, 1, day, arrayListOf(LabeledRecord(0, 0, 0, 0, 0, ""), day))
        assertEquals(picker, roundTrip(picker, PickerState.CREATOR))
    }
}
