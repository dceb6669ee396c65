package app.workout7

import app.identity.IdProvider
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import hash.HashHolder
import java.util.UUID

/** The app's registry of shared services, looked up by type. */
class HeightState private constructor() {
    private val services = HashMap<Class<*>, Any>()

    init {
        services[IdProvider::class.java] = object : IdProvider {
            override fun fetchId(): Task<Any?> = try {
                if (HashHolder.installId.isEmpty()) {
                    HashHolder.installId = UUID.randomUUID().toString().replace("-", "")
                }
                Tasks.forResult<Any?>(HashHolder.installId)
            } catch (e: Exception) {
                Tasks.forException(e)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> get(clazz: Class<T>): T =
        services[clazz] as T? ?: throw IllegalArgumentException("No service of type ${clazz.name}")

    companion object {
        private val instance = HeightState()

        @JvmStatic
        fun getInstance(): HeightState = instance
    }
}
