/*
 * Parcelable pairing two int dimensions with a PageLayout, written as two ints followed by the
 * layout's own fields.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.exercise.PageLayout
import app.feedback.state.ParcelCreator

data class CountedItem(
    val width: Int,
    val height: Int,
    val style: PageLayout
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(width)
        dest.writeInt(height)
        // The layout goes inline with no class name recorded.
        style.writeToParcel(dest, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CountedItem> = ParcelCreator(22)
    }
}
