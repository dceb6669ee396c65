package app.storage

/** Stores a switch's new state. */
fun interface StorageAdapter {
    fun invoke(checked: Boolean)
}
