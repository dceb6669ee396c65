/*
 * Holds one interest entry with its enabled flag and position and writes it to an Android Parcel,
 * reading fields back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class InterestItem(
    val enabled: Boolean,
    val position: Int,
    val interests: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        enabled = parcel.readInt() != 0,
        position = parcel.readInt(),
        interests = parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans travel as ints: true writes 1, and any nonzero int reads back as true.
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(position)
        parcel.writeString(interests)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InterestItem> {
        override fun createFromParcel(parcel: Parcel): InterestItem = InterestItem(parcel)
        override fun newArray(size: Int): Array<InterestItem?> = arrayOfNulls(size)
    }
}
