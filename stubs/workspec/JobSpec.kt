/*
 * Holds mutable fields; the two-argument constructor sets id and worker class name, and all others
 * keep their defaults.
 */
package workspec

import androidx.work.Data
import work.JobConstraints

/** Stands for androidx.work's WorkSpec (state and policies as ints, as the decompiled builder sets them). */
class JobSpec() {
    @JvmField var id: String = ""
    @JvmField var workerClassName: String = ""
    @JvmField var state: Int = 1
    @JvmField var inputMergerClassName: String? = null
    @JvmField var input: Data = Data.EMPTY
    @JvmField var output: Data = Data.EMPTY
    @JvmField var initialDelay: Long = 0L
    @JvmField var intervalDuration: Long = 0L
    @JvmField var flexDuration: Long = 0L
    @JvmField var constraints: JobConstraints = JobConstraints.NONE
    @JvmField var runAttemptCount: Int = 0
    @JvmField var backoffPolicy: Int = 1
    @JvmField var backoffDelayDuration: Long = 30000L
    @JvmField var periodStartTime: Long = 0L
    @JvmField var minimumRetentionDuration: Long = 0L
    @JvmField var scheduleRequestedAt: Long = -1L
    @JvmField var expedited: Boolean = false
    @JvmField var outOfQuotaPolicy: Int = 1

    constructor(id: String, workerClassName: String) : this() {
        this.id = id
        this.workerClassName = workerClassName
    }
}
