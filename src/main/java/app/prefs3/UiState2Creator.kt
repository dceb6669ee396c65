package app.prefs3

import android.os.Parcel
import android.os.Parcelable

/** Reads a [UiState2] back from a parcel, in the order its writeToParcel wrote it ([kind] is the creator's slot). */
class UiState2Creator(@JvmField val kind: Int) : Parcelable.Creator<UiState2> {
    override fun createFromParcel(p: Parcel): UiState2 = UiState2(
        p.readInt() != 0, p.readInt(), p.readInt() != 0, p.readInt() != 0, p.readInt() != 0, p.readInt() != 0, p.readInt()
    )

    override fun newArray(size: Int): Array<UiState2?> = arrayOfNulls(size)
}
