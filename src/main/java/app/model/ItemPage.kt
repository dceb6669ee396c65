/*
 * Parcelable page of TimeSlot entries with offset, limit, total and a more flag, written as four
 * ints followed by the list, and exposed to the list page through alias getters.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.ParcelCreator
import com.bytedance.sdk.openadsdk.DK.rk.a_2

data class ItemPage(
    val offset: Int = 0,
    val limit: Int = 0,
    val total: Int = 0,
    val hasMore: Boolean = false,
    val dataList: List<TimeSlot> = ArrayList()
) : Parcelable {
    // The names the list page (app.helpers.AppUtils.ItemListScreen) reads these under.
    val titleRes: Int get() = offset
    /**
     * These are computed getters in the class body, so they stay out of equals, hashCode, copy and
     * the parcel.
     */
    val subtitleRes: Int get() = limit
    val highlight: Int get() = total
    val entered: Boolean get() = hasMore
    val items: List<TimeSlot> get() = dataList

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(offset)
        dest.writeInt(limit)
        dest.writeInt(total)
        // The flag goes out as int 1 or 0.
        dest.writeInt(if (hasMore) 1 else 0)
        // writes the list size and returns an iterator over its entries
        for (it in a_2.p(dataList, dest)) {
            (it as TimeSlot).writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemPage> = ParcelCreator(24)
    }
}
