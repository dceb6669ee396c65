package app.model2

import android.os.Parcel
import app.flow.ParcelableValue
import app.parcel.TypedParcelCreator
import app.workout6.ChallengeVo
import com.bytedance.sdk.openadsdk.DK.rk.a_2

data class DayListState(val items: List<ChallengeVo>) : ParcelableValue {
    companion object { @JvmField val CREATOR = TypedParcelCreator(18) }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val iterator = a_2.p(items, dest)
        while (iterator.hasNext()) {
            (iterator.next() as ChallengeVo).writeToParcel(dest, flags)
        }
    }
}
