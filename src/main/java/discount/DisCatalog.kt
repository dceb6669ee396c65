package discount

import android.content.Context

/** Names and pictures of the discover workouts, registered by the code that loads them. */
object DisCatalog {
    class Entry(val id: Long, val image: String, private val titleRes: Int, private val name: String) {
        fun title(context: Context): String = if (titleRes != 0) context.getString(titleRes) else name
    }

    private val entries = LinkedHashMap<Long, Entry>()

    @Synchronized
    fun register(entry: Entry) {
        entries[entry.id] = entry
    }

    /** The entry of [id]; an unknown id gets a placeholder named by its number and no picture. */
    @Synchronized
    fun find(id: Long): Entry = entries[id] ?: Entry(id, "", 0, id.toString())
}
