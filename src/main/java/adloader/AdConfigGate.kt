package adloader

/** The slot helpers name the ad switches AdConfigGate; they are [AdConfig2]. */
typealias AdConfigGate = AdConfig2
