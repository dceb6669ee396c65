package common

/** A cap on how many times something is done in a run ([max]). */
class Limiter(val max: Int)
