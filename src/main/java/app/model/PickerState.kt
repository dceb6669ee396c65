/*
 * Parcelable picker selection state: the starting index, the chosen index and record, and the full
 * list of records. withSelection returns a changed copy and leaves this instance untouched.
 * writeToParcel writes the fields in a fixed order that the reading side must follow.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.exercise.LabeledRecord
import app.feedback.state.ParcelCreator

data class PickerState(
    val initialIndex: Int,
    val selectedIndex: Int,
    val selectedData: LabeledRecord,
    val dataList: ArrayList<LabeledRecord>
) : Parcelable
{
    // Starts with initialIndex -1, selectedIndex 0, a zeroed record with empty text, and an empty
    // list.
    constructor() : this(-1, 0, LabeledRecord(0, 0, 0, 0, 0, ""), ArrayList())

    fun withSelection(index: Int, data: LabeledRecord): PickerState {
        return copy(
            selectedIndex = index,
            selectedData = data
        )
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(initialIndex)
        dest.writeInt(selectedIndex)
        selectedData.writeToParcel(dest, flags)
        // The list is written as its size followed by each record, so the reader knows how many
        // records follow.
        dest.writeInt(dataList.size)
        for (record in dataList) {
            record.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickerState> = ParcelCreator(7)
    }

}
