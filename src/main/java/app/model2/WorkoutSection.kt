/*
 * A parcelable section value with a kind, a list of action fragments, a count and a weight.
 * writeToParcel emits kind, then every fragment via its own writeToParcel, then count and weight,
 * so whatever reads it must consume fields in that same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import app.flow.ParcelableValue
import app.parcel.TypedParcelCreator

data class WorkoutSection(
    val kind: Int,
    val entries: List<ActionFragment>,
    val count: Int,
    val weight: Float
) : ParcelableValue {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(kind)
        val it = a_2.p(entries, dest)
        while (it.hasNext()) {
            val value = it.next() as ActionFragment
            value.writeToParcel(dest, flags)
        }
        dest.writeInt(count)
        dest.writeFloat(weight)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkoutSection> = TypedParcelCreator(21)
    }
}
