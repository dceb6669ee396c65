/*
 * Runs notification jobs on an IO-dispatched scope owned by the service, launching a
 * NotificationJobWork coroutine for each started job. The scope has a SupervisorJob, so one
 * failing job does not cancel the scope or other jobs. onStopJob cancels only the running
 * children, while onDestroy cancels the whole scope.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils

import android.annotation.SuppressLint
import android.app.job.JobParameters
import android.app.job.JobService
import app.log.Logger2
import app.reminder2.NotificationJobWork
import com.bumptech.glide.c_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch

@SuppressLint("SpecifyJobSchedulerIdRange")
class BackgroundNotificationJobService : JobService() {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
        Logger2.setTag(c_2.o("", "")).warn(c_2.o("", ""))
    }

    override fun onStartJob(params: JobParameters): Boolean {
        Logger2.setTag(c_2.o("", "")).warn(c_2.o("", "") + params.jobId)

        scope.launch(block = NotificationJobWork(params, this, null))
        // Returning true keeps the job active after this method returns, until jobFinished is
        // called or the system stops it.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        Logger2.setTag(c_2.o("", "")).warn(c_2.o("", ""))
        scope.coroutineContext.cancelChildren()
        // Returning false asks the system not to reschedule the stopped job.
        return false
    }
}
