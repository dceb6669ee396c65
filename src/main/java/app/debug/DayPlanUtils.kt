/*
 * Holds day-plan helpers that share no state. They pick one action id per weekday from cached
 * plans, resolve a directory under the app's files dir, parse action entries from a JSON asset,
 * and draw a composable screen. The screen uses the Compose restart-group pattern: it may skip its
 * body, remembers a coroutine scope and a click lambda, and registers itself to run again.
 */
package app.debug

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import app.button.ActionButtons
import app.cache.WorkoutPlanCache
import app.content.ContentLambda
import app.context.AppContextHolder
import app.lambdas.ComposableLambdas
import app.navigation.Navigator
import androidx.compose.runtime.Composer
import app.runtime.Effects
import app.runtime.GroupComposer
import app.runtime.ScopeHolder
import app.runtime.Slots
import app.scaffold.ScreenScaffold
import app.reminder.ui.AppContext
import app.text.ByteStrings
import app.ui.supplier.StringUtils
import app.weight2.WorkoutTypes
import com.bumptech.glide.c_2
import com.bytedance.sdk.openadsdk.DK.rk.a_2
import com.facebook.appevents.j_2
import kotlin.coroutines.h_2
import org.json.JSONArray
import java.io.File
import java.io.InputStream

object DayPlanUtils {
    fun buildWeekActionIds(context: Context, userId: Long): ArrayList<Int> {
        val plans = WorkoutPlanCache.getWorkoutPlans(context, userId)
        val ids = ArrayList<Int>()
        plans.forEachIndexed { index, dayVo ->
            if (index < 7) {
                // first action of the day not already picked, else the day's first action
                val ordered = if (dayVo.dayList.isNotEmpty()) {
                    // Example: days [5,6], [5,7] and [5] give 5, then 7, then 5 again, because the
                    // third day has no action that was not already picked.
                    dayVo.dayList.map { it.actionId }.firstOrNull { it !in ids } ?: dayVo.dayList[0].actionId
                } else {
                    // An empty day still adds 0, so each of the first seven plans fills exactly
                    // one slot and ids[i] matches day i.
                    0
                }
                ids.add(ordered)
            }
        }
        return ids
    }

    fun ensureFilesDir(context: Context): File {
        val dir = File(context.filesDir.toString() + File.separator + c_2.o("", ""))
        AppContextHolder.ensureDirExists(dir)
        return dir
    }

    fun loadActionsFromAssets(context: Context, path: String): ArrayList<IntQuad> {
        val assets = context.assets
        var json: String? = null
        var input: InputStream? = null
        try {
            input = assets.open(path)
            // A read or decode failure is only printed and leaves json null, and the finally block
            // closes the stream either way.
            json = ByteStrings.decode(j_2.R(input))
        } catch (e: Throwable) {
            e.printStackTrace()
        } finally {
            if (input != null) {
                try {
                    input.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val list = ArrayList<IntQuad>()
        val array = JSONArray(json ?: "")
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            val main = item.optInt(c_2.o("", ""))
            val left = item.optInt(c_2.o("", ""))
            val right = item.optInt(c_2.o("", ""))
            // optInt gives 0 for a missing main, left or right key. The duration comes from a
            // nested object named after the current workout type, and getJSONObject throws if that
            // object is absent.
            val duration = item.getJSONObject(WorkoutTypes.typeName(AppContext.typeIndex)).optInt(c_2.o("", ""))
            list.add(IntQuad(main, left, right, duration))
        }
        return list
    }

    fun NavigationScreen(navController: Navigator, composer: Composer, changed: Int) {
        val impl = composer as GroupComposer
        impl.startRestartGroup(-443251167)
        // With changed=0 and navController unchanged, (2 or 0) and 3 = 2, so the body is skipped
        // if canSkip is true. A changed navController gives (4 or 0) and 3 = 0, and the body runs
        // again.
        if ((((if (impl.changed(navController)) 4 else 2) or changed) and 3) == 2 && impl.canSkip()) {
            impl.skipToGroupEnd()
        } else {
            val localContext = LocalContext
            c_2.o("", "")
            val context = impl.consume(localContext) as Context
            val remembered = StringUtils.readRemembered("", "", "", "", impl)
            val empty = Slots.EMPTY
            // coroutine scope tied to this composition, created once
            val scope = (
                (if (remembered === empty) a_2.q(Effects.createScope(h_2.a, impl), impl) else remembered) as ScopeHolder
            ).scope
            ScreenScaffold.Scaffold(
                c_2.o("", ""),
                false,
                ComposableLambdas.rememberLambda(-813006468, ContentLambda(2, scope, context), impl),
                impl,
                390
            )
            impl.startReplaceGroup(1077656290)
            val navChanged = impl.changed(navController)
            var onClick = impl.rememberedValue()
            // The click lambda is rebuilt when navController changes or nothing is stored yet, so
            // it never holds an old navigator.
            if (navChanged || onClick === empty) {
                onClick = NavigateAction(navController, 1)
                impl.updateRememberedValue(onClick)
            }
            impl.endGroup(false)
            ActionButtons.ActionButton(6, 0, onClick as Function0<*>, impl, true)
        }
        val restartScope = impl.endRestartGroup()
        // A null scope means nothing needs to run again. Otherwise the scope stores a lambda built
        // from the same navController and changed value so this group can restart.
        if (restartScope != null) {
            restartScope.block = RestartLambda(navController, changed, 1)
        }
    }
}
