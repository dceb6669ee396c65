/*
 * Stores four integer edges (left, top, right and bottom) in a Parcel and restores them in that
 * order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class RectInsets(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(left)
        parcel.writeInt(top)
        parcel.writeInt(right)
        parcel.writeInt(bottom)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RectInsets> {
        override fun createFromParcel(parcel: Parcel): RectInsets {
            // Arguments are positional, so each readInt maps to the field in the slot that
            // writeToParcel filled; for example, writes of 1, 2, 3, 4 restore left=1, top=2,
            // right=3, bottom=4.
            return RectInsets(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<RectInsets?> {
            return arrayOfNulls(size)
        }
    }
}
