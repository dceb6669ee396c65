package birthguide

/**
 * The birth-year wheel's pick: the wheel gives the index and the value in the middle; the page's [onSelect] takes the
 * value. [kind] and [flag] are the decompiler's lambda number and marker.
 */
class GuideSelectBlock(
    private val onSelect: Function1<*, *>,
    @Suppress("unused") private val kind: Int,
    @Suppress("unused") private val flag: Byte
) : (Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(index: Any?, value: Any?) {
        (onSelect as (Any?) -> Any?).invoke(value)
    }
}
