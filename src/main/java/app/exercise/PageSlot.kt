package app.exercise

import android.os.Parcel
import android.os.Parcelable

/** One user comment shown on a guide page: its place, picture, the user's name and what they say. */
data class PageSlot(
    val index: Int,
    val imageRes: Int,
    val nameRes: Int,
    val comment: String,
    val detail: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(index)
        dest.writeInt(imageRes)
        dest.writeInt(nameRes)
        dest.writeString(comment)
        dest.writeString(detail)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageSlot> = ExerciseParcelCreator(26)
    }
}
