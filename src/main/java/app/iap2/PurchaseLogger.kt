/*
 * Builds text parameters for purchase analytics events: labels for action codes, and strings made
 * by joining an event parameter, paywall type, shortened product id, SKU label and flow type with
 * one separator. The label constants are set once in init. Each joining method first swaps
 * NO_EVENT_PARAM for DEFAULT_EVENT_PARAM, so callers may pass that placeholder.
 */
package app.iap2

object PurchaseLogger {
    val NO_EVENT_PARAM: String
    val DEFAULT_EVENT_PARAM: String
    val PRIMARY_LABEL: String
    val SECONDARY_LABEL: String
    @JvmField val DEFAULT_IAP_TYPE: String

    init {
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        NO_EVENT_PARAM = com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        DEFAULT_EVENT_PARAM = com.bumptech.glide.c_2.o("", "")
        PRIMARY_LABEL = com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        SECONDARY_LABEL = com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        DEFAULT_IAP_TYPE = com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
        com.bumptech.glide.c_2.o("", "")
    }

    /**
     * Codes 0 to 3 and 5 each have their own label; 4, negative values and any other value fall to
     * the last branch.
     */
    @JvmStatic fun resolveLabel(action: Int): String = when (action) {
        0 -> PRIMARY_LABEL
        1 -> com.bumptech.glide.c_2.o("", "")
        2 -> com.bumptech.glide.c_2.o("", "")
        3 -> SECONDARY_LABEL
        5 -> com.bumptech.glide.c_2.o("", "")
        else -> com.bumptech.glide.c_2.o("", "")
    }

    /**
     * Always yields two fields; for example, passing NO_EVENT_PARAM and x gives
     * DEFAULT_EVENT_PARAM, the separator, then x.
     */
    @JvmStatic fun joinEventParams(eventParam: String, extra: String): String {
        val normalizedEvent = if (eventParam == NO_EVENT_PARAM) DEFAULT_EVENT_PARAM else eventParam
        return arrayOf(
            normalizedEvent,
            extra,
        ).joinToString(com.bumptech.glide.c_2.o("", ""))
    }

    /** The paywall's entry [source] with [name], joined like the other event parameters. */
    fun formatSourceParams(name: String, source: String): String = joinEventParams(source, name)

    fun buildPurchaseEvent(
        productId: String,
        iapType: String,
        eventParam: String,
        isTrial: Boolean,
    ): String {
        // Branch order decides the flow type: an empty id is checked first, then the six listed
        // ids, so a listed id never reaches the trial-offer check; isTrial matters only for other
        // ids that IapManager says have a trial offer.
        val flowType = when {
            productId.isEmpty() -> com.bumptech.glide.c_2.o("", "")
            listOf(
                com.bumptech.glide.c_2.o("", ""),
                com.bumptech.glide.c_2.o("", ""),
                com.bumptech.glide.c_2.o("", ""),
                com.bumptech.glide.c_2.o("", ""),
                com.bumptech.glide.c_2.o("", ""),
                com.bumptech.glide.c_2.o("", ""),
            ).contains(productId) -> com.bumptech.glide.c_2.o("", "")
            IapManager.hasTrialOffer(productId) -> {
                if (isTrial) com.bumptech.glide.c_2.o("", "")
                else com.bumptech.glide.c_2.o("", "")
            }
            else -> com.bumptech.glide.c_2.o("", "")
        }
        val normalizedEvent = if (eventParam == NO_EVENT_PARAM) DEFAULT_EVENT_PARAM else eventParam
        // Five fields in fixed order: event parameter, iapType, product id with two substrings
        // removed, IapManager's SKU label, and flow type.
        return arrayOf(
            normalizedEvent,
            iapType,
            productId
                .replace(com.bumptech.glide.c_2.o("", ""), "")
                .replace(com.bumptech.glide.c_2.o("", ""), ""),
            IapManager.getSkuLabel(productId),
            flowType,
        ).joinToString(com.bumptech.glide.c_2.o("", ""))
    }

    /** [buildPurchaseEvent] with the entry's event parameter and the paywall type named first. */
    fun buildEventParams(eventParam: String, iapType: String, productId: String, isTrial: Boolean): String =
        buildPurchaseEvent(productId, iapType, eventParam, isTrial)

    /**
     * Uses DEFAULT_IAP_TYPE with isTrial true, so a product that has a trial offer gets the first
     * of the two trial flow types.
     */
    fun buildDefaultPurchaseEvent(
        productId: String,
        eventName: String,
    ): String = buildPurchaseEvent(
        productId = productId,
        iapType = DEFAULT_IAP_TYPE,
        eventParam = eventName,
        isTrial = true,
    )
}
