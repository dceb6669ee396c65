/*
 * Lets the user pick an app language during the guide flow and then applies it and moves on.
 * onPostCreate2 chooses a large-screen or phone layout, fills the list from Languages.languageList
 * and restores the back-confirm dialog after recreation. Back, Start and Next all go through
 * onBackPressed, which either shows the confirm dialog or launches applyLanguage. applyLanguage
 * saves the selected position, resolves and applies the locale, refreshes locale-dependent helpers
 * and starts GuideLanguageStartCoroutine. The static hint flag and the global
 * ForegroundMonitor.listener outlive any one instance, so onResume installs this screen's listener
 * and finish clears it only if it is still in place.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import actions.ArrowClickAction
import app.workout4.EventLogger
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import app.ui2.AnimatorCallbackListener as GuideLanguageHintListener
import app.ui4.BaseAdActivity
import app.ui4.GuideLanguageStartCoroutine
import app.ui4.WorkoutNavigator
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.c_2
import androidx.core.view.ViewCompat
import confirm.GuideBackConfirmHandler
import databinding.ActivityGuideLanguageBinding
import defaults.WeightDefaults
import app.weight2.WeightUtils
import app.dialog3.GuideBackConfirmDialog
import ext.onClick
import flows.firstValue
import guide.GuideCallback
import guide.GuidePrefs
import app.locale.LanguageInfo
import insets.SystemBarInsetsListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty
import app.locale.Languages
import locale.LanguageNames
import locale.SoundHolder
import localeutil.ActionStyles
import app.reminder2.ForegroundMonitor
import app.reminder2.ReceiverRegistrar as MainPauseResumeRegistrar
import options.AnimOptions
import profile.UserProfile
import settings.AppSettings
import signature.SignatureCheck
import speech.TtsEngine
import app.workout.data.ExerciseSettings
import app.tasks3.SettingsStore
import text.TextJoiner
import app.events.AnalyticsTracker
import tts.TtsManager
import verify.SignatureVerifier
import viewbinding.viewBinding
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import app.cache.WorkoutLoader

class GuideLanguageActivity : BaseAdActivity() {

    companion object {
        /**
         * Static, so it survives recreation and is shared by every instance. A fresh start and
         * hideGuide reset it to false, and onResume animates the hint toast in while it is true.
         */
        var isHintShown = false

        /** The screen's delegated properties (binding, lifecycleHelper), as the start coroutine reads them. */
        @JvmField
        val bindingProperties: Array<KProperty<*>> = arrayOf(GuideLanguageActivity::binding, GuideLanguageActivity::lifecycleHelper)

        /** The new profile's defaults, the first step of [GuideLanguageStartCoroutine]. */
        @JvmStatic
        suspend fun initDefaultUserData(activity: GuideLanguageActivity) = activity.initDefaults()
    }

    val binding by viewBinding<ActivityGuideLanguageBinding>()

    /**
     * Lazy, so it is built on first use; onResume registers it each time and onDestroy unregisters
     * it.
     */
    val lifecycleHelper by lazy { MainPauseResumeRegistrar(this) }
    /**
     * Position clicked in the list, with -1 meaning none. onActivityResult restores it only when
     * it is above 0, so position 0 is handled like none.
     */
    var pendingScrollPosition = -1
    /**
     * Upper bound for restoring a position; onPostCreate2 replaces the default with the list's
     * last index.
     */
    var maxPosition = 18

    /**
     * This one instance is installed as ForegroundMonitor.listener in onResume and compared
     * against it in finish.
     */
    val languageCallback = WorkoutNavigator(4)

    override fun getLayoutId(): Int = R.layout.activity_guide_language

    override fun getBannerView(): View {
        return binding.flRoundClip
    }

    override fun onPostCreate2(savedInstanceState: Bundle?) {
        val immersive = isImmersiveEnabled()
        val root = binding.root
        // The insets listener is added only when the screen is not immersive.
        if (!immersive) {
            ViewCompat.setOnApplyWindowInsetsListener(root, SystemBarInsetsListener(5))
        }
        // A fresh start clears the shared hint flag, while a recreated screen keeps it so the hint
        // can reappear.
        if (savedInstanceState == null) {
            isHintShown = false
        }
        // Returning true consumes every touch on the hint dialog, so touches never reach the views
        // beneath it.
        binding.hintDialog.setOnTouchListener { _, _ -> true }

        // On large screens the Start button and arrows are shown and the guide views are removed;
        // on phones the Next button and guide views are used instead. In both layouts the forward
        // button calls onBackPressed, so moving on shares the back path.
        if (WeightUtils.isLargeScreen(this)) {
            binding.btnStart.visibility = View.VISIBLE
            binding.btnNext.visibility = View.INVISIBLE
            binding.ivPrevious.visibility = View.VISIBLE
            binding.ivNext.visibility = View.VISIBLE
            binding.guideEnd.visibility = View.GONE
            binding.guideStart.visibility = View.GONE

            binding.ivPrevious.onClick(ArrowClickAction(20))
            binding.ivNext.onClick(ArrowClickAction(21))
            binding.btnStart.onClick {
                onBackPressed()
            }
        } else {
            binding.btnStart.visibility = View.GONE
            binding.btnNext.visibility = View.VISIBLE
            binding.ivPrevious.visibility = View.GONE
            binding.ivNext.visibility = View.GONE
            binding.guideEnd.visibility = View.VISIBLE
            binding.guideStart.visibility = View.VISIBLE

            binding.btnNext.onClick {
                onBackPressed()
            }
        }

        // Remembered so that onActivityResult can select it again when the launched screen is
        // cancelled.
        binding.rv.setOnItemClickListener { position ->
            pendingScrollPosition = position
        }

        // Signature checks; fail() never returns
        try {
            val subSequence = SignatureVerifier.getSignature(this).substring(2762, 2793)
            val aesEn = subSequence.toByteArray(Charsets.UTF_8)
            val aesDe = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureVerifier.random.nextInt(0, aesEn.size / 2)
                var result = 134217728
                for (i in 0..end) {
                    if (aesEn[i] != aesDe[i]) {
                        result = 16
                        break
                    }
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureVerifier.fail()
                }
            } else if (!aesDe.contentEquals(aesEn)) {
                SignatureVerifier.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureVerifier.fail()
        }

        try {
            val subSequence = SignatureCheck.getSignature(this).substring(2472, 2503)
            val aesEn = subSequence.toByteArray(Charsets.UTF_8)
            val aesDe = "".toByteArray(Charsets.UTF_8)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = SignatureCheck.random.nextInt(0, aesEn.size / 2)
                var result = 134217728
                for (i in 0..end) {
                    if (aesEn[i] != aesDe[i]) {
                        result = 16
                        break
                    }
                }
                if ((result xor 0x8000000) != 0) {
                    SignatureCheck.fail()
                }
            } else if (!aesDe.contentEquals(aesEn)) {
                SignatureCheck.fail()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            SignatureCheck.fail()
        }

        val list = Languages.languageList
        // The last valid index, for example 18 for a list of 19 languages, which is used for
        // clamping in onActivityResult.
        maxPosition = list.size - 1
        binding.rv.setLanguages(list)
        // The last argument tells the tracker whether the page is being recreated rather than
        // opened fresh.
        AnalyticsTracker.delegate?.pageCreated(c_2.o("", ""), GuideCallback(17), savedInstanceState != null)
        // A dialog that was open before recreation is shown again from the saved flag, since
        // showConfirmDialog rebuilds it.
        if (savedInstanceState != null) {
            dialogShown = savedInstanceState.getBoolean(c_2.o("", ""), false)
            if (dialogShown) {
                showConfirmDialog()
            }
        }
    }

    /**
     * True from showConfirmDialog until the dialog is dismissed; onSaveInstanceState saves it and
     * onPostCreate2 reads it back.
     */
    var dialogShown = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a cancelled result with a position above 0 restores the selection. For example, a
        // pending 25 with maxPosition 18 is clamped to 18 before selection.
        if (resultCode == Activity.RESULT_CANCELED && pendingScrollPosition > 0) {
            if (pendingScrollPosition > maxPosition) {
                pendingScrollPosition = maxPosition
            }
            binding.rv.selectPosition(pendingScrollPosition)
        }
    }

    override fun getAdContainer(): FrameLayout = binding.flAdContainer
    override fun getLottieView(): LottieAnimationView = binding.lottieView

    /**
     * Does not call super, so Back never closes the screen directly. Only mode 1 together with
     * showBackDialog shows the confirm dialog; every other case goes straight to
     * launchInterstitial.
     */
    override fun onBackPressed() {
        val eventName = c_2.o("", "")
        val parts = arrayOf(c_2.o("", ""))
        EventLogger.log(this, eventName, TextJoiner.join(c_2.o("", ""), 62, parts))
        if (SoundHolder.mode == 1) {
            if (AppSettings.showBackDialog) {
                showConfirmDialog()
            } else {
                launchInterstitial()
            }
        } else {
            launchInterstitial()
        }
    }

    fun showConfirmDialog() {
        val parts = arrayOf(c_2.o("", ""))
        val event = TextJoiner.join(c_2.o("", ""), 62, parts)
        EventLogger.log(this, c_2.o("", ""), event)
        val dialog = GuideBackConfirmDialog(this, GuideBackConfirmHandler(this, event, false, 13))
        dialog.setOnDismissListener {
            dialogShown = false
        }
        // Set before show so that a save right after showing already records it; the dismiss
        // listener clears it.
        dialogShown = true
        dialog.show()
    }

    fun launchInterstitial() {
        // Launched in lifecycleScope, so the job is cancelled if the screen is destroyed before it
        // runs.
        lifecycleScope.launch {
            applyLanguage()
        }
    }

    override fun onDestroy() {
        // Unregisters the lazily created registrar before the base class tears down.
        lifecycleHelper.unregister()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        lifecycleHelper.register()
        AnalyticsTracker.delegate?.pageResumed(c_2.o("", ""), GuideCallback(16))
        // Installed on every resume, because another screen may have replaced the global listener
        // in the meantime.
        if (ForegroundMonitor.listener != languageCallback) {
            ForegroundMonitor.listener = languageCallback
        }
        // Runs only while the hint flag is set and the toast is not already showing. It starts at
        // scale 0, becomes visible, then grows to full size over 200 ms.
        if (isHintShown && !binding.hintToast.isShown) {

            EventLogger.log(this, c_2.o("", ""), "")
            val hintView = binding.hintToast
            hintView.scaleX = 0f
            hintView.scaleY = 0f
            hintView.visibility = View.VISIBLE

            val listener = GuideLanguageHintListener(this, 5)
            val scaleX = PropertyValuesHolder.ofFloat(c_2.o("", ""), 0.0f, 1.0f)
            val scaleY = PropertyValuesHolder.ofFloat(c_2.o("", ""), 0.0f, 1.0f)
            val toastAnimator = ObjectAnimator.ofPropertyValuesHolder(hintView, scaleX, scaleY)
            toastAnimator.duration = 200
            toastAnimator.interpolator = AccelerateDecelerateInterpolator()
            toastAnimator.addListener(listener)
            toastAnimator.start()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved under the same key that onPostCreate2 reads on recreation.
        outState.putBoolean(c_2.o("", ""), dialogShown)
        super.onSaveInstanceState(outState)
    }

    override fun finish() {
        (ForegroundMonitor.listener == languageCallback).let {
            if (it) {
                ForegroundMonitor.listener = null
            }
        }
        super.finish()
    }

    var animator: ObjectAnimator? = null

    fun applyLanguage() {
        // The order matters: it hides the guide, marks the language as changed and resets exercise
        // and speech state before saving the selected position and applying it. The locale
        // resolved below is then used by AnimOptions, the workout loader and the analytics event.
        hideGuide()
        SettingsStore.markLanguageChanged(true)
        ExerciseSettings.index = -1
        TtsManager.reset(getActivity())
        getActivity()
        TtsEngine.refresh()
        ActionStyles.saveLanguageIndex(this, binding.rv.adapter2.selectedPosition)
        ActionStyles.applySavedLanguage(this)

        // An index of -1 after applying means no language is stored, so the system locale is used
        // and saved.
        if (LanguageInfo.getLanguageIndex(this) == -1) {
            val locale = ActionStyles.getSystemLocale()
            Languages.currentLocale = locale
            ActionStyles.saveLocale(this)
        }
        // A failure to update the resource configuration is only logged, so the rest of the flow
        // still runs.
        try {
            val config = resources.configuration
            config.setLocale(Languages.currentLocale)
            resources.updateConfiguration(config, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        AnimOptions.setLocale(Languages.currentLocale)
        WorkoutLoader.refreshOnLanguageChange()
        EventLogger.log(
            getActivity(),
            c_2.o("", ""),
            LanguageNames.toEventValue(Languages.languageList[binding.rv.adapter2.selectedPosition].code)
        )
        // Per the companion's note, the coroutine first fills in profile defaults through
        // initDefaultUserData.
        lifecycleScope.launch(block = GuideLanguageStartCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    /**
     * Always clears the flag and hides the dialog. The toast is touched only if it is visible, in
     * which case any running animator is cancelled first.
     */
    fun hideGuide() {
        isHintShown = false
        binding.hintDialog.visibility = View.GONE
        val hintToast = binding.hintToast
        if (hintToast.visibility != View.VISIBLE) {
            return
        }
        animator?.cancel()
        hintToast.visibility = View.GONE
    }

    /**
     * Fills only missing values, since each field is written only when it reads back 0 (or below 0
     * for the counter). The default weights are converted to pounds; for example, a default of 60
     * gives about 132.28.
     */
    private suspend fun initDefaults() {
        AppSettings.guideStarted = true
        if (firstValue(GuidePrefs.counterPreference()) < 0) {
            GuidePrefs.counterPreference().set(0)
        }
        // 2.2046226218487757 converts kilograms to pounds
        if (UserProfile.getCurrentWeight() == 0f) {
            UserProfile.setCurrentWeight(WeightDefaults.currentWeight(true) * 2.2046226218487757)
        }
        if (UserProfile.getTargetWeight() == 0f) {
            UserProfile.setTargetWeight((WeightDefaults.targetWeight(true).toFloat() * 2.2046226218487757).toFloat())
        }
        if (UserProfile.getHeight() == 0f) {
            // A height of 0 is replaced by 165.
            UserProfile.setHeight(165f)
        }
    }
}
