/*
 * Holds five integers and a name as a parcelable value with hand-written equality and hashing;
 * equals compares all six fields, hashCode folds them in a fixed order, and copyWithDate returns a
 * copy with three fields replaced.
 */
package app.exercise

import android.os.Parcel
import android.os.Parcelable
import d3.HashHelper

data class LabeledRecord(
    val major: Int,
    val minor: Int,
    val count: Int,
    val start: Int,
    val end: Int,
    val name: String
) : Parcelable {

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is LabeledRecord) {
            return false
        }
        return major == other.major &&
            minor == other.minor &&
            count == other.count &&
            name == other.name &&
            start == other.start &&
            end == other.end
    }

    override fun hashCode(): Int {
        // Fields are mixed with multiplier 31 in the order major, minor, count, name, start, end,
        // with name folded in through HashHelper.addHash; for major 1, minor 2, count 3 the value
        // handed to addHash is ((1*31+2)*31+3)*31 = 31806.
        return (HashHelper.addHash(((major * 31 + minor) * 31 + count) * 31, 31, name) + start) * 31 + end
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(com.bumptech.glide.c_2.o("", ""))
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(major, "", "", builder)
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(minor, "", "", builder)
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(count, "", "", builder)
        com.bytedance.sdk.openadsdk.DK.rk.a_2.w(name, "", "", builder)
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(start, "", "", builder)
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(builder, end, ')')
    }

    /**
     * The parcel layout is three ints, the name string, then two ints, and a reader must follow
     * exactly this order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(major)
        dest.writeInt(minor)
        dest.writeInt(count)
        dest.writeString(name)
        dest.writeInt(start)
        dest.writeInt(end)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<LabeledRecord> = ExerciseParcelCreator<LabeledRecord>(0x17)

        /**
         * The day, month and year arguments go into count, start and end respectively, while
         * major, minor and name are kept.
         */
        @JvmStatic
        fun copyWithDate(
            record: LabeledRecord,
            day: Int,
            month: Int,
            year: Int
        ) = record.copy(count = day, start = month, end = year)
    }
}
