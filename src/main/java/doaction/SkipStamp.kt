package doaction

import android.content.Context

/** When the user last skipped a rest (kept in the "WorkoutPreference" preferences the player uses). */
object SkipStamp {
    object Companion {
        fun update(context: Context) {
            context.getSharedPreferences("WorkoutPreference", Context.MODE_PRIVATE).edit()
                .putLong("last_rest_skip", System.currentTimeMillis()).apply()
        }
    }
}
