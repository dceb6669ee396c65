/*
 * Holds two integers and a mutable boolean flag as a parcelable value, with toggle returning a
 * copy that differs only in the flag.
 */
package app.exercise

import android.os.Parcel
import android.os.Parcelable

data class ToggleItem(
    val first : Int,
    val second: Int,
    var third: Boolean
) : Parcelable {

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(com.bumptech.glide.c_2.o("", ""))
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(first, "", "", builder)
        com.bytedance.sdk.openadsdk.DK.rk.a_2.t(second, "", "", builder)
        return com.bytedance.sdk.openadsdk.DK.rk.a_2.o(builder, third, ')')
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(first)
        parcel.writeInt(second)
        // The flag is stored as an int after the two other ints, 1 for true and 0 for false.
        parcel.writeInt(if (third) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        @Suppress("UNCHECKED_CAST")
        val CREATOR: Parcelable.Creator<ToggleItem> = ExerciseParcelCreator<ToggleItem>(24)

        /**
         * The passed item is left unchanged, and since third takes part in data-class equality the
         * copy compares unequal to it whenever the flag differs.
         */
        @JvmStatic
        fun toggle(item: ToggleItem, third: Boolean) = item.copy(third = third)
    }
}
