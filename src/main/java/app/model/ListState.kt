/*
 * Saves an expanded flag and its ToggleItem list into a Parcel and restores them, with the list
 * stored as a count followed by each item.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.exercise.ToggleItem

/**
 * 列表状态信息
 */
data class ListState(
    val expanded: Boolean = false,
    val dataList: MutableList<ToggleItem> = mutableListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (expanded) 1 else 0)
        parcel.writeInt(dataList.size)
        // Items write themselves inline with no type tag, so the reader must call
        // ToggleItem.CREATOR directly once per counted entry.
        dataList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ListState> {
        override fun createFromParcel(parcel: Parcel) = ListState(
            expanded = parcel.readInt() == 1,
            dataList = mutableListOf<ToggleItem>().also { list ->
                repeat(parcel.readInt()) { list.add(ToggleItem.CREATOR.createFromParcel(parcel)) }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<ListState>(size)
    }
}
