package saveable

/**
 * The saved states of composable parts by key: [registered] holds the entry of each key now in the composition,
 * [restored] the state saved by those that left it (androidx.lifecycle.r1_2's last kind).
 */
class SaveableRegistry {
    val registered: MutableMap<Any?, SaveableEntry> = mutableMapOf()
    val restored: MutableMap<Any?, Any?> = mutableMapOf()
}

/** A composable part's entry: [save] gives its state, kept under [key] when it leaves the composition. */
class SaveableEntry(val key: Any?, private val save: () -> Any?) {
    fun saveTo(states: MutableMap<Any?, Any?>) {
        states[key] = save()
    }
}
