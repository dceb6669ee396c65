/*
 * Parcelable pairing an enabled flag with a list of PageSlot, written flag first and then the
 * list.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.exercise.PageSlot
import app.feedback.state.ParcelCreator
import com.bytedance.sdk.openadsdk.DK.rk.a_2

data class ToggleList(
    val enabled: Boolean,
    val dataList: List<PageSlot>
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The loop below casts each entry to PageSlot and has it write its own fields inline.
        dest.writeInt(if (enabled) 1 else 0)
        // writes the list size and returns an iterator over its entries
        for (it in a_2.p(dataList, dest)) {
            (it as PageSlot).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToggleList> = ParcelCreator(21)
    }
}
