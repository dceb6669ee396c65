package app.iap3

import android.os.Parcel
import android.os.Parcelable

/** Reads the paywall's saved state back from a parcel: kind 6 [FlagsState], kind 7 [PriceInfo], kind 8 [PaywallState]. */
class PaywallStateCreator(private val kind: Int) : Parcelable.Creator<Any> {
    override fun createFromParcel(source: Parcel): Any = when (kind) {
        6 -> readFlags(source)
        7 -> PriceInfo(
            source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(),
            source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readInt() != 0,
        )
        else -> PaywallState(
            source.readInt(), source.readString().orEmpty(), source.readString().orEmpty(), source.readString().orEmpty(),
            source.readString().orEmpty(), source.readInt() != 0, source.readInt() != 0, readFlags(source),
            source.readInt() != 0, source.readInt() != 0, if (source.readInt() == 0) null else source.readInt() != 0,
            source.readInt() != 0, source.readInt() != 0, source.readInt() != 0, source.readLong(),
        )
    }

    private fun readFlags(source: Parcel) = FlagsState(source.readInt() != 0, source.readInt() != 0, source.readInt() != 0)

    override fun newArray(size: Int): Array<Any?> = arrayOfNulls(size)
}
