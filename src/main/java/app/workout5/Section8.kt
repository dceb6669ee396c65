package app.workout5

/**
 * One row of the discover page's course lists as PairCollector builds it: the list kind (6, 1000, 7, 8, 9) and
 * what was loaded for it.
 */
typealias Section8 = Pair<Int, Any?>
