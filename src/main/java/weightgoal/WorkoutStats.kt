package weightgoal

import android.os.Parcel
import android.os.Parcelable
import app.iap2.ParcelableCreators

data class WorkoutStats(
    val totalWorkouts: Int,
    val totalMinutes: Int,
    val totalCalories: Int,
    val streakDays: Int,
    val sessions: Int,
    val progress: Float = 0f,
    val weightChange: Float = 0f
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(totalWorkouts)
        dest.writeInt(totalMinutes)
        dest.writeInt(totalCalories)
        dest.writeInt(streakDays)
        dest.writeInt(sessions)
        dest.writeFloat(progress)
        dest.writeFloat(weightChange)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = ParcelableCreators(27)
    }

}
