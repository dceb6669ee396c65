package app.ui7

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.c_2
import org.json.JSONObject
import store.SettingsStore
import variant.AppVariant
import kotlin.math.floor

/**
 * App-wide helpers: opening the main screens of the flow (main, plan, guide, paywall, workout
 * instruction), remote-config lookups, the ad preferences, Compose hosting and small packing maths.
 *
 * Screens are opened by their component name so this class, which most of the app calls, does not
 * depend on every screen it opens.
 */
open class CommonUtils {
    companion object {
        private const val PKG = "weightloss.weightlossforwomen.workoutforwomen.womenworkout"
        private const val MAIN = "$PKG.activity.MainActivity"
        private const val PLAN = "$PKG.plan.PlanActivity"
        private const val GUIDE_GENERATING = "$PKG.guide2.GuideGeneratingActivity"
        private const val GUIDE_V3 = "$PKG.guide3.GuideActivityV3"
        private const val GUIDE_SIMPLE = "$PKG.guide.UserGuideSimpleActivity"
        private const val DIS_INSTRUCTION = "$PKG.instruction.DisInstructionActivity"
        private const val PAYWALL = "$PKG.iap.IAPActivityV2"
        private const val AD_PREFS = "ad_prefs"
        private const val CONFIG_PREFS = "remote_config_values"

        private const val AD_CONFIG_KEY = "ad_config"

        @JvmField
        var taichiPrefs: SharedPreferences? = null

        @JvmField
        var taichiProEnabled: Boolean? = null

        private fun intentFor(context: Context, className: String): Intent =
            Intent().setComponent(ComponentName(context.packageName, className))

        // ---- navigation ----

        /** A dialog's answer [resultCode] ends [activity] with that result. */
        @JvmStatic
        fun handleDialogResult(activity: Activity, resultCode: Int) {
            activity.setResult(resultCode)
            activity.finish()
        }

        /** Opens the main screen as the only screen of the task; [source] says who opened it. */
        @JvmStatic
        fun startMain(activity: Activity, source: String) {
            val intent = intentFor(activity, MAIN)
                .putExtra(c_2.o("", ""), source)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            activity.startActivity(intent)
            activity.overridePendingTransition(0, 0)
            activity.finish()
        }

        /**
         * The end of the onboarding: marks the guide as completed and opens the main screen, with the
         * user's plan on top of it for the plan-based variant.
         */
        @JvmStatic
        fun openPlanOrMain(activity: Activity) {
            SettingsStore.setGuideCompleted(true)
            val main = intentFor(activity, MAIN)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            if (AppVariant.type == 1) {
                activity.startActivities(arrayOf(main, intentFor(activity, PLAN)))
            } else {
                activity.startActivity(main)
            }
            activity.finish()
        }

        /** Opens the questionnaire that the install's variant uses. */
        @JvmStatic
        fun openOnboardingOrGuide(activity: Activity) {
            activity.startActivity(intentFor(activity, if (AppVariant.type == 1) GUIDE_V3 else GUIDE_SIMPLE))
            activity.overridePendingTransition(0, 0)
        }

        /** Opens the "generating your plan" screen; [pageId] is read back by the screen. */
        @JvmStatic
        fun openGuideGenerating(activity: Activity, pageId: String) {
            activity.startActivity(intentFor(activity, GUIDE_GENERATING).putExtra(c_2.o("", ""), pageId))
            activity.overridePendingTransition(0, 0)
        }

        /** Opens the instruction page of the workout [workoutId]. */
        @JvmStatic
        fun openDisInstruction(activity: Activity, source: String, workoutId: Long) {
            val intent = intentFor(activity, DIS_INSTRUCTION)
                .putExtra(c_2.o("", ""), source)
                .putExtra(c_2.o("", ""), workoutId)
            activity.startActivity(intent)
        }

        /** Opens the paywall; [type] tells the paywall which page it is, [source] where it came from. */
        @JvmStatic
        fun openIapPage(activity: Activity, type: Int, source: String) {
            activity.startActivity(paywallIntent(activity, type, source, null))
        }

        /** Opens the paywall for a result delivered to [activity]'s onActivityResult with [requestCode]. */
        @JvmStatic
        fun openIapForResult(activity: Activity, requestCode: Int, source: String, from: String) {
            activity.startActivityForResult(paywallIntent(activity, requestCode, source, from), requestCode)
        }

        private fun paywallIntent(activity: Activity, type: Int, source: String, from: String?): Intent {
            val intent = intentFor(activity, PAYWALL)
                .putExtra(c_2.o("", ""), type)
                .putExtra(c_2.o("", ""), source)
            if (from != null) intent.putExtra(c_2.o("", ""), from)
            return intent
        }

        // ---- compose hosting ----

        @JvmStatic
        fun setComposeContent(activity: ComponentActivity, content: @Composable () -> Unit) {
            activity.setContent(content = content)
        }

        @JvmStatic
        fun createComposeView(fragment: Fragment, content: @Composable () -> Unit): View =
            ComposeView(fragment.requireContext()).apply {
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent(content)
            }

        @JvmStatic
        fun createDialogComposeView(fragment: Fragment, content: @Composable () -> Unit): View =
            createComposeView(fragment, content)

        // the same for content made as a composable lambda object (composable.ContentLambda, composableLambdaInstance)

        @JvmStatic
        fun setComposeContent(activity: ComponentActivity, content: ComposableLambda) {
            setComposeContent(activity) { content.invoke(currentComposer, 0) }
        }

        @JvmStatic
        fun createComposeView(fragment: Fragment, content: ComposableLambda): View =
            createComposeView(fragment) { content.invoke(currentComposer, 0) }

        @JvmStatic
        fun createDialogComposeView(fragment: Fragment, content: ComposableLambda): View =
            createComposeView(fragment, content)

        @JvmStatic
        fun applyStatusBarStyle(activity: Activity, lightStatusBar: Boolean) {
            WindowCompat.getInsetsController(activity.window, activity.window.decorView)
                .isAppearanceLightStatusBars = lightStatusBar
        }

        // ---- remote config and ad preferences ----

        /**
         * The remote-config value of [key], or [defaultValue] when it has none. The values this install
         * has are kept in its preferences (nothing is fetched from a server here).
         */
        @JvmStatic
        fun getConfigStringOr(key: String, defaultValue: String): String {
            if (key.isEmpty()) return defaultValue
            val value = appcontext.AppContextHolder.getContext()
                .getSharedPreferences(CONFIG_PREFS, Context.MODE_PRIVATE).getString(key, null)
            return if (value.isNullOrEmpty()) defaultValue else value
        }

        @JvmStatic
        fun getRemoteConfigABTest(key: String, defaultValue: String): String = getConfigStringOr(key, defaultValue)

        @JvmStatic
        fun getString(key: String, defaultValue: String): String = getConfigStringOr(key, defaultValue)

        /** Whether the remote config holds ad settings that apply. */
        @JvmStatic
        fun isEnabledByConfig(context: Context): Boolean = getConfigString(context).isNotEmpty()

        /** The ad settings (a JSON object) from the remote config; "" when there are none. */
        @JvmStatic
        fun getConfigString(context: Context): String = getConfigStringOr(AD_CONFIG_KEY, "")

        /** The int [key] of the ad settings [config] (read from the remote config when null or empty). */
        @JvmStatic
        fun getConfigInt(context: Context, config: String?, key: String, defaultValue: Int): Int {
            val json = if (config.isNullOrEmpty()) getConfigString(context) else config
            if (json.isEmpty()) return defaultValue
            return try {
                JSONObject(json).optInt(key, defaultValue)
            } catch (e: Exception) {
                defaultValue
            }
        }

        @JvmStatic
        fun getPrefs(context: Context): SharedPreferences =
            context.getSharedPreferences(AD_PREFS, Context.MODE_PRIVATE)

        // ---- network and analytics ----

        @JvmStatic
        fun isNetworkAvailable(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
            val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
            return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        @JvmStatic
        fun sendAnalyticsEvent(event: String, value: String?) {
            Log.i("Analytics", "$event: $value")
        }

        /** Logs which of the app's features (its first app frame) a crash came from. */
        @JvmStatic
        fun reportFeatureFromStack(throwable: Throwable) {
            val frame = throwable.stackTrace.firstOrNull { !it.className.startsWith("java.") && !it.className.startsWith("android.") && !it.className.startsWith("kotlin") }
            sendAnalyticsEvent("crash_feature", frame?.let { "${it.className}.${it.methodName}" } ?: throwable.javaClass.name)
        }

        @JvmStatic
        fun addSuppressed(existing: Throwable, other: Throwable) {
            if (existing !== other) existing.addSuppressed(other)
        }

        // ---- packing two ints into one long (IntOffset / IntSize layout) ----

        @JvmStatic
        fun packLongPair(first: Int, second: Int): Long = (first.toLong() shl 32) or (second.toLong() and 0xFFFFFFFFL)

        @JvmStatic
        fun pack(first: Int, second: Int): Long = packLongPair(first, second)

        @JvmStatic
        fun packOffset(x: Int, y: Int): Long = packLongPair(x, y)

        // ---- height pickers: centimetres (unit 0) or feet and inches (unit 3) ----

        private fun isInches(unit: Int) = unit == 3

        /** The lowest height of [range] (centimetres) in the unit shown: cm, or inches. */
        @JvmStatic
        fun getMinValue(range: IntRange, unit: Int): Double =
            if (isInches(unit)) range.first / 2.54 else range.first.toDouble()

        @JvmStatic
        fun getMaxValue(range: IntRange, unit: Int): Double =
            if (isInches(unit)) range.last / 2.54 else range.last.toDouble()

        @JvmStatic
        fun minHeight(range: IntRange, unit: Int): Double = getMinValue(range, unit)

        @JvmStatic
        fun maxHeight(range: IntRange, unit: Int): Double = getMaxValue(range, unit)

        /**
         * The choices of the picker's second column for [value]: tenths ".0".".9" for centimetres,
         * or inches "0".."11" for feet; only those between [min] and [max] in [value]'s whole part.
         */
        @JvmStatic
        fun buildNumberRange(value: Double, min: Double, max: Double, centimetres: Boolean): Array<String> {
            if (centimetres) {
                val whole = floor(value)
                val from = if (whole <= floor(min)) Math.round((min - floor(min)) * 10).toInt() else 0
                val to = if (whole >= floor(max)) Math.round((max - floor(max)) * 10).toInt() else 9
                return (from..to).map { ".$it" }.toTypedArray()
            }
            val feet = floor(value / 12)
            val from = if (feet <= floor(min / 12)) Math.ceil(min - floor(min / 12) * 12).toInt() else 0
            val to = if (feet >= floor(max / 12)) floor(max - floor(max / 12) * 12).toInt() else 11
            return (from..to.coerceAtLeast(from)).map { it.toString() }.toTypedArray()
        }

        @JvmStatic
        fun heightDecimalOptions(value: Double, min: Double, max: Double, centimetres: Boolean): Array<String> =
            buildNumberRange(value, min, max, centimetres)
    }
}
