package adloader

/**
 * The ad switches read before any ad is requested or shown. Ads are on unless the remote ad switch turned them
 * off; [adFreeCached] is true while a full-screen ad is on screen (the slot listeners set it when one shows and
 * clear it when it closes), so no second ad is put on top of it.
 */
object AdConfig2 {
    @JvmField
    val instance: AdConfig2 = this

    /** A full-screen ad is on screen now. */
    @JvmField
    var adFreeCached: Boolean = false

    val isAdFreeCached: Boolean
        get() = adFreeCached

    /** Same state as [adFreeCached], as the slot helpers ask it. */
    val isSuppressed: Boolean
        get() = adFreeCached

    /** Remote ad switch: ads may be requested at all. */
    @JvmField
    var adsOn: Boolean = true

    /** Remote banner switch. */
    @JvmField
    var bannerOn: Boolean = true

    /** Remote choice of the second interstitial slot (B) instead of the first (A). */
    @JvmField
    var slotBFlag: Boolean = false

    /** Remote flag of interstitial slot E; null until read from its defaults. */
    @JvmField
    var slotEFlag: Boolean? = null

    /** True when ads may be requested (the remote ad switch is on). */
    @JvmStatic
    fun isOffline(): Boolean = adsOn

    @JvmStatic
    fun isEnabled(): Boolean = adsOn

    @JvmStatic
    fun isBannerEnabled(): Boolean = adsOn && bannerOn

    /** True when the guide's interstitial comes from slot B rather than slot A. */
    @JvmStatic
    fun isAdFree(): Boolean = adsOn && slotBFlag

    @JvmStatic
    fun useSlotB(): Boolean = slotBFlag

    /** True when the guide banner may be requested. */
    @JvmStatic
    fun getAdDenyReason(): Boolean = adsOn && bannerOn
}
