package app.iap3

import app.flow.ParcelableValue

// The paywall V3 reads its view model's state (a ParcelableValue in BaseViewModel) as the PaywallState it is.

val ParcelableValue.pricingVersion: Int get() = (this as PaywallState).pricingVersion
val ParcelableValue.timestamp: Long get() = (this as PaywallState).timestamp
val ParcelableValue.finalDiscountState: FlagsState get() = (this as PaywallState).finalDiscountState
val ParcelableValue.autoRenew: Boolean? get() = (this as PaywallState).autoRenew
val ParcelableValue.isPurchased: Boolean get() = (this as PaywallState).isPurchased
val ParcelableValue.isPending: Boolean get() = (this as PaywallState).isPending
val ParcelableValue.isRestorable: Boolean get() = (this as PaywallState).isRestorable

/** The loading was cancelled once already (flag two of the final-discount flags). */
val FlagsState.showInterstitialAd: Boolean get() = flagTwo
