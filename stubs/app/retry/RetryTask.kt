package app.retry

import app.config.ConfigHelper

/** Stands for the remote-config realtime fetch retry (Firebase, not served): no server here, so it retries with one try less. */
class RetryTask(
    private val helper: ConfigHelper,
    private val retriesLeft: Int,
    private val kind: Int,
    private val targetVersion: Long,
) : Runnable {
    override fun run() {
        helper.scheduleFetch(retriesLeft - 1, targetVersion)
    }
}
