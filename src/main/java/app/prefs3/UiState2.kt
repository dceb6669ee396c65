/*
 * An immutable snapshot of the screen state that can be written to a Parcel.
 */
package app.prefs3

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue
import app.iap2.ParcelableCreators

data class UiState2(
    val active: Boolean,
    val count: Int,
    val flagged: Boolean,
    val locked: Boolean,
    val  featureEnabled: Boolean,
    val trial: Boolean,
    val daysLeft: Int
) : ParcelableValue {
    /**
     * Writes seven ints in declaration order, with booleans as 1 or 0. Whatever CREATOR reads must
     * follow the same order and count, or the fields shift.
     */
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeInt(if (active) 1 else 0)
        p.writeInt(count)
        p.writeInt(if (flagged) 1 else 0)
        p.writeInt(if (locked) 1 else 0)
        p.writeInt(if ( featureEnabled) 1 else 0)
        p.writeInt(if (trial) 1 else 0)
        p.writeInt(daysLeft)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<UiState2> = ParcelableCreators(29) as Parcelable.Creator<UiState2>
    }
}
