/*
 * Parcelable summary block made of a visibility flag, three integer lists (labels, values and
 * colors) and four strings. writeToParcel writes the flag as 1 or 0, then the labels, then the
 * strings, then values and colors. Each list element is cast to Number and written as an int.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.ParcelCreator
import com.bytedance.sdk.openadsdk.DK.rk.a_2

data class WeightSummary(
    val visible: Boolean,
    val labels: List<Int>,
    val title: String,
    val subtitle: String,
    val unit: String,
    val footer: String,
    val values: List<Int>,
    val colors: List<Int>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (visible) 1 else 0)
        val labelIterator = a_2.p(labels, dest)
        while (labelIterator.hasNext()) {
            dest.writeInt((labelIterator.next() as Number).toInt())
        }
        // These four strings are written in title, subtitle, unit, footer order, which is part of
        // the parcel layout the reader depends on.
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(unit)
        dest.writeString(footer)
        val valueIterator = a_2.p(values, dest)
        while (valueIterator.hasNext()) {
            dest.writeInt((valueIterator.next() as Number).toInt())
        }
        val colorIterator = a_2.p(colors, dest)
        while (colorIterator.hasNext()) {
            dest.writeInt((colorIterator.next() as Number).toInt())
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WeightSummary> = ParcelCreator(15)
    }
}
