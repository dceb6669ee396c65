package steps

/** One of the scroll steps, known by the hash of its id. */
class ScrollStep(val idHash: Int)
