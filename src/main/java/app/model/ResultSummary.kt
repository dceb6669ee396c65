/*
 * Holds summary integers, an expanded flag and a list of ResultOption entries, and serializes them
 * into a Parcel with a length prefix for the list. writeToParcel and createFromParcel must stay in
 * lockstep, because the nested options are written without any type marker and are read back by
 * calling ResultOption's creator directly.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ResultSummary(
    val isExpanded: Boolean = false,
    val maxValue: Int = 0,
    val minValue: Int = 0,
    val recordString: Int = 0,
    val minString: Int = 0,
    val maxString: Int = 0,
    val dataList: List<ResultOption> = arrayListOf<ResultOption>()
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return com.bumptech.glide.c_2.o("", "") +
            isExpanded + "" + "" +
            maxValue + "" + "" +
            minValue + "" + "" +
            recordString + "" + "" +
            minString + "" + "" +
            maxString + "" + "" +
            dataList + ")"
    }

    /**
     * Six scalars go first, then the list count, then each option's own fields inline.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (isExpanded) 1 else 0)
        dest.writeInt(maxValue)
        dest.writeInt(minValue)
        dest.writeInt(recordString)
        dest.writeInt(minString)
        dest.writeInt(maxString)
        // The count tells the reader how many ResultOption records follow; an empty list writes
        // just 0.
        dest.writeInt(dataList.size)
        dataList.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResultSummary> {
        override fun createFromParcel(parcel: Parcel): ResultSummary {
            // Reads mirror writeToParcel in order, and any mismatch would shift every later field.
            val isExpanded = parcel.readInt() != 0
            val maxValue = parcel.readInt()
            val minValue = parcel.readInt()
            val recordString = parcel.readInt()
            val minString = parcel.readInt()
            val maxString = parcel.readInt()
            val size = parcel.readInt()
            // A negative size read from a corrupted parcel makes the ArrayList constructor throw.
            val dataList = ArrayList<ResultOption>(size)
            // Each iteration consumes exactly the seven ints that one ResultOption wrote.
            repeat(size) {
                dataList.add(ResultOption.createFromParcel(parcel))
            }
            return ResultSummary(isExpanded, maxValue, minValue, recordString, minString, maxString, dataList)
        }

        override fun newArray(size: Int): Array<ResultSummary?> {
            return arrayOfNulls(size)
        }
    }
}
