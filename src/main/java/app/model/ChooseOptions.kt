/*
 * Carries a page's choice settings and its option list across Android Parcels, writing fields in a
 * fixed order that CREATOR reads back in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ChooseOptions(
    val checked: Boolean = false,
    val mode: Int = 0,
    val maxCount: Int = 0,
    val choose: String = "",
    val hint: String = "",
    val multiple: Boolean = true,
    // the page's options, as the answer step StepAction kind 26 reads them
    val dataList: List<TimeSlot> = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Booleans go out as 1 or 0, and the reader treats only 1 as true.
        parcel.writeInt(if (checked) 1 else 0)
        parcel.writeInt(mode)
        parcel.writeInt(maxCount)
        parcel.writeString(choose)
        parcel.writeString(hint)
        parcel.writeInt(if (multiple) 1 else 0)
        // writeTypedList pairs with createTypedArrayList on the read side, so the list must be
        // read back with TimeSlot.CREATOR.
        parcel.writeTypedList(dataList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ChooseOptions> {
        /**
         * Reads must follow writeToParcel's order exactly, because any reordering shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel) = ChooseOptions(
            checked = parcel.readInt() == 1,
            mode = parcel.readInt(),
            maxCount = parcel.readInt(),
            choose = parcel.readString()!!,
            hint = parcel.readString()!!,
            multiple = parcel.readInt() == 1,
            dataList = parcel.createTypedArrayList(TimeSlot.CREATOR)!!
        )

        override fun newArray(size: Int) = arrayOfNulls<ChooseOptions>(size)
    }
}
