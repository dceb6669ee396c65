package androidx.core.app.notification.rule

import android.app.job.JobParameters
import android.app.job.JobService
import android.util.Log
import app.notify.ActionStyles
import app.notify.NotificationConfig
import av.i0_2
import av.s0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ReminderJobService : JobService() {
    private val jobScope = CoroutineScope(i0_2.c() + s0_2.a)

    override fun onStartJob(params: JobParameters): Boolean {
        if (NotificationConfig.debug){
            if (NotificationConfig.debug){
                Log.e("NotificationRule", "-job success-" + params.jobId)
            }
        }

        jobScope.launch {
            ActionStyles(params, this@ReminderJobService).invoke()
        }

        // True tells the system the job keeps running after onStartJob returns, while the launched
        // coroutine does the work.
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean {
        // False asks the system not to reschedule a stopped job.
        return false
    }
}
