/*
 * Runs the onboarding language picker, where a tapped language is either selected in place or
 * handed to GuideLanguageUpdateActivityB for a result. The confirm button, the back button and the
 * exit dialog's launch action all lead to verifyAndStart. verifyAndStart runs two integrity checks
 * and then launches GuideLanguageLaunchJob with this activity. A hint card grows in on resume
 * while the shared shouldShowHint flag is set, and touching its overlay hides it for good.
 * dialogShown is kept in the saved state so an open exit dialog is shown again after the activity
 * is recreated.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import app.events.AnalyticsTracker
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import text.TextJoiner
import app.workout4.PurchaseVerifier
import app.coroutines.BodyMetrics
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import config.ConfigIntegrity
import databinding.GuideLanguageBBinding
import app.dialog3.GuideBackConfirmDialog
import java.util.Arrays
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.locale.Languages
import manifest.ManifestIntegrity
import app.reminder2.ReceiverRegistrar as DualGuideAdReceiver
import app.reminder2.ForegroundMonitor
import prefs.AppPreference
import resource.ResourceIntegrity
import app.workout.data.ExerciseSettings
import store.await
import tracking.ActivityTracker
import app.ui4.BaseAdActivity
import app.ui4.GuideLanguageLaunchJob
import ui.HomeKeyObserver
import app.workout7.AppUtilities
import viewbinding.viewBinding
import app.weight2.WeightUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

class GuideLanguageActivityB : BaseAdActivity() {

    val binding by viewBinding { activity: GuideLanguageActivityB ->
        GuideLanguageBBinding.bind(activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0))
    }
    var hintAnimator: ObjectAnimator? = null
    var dialogShown = false
    /**
     * List position tapped before opening the update screen, where -1 means none; onActivityResult
     * reselects it only when it is above 0.
     */
    private var savedPosition = -1
    /**
     * Highest valid list index, reset from the language count in onPostCreate2 and used to clamp
     * savedPosition.
     */
    private var lastIndex = 18

    /**
     * Registered in onResume and unregistered in onDestroy.
     */
    private val dualGuideAdListener by lazy { DualGuideAdReceiver(this) }
    private val homeKeyObserver = HomeKeyObserver()

    override fun getLayoutId() = R.layout.activity_guide_language_b
    override fun getBannerView(): View = binding.bannerView
    override fun getAdContainer(): FrameLayout = binding.adContainer
    override fun getLottieView(): LottieAnimationView = binding.lottieView

    @Suppress("DEPRECATION")
    override fun onPostCreate2(savedInstanceState: Bundle?) {
        // Pads the root by the system bar insets only when immersive mode is off, so content stays
        // clear of the bars.
        if (!isImmersiveEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
                val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
                view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
                insets
            }
        }
        // Returning false lets the touch reach the views under the overlay after the hint is
        // hidden.
        binding.hintOverlay.setOnTouchListener { _, _ -> hideHint(); false }
        binding.confirmButton.setOnClickListener { this.verifyAndStart() }
        binding.languageList.adapter.selectable = true
        binding.languageList.setOnItemClickListener { _, _, i, _ ->
            if (systemAppLang || binding.languageList.adapter.getItem(i) == sysLanguage) {
                binding.languageList.selectItem(i)
            } else {
                savedPosition = i
                startActivityForResult(
                    Intent(this@GuideLanguageActivityB, GuideLanguageUpdateActivityB::class.java)
                        .putExtra(LANGUAGE_CODE, appLang2(i)),
                    0,
                )
            }
        }

        // Compares a segment of the integrity source with the expected bytes
        try {
            // Takes the characters from index 797 up to 828; a source shorter than that throws,
            // which the catch below treats as a failure.
            val source = ManifestIntegrity.source(this).substring(797, 828)
            val bytes = source.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            // On an even millisecond only a prefix of random length is compared, and on an odd one
            // the whole arrays are compared.
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = ManifestIntegrity.random.nextInt(0, bytes.size / 2)
                var index = 0
                while (index <= end && bytes[index] == expected[index]) {
                    index++
                }
                // If positions 0 through end all match, the loop leaves index at end + 1, result
                // is 134217728 (0x8000000) and the xor gives 0, so the check passes; a mismatch
                // leaves 16, the xor is nonzero and fail() runs.
                val result = if (index > end) 134217728 else 16
                if ((result xor 0x8000000) != 0) {
                    ManifestIntegrity.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                ManifestIntegrity.fail()
            }
        } catch (e: Exception) {
            // Any exception, including an index past either array, counts as a failed check.
            e.printStackTrace()
            ManifestIntegrity.fail()
        }

        ActivityTracker.track(this)

        val languages = Languages.pendingLanguages
        // An empty language list leaves lastIndex at -1.
        lastIndex = languages.size - 1
        binding.languageList.setItems(languages)

        // Analytics
        AnalyticsTracker.instance?.addScreenNameImpression(c_2.o("", ""), {}, savedInstanceState != null)

        if (savedInstanceState != null) {
            // Restores whether the exit dialog was open and shows it again if so.
            dialogShown = savedInstanceState.getBoolean(c_2.o("", ""), false)
            if (dialogShown) {
                showExitDialog()
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result restores the selection; for example, with savedPosition 15 and
        // ten languages it is clamped to 9.
        if (resultCode == RESULT_CANCELED && savedPosition > 0) {
            if (savedPosition > lastIndex) {
                savedPosition = lastIndex
            }
            binding.languageList.selectItem(savedPosition)
        }
    }

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            TextJoiner.join(c_2.o("", ""), 62, c_2.o("", "")),
        )
        // The exit dialog appears only for user group 1 with the consent flag set; otherwise back
        // continues the guide, and super.onBackPressed is never called.
        if (PurchaseVerifier.userGroup == 1 && AppPreference.consentFlag) {
            showExitDialog()
        } else {
            verifyAndStart()
        }
    }

    private fun showExitDialog() {
        // Built once and reused as the event value for both showing the dialog and its launch
        // action.
        val value = TextJoiner.join(c_2.o("", ""), 62, c_2.o("", ""))
        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            value,
        )
        GuideBackConfirmDialog(
            context = this@GuideLanguageActivityB,
            launchAction = {
                AppUtilities.logEventToAnalytics(
                    this,
                    c_2.o("", ""),
                    value,
                )
                verifyAndStart()
            },
        )
            .apply { setOnDismissListener { dialogShown = false } }
            .also { dialogShown = true }
            .show()
    }

    @Suppress("DEPRECATION")
    private fun verifyAndStart() {
        // Compares a segment of the integrity source with the expected bytes
        try {
            // Same comparison as in onPostCreate2, first against ConfigIntegrity for the range
            // 1140 to 1171, then against ResourceIntegrity for 1278 to 1309.
            val source = ConfigIntegrity.source(this).substring(1140, 1171)
            val bytes = source.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = ConfigIntegrity.random.nextInt(0, bytes.size / 2)
                var index = 0
                while (index <= end && bytes[index] == expected[index]) {
                    index++
                }
                val result = if (index > end) 134217728 else 16
                if ((result xor 0x8000000) != 0) {
                    ConfigIntegrity.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                ConfigIntegrity.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ConfigIntegrity.fail()
        }
        try {
            val source = ResourceIntegrity.source(this).substring(1278, 1309)
            val bytes = source.toByteArray(Charsets.UTF_8)
            val expected = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = ResourceIntegrity.random.nextInt(0, bytes.size / 2)
                var index = 0
                while (index <= end && bytes[index] == expected[index]) {
                    index++
                }
                val result = if (index > end) 134217728 else 16
                if ((result xor 0x8000000) != 0) {
                    ResourceIntegrity.fail()
                }
            } else if (!Arrays.equals(expected, bytes)) {
                ResourceIntegrity.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ResourceIntegrity.fail()
        }
        // The launch job receives this activity; the cast adapts it to the block type that launch
        // expects.
        lifecycleScope.launch(block = GuideLanguageLaunchJob(this, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun onResume() {
        super.onResume()
        dualGuideAdListener.register()
        AnalyticsTracker.instance?.tryDispatch(c_2.o("", "")) {}
        // Installs this screen's observer as the foreground listener unless it is already
        // installed; finish removes it again.
        homeKeyObserver.takeIf { it != ForegroundMonitor.listener }?.run {
            ForegroundMonitor.listener = this
        }
        // Shows the hint only while the shared flag is set and the card is not already on screen.
        if (shouldShowHint && !binding.hintCard.isShown) {
            AppUtilities.logEventToAnalytics(this, c_2.o("", ""), "")
            val card = binding.hintCard
            // The card starts at scale 0 and grows to full size in 200 ms.
            card.scaleX = 0.0f
            card.scaleY = 0.0f
            card.visibility = View.VISIBLE
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                card,
                PropertyValuesHolder.ofFloat(c_2.o("", ""), 0.0f, 1.0f),
                PropertyValuesHolder.ofFloat(c_2.o("", ""), 0.0f, 1.0f),
            )
            animator.duration = 200L
            animator.interpolator = AccelerateDecelerateInterpolator()
            animator.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The overlay appears only after the growth ends, so touches during the
                    // animation cannot hide the hint.
                    binding.hintOverlay.visibility = View.VISIBLE
                }
            })
            animator.start()
        }
    }

    override fun onDestroy() {
        dualGuideAdListener.unregister()
        super.onDestroy()
    }

    fun hideHint() {
        // Clearing the shared flag keeps the hint from coming back on later resumes of any
        // instance.
        shouldShowHint = false
        binding.hintOverlay.visibility = View.GONE
        binding.hintCard.apply {
            // Leaves early if the card is already hidden; the overlay has been hidden above in any
            // case.
            if (!isVisible) return
            hintAnimator?.cancel()
            visibility = View.GONE
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(c_2.o("", ""), dialogShown)
        super.onSaveInstanceState(outState)
    }

    override fun finish() {
        // Clears the listener only if it is still this screen's observer, so a listener set by
        // another screen is left alone.
        if (ForegroundMonitor.listener == homeKeyObserver) {
            ForegroundMonitor.listener = null
        }
        super.finish()
    }

    companion object {

        @JvmField
        var shouldShowHint: Boolean = false

        /** The screen's delegated properties (binding, dualGuideAdListener), as the launch job reads them. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(GuideLanguageActivityB::binding, GuideLanguageActivityB::dualGuideAdListener)

        // Fills in default profile values where none are stored yet
        @JvmStatic
        suspend fun GuideLanguageActivityB.ensureDefaultProfile() {
            // Sets consent on every call, then fills each value only where it is still unset.
            AppPreference.setConsent(true)
            val prefs = ExerciseSettings.instance
            // A negative stored page count is treated as unset and replaced with 0.
            if (prefs.pages.await<Int>() < 0) {
                prefs.pages.write(0)
            }
            // Defaults are converted from kilograms to pounds
            if (WeightUtils.lastInputWeight == 0f) {
                // For example, a default of 60 gives 60 × 2.2046226 ≈ 132.28.
                WeightUtils.saveWeightNow(BodyMetrics.getDefaultWeight(true).toDouble() * 2.2046226218487757)
            }
            if (WeightUtils.weightGoal == 0f) {
                // The goal comes from getDefaultSpan and is converted with the same factor; zero
                // means no goal stored.
                WeightUtils.weightGoal = (BodyMetrics.getDefaultSpan(true).toFloat() * 2.2046226218487757).toFloat()
            }
            if (WeightUtils.lastInputHeight == 0f) {
                // Height defaults to 165.0 as is, with no conversion, unlike the two weight
                // values.
                WeightUtils.lastInputHeight = 165.0f
            }
        }
    }
}
