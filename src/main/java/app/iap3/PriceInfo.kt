/*
 * Parcelable price bundle of three display price strings and five boolean flags. A secondary
 * constructor builds the flags from an int mask. copyWithFlags makes a new instance in which mask
 * bits choose between the source's flags and replacement values. writeToParcel writes the strings
 * and then five ints of 1 or 0 in declaration order. The CREATOR from ParcelableCreators(7) must
 * match that order.
 */
package app.iap3

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue
import app.iap2.ParcelableCreators
import app.strings.BuilderUtils
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2

data class PriceInfo(
    @JvmField val yearPrice: String,
    @JvmField val originYearPrice: String,
    @JvmField val perMonthPrice: String,
    @JvmField val flagFour: Boolean,
    @JvmField val flagFive: Boolean,
    @JvmField val flagSix: Boolean,
    @JvmField val flagSeven: Boolean,
    @JvmField val flagEight: Boolean
) : ParcelableValue {

    // Flags four and six are derived from bits 0x08 and 0x20 of the mask
    constructor(yearPrice: String, originYearPrice: String, perMonthPrice: String, mask: Int) : this(
        yearPrice,
        originYearPrice,
        perMonthPrice,
        (mask and 8) != 0,
        false,
        (mask and 0x20) == 0,
        false,
        true
    )

    override fun describeContents(): Int = 0

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(c_2.o("", ""))
        a_2.w(yearPrice, "", "", builder)
        a_2.w(originYearPrice, "", "", builder)
        a_2.w(perMonthPrice, "", "", builder)
        BuilderUtils.appendFlag(builder, flagFour, "", "")
        BuilderUtils.appendFlag(builder, flagFive, "", "")
        BuilderUtils.appendFlag(builder, flagSix, "", "")
        BuilderUtils.appendFlag(builder, flagSeven, "", "")
        return a_2.o(builder, flagEight, ')')
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(yearPrice)
        dest.writeString(originYearPrice)
        dest.writeString(perMonthPrice)
        dest.writeInt(if (flagFour) 1 else 0)
        dest.writeInt(if (flagFive) 1 else 0)
        dest.writeInt(if (flagSix) 1 else 0)
        dest.writeInt(if (flagSeven) 1 else 0)
        dest.writeInt(if (flagEight) 1 else 0)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<PriceInfo> = ParcelableCreators(7) as Parcelable.Creator<PriceInfo>

        // Bits of the mask that are set keep the source's flag, cleared bits take the given values
        @JvmStatic
        fun copyWithFlags(source: PriceInfo, flagFive: Boolean, mask: Int): PriceInfo {
            val yearPrice = source.yearPrice
            val originYearPrice = source.originYearPrice
            val perMonthPrice = source.perMonthPrice
            // Example: mask 0x18 keeps the source's flagFour and flagFive and sets flagSix and
            // flagSeven to true; a cleared 0x08 bit forces flagFour to false.
            val newFour = if ((mask and 8) != 0) source.flagFour else false
            // Only flagFive takes the caller's argument when its bit is clear; the other cleared
            // bits use fixed values.
            val newFive = if ((mask and 0x10) != 0) source.flagFive else flagFive
            val newSix = if ((mask and 0x20) != 0) source.flagSix else true
            val newSeven = if ((mask and 0x40) != 0) source.flagSeven else true
            // flagEight is copied unchanged, since no mask bit affects it.
            val newEight = source.flagEight
            return PriceInfo(yearPrice, originYearPrice, perMonthPrice, newFour, newFive, newSix, newSeven, newEight)
        }
    }
}
