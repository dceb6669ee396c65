/*
 * Runs when a scheduled job starts and turns the job's extras into a broadcast for this app. The
 * action, set time, scene id and notification id are copied onto an Intent along with the job id
 * and a type of "JOB". The intent is sent to this package only, and the job is reported finished
 * whatever happened.
 */
package app.notify;

import android.app.job.JobParameters;
import android.content.Intent;
import android.os.BaseBundle;

import androidx.core.app.notification.rule.ReminderJobService;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ReminderJobLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final JobParameters params;
    public final ReminderJobService service;

    public ReminderJobLambda(JobParameters params, ReminderJobService service, Continuation continuation2) {
        super(2, continuation2);
        this.params = params;
        this.service = service;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not used; the new copy keeps the same job parameters and service.
        return new ReminderJobLambda(this.params, this.service, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ReminderJobLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        ReminderJobService service = this.service;
        JobParameters params = this.params;
        CoroutineSingletons $COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        try {
            BaseBundle extras = params.getExtras();
            if (extras != null) {
                // Absent keys read as 0 for the numbers and null for the action, so a broadcast
                // still goes out carrying those defaults.
                long setTime = extras.getLong("setTime");
                String action = extras.getString("action");
                int sceneId = extras.getInt("sceneId");
                int notificationId = extras.getInt("notificationId");

                Intent broadcastIntent = new Intent();
                broadcastIntent.setAction(action);
                broadcastIntent.putExtra("id", params.getJobId());
                broadcastIntent.putExtra("setTime", setTime);
                broadcastIntent.putExtra("type", "JOB");
                broadcastIntent.putExtra("sceneId", sceneId);
                broadcastIntent.putExtra("notificationId", notificationId);
                // Restricting the intent to this package keeps the broadcast from reaching
                // receivers in other apps.
                broadcastIntent.setPackage(service.getPackageName());
                service.sendBroadcast(broadcastIntent);
            }
        } catch (Exception e) {
            // Failures are printed and swallowed, so the finally block still ends the job.
            e.printStackTrace();
        } finally {
            // Passing false asks the scheduler not to reschedule this job. This runs even when
            // extras are null or sending fails.
            service.jobFinished(params, false);
        }
        return Unit.INSTANCE;
    }
}
