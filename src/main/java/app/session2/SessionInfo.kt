/*
 * Parcelable record for one day entry, holding the date as a long, five booleans written as 1 or
 * 0, and two strings, of which monthYearText may be null. writeToParcel fixes the field order, and
 * the shared ModelParcelCreator in CREATOR must read the fields back in that same order.
 */
package app.session2

import android.os.Parcel
import android.os.Parcelable

data class SessionInfo(
    val date: Long,
    val selected: Boolean,
    val lastDay: Boolean,
    val highlighted: Boolean,
    val monthYearText: String?,
    val dayText: String,
    val disabled: Boolean,
    val isStreak: Boolean
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(date)
        parcel.writeInt(if (selected) 1 else 0)
        parcel.writeInt(if (lastDay) 1 else 0)
        parcel.writeInt(if (highlighted) 1 else 0)
        parcel.writeString(monthYearText)
        parcel.writeString(dayText)
        parcel.writeInt(if (disabled) 1 else 0)
        parcel.writeInt(if (isStreak) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        // Shared creator; selector 9 builds instances of this class.
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<SessionInfo> =
            app.model.ModelParcelCreator<SessionInfo>(1009)
    }
}
