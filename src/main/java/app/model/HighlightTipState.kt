/*
 * Holds a highlight tip's flags, texts and time slots and moves them through an Android Parcel;
 * the parcel constructor reads fields in the exact order writeToParcel writes them, and CREATOR
 * rebuilds instances through it.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class HighlightTipState(
    val enabled: Boolean = false,
    val position: Int = 0,
    val title: String = "",
    val highLightTip: String = "",
    val subtitle: String = "",
    val dismissed: Boolean = true,
    // the page's options, as the answer step StepAction kind 23 reads them
    val dataList: List<TimeSlot> = emptyList()
) : Parcelable {
    /**
     * A missing string reads back as an empty string; changing the order of any read here without
     * the matching write misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        enabled = parcel.readInt() != 0,
        position = parcel.readInt(),
        title = parcel.readString() ?: "",
        highLightTip = parcel.readString() ?: "",
        subtitle = parcel.readString() ?: "",
        dismissed = parcel.readInt() != 0,
        dataList = parcel.createTypedArrayList(TimeSlot.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(position)
        parcel.writeString(title)
        parcel.writeString(highLightTip)
        parcel.writeString(subtitle)
        parcel.writeInt(if (dismissed) 1 else 0)
        // Writes the list size, then each TimeSlot, which createTypedArrayList with
        // TimeSlot.CREATOR reads back.
        parcel.writeTypedList(dataList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HighlightTipState> {
        override fun createFromParcel(parcel: Parcel): HighlightTipState = HighlightTipState(parcel)
        override fun newArray(size: Int): Array<HighlightTipState?> = arrayOfNulls(size)
    }
}
