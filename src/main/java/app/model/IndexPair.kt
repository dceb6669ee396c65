package app.model

/** Two indexes picked together on a guide page (e.g. a wheel's row and column). */
data class IndexPair(val first: Int, val second: Int)
