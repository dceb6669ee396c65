/*
 * Holds a duration as hours, minutes, seconds and milliseconds, written to a Parcel and read back
 * through the shared ParcelableCreator.
 */
package app.instruction.ui

import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import d3.BuilderHelpers

data class TimeRecord(
    val hours: Int,
    val minutes: Int,
    val seconds: Int,
    val millis: Long,
) :Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is appended in declaration order, and the result ends with ')'.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(c_2.o("", ""))
        a_2.t(hours, "", "", builder)
        a_2.t(minutes, "", "", builder)
        a_2.t(seconds, "", "", builder)
        return BuilderHelpers.appendLongEnd(builder, millis, ')')
    }

    /**
     * This order must match the non-zero branch of ParcelableCreator.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hours)
        dest.writeInt(minutes)
        dest.writeInt(seconds)
        dest.writeLong(millis)
    }

    companion object {
        /**
         * Passing 1 selects the TimeRecord branch, as would any non-zero value.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<TimeRecord> =
            ParcelableCreator(1) as Parcelable.Creator<TimeRecord>
    }
}
