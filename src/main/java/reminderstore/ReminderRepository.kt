package reminderstore

import android.content.Context
import com.android.utils.reminder.ReminderItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.util.Arrays

/** The user's daily reminders, kept as JSON in the "reminder_sp" preferences (the file cloud sync reads too). */
object ReminderRepository {
    /** The JSON last written; null until read or written once. */
    @JvmStatic
    var cachedJson: String? = null

    private fun prefs(context: Context) = context.getSharedPreferences("reminder_sp", Context.MODE_PRIVATE)

    /** Every stored reminder; deleted ones only when [includeDeleted]. */
    @JvmStatic
    fun loadReminders(context: Context, includeDeleted: Boolean): ArrayList<ReminderItem> {
        val json = cachedJson ?: prefs(context).getString("reminders", "").orEmpty().also { cachedJson = it }
        if (json.isEmpty()) return ArrayList()
        val all: ArrayList<ReminderItem> = try {
            Gson().fromJson(json, object : TypeToken<ArrayList<ReminderItem>>() {}.type) ?: ArrayList()
        } catch (e: Exception) {
            ArrayList()
        }
        return if (includeDeleted) all else ArrayList(all.filter { !it.isDeleted })
    }

    /** The reminders a screen lists: never the deleted ones. */
    @JvmStatic
    fun getAllReminderItems(context: Context, includeDefaults: Boolean): ArrayList<ReminderItem>? =
        loadReminders(context, false)

    /**
     * Saves [list] and keeps each stored reminder it lacks (matched by create time, or by time, switch and days for an
     * item without one), so an item left out of a screen's list is not lost; an empty list clears the store.
     */
    @JvmStatic
    fun saveReminders(context: Context, list: List<ReminderItem>?) {
        val p = prefs(context)
        if (list != null && list.isNotEmpty()) {
            val merged = ArrayList<ReminderItem>()
            merged.addAll(list)
            for (item in loadReminders(context, true)) {
                val existing = merged.firstOrNull { other ->
                    if (item.createTime == 0L) {
                        other.hour == item.hour && other.minute == item.minute &&
                            other.isSelected == item.isSelected && Arrays.equals(other.repeat, item.repeat)
                    } else {
                        other.createTime == item.createTime
                    }
                }
                if (existing == null) merged.add(item)
            }
            val json = Gson().toJson(merged)
            p.edit().putString("reminders", json).apply()
            cachedJson = json
        } else {
            p.edit().putString("reminders", "").apply()
            cachedJson = ""
        }
        p.edit().putLong("reminders_update_time", System.currentTimeMillis()).commit()
    }
}
