/*
 * Carries seven parcelable values for a workout stat: five ints followed by two floats, delta and
 * progress, both defaulting to 0.
 */
package weightgoal

import android.os.Parcel
import android.os.Parcelable
import app.iap2.ParcelableCreators

data class WorkoutStats(
    val icon: Int,
    val title: Int,
    val su: Int,
    val desc: Int,
    val iconColor: Int,
    val delta: Float = 0f,
    val progress: Float = 0f
) : Parcelable {

    /**
     * The creator has to read the five ints and then the two floats in exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(icon)
        dest.writeInt(title)
        dest.writeInt(su)
        dest.writeInt(desc)
        dest.writeInt(iconColor)
        dest.writeFloat(delta)
        dest.writeFloat(progress)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutStats> = ParcelableCreators(27) as Parcelable.Creator<WorkoutStats>
    }

}
