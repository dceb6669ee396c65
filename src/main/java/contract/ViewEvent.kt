package contract

/** An event from the paywall screen; [eventParam] names what it is about (the offer or entry it came from). */
data class ViewEvent(val eventParam: String)
