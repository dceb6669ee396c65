package app.identity

import com.google.android.gms.tasks.Task

/** Gives this install's id (made once and kept; see [app.workout7.HeightState] for the one in use). */
interface IdProvider {
    fun fetchId(): Task<Any?>
}
