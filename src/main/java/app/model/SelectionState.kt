/*
 * Parcels a selection mode flag, a title resource id, the selected integers and the ResultOption
 * entries, storing each list as its size followed by its elements.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

/**
 * 选择状态信息
 */
data class SelectionState(
    val multiSelect: Boolean = false,
    val titleResId: Int = 0,
    val selected: List<Int> = emptyList(),
    val dataList: MutableList<ResultOption> = mutableListOf()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (multiSelect) 1 else 0)
        parcel.writeInt(titleResId)
        parcel.writeInt(selected.size)
        // For selected = [2, 5], the Parcel holds 2, 2, 5 before the option count.
        selected.forEach { parcel.writeInt(it) }
        parcel.writeInt(dataList.size)
        dataList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectionState> {
        /**
         * Fields are read in write order, and the selected list is rebuilt as a new mutable list
         * even though the property type is a read-only List.
         */
        override fun createFromParcel(parcel: Parcel) = SelectionState(
            multiSelect = parcel.readInt() == 1,
            titleResId = parcel.readInt(),
            selected = mutableListOf<Int>().also { list ->
                repeat(parcel.readInt()) { list.add(parcel.readInt()) }
            },
            dataList = mutableListOf<ResultOption>().also { list ->
                repeat(parcel.readInt()) { list.add(ResultOption.CREATOR.createFromParcel(parcel)) }
            }
        )

        override fun newArray(size: Int) = arrayOfNulls<SelectionState>(size)
    }
}
