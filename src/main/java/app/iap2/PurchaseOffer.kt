/*
 * Carries the values one paywall screen needs: product ids and price strings for the month,
 * quarter and year plans, discount and trial figures, timer state, many flags and two stage enums.
 * The object travels between components as a Parcel, so writeToParcel and the companion's CREATOR
 * must agree on the order and type of every field.
 */
package app.iap2

import android.os.Parcel
import android.os.Parcelable
import app.flow.ParcelableValue
import app.iap2.ParcelableCreators

data class PurchaseOffer(
    val offerId: Int,
    val monthProductId: String,
    val yearProductId: String,
    val quarterProductId: String,
    val monthProductPrice: String,
    val yearProductPrice: String,
    val quarterProductPrice: String,
    val selectedProductId: String,
    val discountBeforePrice: String,
    val discountAfterPrice: String,
    val halfDiscountAfterPrice: String,
    val discountPercent: Int,
    val trialDays: Int,
    val remainingSeconds: Int,
    val showTimer: Boolean,
    val showDiscount: Boolean,
    val autoRenew: Boolean,
    val isLimitedTime: Boolean,
    val isFirstPurchase: Boolean,
    val eventParam: String,
    val promoCode: String,
    val rewardCount: Int,
    val isVip: Boolean,
    val isSpinAvailable: Boolean,
    val hasCoupon: Boolean,
    val yearProductOriginalPrice: String,
    val userInfo: String,
    val isSpecialOffer: Boolean,
    val isMonthlyPlan: Boolean,
    val videoPath: String,
    val specialOfferStage: SessionMode,
    val isLuckySpin: Boolean,
    val luckySpinStage: LuckySpinStage,
    val expireTimeMillis: Long
) : ParcelableValue {
    /** Where the paywall was opened from. */
    val source: String get() = eventParam

    /** The discount is on: it has a percent and a price after it. */
    val discountActive: Boolean get() = discountPercent > 0 && discountAfterPrice.isNotEmpty()

    override fun describeContents(): Int = 0

    /**
     * Fields are written in declaration order. The reader has to take them back in exactly this
     * sequence and with the same types, so inserting or moving one write shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(offerId)
        parcel.writeString(monthProductId)
        parcel.writeString(yearProductId)
        parcel.writeString(quarterProductId)
        parcel.writeString(monthProductPrice)
        parcel.writeString(yearProductPrice)
        parcel.writeString(quarterProductPrice)
        parcel.writeString(selectedProductId)
        parcel.writeString(discountBeforePrice)
        parcel.writeString(discountAfterPrice)
        parcel.writeString(halfDiscountAfterPrice)
        parcel.writeInt(discountPercent)
        parcel.writeInt(trialDays)
        parcel.writeInt(remainingSeconds)
        // Each Boolean is stored as an Int, with 1 for true and 0 for false, so the reader must
        // turn that Int back into a flag.
        parcel.writeInt(if (showTimer) 1 else 0)
        parcel.writeInt(if (showDiscount) 1 else 0)
        parcel.writeInt(if (autoRenew) 1 else 0)
        parcel.writeInt(if (isLimitedTime) 1 else 0)
        parcel.writeInt(if (isFirstPurchase) 1 else 0)
        parcel.writeString(eventParam)
        parcel.writeString(promoCode)
        parcel.writeInt(rewardCount)
        parcel.writeInt(if (isVip) 1 else 0)
        parcel.writeInt(if (isSpinAvailable) 1 else 0)
        parcel.writeInt(if (hasCoupon) 1 else 0)
        parcel.writeString(yearProductOriginalPrice)
        parcel.writeString(userInfo)
        parcel.writeInt(if (isSpecialOffer) 1 else 0)
        parcel.writeInt(if (isMonthlyPlan) 1 else 0)
        parcel.writeString(videoPath)
        // Enums are written as their name strings, so the reader rebuilds them by name. Renaming a
        // constant breaks that lookup, while reordering constants does not.
        parcel.writeString(specialOfferStage.name)
        parcel.writeInt(if (isLuckySpin) 1 else 0)
        parcel.writeString(luckySpinStage.name)
        parcel.writeLong(expireTimeMillis)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PurchaseOffer> = ParcelableCreators(1) as Parcelable.Creator<PurchaseOffer>
    }
}
