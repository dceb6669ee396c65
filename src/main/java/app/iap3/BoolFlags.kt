package app.iap3

/** The final-discount offer is due (the trial check's delay ran out with nothing bought). */
class BoolFlagA(@JvmField val value: Boolean) : UiEvent()

/** The discounted year plan is switched on or off. */
class BoolFlagB(@JvmField val value: Boolean) : UiEvent()

/** The paywall's loading (a purchase or price load under way) is shown or hidden. */
class BoolFlagC(@JvmField val value: Boolean) : UiEvent()
