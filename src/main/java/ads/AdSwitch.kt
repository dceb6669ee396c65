package ads

import appcontext.AppContextHolder

/** Whether ads may be shown at all (the ad config allows them and nothing was bought); see app.ads.AdSwitch. */
object AdSwitch {
    @JvmStatic
    fun isEnabled(): Boolean = !app.ads.AdSwitch.isAdDisabled(AppContextHolder.getContext())
}
