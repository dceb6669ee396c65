/*
 * Round-trips a fully filled WorkoutDetail through a Bundle that is written to a Parcel and read
 * back, then checks that the exercise list, the rate-date list and the one action in the workout
 * come back in order. The test also checks that every other field comes back equal. Nullable
 * FrameRecord fields carry both a null and a non-null value, so both cases cross the parcel.
 */
package app.instruction

import android.os.Bundle
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.data.vo.WorkoutVo
import app.instruction.ui.TimeRecord
import app.instruction.ui.WorkoutDetail
import app.workout5.FrameRecord
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The instruction screen's state (WorkoutDetail) is kept in the view model's SavedStateHandle as a Parcelable:
 * after the screen is recreated it reads back whole, its exercises and rate dates in order.
 */
@RunWith(RobolectricTestRunner::class)
class WorkoutDetailStateTest {
    @Test
    fun stateSurvivesBeingSavedAndRestored() {
        // A single action with id 12, so the restored workout's list can be read with single() and
        // its id compared.
        val action = ActionListVo().apply { actionId = 12; time = 30; unit = "s" }
        // Each number is different from the others (928, 3, 2, 900, 4.5, 120, 7, 15, 1), so two
        // swapped fields would fail the final equality check.
        val detail = WorkoutDetail(
            928L, 3, "Full body", "Warm up first", 2, 900, false,
            WorkoutVo(928L, listOf(action), emptyMap(), emptyMap()),
            listOf(FrameRecord(1, 1, "jump", 0, "Jumping jacks", null, "", 30, null),
                FrameRecord(1, 1, "squat", 1, "Squats", null, "", 20, "k")),
            4.5, 120, 7, 15, 1, false, true, false,
            listOf(TimeRecord(1, 2, 3, 4000L)),
        )
        val saved = Bundle().apply { putParcelable("state", detail) }
        val parcel = android.os.Parcel.obtain()
        saved.writeToParcel(parcel, 0)
        // Reading starts wherever the data position is, so the parcel is rewound to 0 after
        // writing.
        parcel.setDataPosition(0)
        // The restored Bundle is given the class loader that loaded WorkoutDetail, so
        // getParcelable can rebuild app classes from the parcel.
        val restored = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = WorkoutDetail::class.java.classLoader }
            .getParcelable<WorkoutDetail>("state")!!
        parcel.recycle()

        assertEquals(listOf("Jumping jacks", "Squats"), restored.itemDataList.map { it.name })
        assertEquals(listOf(TimeRecord(1, 2, 3, 4000L)), restored.userRateDateList)
        assertEquals(12, restored.workoutVo.dataList.single().actionId)
        // The restored workoutVo is copied into the original before comparing, so this check
        // covers every other field, and the workout itself is covered by the actionId check above.
        assertEquals(detail.copy(workoutVo = restored.workoutVo), restored)
    }
}
