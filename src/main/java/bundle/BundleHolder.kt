package bundle

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.iap2.ParcelableCreators

/** A result code, a value and extras sent through a Parcel (parcel kind 17 of app.iap2.ParcelableCreators). */
class BundleHolder : Parcelable {
    var code: Int = 0
    var value: Int = 0
    var extras: Bundle? = null

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(code)
        dest.writeInt(value)
        dest.writeBundle(extras)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<BundleHolder> = ParcelableCreators(17) as Parcelable.Creator<BundleHolder>
    }
}
