package locale

import adloader.RegionGroup

/** The user's region group as the language screen reads it (1: back asks before leaving the guide). */
object SoundHolder {
    val mode: Int
        get() = RegionGroup.regionCode
}
