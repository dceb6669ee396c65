package app.exercise

import android.os.Parcel
import android.os.Parcelable

/** One option of a guide page (e.g. an activity level): its id, title, description and hint texts and an image. */
data class PageLayout(
    val id: Int,
    val titleRes: Int,
    val descRes: Int,
    val hintRes: Int,
    val imageRes: Int = 0,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(titleRes)
        dest.writeInt(descRes)
        dest.writeInt(hintRes)
        dest.writeInt(imageRes)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PageLayout> = ExerciseParcelCreator(27)
    }
}
