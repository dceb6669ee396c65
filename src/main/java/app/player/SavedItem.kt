/*
 * Holds one saved record so that an Android Parcel can carry it. writeToParcel writes the six
 * fields in declaration order, and CREATOR reads them back in that same order, so the two sides
 * must change together.
 */
package app.player

import android.os.Parcel
import android.os.Parcelable

data class SavedItem(
    val title: String?,
    val startTime: Long,
    val tag: String?,
    val endTime: Long,
    val flagged: Boolean,
    val count: Int,
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeLong(startTime)
        dest.writeString(tag)
        dest.writeLong(endTime)
        // flagged is stored as an Int, 1 for true and 0 for false; the reader treats any nonzero
        // value as true.
        dest.writeInt(if (flagged) 1 else 0)
        dest.writeInt(count)
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SavedItem> {
            override fun createFromParcel(parcel: Parcel): SavedItem {
                return SavedItem(
                    title = parcel.readString(),
                    startTime = parcel.readLong(),
                    tag = parcel.readString(),
                    endTime = parcel.readLong(),
                    flagged = parcel.readInt() != 0,
                    count = parcel.readInt(),
                )
            }

            // Parcelable.Creator requires this for typed arrays; every slot starts as null.
            override fun newArray(size: Int): Array<SavedItem?> = arrayOfNulls(size)
        }
    }
}
