package app.workout2

import android.os.Parcel
import android.os.Parcelable

/** Reads a [WorkoutSegment] back from a parcel (kind 3 of the creator grab-bag app.feedback.state.ParcelCreator). */
class SegmentParcelCreator(val kind: Int) : Parcelable.Creator<WorkoutSegment> {
    override fun createFromParcel(source: Parcel): WorkoutSegment =
        WorkoutSegment(source.readLong(), source.readInt(), source.readInt(), source.readInt(), source.readInt(), source.readInt())

    override fun newArray(size: Int): Array<WorkoutSegment?> = arrayOfNulls(size)
}
