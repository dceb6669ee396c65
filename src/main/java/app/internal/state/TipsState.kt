/*
 * Holds the tips screen's state as an immutable value and flattens it field by field into an
 * Android Parcel, with CREATOR supplying the way back.
 */
package app.internal.state

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue
import app.iap2.ParcelableCreators

data class TipsState(
    val isReady: Boolean,
    val isPremium: Boolean,
    val tips: String = "",
    val tipsType: Int = 1,
    val datas: List<Parcelable> = emptyList(),
    val isFirst: Boolean = false,
    val goal: Int = 0,
    val streak: Int = 0,
    val isPast: Boolean = false,
    val isShown: Boolean = false,
    val isLoggedIn: Boolean = false,
) : ParcelableValue {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Booleans go out as ints, 1 for true and 0 for false; the write order of all fields is
        // the wire format, so any reordering here must be matched wherever the parcel is read.
        dest.writeInt(if (isReady) 1 else 0)
        dest.writeInt(if (isPremium) 1 else 0)
        dest.writeString(tips)
        dest.writeInt(tipsType)
        // The size precedes the elements so the reader knows how many parcelables follow; an empty
        // list writes only 0.
        dest.writeInt(datas.size)
        for (date in datas) {
            dest.writeParcelable(date, flags)
        }
        dest.writeInt(if (isFirst) 1 else 0)
        dest.writeInt(goal)
        dest.writeInt(streak)
        dest.writeInt(if (isPast) 1 else 0)
        dest.writeInt(if (isShown) 1 else 0)
        dest.writeInt(if (isLoggedIn) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TipsState> = ParcelableCreators(10) as Parcelable.Creator<TipsState>
    }
}
