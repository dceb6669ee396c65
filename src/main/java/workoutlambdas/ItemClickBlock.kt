package workoutlambdas

/** A tap on one row of the recent-workouts list: hands the row's [item] to [onItemClick]. [kind] is the decompiler's lambda number (10). */
class ItemClickBlock(
    @Suppress("unused") private val kind: Int,
    private val onItemClick: Function1<*, *>,
    private val item: Any?
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (onItemClick as (Any?) -> Any?).invoke(item)
    }
}
