package guide

import android.app.Application
import android.os.Looper
import android.view.View
import app.workout4.PurchaseVerifier
import app.ui4.WorkoutNavigator
import app.weight2.WeightUtils
import app.workout.data.ExerciseSettings
import appcontext.AppContextHolder
import tts.AdsInitializer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import app.reminder2.ForegroundMonitor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import prefs.AppPreference
import prefs.LanguagePrefs
import settings.AppSettings
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide2.GuideGeneratingActivity

/**
 * First-run language pick, variant A. Its screen checks the signing signature after creation (onPostCreate2), so this
 * drives it from resume on: the hint after leaving the app, then back asks first and Skip applies the language,
 * stores the new profile's defaults and opens the screen that follows the pick.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GuideLanguageTest {

    @Before
    fun setUp() {
        AppContextHolder.setContext(RuntimeEnvironment.getApplication())
        AdsInitializer.context = RuntimeEnvironment.getApplication()
        WeightUtils.saveWeightNow(0.0)
        WeightUtils.weightGoal = 0f
        WeightUtils.lastInputHeight = 0f
        ExerciseSettings.pages.set(-1)
    }

    @After
    fun reset() {
        PurchaseVerifier.userGroup = 0
        GuideLanguageActivity.isHintShown = false
    }

    @Test
    fun hintThenSkipAppliesTheLanguage() {
        val controller = Robolectric.buildActivity(GuideLanguageActivity::class.java).create().start().resume()
        val activity = controller.get()
        assertTrue(ForegroundMonitor.listener is WorkoutNavigator)

        appToBackground()
        assertTrue(GuideLanguageActivity.isHintShown)
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.hintToast)!!.visibility)

        PurchaseVerifier.userGroup = 1
        AppPreference.setConsent(true)
        assertTrue(AppSettings.showBackDialog)
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.skip_btn)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(dialog.isShowing)

        // The picked row (the first) is the app's language now, and the new profile got its defaults.
        assertEquals(0, LanguagePrefs.getLanguageIndex(activity))
        assertFalse(GuideLanguageActivity.isHintShown)
        assertEquals(0, ExerciseSettings.pages.get())
        assertEquals(70 * 2.2046226218487757, WeightUtils.lastInputWeight.toDouble(), 0.01)
        assertEquals(165f, WeightUtils.lastInputHeight, 0f)
        // and the pick goes on (app.ui4.GuideLanguageStartCoroutine): region group 1 opens the generating screen
        assertEquals(GuideGeneratingActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun poppedHintBobsUntilHidden() {
        val controller = Robolectric.buildActivity(GuideLanguageActivity::class.java).create().start().resume()
        val activity = controller.get()
        appToBackground()
        controller.pause().resume()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        // the pop-up has ended (app.ui2.AnimatorCallbackListener kind 5): the overlay catches taps, the hint bobs
        val hint = activity.findViewById<View>(R.id.hintToast)!!
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.hintDialog)!!.visibility)
        val bob = activity.animator!!
        assertTrue(bob.target === hint)
        assertEquals(android.animation.ValueAnimator.INFINITE, shadowOf(bob).actualRepeatCount)
        activity.hideGuide()
        assertEquals(View.GONE, hint.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.hintDialog)!!.visibility)
    }

    /** The whole app goes to the background (the process lifecycle ForegroundMonitor watches). */
    private fun appToBackground() {
        val registry = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
    }
}
