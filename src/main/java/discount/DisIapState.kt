package discount

import android.os.Parcel
import android.os.Parcelable

/** The discount paywall's offer: the product on offer and its price as billing lists it ("" while it lists none). */
data class DisIapState(val productId: String, val price: String) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(price)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisIapState> {
            override fun createFromParcel(parcel: Parcel) = DisIapState(parcel.readString().orEmpty(), parcel.readString().orEmpty())
            override fun newArray(size: Int): Array<DisIapState?> = arrayOfNulls(size)
        }
    }
}
