/*
 * Parcelable pair of strings with an int priority, written in declaration order: name, label,
 * priority.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.ParcelCreator

data class NamedValue(
    val name: String,
    val label: String,
    val priority: Int
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(label)
        // Parcel data is sequential, so reads must follow this same order.
        dest.writeInt(priority)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NamedValue> = ParcelCreator(23)
    }
}
