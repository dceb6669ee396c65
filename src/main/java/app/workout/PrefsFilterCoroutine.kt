/*
 * Merges values from SharedPreferences into an editor's map without overwriting keys the editor
 * already holds. rebuild keeps only preferences in the SharedPrefs key set, or all of them when
 * that set is null. It writes each one under a key made from its runtime type, then returns a new
 * editor flagged true. isEmptyFilter is true only when both the blocked key list and the hash
 * string are empty.
 */
package app.workout

import app.prefs.SharedPrefs
import app.storage2.AppUtil
import app.storage2.PrefEditor
import app.storage2.PrefKey
import java.util.LinkedHashMap

class PrefsFilterCoroutine {

    suspend fun isEmptyFilter(blockedPrefKeys: MutableList<String?>, publicKeyHash: String): Boolean {
        return blockedPrefKeys.isEmpty() && publicKeyHash.isEmpty()
    }

    suspend fun rebuild(sharedPrefs: SharedPrefs, prefEditor: PrefEditor): PrefEditor {
        val list = prefEditor.asMap().keys.map { it.name }
        val allPrefs: MutableMap<String, *> = sharedPrefs.preferences.all
        val filteredPrefs = allPrefs
            .filter { entry ->
                // A missing key set means every preference is taken over
                val keys = sharedPrefs.keys
                keys == null || keys.contains(entry.key)
            }
            .mapValues { (_, v) ->
                if (v is Set<*>) (v as Set<String>).toSet()
                else v
            }
        // Existing editor entries win: if both hold "theme", the editor's value stays.
        val remainingPrefs = filteredPrefs.filterKeys { !list.contains(it) }
        val prefEditor2 = PrefEditor(LinkedHashMap(prefEditor.asMap()), false)
        for ((key, value) in remainingPrefs) {
            // Values of any other type match no branch and are dropped.
            when (value) {
                is Boolean -> prefEditor2.put(AppUtil.createLabel(key), value)
                is String -> prefEditor2.put(AppUtil.createTag(key), value)
                is Long -> prefEditor2.put(AppUtil.createToken(key), value)
                is Float -> prefEditor2.put(AppUtil.createId(key), value)
                is Int -> prefEditor2.put(AppUtil.createKey(key), value)
                is Set<*> -> prefEditor2.put(PrefKey(key), value as Set<String>)
            }
        }
        return PrefEditor(LinkedHashMap(prefEditor2.asMap()), true)
    }
}
