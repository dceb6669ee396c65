package app.common

/** Two values handed together to a factory role (first, second): Kotlin's pair. */
typealias ValuePair = Pair<Any?, Any?>
