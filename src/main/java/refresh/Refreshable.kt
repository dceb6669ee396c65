package refresh

/** A page that reloads what it shows. */
interface Refreshable {
    fun refresh()
}
