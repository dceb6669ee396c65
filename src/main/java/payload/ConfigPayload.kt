/*
 * Wraps a single Bundle that is read from a Parcel and written back unchanged. CREATOR is the
 * shared ParcelableCreators factory, selected by the value 16.
 */
package payload

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.iap2.ParcelableCreators

/** A configuration carried through a Parcel as a Bundle (parcel kind 16 of app.iap2.ParcelableCreators). */
class ConfigPayload(parcel: Parcel) : Parcelable {
    /**
     * Reading with this class's class loader lets the Bundle later unparcel the app's own classes.
     * The read mirrors the single writeBundle call below.
     */
    val config: Bundle? = parcel.readBundle(ConfigPayload::class.java.classLoader)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(config)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<ConfigPayload> = ParcelableCreators(16) as Parcelable.Creator<ConfigPayload>
    }
}
