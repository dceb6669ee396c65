/*
 * Turns each Activity lifecycle callback into one log line of the form "<simple class name>
 * <event>", written through FeedbackHelper.writeLog with the number 12. The callbacks keep no
 * state, so one shared INSTANCE can serve every activity. Each callback drops its line without
 * logging while FeedbackHelper.application is null.
 */
package app.feedback2

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityLogger : Application.ActivityLifecycleCallbacks {

    companion object {
        val INSTANCE = ActivityLogger()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // On a first launch, a class named MainActivity gives "MainActivity Created
        // savedInst:false"; true means the activity is being restored from a saved Bundle. An
        // anonymous class has a null simpleName, which prints as "null".
        val message = activity::class.simpleName + " Created savedInst:" + (savedInstanceState != null)
        FeedbackHelper.application?.let { FeedbackHelper.writeLog(it, 12, message) }
    }

    override fun onActivityDestroyed(activity: Activity) {
        val message = activity::class.simpleName + " Destroyed"
        FeedbackHelper.application?.let { FeedbackHelper.writeLog(it, 12, message) }
    }

    override fun onActivityPaused(activity: Activity) {
        val message = activity::class.simpleName + " Paused"
        FeedbackHelper.application?.let { FeedbackHelper.writeLog(it, 12, message) }
    }

    override fun onActivityResumed(activity: Activity) {
        val message = activity::class.simpleName + " Resumed"
        FeedbackHelper.application?.let { FeedbackHelper.writeLog(it, 12, message) }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        val message = activity::class.simpleName + " SaveInstanceState"
        FeedbackHelper.application?.let { FeedbackHelper.writeLog(it, 12, message) }
    }

    override fun onActivityStarted(activity: Activity) {
        val message = activity::class.simpleName + " Started"
        FeedbackHelper.application?.let { FeedbackHelper.writeLog(it, 12, message) }
    }

    override fun onActivityStopped(activity: Activity) {
        val message = activity::class.simpleName + " Stopped"
        FeedbackHelper.application?.let { FeedbackHelper.writeLog(it, 12, message) }
    }
}
