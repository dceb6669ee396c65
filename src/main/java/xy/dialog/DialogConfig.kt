/*
 * Holds a dialog's setup as five parcelable values. imageRes and messageRes add no state of their
 * own: they return backgroundRes and themeRes.
 */
package xy.dialog

import android.os.Parcel
import app.flow.ParcelableValue
import app.iap2.ParcelableCreators

data class DialogConfig(
    val layoutType: Int,
    val delayMillis: Long,
    val paddingStart: Int,
    val themeRes: Int,
    val backgroundRes: Int
) : ParcelableValue {
    /** The card's picture. */
    val imageRes: Int get() = backgroundRes

    /** The card's message text. */
    val messageRes: Int get() = themeRes

    override fun describeContents(): Int = 0

    /**
     * delayMillis is written as a Long between ints, so the read side must call readLong at this
     * same position.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(layoutType)
        dest.writeLong(delayMillis)
        dest.writeInt(paddingStart)
        dest.writeInt(themeRes)
        dest.writeInt(backgroundRes)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreators(28)
    }
}
