package parcelutil

import android.os.Parcel
import android.os.Parcelable

/** Helpers for reading typed lists out of a Parcel. */
object ParcelLists {
    /** Reads one item with [creator] from [parcel] into [list]; returns [index] moved on by [step]. */
    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
