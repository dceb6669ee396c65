/*
 * Holds a paging flag, page number, page size and string items, flattened to a Parcel and rebuilt
 * by CREATOR in the same field order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 数据分页
 */
data class DataPage(
    val enabled: Boolean = false,
    val page: Int = 0,
    val pageSize: Int = 0,
    val dataList: MutableList<String> = mutableListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(page)
        parcel.writeInt(pageSize)
        // The string list is written as a whole and read back with createStringArrayList, which
        // gives a new mutable list.
        parcel.writeStringList(dataList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DataPage> {
        override fun createFromParcel(parcel: Parcel) = DataPage(
            enabled = parcel.readInt() == 1,
            page = parcel.readInt(),
            pageSize = parcel.readInt(),
            dataList = parcel.createStringArrayList()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<DataPage>(size)
    }
}
