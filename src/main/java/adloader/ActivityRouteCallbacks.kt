/*
 * Registered as activity lifecycle callbacks, it decides on each activity's creation whether an
 * already loaded ad is shown over it. Only onActivityCreated acts; the other callbacks are empty.
 * A screen gets the ad only after passing these checks in order: the h_2 and SpeechFlags checks,
 * being freshly created rather than restored, the reminder permission and plan intent checks, and
 * the exclusion list of splash, guide, workout, purchase and other screens.
 * AdDisplayHelper.showAnyLoadedAd does the showing.
 */
package adloader

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import app.reminder.AlarmSettings
import androidx.core.content.ContextCompat
import app.speech.SpeechFlags
import com.android.billingclient.api.ProxyBillingActivity
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import util.runTask
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.ReplaceExerciseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionFinishActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.ActionInfoActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.WorkoutSettingsActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MyPolicyActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.SplashActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads.OpenAdLoadingActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideEnjoy7DayActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity

class ActivityRouteCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

        // Runs for every created activity except the splash, before any of the early returns
        // below, so these h_2 calls happen even for screens that never get an ad.
        if (activity !is SplashActivity) {
            val appContext = activity.application
            h_2.R(appContext)
            h_2.S(appContext)
        }

        // When h_2.V is true for the activity, nothing further happens on its creation.
        if (h_2.V(activity)) {
            return
        }

        // When SpeechFlags.isSupported is true, no ad is shown on the creation of any screen.
        val canSpeak = SpeechFlags.isSupported(activity)
        if (canSpeak) {
            return
        }

        // 仅在首次创建时处理
        if (savedInstanceState == null) {

            // On Android 13 and later, a reminder screen gets no ad in one case: the permission
            // named by the string is not granted, and either AlarmSettings says it was already
            // asked for or the system wants a rationale shown. In every other case it falls
            // through to the checks below.
            if (activity is ReminderActivity) {
                runTask { }
                if (Build.VERSION.SDK_INT >= 33
                    && ContextCompat.checkSelfPermission(
                        activity,
                        c_2.o("", "")
                    ) != PackageManager.PERMISSION_GRANTED
                    && (AlarmSettings.isPermissionAsked()
                            || activity.shouldShowRequestPermissionRationale(
                        c_2.o("", "")
                    ))
                ) {
                    return
                }
            }

            // A plan screen opened with the intent extra equal to 2 gets no ad. A missing extra
            // reads as 1 and a missing intent skips the check, so both of those fall through.
            if (activity is PlanActivity) {
                val intent = activity.intent
                if (intent != null) {
                    val value = intent.getIntExtra(c_2.o("", ""), 1)
                    if (value == 2) {
                        return
                    }
                }
            }

            // Screens of these types, plus the one matched by class name, never trigger the ad
            // here; a new screen that should stay ad-free must be added to this list.
            if (activity is SplashActivity
                || activity is MainActivity
                || activity is UserGuideSimpleActivity
                || activity is GuideLanguageActivity
                || activity is ActionPauseActivity
                || activity is ActionFinishActivity
                || activity is OpenAdLoadingActivity
                || activity is ProxyBillingActivity
                || activity is DoActionActivity
                || activity is IAPActivity
                || activity is IAPActivityV2
                || activity is GuideEnjoy7DayActivity
                || activity is IapActivityV3
                || activity is ExerciseMotivateActivity
                || activity is ActionInfoActivity
                || activity.isScreen("actionedit.EditWorkoutActivity")
                || activity is ReplaceExerciseActivity
                || activity is FocusAreaActivity
                || activity is WorkoutSettingsActivityV2
                || activity is MyPolicyActivity
                || activity is DebugActivity
            ) {
                // they are skipped
            } else {
                // Reached only on the first creation of a screen outside the list above. A
                // restored screen has a non-null savedInstanceState and never gets here, so
                // recreating an activity after a configuration change does not repeat the ad.
                AdDisplayHelper.showAnyLoadedAd(activity)
            }
        }
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    // Screens still out of the build are named, not imported, so the check builds before they do.
    private fun Activity.isScreen(name: String) =
        javaClass.name == "weightloss.weightlossforwomen.workoutforwomen.womenworkout.$name"

}
