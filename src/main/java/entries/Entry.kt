package entries

/** A stored entry and the [payload] it holds. */
class Entry(val payload: Any?)
