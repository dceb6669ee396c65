package settings

import datastore.PreferenceBase
import datastore.booleanKey

/** The main tab bar's state: whether the discover tab still shows its "new" badge. */
object TabPrefs : PreferenceBase() {
    override val prefix: String
        get() = "tab_prefs"

    var showProfileBadge by booleanKey("show_profile_badge", true)
}
