package guide

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import app.workout4.PurchaseVerifier
import app.locale.Languages
import app.weight2.WeightUtils
import app.workout.data.ExerciseSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import app.ui4.GuideLanguageLaunchJob
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.reminder2.ForegroundMonitor
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import appcontext.AppContextHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import prefs.AppPreference
import prefs.LanguagePrefs
import ui.HomeKeyObserver
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB.Companion.ensureDefaultProfile
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageUpdateActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.LANGUAGE_CODE
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity

/**
 * First-run language pick, variant B. Its screen checks the signing signature after creation (onPostCreate2) and on
 * confirm, so these drive it up to there: resume, the hint after leaving the app, back asking first, the language
 * switch screen it opens for a non-system language, and the step after the confirm check (defaults, then the plan).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideLanguageBTest {

    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
    }

    @After
    fun reset() {
        PurchaseVerifier.userGroup = 0
        GuideLanguageActivityB.shouldShowHint = false
    }

    @Test
    fun hintAfterLeavingAppAndBackAsksFirst() {
        val controller = Robolectric.buildActivity(GuideLanguageActivityB::class.java).create().start().resume()
        val activity = controller.get()
        assertTrue(ForegroundMonitor.listener is HomeKeyObserver)

        // The app goes to the background once: coming back shows the hint (only the first time).
        appToBackground()
        assertTrue(GuideLanguageActivityB.shouldShowHint)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.hintCard)!!.visibility)
        GuideLanguageActivityB.shouldShowHint = false
        appToBackground()
        assertFalse(GuideLanguageActivityB.shouldShowHint)

        // In region group 1, once the guide was started, back asks before leaving.
        PurchaseVerifier.userGroup = 1
        AppPreference.setConsent(true)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.back_btn)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(activity.isFinishing)

        controller.pause().stop().destroy()
    }

    @Test
    fun pickEndStoresDefaultsAndOpensThePlan() {
        val activity = Robolectric.buildActivity(GuideLanguageActivityB::class.java).create().get()
        // A profile with nothing stored yet (the weight store outlives a single test).
        WeightUtils.saveWeightNow(0.0)
        WeightUtils.weightGoal = 0f
        WeightUtils.lastInputHeight = 0f
        ExerciseSettings.pages.set(-1)
        PurchaseVerifier.userGroup = 0 // outside region group 1 (earlier test classes may leave another group)
        // The pick's end step, which the screen launches once its confirm check has passed.
        runBlocking { (GuideLanguageLaunchJob(activity, null) as suspend CoroutineScope.() -> Unit)(this) }
        assertEquals(PlanActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        assertTrue(AppPreference.consentFlag)
        assertEquals(0, ExerciseSettings.pages.get())
        assertEquals(70 * 2.2046226218487757, WeightUtils.lastInputWeight.toDouble(), 0.01)
        assertEquals(60 * 2.2046226218487757, WeightUtils.weightGoal.toDouble(), 0.01)
        assertEquals(165f, WeightUtils.lastInputHeight, 0f)

        // A second run keeps what is stored.
        ExerciseSettings.pages.set(3)
        WeightUtils.weightGoal = 120f
        runBlocking { activity.ensureDefaultProfile() }
        assertEquals(3, ExerciseSettings.pages.get())
        assertEquals(120f, WeightUtils.weightGoal, 0f)
    }

    @Test
    fun switchScreenSavesTheLanguage() {
        val controller = Robolectric.buildActivity(GuideLanguageUpdateActivityB::class.java,
            Intent().putExtra(LANGUAGE_CODE, "de")).setup()
        val app = controller.get().application
        assertEquals(Languages.pendingLanguages.indexOfFirst { it.code == "de" }, LanguagePrefs.getLanguageIndex(app))
        assertEquals("de", Languages.currentLocale.language)
        assertTrue(controller.get().isFinishing)
    }

    /** The whole app goes to the background (the process lifecycle ForegroundMonitor watches). */
    private fun appToBackground() {
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
