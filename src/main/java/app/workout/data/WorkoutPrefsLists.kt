package app.workout.data

import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json

/**
 * Reads one of WorkoutPrefs' JSON lists back as it was saved (kind 0 the workouts' counts, 1 the hidden ids, 2 the
 * for-you ids, 3 the trending ids); nothing saved yet reads as empty.
 */
class WorkoutPrefsLists(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        val saved = when (kind) {
            0 -> WorkoutPrefs.countsPref
            1 -> WorkoutPrefs.excludedPref
            2 -> WorkoutPrefs.forYouPref
            else -> WorkoutPrefs.trendingPref
        }
        if (kind == 0) {
            return if (saved.isEmpty()) LinkedHashMap<Long, Int>()
            else LinkedHashMap(Json.decodeFromString(MapSerializer(Long.serializer(), Int.serializer()), saved))
        }
        return if (saved.isEmpty()) ArrayList<Long>() else ArrayList(Json.decodeFromString(ListSerializer(Long.serializer()), saved))
    }
}
