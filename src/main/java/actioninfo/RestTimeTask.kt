package actioninfo

import android.content.Context
import appcontext.AppContextHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The rest length the user set for the rest page ([arity] is the decompiled lambda's), 0 when none is set (then
 * the exercise's own rest applies). Kept in the "WorkoutPreference" preferences the player uses.
 */
class RestTimeTask(val arity: Int, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Int {
    override suspend fun invoke(scope: CoroutineScope): Int =
        AppContextHolder.getContext().getSharedPreferences("WorkoutPreference", Context.MODE_PRIVATE).getInt("rest_time", 0)
}
