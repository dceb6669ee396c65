/*
 * Holds four integer edges as an immutable value that can travel through a Parcel; writeToParcel
 * and the shared creator built with code 0x16 form its parcel round trip, and toString feeds each
 * edge to a StringBuilder in declaration order.
 */
package app.exercise

import android.os.Parcel
import android.os.Parcelable

data class Bounds(
    val left: Int,
    val top: Int,
    val right: Int,
    val bottom: Int
) : Parcelable {

    override fun describeContents() = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(com.bumptech.glide.c_2.o("", ""))
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(left, "", "", builder)
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(top, "", "", builder)
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(right, "", "", builder)
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.m(builder, bottom, ')')
    }

    /**
     * Edges are written left, top, right, bottom, so whatever reads this parcel must take four
     * ints in that same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(left)
        dest.writeInt(top)
        dest.writeInt(right)
        dest.writeInt(bottom)
    }

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<Bounds> = ExerciseParcelCreator<Bounds>(0x16)
    }
}
