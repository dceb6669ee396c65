/*
 * Runs one action on the held Context, chosen by kind, and each case returns at once. Kinds 0, 1,
 * 5, 6 and 10 to 12 start activities, and 2 to 4 hand off to CommonUtils or ClickInvoker. Kinds 7,
 * 13 and 14 show toasts, 13 and 14 after writing a pref, while 8 starts a purchase query and 9 a
 * delete job. Kind 15 returns the display density, and every other kind builds an a5.u_2 object
 * with two ClientInterceptor instances. All cases return Unit except 15, which returns a Float,
 * and the last, which returns the bw.a0_2 result.
 */
package app.debug

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.core.lg.sync.SyncStatus
import app.billing.BillingManager
import app.misc.DispatchHandler
import common.PreferenceStore
import errors.SyncException
import guide.ClickInvoker
import app.workout.AppUiHelper
import java.io.File
import network.ClientInterceptor
import app.settings2.AppPrefs
import prefs.PreferenceStoreHolder
import auth.credential.AuthUtils
import auth.credential.SyncStatusStore
import app.sync.backup.DeleteCompletionJob
import utils.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugNotificationActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.ads.OpenAdLoadingActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugAllExerciseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengesListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity

class ContextActionLambda(
    @JvmField val context: Context,
    @JvmField val kind: Int,
) : () -> Any? {

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val config = Intent(context, ExerciseMotivateActivity::class.java)
                config.putExtra(com.bumptech.glide.c_2.o("", ""), false)
                context.startActivity(config)
                return Unit
            }

            1 -> {
                // Kinds 1, 5, 6, 10 and 12 pass an empty pair array to b_2.x and start the
                // returned Intent. Kind 11 differs only by passing one pair whose value is true.
                val intentResult = android.support.v4.media.session.b_2.x(
                    context, OpenAdLoadingActivity::class.java, arrayOf<Pair<*, *>>()
                )
                context.startActivity(intentResult)
                return Unit
            }

            2 -> {
                CommonUtils.openGuideGenerating(context, com.bumptech.glide.c_2.o("", ""))
                return Unit
            }

            3 -> {
                val type2 = com.bumptech.glide.c_2.o("", "")
                ClickInvoker.start(context, type2)
                return Unit
            }

            4 -> {
                CommonUtils.openIapPage(context, 1, com.bumptech.glide.c_2.o("", ""))
                return Unit
            }

            5 -> {
                val result = android.support.v4.media.session.b_2.x(
                    context, GuideLanguageActivity::class.java, arrayOf<Pair<*, *>>()
                )
                context.startActivity(result)
                return Unit
            }

            6 -> {
                val result1 = android.support.v4.media.session.b_2.x(
                    context, GuideLanguageActivityB::class.java, arrayOf<Pair<*, *>>()
                )
                context.startActivity(result1)
                return Unit
            }

            7 -> {
                // The literal is passed as a string resource id. The 0 is Toast.LENGTH_SHORT, the
                // same duration the other toasts here use.
                val entryList = Toast.makeText(context, 2131953398, 0)
                entryList.show()
                return Unit
            }

            8 -> {
                val preferences = PreferenceStoreHolder.INSTANCE
                val property = PreferenceStoreHolder.delegatedProperties[8]
                // The pref at index 8 is set to false before the purchase query starts. The
                // context must be an Activity, or the cast below throws ClassCastException.
                PreferenceStoreHolder.booleanPref.S(preferences, property, false)
                val activity = context as Activity
                val purchaseHandler = PurchaseSuccessLambda(context, 0)
                BillingManager.instance().queryPurchases(activity, DispatchHandler(purchaseHandler, 28))
                return Unit
            }

            9 -> {
                // Nothing happens for a logged-out user. The offline branch and the repeated login
                // check both record SyncStatus(3, 0L, 2, null) and report a SyncException to
                // DeleteHelper without starting a job.
                if (AuthUtils.isLoggedIn()) {
                    val isLoggedInCheck = DeleteHelper(context, 0.toByte())
                    if (!PreferenceStore.isNetworkAvailable(context)) {
                        SyncStatusStore.setSyncStatus(SyncStatus(3, 0L, 2, null))
                        isLoggedInCheck.onFailure(SyncException())
                    } else if (!AuthUtils.isLoggedIn()) {
                        SyncStatusStore.setSyncStatus(SyncStatus(3, 0L, 2, null))
                        isLoggedInCheck.onFailure(SyncException("can't delete without a login user"))
                    } else {
                        // Cancel a running delete before starting a new one
                        val json = AppUiHelper.deleteJob
                        json?.a(null)
                        // The new job from av.i0_2.r is stored only after a(null) is called on the
                        // previous one, leaving the field pointing at the newest job.
                        AppUiHelper.deleteJob =
                            av.i0_2.r(av.g1_2.a, fv.q_2.a, DeleteCompletionJob(isLoggedInCheck, null), 2)
                    }
                }
                return Unit
            }

            10 -> {
                val debugResult = android.support.v4.media.session.b_2.x(
                    context, DebugChallengesListActivity::class.java, arrayOf<Pair<*, *>>()
                )
                context.startActivity(debugResult)
                return Unit
            }

            11 -> {
                val pairs1 = arrayOf<Pair<*, *>>(Pair(com.bumptech.glide.c_2.o("", ""), true))
                val debugResult = android.support.v4.media.session.b_2.x(
                    context, DebugAllExerciseActivity::class.java, pairs1
                )
                context.startActivity(debugResult)
                return Unit
            }

            12 -> {
                val debugResult1 = android.support.v4.media.session.b_2.x(
                    context, DebugNotificationActivity::class.java, arrayOf<Pair<*, *>>()
                )
                context.startActivity(debugResult1)
                return Unit
            }

            13 -> {
                val purchaseState = AppPrefs.INSTANCE
                val property = AppPrefs.delegatedProperties[1]
                // Kinds 13 and 14 write the same pref, index 1 of AppPrefs.delegatedProperties,
                // with 100 and 10 respectively, then show a short toast.
                AppPrefs.limitPref.S(purchaseState, property, 100)
                val eventTag = Toast.makeText(context, com.bumptech.glide.c_2.o("", ""), 0)
                eventTag.show()
                return Unit
            }

            14 -> {
                val currentStatus = AppPrefs.INSTANCE
                val property = AppPrefs.delegatedProperties[1]
                AppPrefs.limitPref.S(currentStatus, property, 10)
                val instance = Toast.makeText(context, com.bumptech.glide.c_2.o("", ""), 0)
                instance.show()
                return Unit
            }

            15 -> {
                val freeProvider = context.resources.displayMetrics.density
                // Returns the display density as a Float, for example 3.0 on a 480 dpi screen,
                // since density is dpi divided by 160.
                return freeProvider
            }

            else -> {
                val pendingFlow = a5.u_2()
                val path = File(context.cacheDir, com.bumptech.glide.c_2.o("", ""))
                // The File under context.cacheDir and the size 10485760, which is 10 × 1024 ×
                // 1024, go to bw.g. The result is assigned to field o before any interceptor is
                // added.
                pendingFlow.o = bw.g(path, 10485760L)
                // ClientInterceptor(1) is passed to a before ClientInterceptor(2). The object is
                // then wrapped by bw.a0_2 and returned.
                pendingFlow.a(ClientInterceptor(1))
                pendingFlow.a(ClientInterceptor(2))
                return bw.a0_2(pendingFlow)
            }
        }
    }
}
