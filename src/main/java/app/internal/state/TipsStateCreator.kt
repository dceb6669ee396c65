package app.internal.state

import android.os.Parcel
import android.os.Parcelable

/** Reads a [TipsState] back from a parcel, in the order its writeToParcel writes it (kind 10 of the creators' grab-bag). */
class TipsStateCreator(val kind: Int) : Parcelable.Creator<TipsState> {
    override fun createFromParcel(parcel: Parcel): TipsState {
        val ready = parcel.readInt() != 0
        val premium = parcel.readInt() != 0
        val tips = parcel.readString().orEmpty()
        val tipsType = parcel.readInt()
        val size = parcel.readInt()
        val datas = ArrayList<Parcelable>(size)
        repeat(size) { parcel.readParcelable<Parcelable>(TipsState::class.java.classLoader)?.let { datas.add(it) } }
        return TipsState(
            ready, premium, tips, tipsType, datas,
            parcel.readInt() != 0, parcel.readInt(), parcel.readInt(),
            parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0,
        )
    }

    override fun newArray(size: Int): Array<TipsState?> = arrayOfNulls(size)
}
