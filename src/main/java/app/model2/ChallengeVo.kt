/*
 * Lets a challenge row cross component boundaries as a Parcelable: writeToParcel flattens the
 * fields in declaration order and CREATOR reads them back in that same order.
 */
package app.model2

import android.os.Parcel
import android.os.Parcelable

/** A challenge on the all-challenges list: its title, description, level label, share done, days and current day. */
data class ChallengeVo(
    val id: Long,
    val title: String,
    val description: String,
    val levelLabelRes: Int,
    val progress: Float,
    val totalDays: Int,
    val completedDays: Int,
    val isStarted: Boolean,
    val currentDay: Int,
) : Parcelable {
    override fun writeToParcel(p: Parcel, flags: Int) {
        p.writeLong(id)
        p.writeString(title)
        p.writeString(description)
        p.writeInt(levelLabelRes)
        p.writeFloat(progress)
        p.writeInt(totalDays)
        p.writeInt(completedDays)
        // The boolean goes as an int, 1 or 0, and the reader maps any nonzero int back to true.
        p.writeInt(if (isStarted) 1 else 0)
        p.writeInt(currentDay)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ChallengeVo> {
            // Reads must follow the write order exactly; a null title or description comes back as
            // an empty string.
            override fun createFromParcel(p: Parcel) = ChallengeVo(
                p.readLong(), p.readString().orEmpty(), p.readString().orEmpty(), p.readInt(), p.readFloat(), p.readInt(),
                p.readInt(), p.readInt() != 0, p.readInt()
            )

            override fun newArray(size: Int) = arrayOfNulls<ChallengeVo>(size)
        }
    }
}
