/*
 * Carries two string lists and an int range through a Parcel. writeToParcel writes the two range
 * ints before the lists, and CREATOR reads them back in that same order, so the two methods must
 * change together.
 */
package app.context

import android.os.Parcel
import android.os.Parcelable

/** The occupation page's feedback: the texts put into the pose animation (tags and labels) and the picked range. */
data class IntListPairParcelable(
    val tags: List<String>,
    val labels: List<String>,
    val rangeStart: Int,
    val rangeEnd: Int,
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * The order of these writes is the parcel layout, and createFromParcel relies on it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(rangeStart)
        dest.writeInt(rangeEnd)
        dest.writeStringList(tags)
        dest.writeStringList(labels)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IntListPairParcelable> {
            override fun createFromParcel(source: Parcel): IntListPairParcelable {
                // The ints are read first to match the write order; the lists then follow, tags
                // before labels.
                val rangeStart = source.readInt()
                val rangeEnd = source.readInt()
                return IntListPairParcelable(
                    source.createStringArrayList()!!, source.createStringArrayList()!!, rangeStart, rangeEnd
                )
            }

            override fun newArray(size: Int): Array<IntListPairParcelable?> = arrayOfNulls(size)
        }
    }
}
