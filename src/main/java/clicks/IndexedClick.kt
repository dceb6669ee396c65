package clicks

/** A row's click of a list: [kind] 5 tells [onItemClick] the row's [index]. */
class IndexedClick(private val onItemClick: (Int) -> Unit, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        onItemClick(index)
    }
}
