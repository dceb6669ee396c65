package weightloss.weightlossforwomen.workoutforwomen.womenworkout.application

import adloader.AppForegroundObserver
import android.app.Application
import androidx.lifecycle.ProcessLifecycleOwner
import appcontext.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import tracker.ActivityStack

/**
 * The start-up work the Application leaves to the splash: it runs once, off the main thread,
 * before the splash routes the user.
 */
object AppInitializer {
    @Volatile
    var initialized = false
        private set

    suspend fun init(app: Application) {
        if (initialized) return
        AppContextHolder.setApplication(app)
        // the return-from-background ad watches the whole process's foreground/background changes
        withContext(Dispatchers.Main) {
            ActivityStack.register(app)
            ProcessLifecycleOwner.get().lifecycle.addObserver(AppForegroundObserver)
        }
        initialized = true
    }
}
