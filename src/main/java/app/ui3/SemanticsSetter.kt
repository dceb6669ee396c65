package app.ui3

class SemanticsSetter(
    @JvmField val mergeDescendants: Boolean,
    @JvmField val shape: wu.b_2,
    @JvmField val radius: Float,
    @JvmField val onChange: (Any?) -> Unit,
) : (q3.k_2) -> Unit {
    override fun invoke(scope: q3.k_2) {
        if (!mergeDescendants) {
            scope.d(q3.t_2.j, Unit)
        }
        val range = FloatRangeFilter(shape, radius, onChange)

        scope.d(q3.j_2.g, q3.a_2(null, range))
    }
}
