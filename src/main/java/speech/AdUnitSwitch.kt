package speech

import app.ui7.CommonUtils

/** Remote A/B switch of interstitial slot D between its main and alternative ad units. */
object AdUnitSwitch {
    const val ENABLED_KEY = "ad_unit_switch"
    const val PRIMARY_KEY = "ad_unit_primary"

    /** The switch is on: slot D picks between its alternative and fallback units. */
    val enabled: Boolean
        get() = CommonUtils.getConfigStringOr(ENABLED_KEY, "0") == "1"

    /** The alternative (primary) unit is used unless the remote config says otherwise. */
    @JvmStatic
    fun usePrimaryUnit(): Boolean = CommonUtils.getConfigStringOr(PRIMARY_KEY, "1") != "0"
}
