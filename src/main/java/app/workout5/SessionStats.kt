package app.workout5

import android.os.Parcel
import android.os.Parcelable
import app.iap2.ParcelableCreators

/**
 * The discover page's summary of the last workout done: its [day], [progress] (percent), the count the record keeps
 * in int1, the [workoutId] and when it was last done ([lastTime]). Parcel kind 3 of app.iap2.ParcelableCreators.
 */
data class SessionStats(
    val day: Int,
    val progress: Int,
    val count: Int,
    val workoutId: Long,
    val lastTime: Long,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(workoutId)
        dest.writeInt(day)
        dest.writeLong(lastTime)
        dest.writeInt(progress)
        dest.writeInt(count)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<SessionStats> = ParcelableCreators(3) as Parcelable.Creator<SessionStats>
    }
}
