/*
 * Holds one reward entry, an id, a label and an amount. It writes them to a Parcel as Int, String,
 * Int so that CREATOR can rebuild the object.
 */
package app.iap2

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue

data class ProductInfo(
    val rewardId: Int,
    val label: String,
    val amount: Int
) : ParcelableValue {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rewardId)
        parcel.writeString(label)
        parcel.writeInt(amount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProductInfo> = object : Parcelable.Creator<ProductInfo> {
            // Reads the fields back in the order they were written, and a null label becomes an
            // empty string.
            override fun createFromParcel(p: Parcel) = ProductInfo(p.readInt(), p.readString().orEmpty(), p.readInt())
            override fun newArray(size: Int) = arrayOfNulls<ProductInfo>(size)
        }
    }
}
