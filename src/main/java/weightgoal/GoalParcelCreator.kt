package weightgoal

import android.os.Parcel
import android.os.Parcelable

/** Parcel creator of the goal page's body and result models (kinds 26 and 27 of app.iap2.ParcelableCreators). */
class GoalParcelCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(parcel: Parcel): Any = when (kind) {
        26 -> BodyStats(
            parcel.readFloat(), creator<MeasureValue>().createFromParcel(parcel),
            parcel.readInt(), parcel.readInt() != 0, parcel.readInt() != 0,
            creator<ReminderItem2>().createFromParcel(parcel)
        )
        27 -> WorkoutStats(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readFloat(), parcel.readFloat()
        )
        else -> throw IllegalArgumentException("no goal model of kind $kind")
    }

    override fun newArray(size: Int): Array<Any?> = when (kind) {
        26 -> arrayOfNulls<BodyStats>(size)
        else -> arrayOfNulls<WorkoutStats>(size)
    } as Array<Any?>

    /** The CREATOR the parcelize plugin generated for [T] (not visible to the Kotlin source). */
    @Suppress("UNCHECKED_CAST")
    private inline fun <reified T> creator(): Parcelable.Creator<T> =
        T::class.java.getField("CREATOR").get(null) as Parcelable.Creator<T>
}
