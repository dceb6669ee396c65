package discount

import android.content.Context

/** One discover workout in a list: its id, when it was last done and how often. */
data class DisItem(val id: Long, val time: Long, val count: Int) {
    fun title(context: Context): String = DisCatalog.find(id).title(context)
}
