/*
 * Runs each scheduled job by launching ReminderJobLambda on a background scope, keyed by job id so
 * the system can stop it later.
 */
package androidx.core.app.notification.rule

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import app.notify.ReminderJobLambda
import app.notify.NotificationConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class ReminderJobService : JobService() {
    /**
     * SupervisorJob keeps one failing job from cancelling the other jobs in the scope.
     */
    private val jobScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    private val runningJobs = HashMap<Int, Job>()

    override fun onStartJob(params: JobParameters): Boolean {
        if (NotificationConfig.debug){
            if (NotificationConfig.debug){
                Log.e("NotificationRule", "-job success-" + params.jobId)
            }
        }

        runningJobs[params.jobId] = jobScope.launch {
            ReminderJobLambda(params, this@ReminderJobService, null).invoke(this, null)
        }

        // Returning true tells the system the work continues after this method returns.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        params?.let { runningJobs.remove(it.jobId)?.cancel() }
        // Returning false asks the system not to reschedule the stopped job.
        return false
    }

    override fun onDestroy() {
        // Cancels every coroutine still running when the service is torn down.
        jobScope.cancel()
        super.onDestroy()
    }
}
