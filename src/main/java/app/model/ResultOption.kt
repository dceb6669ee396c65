/*
 * Holds seven settings values and moves them through an Android Parcel by hand, field by field.
 * The CREATOR companion rebuilds instances in the same order.
 */
package app.model

import android.os.Parcel
import android.os.Parcelable

data class ResultOption(
    val startValue: Int,
    val endValue: Int,
    val stepValue: Int,
    val range: Int = 0,
    val unit: Int = 0,
    val extraValue: Int = 0,
    var autoCloseTask: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun toString(): String {
        return com.bumptech.glide.c_2.o("", "") +
            startValue + "" + "" +
            endValue + "" + "" +
            stepValue + "" + "" +
            range + "" + "" +
            unit + "" + "" +
            extraValue + "" + "" +
            autoCloseTask + ")"
    }

    /**
     * The write order must match the read order in createFromParcel exactly. The Boolean travels
     * as 1 or 0, and any nonzero int reads back as true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(startValue)
        dest.writeInt(endValue)
        dest.writeInt(stepValue)
        dest.writeInt(range)
        dest.writeInt(unit)
        dest.writeInt(extraValue)
        dest.writeInt(if (autoCloseTask) 1 else 0)
    }

    /**
     * Named CREATOR so the Parcelable machinery can find it as a static field.
     */
    companion object CREATOR : Parcelable.Creator<ResultOption> {
        override fun createFromParcel(parcel: Parcel): ResultOption {
            return ResultOption(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an all-null array for the framework to fill.
         */
        override fun newArray(size: Int): Array<ResultOption?> {
            return arrayOfNulls(size)
        }
    }

}
