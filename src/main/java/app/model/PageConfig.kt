/*
 * Packs a page's id, style and three display flags into a Parcel and reads them back by position
 * in the constructor's order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class PageConfig(
    val pageId: String,
    val style: String,
    val showTitle: Boolean,
    val showDivider: Boolean,
    val showIcon: Boolean
) : Parcelable {
    /**
     * run makes the Parcel the receiver, so the writes below call its methods directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.run {
        writeString(pageId)
         writeString(style)
        writeInt(if (showTitle) 1 else 0)
         writeInt(if (showDivider) 1 else 0)
        writeInt(if (showIcon) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PageConfig> {
        override fun createFromParcel(parcel: Parcel) = PageConfig(
            parcel.readString() ?: "",
            parcel.readString() ?:"",
            parcel.readInt() == 1,
            parcel.readInt() == 1,
            parcel.readInt() == 1
        )

        override fun newArray(size: Int) = arrayOfNulls<PageConfig>(size)
    }
}
