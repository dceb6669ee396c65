/*
 * Carries two strings as a parcelable value; writeToParcel writes first and then second, which is
 * the order a reader of the parcel must follow, and the shared creator is built with code 25.
 */
package app.exercise

import android.os.Parcel
import android.os.Parcelable

data class StringPair(
    val first: String,
    val second: String
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(com.bumptech.glide.c_2.o("", ""))
        com.bytedance.sdk.openadsdk.DK.rk.a_2.w(first, "", "", builder)
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.n(builder, second, ')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first)
        parcel.writeString(second)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<StringPair> = ExerciseParcelCreator<StringPair>(25)
    }
}
