/*
 * A no-argument factory whose kind selects what invoke builds or computes: coroutine scopes,
 * adapters, empty maps, an image loader, a progress tracker or an eligibility flag. Every kind not
 * listed returns Unit. Each call constructs new objects rather than reusing earlier ones. Kind 14
 * blocks the calling thread until a region lookup finishes, whenever that lookup is needed.
 */
package app.reminder

import app.debug2.DebugAllExerciseAdapter as DebugExerciseAdapter
import app.context.AppContextHolder
import auth.credential.AuthUtils
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.BitmapFactoryDecoder.Factory as DecoderFactory
import coil.decode.Decoder
import factories.SharedInstance
import app.workout4.PurchaseVerifier as RegionDetector
import region.RegionLookup
import settings.SettingsHolder
import app.workout.data.DayProgressTracker as StreakState
import app.workout.data.ExerciseSettings as StreakPrefs
import app.workout.data.GuideVideoDownloader as StreakMode
import app.settings2.AppPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.runBlocking
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.reminder.ReminderAdapter
import java.util.ArrayList
import java.util.LinkedHashMap

class AppStartupAction(@JvmField val kind: Int) : Function0<Any> {
    /** The no-argument form (the paywall V3's purchase-done callback, `IapActivityV3.startPurchase`): a kind that does nothing. */
    constructor() : this(28)

    override fun invoke(): Any {
        return when (kind) {
            28 -> Unit
            27 -> Unit
            26 -> Unit
            25 -> Unit
            // Kinds 23 and 24 each return a new, empty, insertion-ordered map.
            24 -> LinkedHashMap<Any?, Any?>()
            23 -> LinkedHashMap<Any?, Any?>()
            22 -> run {
                // Builds a Coil image loader on the application context, whose component registry
                // holds only the BitmapFactory decoder factory.
                val h = ImageLoader.Builder(AppContextHolder.getContext())
                val reps = ArrayList<Any>()
                val restMillis = ArrayList<Any>()
                val warmupTimeMillis = ArrayList<Any>()
                val cooldownTimeMillis = ArrayList<Any>()
                val longRestTimeMillis = ArrayList<Any>()
                longRestTimeMillis.add(DecoderFactory())
                h.components(ComponentRegistry.Builder().apply {
                    longRestTimeMillis.forEach { add(it as Decoder.Factory) }
                }.build())
                h.build()
            }
            21 -> Unit
            20 -> Unit
            19 -> Unit
            18 -> Unit
            17 -> Unit
            16 -> Unit
            // Kinds 3 and 15 return a MainScope, which runs on the main dispatcher under a
            // supervisor job.
            15 -> MainScope()
            14 -> run {
                val context = AppContextHolder.getContext()
                val prefs = AppPrefs
                val version = prefs.firstVersionCode
                var checkRegion = true
                // Outside the known version range the lookup decides: 1 denies, 2 skips the local region check
                if (!(version < 78 && prefs.firstVersionCode > 0)) {
                    val lookup = RegionLookup(context, null)
                    // runBlocking holds this thread until the lookup returns its result, which is
                    // read as a number.
                    val result = (runBlocking(kotlin.coroutines.EmptyCoroutineContext, lookup) as Number).toInt()
                    if (result == 1) {
                        // This return leaves invoke itself, so kind 14 yields false.
                        return false
                    }
                    if (result == 2) {
                        checkRegion = false
                    }
                }
                // Unless the lookup returned 2, the user group must be 1, or the result is false.
                if (checkRegion && RegionDetector.detectUserGroup(context) != 1) {
                    return false
                }
                val settings = SettingsHolder.instance
                // Once every check passes, the result is true only when the user is not logged in.
                !AuthUtils.isLoggedIn()
            }
            13 -> run {
                // Creates a tracker for the guide chosen by the stored index, and computes its
                // progress before returning it.
                val bm = StreakState(
                    AppContextHolder.getContext(),
                    StreakMode.getGuideId(StreakPrefs.instance.index)
                )
                bm.computeProgress()
                bm
            }
            12 -> Unit
            11 -> Unit
            10 -> Unit
            9 -> Unit
            8 -> SharedInstance()
            7 -> run {
                // The supervisor job keeps one failed child from cancelling the scope's other
                // children.
                val dispatcher = Dispatchers.Default
                val job = SupervisorJob()
                CoroutineScope(dispatcher + job)
            }
            6 -> Unit
            5 -> Unit
            4 -> Unit
            3 -> MainScope()
            2 -> Unit
            1 -> run {
                DebugExerciseAdapter()
            }
            // Kinds 0 and 1 return new adapters; the reminder adapter starts with an empty list.
            0 -> run {
                ReminderAdapter(ArrayList())
            }
            else -> Unit
        }
    }
}
