/*
 * Parcelable time range of hours and minutes plus a selected flag, written as five ints in
 * declaration order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable
import app.feedback.state.ParcelCreator

data class TimeSlot(
    val startHour: Int,
    val endHour: Int,
    val startMinute: Int,
    val endMinute: Int = 0,
    var selected: Boolean = false
) : Parcelable {
    // The names the list card (app.helpers.AppUtils.ItemRow) reads these under: TimeSlot(id, icon, title, subtitle).
    val iconRes: Int get() = endHour
    val titleRes: Int get() = startMinute
    val subtitleRes: Int get() = endMinute

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startHour)
        dest.writeInt(endHour)
        dest.writeInt(startMinute)
        dest.writeInt(endMinute)
        // selected is a var in the primary constructor, so toggling it changes equals and
        // hashCode; it is written as 1 or 0.
        dest.writeInt(if (selected) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeSlot> = ParcelCreator(25)
    }
}
