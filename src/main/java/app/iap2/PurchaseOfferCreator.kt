package app.iap2

import android.os.Parcel
import android.os.Parcelable

/** Reads a [PurchaseOffer] back from a parcel in the order [PurchaseOffer.writeToParcel] wrote it. */
class PurchaseOfferCreator(val type: Int) : Parcelable.Creator<PurchaseOffer> {
    override fun createFromParcel(parcel: Parcel): PurchaseOffer {
        fun s() = parcel.readString().orEmpty()
        fun b() = parcel.readInt() != 0
        return PurchaseOffer(
            parcel.readInt(), s(), s(), s(), s(), s(), s(), s(), s(), s(), s(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(), b(), b(), b(), b(), b(), s(), s(),
            parcel.readInt(), b(), b(), b(), s(), s(), b(), b(), s(),
            SessionMode.valueOf(s()), b(), LuckySpinStage.valueOf(s()), parcel.readLong(),
        )
    }

    override fun newArray(size: Int): Array<PurchaseOffer?> = arrayOfNulls(size)
}
