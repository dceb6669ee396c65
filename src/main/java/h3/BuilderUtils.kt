package h3

import android.os.Parcel
import android.os.Parcelable

/** Helpers of the data classes' toString and Parcelable creators. */
object BuilderUtils {
    /** Appends [prefix], [value] and [suffix] to [builder]. */
    @JvmStatic
    fun appendBoolean(builder: StringBuilder, value: Boolean, prefix: String, suffix: String): StringBuilder =
        builder.append(prefix).append(value).append(suffix)

    /** Reads one item of a parcelled list with [creator] into [list]; returns [index] plus [step]. */
    @JvmStatic
    fun <T> addFromParcel(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
