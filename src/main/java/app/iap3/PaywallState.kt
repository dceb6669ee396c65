/*
 * Paywall screen state: ids for the month, year and quarter products and the selected one,
 * purchase, pending, trial, restore and display flags, a nested FlagsState and a timestamp.
 * writeToParcel flattens it field by field in declaration order, and finalDiscountState writes
 * itself in place between the pending and trial flags.
 */
package app.iap3

import android.os.Parcel
import app.flow.ParcelableValue
import app.iap2.ParcelableCreators

data class PaywallState(
    val pricingVersion: Int,
    val monthProductId: String,
    val yearProductId: String,
    val quarterProductId: String,
    val selectedProductId: String,
    val isPurchased: Boolean,
    val isPending: Boolean,
    val finalDiscountState: FlagsState,
    val isTrialEligible: Boolean,
    val isRestorable: Boolean,
    val autoRenew: Boolean?,
    val showBanner: Boolean,
    val showDiscount: Boolean,
    val showPrices: Boolean,
    val timestamp: Long
) : ParcelableValue {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(pricingVersion)
        dest.writeString(monthProductId)
        dest.writeString(yearProductId)
        dest.writeString(quarterProductId)
        dest.writeString(selectedProductId)
        // Booleans travel as ints, 1 for true and 0 for false.
        dest.writeInt(if (isPurchased) 1 else 0)
        dest.writeInt(if (isPending) 1 else 0)
        finalDiscountState.writeToParcel(dest, flags)
        dest.writeInt(if (isTrialEligible) 1 else 0)
        dest.writeInt(if (isRestorable) 1 else 0)
        // The nullable flag writes a presence int first: null writes 0, true writes 1 then 1, and
        // false writes 1 then 0.
        when (autoRenew) {
            null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (autoRenew) 1 else 0)
            }
        }
        dest.writeInt(if (showBanner) 1 else 0)
        dest.writeInt(if (showDiscount) 1 else 0)
        dest.writeInt(if (showPrices) 1 else 0)
        dest.writeLong(timestamp)
    }

    companion object {
        @JvmField
        val CREATOR = ParcelableCreators(8)
    }
}
