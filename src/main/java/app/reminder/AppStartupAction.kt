package app.reminder

import adapters.DebugExerciseAdapter
import core.ContextProvider
import coroutinesupport.CoroutineHelpers
import coroutinesupport.DispatcherProvider
import decoders.DecoderFactory
import factories.SharedInstance
import loader.LoaderBuilder
import loadercomponents.ComponentLists
import region.RegionDetector
import region.RegionLookup
import settings.SettingsHolder
import streakdata.StreakMode
import streakdata.StreakPrefs
import streakdata.StreakState
import userprefs.AccountPrefs
import userprefs.UserPrefs
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengesListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.streak.DayStreakActivity
import kotlin.jvm.functions.Function0
import java.util.ArrayList
import java.util.LinkedHashMap

class AppStartupAction(@JvmField val kind: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (kind) {
            28 -> Unit
            27 -> Unit
            26 -> Unit
            25 -> Unit
            24 -> LinkedHashMap<Any?, Any?>()
            23 -> LinkedHashMap<Any?, Any?>()
            22 -> run {
                val h = LoaderBuilder(ContextProvider.applicationContext())
                val reps = ArrayList<Any>()
                val restMillis = ArrayList<Any>()
                val warmupTimeMillis = ArrayList<Any>()
                val cooldownTimeMillis = ArrayList<Any>()
                val longRestTimeMillis = ArrayList<Any>()
                longRestTimeMillis.add(DecoderFactory())
                h.components = ComponentLists(
                    android.support.v4.media.session.b_2.Y(reps),
                    android.support.v4.media.session.b_2.Y(restMillis),
                    android.support.v4.media.session.b_2.Y(warmupTimeMillis),
                    android.support.v4.media.session.b_2.Y(cooldownTimeMillis),
                    android.support.v4.media.session.b_2.Y(longRestTimeMillis)
                )
                h.build()
            }
            21 -> Unit
            20 -> Unit
            19 -> Unit
            18 -> Unit
            17 -> Unit
            16 -> Unit
            15 -> CoroutineHelpers.createScope()
            14 -> run {
                val context = ContextProvider.applicationContext()
                val prefs = UserPrefs.instance
                val version = prefs.storedVersion()
                var checkRegion = true
                // Outside the known version range the lookup decides: 1 denies, 2 skips the local region check
                if (!(version < 78 && prefs.storedVersion() > 0)) {
                    val lookup = RegionLookup(context, null)
                    val result = (CoroutineHelpers.runBlockingOn(kotlin.coroutines.h_2.a, lookup) as Number).toInt()
                    if (result == 1) {
                        return false
                    }
                    if (result == 2) {
                        checkRegion = false
                    }
                }
                if (checkRegion && RegionDetector.detectRegion(context) != 1) {
                    return false
                }
                val settings = SettingsHolder.instance
                !AccountPrefs.instance.isEnabled()
            }
            13 -> run {
                val source = DayStreakActivity.sourceType
                val bm = StreakState(
                    ContextProvider.applicationContext(),
                    StreakMode.of(StreakPrefs.instance.getSetting())
                )
                bm.computeProgress()
                bm
            }
            12 -> run {
                val source = IapActivityV3.sourceType
                Unit
            }
            11 -> Unit
            10 -> Unit
            9 -> Unit
            8 -> SharedInstance()
            7 -> run {
                val dispatcher = DispatcherProvider.defaultDispatcher
                val job = CoroutineHelpers.createJob()
                CoroutineHelpers.scopeOf(kotlin.coroutines.f_2.d(dispatcher, job))
            }
            6 -> Unit
            5 -> Unit
            4 -> Unit
            3 -> CoroutineHelpers.createScope()
            2 -> Unit
            1 -> run {
                val properties = DebugChallengesListActivity.properties
                DebugExerciseAdapter(R.layout.item_debug_exercise)
            }
            0 -> run {
                val properties = ReminderActivity.properties
                ReminderAdapter()
            }
            else -> Unit
        }
    }
}
