/*
 * Wraps the list of challenge entries shown on the progress screen and parcels it so it can be
 * saved and restored with the view model state.
 */
package app.model2

import android.os.Parcel
import app.flow.ParcelableValue
import android.os.Parcelable
import com.bytedance.sdk.openadsdk.DK.rk.a_2

data class DayListState(val items: List<ChallengeVo>) : ParcelableValue {
    companion object { @JvmField val CREATOR = object : Parcelable.Creator<DayListState> {
        // Reads an int count, then builds that many ChallengeVo in sequence from the same parcel,
        // so the entries must follow the count directly.
        override fun createFromParcel(p: Parcel) = DayListState(List(p.readInt()) { ChallengeVo.CREATOR.createFromParcel(p) })
        override fun newArray(size: Int) = arrayOfNulls<DayListState>(size) } }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = a_2.p(items, dest)
        while (iterator.hasNext()) {
            (iterator.next() as ChallengeVo).writeToParcel(dest, flags)
        }
    }
}
