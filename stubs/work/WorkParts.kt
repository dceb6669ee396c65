package work

import java.util.UUID
import workspec.JobSpec

/** Stands for androidx.work's WorkRequest as a builder hands it out (id, spec, tags). */
class BuiltRequest {
    @JvmField var id: UUID? = null
    @JvmField var spec: JobSpec? = null
    @JvmField var tags: Set<*>? = null
}

/** Stands for androidx.work's ContentUriTriggers. */
class UriTriggers {
    @JvmField val triggers: MutableSet<Any> = HashSet()
}

/** Stands for androidx.work's Constraints (network type as int: 1 = not required). */
class JobConstraints(@Suppress("UNUSED_PARAMETER") flags: Int) {
    @JvmField var requiredNetworkType: Int = 1
    @JvmField var requiresCharging: Boolean = false
    @JvmField var requiresDeviceIdle: Boolean = false
    @JvmField var requiresBatteryNotLow: Boolean = false
    @JvmField var requiresStorageNotLow: Boolean = false
    @JvmField var triggerContentUpdateDelay: Long = -1L
    @JvmField var triggerMaxContentDelay: Long = -1L
    @JvmField var contentUriTriggers: UriTriggers = UriTriggers()

    companion object {
        @JvmField val NONE = JobConstraints(0)
    }
}
