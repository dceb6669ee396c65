package app.config

/** Values sent with analytics events. */
object ConfigFlags {
    /**
     * The purchase attribute sent to attribution: the product's price label, prefixed with the offer id when the
     * purchase used an offer; [repeated] marks the event that is logged a second time.
     */
    @JvmStatic
    fun productTrackingValue(offerId: String, priceLabel: String, repeated: Boolean): String {
        val value = if (offerId.isEmpty()) priceLabel else offerId + "_" + priceLabel
        return if (repeated) "$value#2" else value
    }
}
