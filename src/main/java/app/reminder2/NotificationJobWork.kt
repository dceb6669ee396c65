package app.reminder2

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.utils.BackgroundNotificationReceiver

/**
 * The progress reminder's job (ReminderScheduler.schedule, id 2001): hands the job's extras to
 * BackgroundNotificationReceiver as the same broadcast the alarm sends (the receiver shows the reminder at most once a
 * day), then ends the job.
 */
class NotificationJobWork(
    private val params: JobParameters,
    private val service: JobService,
    completion: Continuation<Any?>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val extras = params.extras
            val intent = Intent(service, BackgroundNotificationReceiver::class.java)
            intent.action = extras.getString(ReminderScheduler.ACTION_KEY)
            intent.putExtra(ReminderScheduler.EXTRA_LONG_KEY, extras.getLong(ReminderScheduler.EXTRA_LONG_KEY, -1L))
            intent.putExtra(ReminderScheduler.EXTRA_INT_KEY, extras.getInt(ReminderScheduler.EXTRA_INT_KEY, -1))
            intent.putExtra(ReminderScheduler.EXTRA_TIME_KEY, extras.getLong(ReminderScheduler.EXTRA_TIME_KEY, 0L))
            service.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            service.jobFinished(params, false)
        }
    }
}
