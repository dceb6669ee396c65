/*
 * Parcelable holder of three booleans with hand-written value equality, hashing and text form.
 * writeToParcel stores each flag as an int, 1 or 0, in the order one, two, three. The CREATOR
 * obtained from ParcelableCreators(6) has to read them back in that same order.
 */
package app.iap3

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue
import app.iap2.ParcelableCreators
import app.strings.BuilderUtils
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2

class FlagsState(
    @JvmField val flagOne: Boolean,
    @JvmField val flagTwo: Boolean,
    @JvmField val flagThree: Boolean
) : ParcelableValue {

    override fun describeContents(): Int = 0

    /**
     * All three flags must match; hashCode combines the same three fields, so equal instances hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other !is FlagsState -> false
            flagOne != other.flagOne -> false
            flagTwo != other.flagTwo -> false
            flagThree != other.flagThree -> false
            else -> true
        }
    }

    override fun hashCode(): Int {
        // Boolean hashes are 1231 for true and 1237 for false; for (true, false, true) the result
        // is 1231, then 39398, then 1222569.
        var result = flagOne.hashCode()
        result = 31 * result + flagTwo.hashCode()
        result = 31 * result + flagThree.hashCode()
        return result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(c_2.o("", ""))
        BuilderUtils.appendFlag(builder, flagOne, "", "")
        BuilderUtils.appendFlag(builder, flagTwo, "", "")
        return a_2.o(builder, flagThree, ')')
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeInt(if (flagOne) 1 else 0)
            writeInt(if (flagTwo) 1 else 0)
            writeInt(if (flagThree) 1 else 0)
        }
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<FlagsState> = ParcelableCreators(6) as Parcelable.Creator<FlagsState>
    }
}
