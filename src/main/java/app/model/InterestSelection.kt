/*
 * Holds a list of interest ids, a map from int keys to ItemPage entries and a count, and flattens
 * them into an Android Parcel by hand. Each collection goes as its size followed by its elements,
 * and the parcel constructor walks the same sequence.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class InterestSelection(
    val enabled: Boolean,
    val position: Int,
    val interests: List<Int>,
    val dataMap: Map<Int, ItemPage>,
    val count: Int
) : Parcelable {
    constructor(parcel: Parcel) : this(
        enabled = parcel.readInt() != 0,
        position = parcel.readInt(),
        interests = mutableListOf<Int>().apply { repeat(parcel.readInt()) { add(parcel.readInt()) } },
        dataMap = mutableMapOf<Int, ItemPage>().apply {
            repeat(parcel.readInt()) {
                put(parcel.readInt(), ItemPage.CREATOR.createFromParcel(parcel))
            }
        },
        count = parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (enabled) 1 else 0)
        parcel.writeInt(position)
        // For interests [3, 7] this writes 2, 3, 7, and the constructor reads the 2 as a repeat
        // count.
        parcel.writeInt(interests.size)
        interests.forEach { parcel.writeInt(it) }
        parcel.writeInt(dataMap.size)
        // Each entry is the int key followed by the ItemPage's own fields, which ItemPage.CREATOR
        // reads back in step.
        dataMap.forEach { (key, value) ->
            parcel.writeInt(key)
            value.writeToParcel(parcel, flags)
        }
        parcel.writeInt(count)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<InterestSelection> {
        override fun createFromParcel(parcel: Parcel): InterestSelection = InterestSelection(parcel)
        override fun newArray(size: Int): Array<InterestSelection?> = arrayOfNulls(size)
    }
}
