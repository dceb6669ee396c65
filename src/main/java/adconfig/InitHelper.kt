package adconfig

/**
 * Per ad slot: the remote-config key that may carry its ad unit ids and the ids this build ships with
 * (Google's public test ad units; the ad SDK is a stand-in that never fills).
 */
object InitHelper {
    private const val BANNER = "ca-app-pub-3940256099942544/6300978111"
    private const val INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
    private const val NATIVE = "ca-app-pub-3940256099942544/2247696110"
    private const val APP_OPEN = "ca-app-pub-3940256099942544/9257395921"

    const val slotAKey = "ad_ids_inter_a"
    const val slotBKey = "ad_ids_inter_b"
    const val slotCKey = "ad_ids_inter_c"
    const val slotDKey = "ad_ids_inter_d"
    const val slotDAltKey = "ad_ids_inter_d_alt"
    const val slotDFallbackKey = "ad_ids_inter_d_fallback"
    const val slotEKey = "ad_ids_inter_e"
    const val slotAAdId = INTERSTITIAL
    const val slotBAdId = INTERSTITIAL
    const val slotCAdId = INTERSTITIAL
    const val slotDAdId = INTERSTITIAL
    const val slotDAltAdId = INTERSTITIAL
    const val slotDFallbackAdId = INTERSTITIAL
    const val slotEAdId = INTERSTITIAL

    const val nativeCardKey = "ad_ids_native_card"
    const val nativeCardAdId = NATIVE
    const val l3AndL4Key = "ad_ids_native_full"
    const val fullNativeSa = NATIVE

    const val planBannerKey = "ad_ids_banner_plan"
    const val planBannerAdId = BANNER
    const val planBannerAltKey = "ad_ids_banner_plan_alt"
    const val planBannerAltAdId = BANNER
    const val l2L1Key = "ad_ids_banner_l1"
    const val l2L2Key = "ad_ids_banner_l2"
    const val l2L3Key = "ad_ids_banner_l3"
    const val l2L4Key = "ad_ids_banner_l4"
    const val l2L5Key = "ad_ids_banner_l5"
    const val hiddenBannerSa = BANNER
    const val hiddenBannerSa2 = BANNER
    const val l2L3Value2 = BANNER
    const val l2L4Value2 = BANNER
    const val l2L5Value = BANNER

    const val conditionalKeyA = "ad_ids_open_a"
    const val conditionalKeyB = "ad_ids_open_b"
    const val conditionalIdsA = APP_OPEN
    const val conditionalIdsB = APP_OPEN
    const val loadTimeKeyA = "ad_ids_open_splash_a"
    const val loadTimeKeyB = "ad_ids_open_splash_b"
    const val loadTimeIdsA = APP_OPEN
    const val loadTimeIdsB = APP_OPEN

    /** The unit id used when neither the remote config nor the slot has one. */
    @JvmStatic
    fun defaultAdId(): String = ""

    /** Mediation extras passed along with a slot's ids (none in this build). */
    @JvmStatic
    fun extraInfo(): String = ""
}
