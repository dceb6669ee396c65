package payload

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import app.iap2.ParcelableCreators

/** A saved state carried through a Parcel as a Bundle (parcel kind 15 of app.iap2.ParcelableCreators). */
class StatePayload(parcel: Parcel) : Parcelable {
    val state: Bundle? = parcel.readBundle(StatePayload::class.java.classLoader)

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeBundle(state)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR: Parcelable.Creator<StatePayload> = ParcelableCreators(15) as Parcelable.Creator<StatePayload>
    }
}
