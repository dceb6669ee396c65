package app.validation

/** Says whether a span (five int bounds: index, start, end and two limits) is acceptable. */
interface Validator {
    fun isValid(p0: Int, p1: Int, p2: Int, p3: Int, p4: Int): Boolean
}
