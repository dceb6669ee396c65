package tracking

import billing.ContextProvider

/** Logs one analytics event by name, with the application context. */
object EventLogger {
    @JvmStatic
    fun log(name: String?) = app.workout4.EventLogger.log(ContextProvider.invoke(), name)
}
