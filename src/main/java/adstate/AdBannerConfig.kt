package adstate

/** The banner the Compose screens show at the bottom: its ad unit and whether it sits at the bottom edge. */
class AdBannerConfig(val adUnitId: String = "", val isBottom: Boolean = true)
