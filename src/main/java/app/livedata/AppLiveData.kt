package app.livedata

import androidx.lifecycle.LiveData
import java.util.concurrent.CopyOnWriteArrayList

/**
 * An app-wide signal each screen observes while it is active (app.ui4.BaseActivity). [send] hands a value to every
 * active observer at the time; a screen that starts observing later gets no old value.
 */
class AppLiveData : LiveData<Any?>() {
    override fun onActive() {
        active.add(this)
    }

    override fun onInactive() {
        active.remove(this)
    }

    companion object {
        private val active = CopyOnWriteArrayList<AppLiveData>()

        /** Sends [value] to the screens active now (main thread). */
        @JvmStatic
        fun send(value: Any?) {
            for (live in active) live.value = value
        }

        /** Value that asks every active screen to close. */
        const val CLOSE_SCREENS = "close_screens"
    }
}
