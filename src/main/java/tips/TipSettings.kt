package tips

import datastore.PreferenceBase
import datastore.intKey

/** The home tab's tip settings: [mode] 1 shows the plan's tips, 0 the plain list. */
object TipSettings : PreferenceBase() {
    override val prefix: String
        get() = "tip_settings"

    var mode by intKey("mode", 0)
}
