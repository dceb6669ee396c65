/*
 * Snapshot of one workout's week-by-week progress: per-week states, overall fraction, day and week
 * positions, counts, and completion and loading flags. It parcels its fields in declaration order.
 * The list is preceded by a count, and the two booleans are stored as ints, 1 for true and 0 for
 * false.
 */
package app.model2

import android.os.Parcel
import app.flow.ParcelableValue
import android.os.Parcelable
import com.bytedance.sdk.openadsdk.DK.rk.a_2

data class WeekProgressState(

    val timestamp: Long,
    val weekStateList: List<WorkoutState>,
    val progress: Float,
    val currentWeek: Int,
    val selectedDay: Int,
    val totalDays: Int,
    val completedCount: Int,
    val isComplete: Boolean,
    val currentDay: Int,
    val isLoading: Boolean

) : ParcelableValue {
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<WeekProgressState> {
        // Reads fields in the exact order writeToParcel writes them; the week list comes from a
        // count followed by that many WorkoutState, and each int compared with 0 restores a
        // boolean.
        override fun createFromParcel(p: Parcel) = WeekProgressState(p.readLong(), List(p.readInt()) { WorkoutState.CREATOR.createFromParcel(p) },
            p.readFloat(), p.readInt(), p.readInt(), p.readInt(), p.readInt(), p.readInt() != 0, p.readInt(), p.readInt() != 0)
        override fun newArray(size: Int) = arrayOfNulls<WeekProgressState>(size) } }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(timestamp)
        val iterator = a_2.p(weekStateList, dest)
        while (iterator.hasNext()) {
            (iterator.next() as WorkoutState).writeToParcel(dest, flags)
        }
        dest.writeFloat(progress)
        dest.writeInt(currentWeek)
        dest.writeInt(selectedDay)
        dest.writeInt(totalDays)
        dest.writeInt(completedCount)
        // Booleans go out as ints so the reader's != 0 check restores them.
        dest.writeInt(if (isComplete) 1 else 0)
        dest.writeInt(currentDay)
        dest.writeInt(if (isLoading) 1 else 0)
    }
}
