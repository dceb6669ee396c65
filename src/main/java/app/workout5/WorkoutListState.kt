/*
 * Holds the workout list screen state and writes it into a Parcel in a fixed field order. The
 * creator must read the fields back in that same order.
 */
package app.workout5

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue
import app.iap2.ParcelableCreators
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import java.io.Serializable

data class WorkoutListState(
    val topItems: List<SectionImage>,
    val workoutsMap: List<Section8>,
    val summary: SessionStats?,
    val total: Int,
    val limit: Int,
    val hasMore: Boolean
) : ParcelableValue {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Elements of topItems and then workoutsMap are written with writeSerializable. An element
        // that is not Serializable fails the cast.
        for (topItem in a_2.p(topItems, dest)) {
            dest.writeSerializable(topItem as Serializable?)
        }
        for (workout in a_2.p(workoutsMap, dest)) {
            dest.writeSerializable(workout as Serializable?)
        }
        // A 0 or 1 marker comes first so a reader knows whether SessionStats data follows.
        if (summary == null) dest.writeInt(0) else {
            dest.writeInt(1)
            summary.writeToParcel(dest, flags)
        }
        dest.writeInt(total)
        dest.writeInt(limit)
        // The Boolean is stored as an Int: 1 for true, 0 for false.
        dest.writeInt(if (hasMore) 1 else 0)
    }

    companion object { @JvmField val CREATOR: Parcelable.Creator<WorkoutListState> = ParcelableCreators(4) as Parcelable.Creator<WorkoutListState> }
}
