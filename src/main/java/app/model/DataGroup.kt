/*
 * Parcelable group of an id, three strings and a list of PageConfig, written as the scalar fields
 * and then a size-prefixed run of entries.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.ParcelCreator

data class DataGroup(
    val groupId: Int,
    val title: String,
    val subtitle: String,
    val footer: String,
    val items: ArrayList<PageConfig>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(groupId)
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(footer)
        // An empty list writes just 0 and no entries.
        dest.writeInt(items.size)
        for (i in items) {
            // Each entry writes its own fields inline.
            i.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DataGroup> = ParcelCreator(19)
    }
}
