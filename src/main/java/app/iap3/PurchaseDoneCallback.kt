package app.iap3

/** What the paywall V3 runs once a purchase flow has ended: nothing more (the outcome callbacks did the work). */
class PurchaseDoneCallback : () -> Unit {
    override fun invoke() {}
}
