/*
 * Holds resource ids, selected ints, their order, an optional selected index and ResultOption
 * entries, and writes them to an Android Parcel by hand. The parcel constructor reads each value
 * in the same order writeToParcel writes it, so both must change together.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class SelectionState2(
    val enabled: Boolean = false,
    val titleRes: Int = 0,
    val subtitleRes: Int = 0,
    val iconRes: Int = 0,
    val selected: List<Int> = emptyList(),
    val selectedOrder: List<Int> = emptyList(),
    val selectedIndex: Int? = null,
    val dataList: List<ResultOption> = ArrayList(),
) : Parcelable {
    constructor(parcel: Parcel) : this(
        enabled = parcel.readInt() != 0,
        titleRes = parcel.readInt(),
        subtitleRes = parcel.readInt(),
        iconRes = parcel.readInt(),
        selected = mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        selectedOrder = mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        selectedIndex = if (parcel.readInt() == 0) null else parcel.readInt(),
        dataList = mutableListOf<ResultOption>().apply {
            repeat(parcel.readInt()) {
                add(ResultOption.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(titleRes)
        parcel.writeInt(subtitleRes)
        parcel.writeInt(iconRes)
        // Lists go as size then elements: selected [2, 4] writes 2, 2, 4, read back by a repeat
        // over the first int.
        parcel.writeInt(selected.size)
        selected.forEach { parcel.writeInt(it) }
        parcel.writeInt(selectedOrder.size)
        selectedOrder.forEach { parcel.writeInt(it) }
        // presence flag, followed by the value only when set
        if (selectedIndex == null) {
            parcel.writeInt(0)
        } else {
            // An index of 0 writes 1, 0, so it stays distinct from null, which writes only 0.
            parcel.writeInt(1)
            parcel.writeInt(selectedIndex)
        }
        // Each ResultOption writes its own fields after the count, and the constructor rebuilds
        // that many with ResultOption.CREATOR.
        parcel.writeInt(dataList.size)
        dataList.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SelectionState2> {
        override fun createFromParcel(parcel: Parcel): SelectionState2 = SelectionState2(parcel)
        override fun newArray(size: Int): Array<SelectionState2?> = arrayOfNulls(size)
    }
}
