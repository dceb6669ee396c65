/*
 * Runs an onboarding guide screen that hosts GuideGoalFragment, three action buttons, a close
 * button, and an overlay with a pop-in hint. onPostCreate2 wires the views, restores startPending,
 * adds the fragment on a fresh start and logs events. onResume registers the receiver helper,
 * installs guideCallback as the foreground listener, runs a deferred startGuideFlow, and animates
 * the hint while tipVisible is set. finish and onDestroy undo these registrations. Pressing back
 * runs checkIntegrityAndLoad, which launches GuideCollectCoroutine only if the payload check
 * throws nothing. initUnitDefaults sets the weight unit and fills in weight, target weight and
 * height where they are stored as zero.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide

import adloader.ActionTextProvider
import adloader.AdConfig2
import adloader.ScreenAdSlotA
import adloader.ScreenAdSlotB
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import app.guide2.GuideRegistrarLazy
import androidx.lifecycle.lifecycleScope
import app.guide2.GuideCloseAction as ActivityClickAction
import app.binding.GuideSimpleBinding
import app.core2.AppHelpers as ForegroundCallback
import app.checksum.ChecksumHolder
import app.context.AppContextHolder
import app.coroutines.BodyMetrics
import app.guide2.ActivityViewModelAccessor
import app.guide2.ContentRenderer
import app.guide2.GuideActionLambda
import app.guide2.GuideStartCoroutine as GuideCollectCoroutine
import app.guide2.GuideGoalFragment
import app.guide2.ActivityCheckLambda
import app.guide2.GuideVisibilityCoroutine
import app.iap2.IapManager
import insets.SystemBarInsetsListener as Clock
import app.integrity.ChecksumVerifier
import app.locale.Languages
import tracker.ActivityStack
import app.prefs.UserPreferences
import app.reminder2.AppConfigHelper
import app.reminder2.ForegroundMonitor
import app.reminder2.ReceiverRegistrar
import app.settings2.ConsentStore
import app.settings2.PreferenceStore
import app.speech.SpeechFlags
import app.guide2.guideVideoTask as StartupSyncTask
import app.tasks3.WorkoutGate
import app.tasks3.WorkoutVoiceUtils
import app.text.ArrayUtils
import app.ui.util.UiHelpers
import app.ui2.AnimatorCallbackListener
import app.ui4.BaseActivity
import app.ui4.TouchListener
import app.ui7.CommonUtils
import androidx.core.view.ViewCompat
import app.viewbinding.ActivityViewBindingProperty
import app.weight2.WeightUtils
import app.workout.ViewBindingFactory
import app.workout7.AppUtilities
import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import androidx.lifecycle.ViewModelLazy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.launch
import tts.AdsInitializer
import weightgoal.GoalViewModel
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB

class UserGuideSimpleActivity : BaseActivity(), ContentRenderer {
    val binding: GuideSimpleBinding by ActivityViewBindingProperty(ViewBindingFactory(1, 26), 0)
    /**
     * initUnitDefaults reads this ViewModel's uiStateFlow to check whether a goal item has been
     * selected.
     */
    private val viewModel: GoalViewModel by ViewModelLazy(
        GoalViewModel::class,
        ActivityViewModelAccessor(this, 1) as () -> ViewModelStore,
        ActivityViewModelAccessor(this, 0) as () -> ViewModelProvider.Factory,
        ActivityViewModelAccessor(this, 2) as () -> CreationExtras
    )
    /**
     * The value is used as a ReceiverRegistrar. It is registered in onResume and unregistered in
     * onDestroy, so the two calls come in pairs.
     */
    private val lazyHelper = lazy(GuideRegistrarLazy(this, 27))
    /**
     * A single instance is kept so that onResume and finish can compare it with
     * ForegroundMonitor.listener by identity.
     */
    private val guideCallback = ForegroundCallback(16)
    /**
     * hideHintView cancels this animator when the hint is visible. A null value means there is
     * nothing to cancel.
     */
    var hintAnimator: ObjectAnimator? = null
    /**
     * Chooses altHintView over hintView. onPostCreate2 sets it to true only when tracking is
     * enabled and speech is unsupported. isImmersiveEnabled also reads it.
     */
    var useAltHint = false
    /**
     * Asks for startGuideFlow to run on the next onResume. The value is saved in
     * onSaveInstanceState and restored here, so it survives recreation.
     */
    @JvmField var startPending = false

    override fun getLayoutId(): Int =
        R.layout.activity_user_guide_simple

    override fun onPostCreate2(savedInstanceState: Bundle?) {
        // This value is only restored when the activity is being recreated; otherwise it keeps its
        // default of false.
        if (savedInstanceState != null) {
            startPending = savedInstanceState.getBoolean(c_2.o("", ""), false)
        }

        // Insets are applied to the root only outside immersive mode
        if (!isImmersiveEnabled()) {
            ViewCompat.setOnApplyWindowInsetsListener(binding.root, Clock(5))
        }

        if (WorkoutGate.canUseFeature(AppContextHolder.getAppContext())) {
            WorkoutVoiceUtils.prefetchVoiceData(AppContextHolder.getAppContext())
        }
        // The startup task is launched on the IO dispatcher, off the main thread.
        m_2.j(Dispatchers.IO, StartupSyncTask(2, null))
        AdsInitializer.initialize(
            AppContextHolder.getAppContext().applicationContext,
            Languages.current
        )
        binding.overlay.setOnTouchListener(TouchListener(this, 3))
        UiHelpers.setDebouncedClickListener(this.binding.closeButton, ActivityClickAction(this, 19))
        val TAG = c_2.o("", "")

        UiHelpers.setDebouncedClickListener(this.binding.firstButton, GuideActionLambda(this, TAG, 0))
        UiHelpers.setDebouncedClickListener(binding.secondButton, GuideActionLambda(this, TAG, 1))
        UiHelpers.setDebouncedClickListener(binding.thirdButton, GuideActionLambda(this, TAG, 2))

        // The fragment is added only on a fresh start. On recreation the fragment manager restores
        // it by itself, so it is found by TAG instead of being added a second time.
        if (savedInstanceState == null) {
            val mFragment2 = GuideGoalFragment()
            supportFragmentManager.beginTransaction()
                .add(binding.fragmentContainer.id, mFragment2, TAG)
                .commit()

            AppUtilities.logEventToAnalytics(this, c_2.o("", ""), "")
            AppUtilities.logEventOnce(this, c_2.o("", ""), "")
        } else {
            val mFragment = supportFragmentManager.findFragmentByTag(TAG)

            // On recreation, the events are logged only if the restored fragment is the goal
            // fragment.
            if (mFragment is GuideGoalFragment) {
                AppUtilities.logEventToAnalytics(this, c_2.o("", ""), "")
                AppUtilities.logEventOnce(this, c_2.o("", ""), "")
            }
        }

        AppUtilities.logEventToAnalytics(this, c_2.o("", ""), c_2.o("", ""))
        AppUtilities.logEventIfNew(this, c_2.o("", ""), c_2.o("", ""))

        // The first two buttons start disabled and half transparent; nothing in this class enables
        // them again.
        binding.firstButton.apply {
            this.setEnabled(false)
            alpha = 0.5f
        }
        binding.secondButton.apply {
            this.isEnabled = false
            alpha = 0.5f
        }

        val speechAvailable = SpeechFlags.isSupported(this)

        // Both ad slots are preloaded only when speech is unsupported.
        if (!speechAvailable) {
            ScreenAdSlotB.getInstance().load(this)
            ScreenAdSlotA.getInstance().load(this)
        }
        // This is equivalent to tracking being enabled and speech being unavailable.
        useAltHint = if (AppConfigHelper.isTrackingEnabled(this) && !speechAvailable) {
            true
        } else {
            false
        }

        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch { GuideVisibilityCoroutine(this@UserGuideSimpleActivity)() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(c_2.o("", ""), startPending)
        super.onSaveInstanceState(outState)
    }

    override fun onResume() {
        super.onResume()
        (lazyHelper.value as ReceiverRegistrar).register()
        // The listener is replaced only when it is not already this screen's callback.
        if (ForegroundMonitor.listener != this.guideCallback) {
            ForegroundMonitor.listener = this.guideCallback
        }
        // The flag is cleared before the call so that a later resume cannot start the flow a
        // second time.
        if (startPending) {
            startPending = false
            startGuideFlow()
        }
        // tipVisible lives in the companion object, so it is shared by every instance and outlives
        // recreation of the activity.
        if (tipVisible) {
            val hint = if (useAltHint) binding.altHintView else binding.hintView
            // A hint that is already on screen is left as it is instead of being animated again.
            if (hint.isShown) {
                return
            }
            binding.overlay.visibility = View.VISIBLE
            // The hint starts at scale 0 and then grows on both axes from 0 to 1 over 200 ms.
            hint.scaleX = 0f
            hint.scaleY = 0f
            hint.visibility = View.VISIBLE

            val listener = AnimatorCallbackListener(this, 20)
            val animator = ObjectAnimator.ofPropertyValuesHolder(
                hint,
                PropertyValuesHolder.ofFloat(
                    c_2.o("", ""),
                    0f,
                    1f
                ),
                PropertyValuesHolder.ofFloat(
                    c_2.o("", ""),
                    0f,
                    1f
                )
            ).apply {
                duration = 200
                interpolator = AccelerateDecelerateInterpolator()
                addListener(listener)
            }
            animator.start()

            AppUtilities.logEventToAnalytics(this, c_2.o("", ""), "")
        }
    }

    fun hideHintView() {
        // Clearing the shared flag stops the next onResume from showing the hint again.
        tipVisible = false
        this.binding.overlay.visibility = View.GONE
        val hint = if (useAltHint) binding.altHintView else binding.hintView

        // The animator is cancelled and the view hidden only if the hint is currently visible.
        if (hint.visibility == View.VISIBLE) {
            hintAnimator?.cancel()
            hint.visibility = View.GONE
        }
    }

    fun startGuideFlow() {
        // The check coroutine is launched first and runs in lifecycleScope while the synchronous
        // steps below continue.
        lifecycleScope.launch(block = ActivityCheckLambda(this, null) as suspend CoroutineScope.() -> Unit)

        PreferenceStore.clearFlag()
        // Both language activities are closed before moving on to the plan or main screen.
        ActivityStack.finishActivity(GuideLanguageActivity::class.java)
        ActivityStack.finishActivity(GuideLanguageActivityB::class.java)

        CommonUtils.openPlanOrMain(this)
    }

    fun checkIntegrityAndLoad(
        isGoalFlow: Boolean
    ) {
        ChecksumVerifier.verify(this)

        // Records the failure and then throws. When the throw happens inside the try, the catch
        // calls this helper again, so the exception leaves the method and the launch at the end is
        // skipped.
        fun tamper() {
            ChecksumHolder.fail()
            throw NullPointerException()
        }

        // Compares a slice of the app payload with the expected bytes, either fully or up to a random index
        try {
            // Takes the characters at indices 1054 to 1084, which is 31 characters. If the payload
            // is shorter, substring throws and the catch handles it.
            val originalBytes = ChecksumHolder.loadPayload(this).substring(1054, 1085)
            val pv = originalBytes.toByteArray(Charsets.UTF_8)
            val verifiedBytes = "".toByteArray(Charsets.UTF_8)
            // The parity of the current time in milliseconds picks which of the two comparisons
            // runs.
            val randomMode = System.currentTimeMillis() % 2 == 0L
            if (randomMode) {
                // limit is drawn from [0, pv.size / 2), and the inclusive loop compares limit + 1
                // bytes. For 31 ASCII characters pv.size is 31, limit falls between 0 and 14, and
                // at most 15 bytes are checked.
                val limit = ChecksumHolder.random.nextInt(0, pv.size / 2)
                var mismatch = false
                for (k in 0..limit) {
                    if (pv[k] != verifiedBytes[k]) {
                        mismatch = true
                        break
                    }
                }
                if (mismatch) {
                    tamper()
                }
            } else {
                // This branch compares the whole arrays, including their lengths.
                if (!verifiedBytes.contentEquals(pv)) {
                    tamper()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            tamper()
        }

        // This is reached only if no exception escaped above; the coroutine receives the
        // isGoalFlow flag.
        lifecycleScope.launch(block = GuideCollectCoroutine(this, isGoalFlow, null) as suspend CoroutineScope.() -> Unit)
    }

    override fun finish() {
        // The global listener is cleared only if it is still this screen's callback, so a listener
        // set by another screen is left alone.
        if (ForegroundMonitor.listener == this.guideCallback) {
            ForegroundMonitor.listener = null
        }
        ScreenAdSlotA.callback = null
        super.finish()
    }

    override fun onBackPressed() {
        // Back presses never call super. The default back handling is replaced by the integrity
        // check, the coroutine launch and the logged event.
        checkIntegrityAndLoad(false)

        AppUtilities.logEventToAnalytics(
            this,
            c_2.o("", ""),
            ArrayUtils.join(c_2.o("", ""), 62, arrayOf(c_2.o("", ""))),
        )
    }

    override fun onDestroy() {
        (lazyHelper.value as ReceiverRegistrar).unregister()
        // The ad views are removed before super.onDestroy.
        this.binding.adContainer.removeAllViews()
        ActionTextProvider.getInstance().callback = null
        ActionTextProvider.getInstance().release(this)
        super.onDestroy()
    }

    override fun isImmersiveEnabled(): Boolean {
        // Returns true when there is any purchase or ads are disabled. Otherwise it returns false
        // only when speech is supported and useAltHint is set.
        return IapManager.hasAnyPurchase() || !AdConfig2.isEnabled() || !(SpeechFlags.isSupported(
            this
        ) && useAltHint)
    }

    companion object {
        var tipVisible: Boolean = false

        @JvmStatic
        suspend fun initUnitDefaults(
            it: UserGuideSimpleActivity, isGoal: Boolean
        ) {
            // Consent is recorded before any of the defaults below are applied.
            ConsentStore.setConsent(true)
            // The weight unit is reset to 0 when this call is for a goal or when the goal
            // selection is negative.
            if (isGoal || it.viewModel.uiStateFlow.value.goalData.selectItem < 0) {
                UserPreferences.weightUnit().update(0)
            }
            // Stored weights are in lb, defaults come in kg
            if (WeightUtils.getWeight() == 0.0f) {
                // Zero counts as unset. For example, a default of 60 kg is stored as 60 ×
                // 2.2046226 ≈ 132.28.
                WeightUtils.setWeight(BodyMetrics.getDefaultWeight(true) * 2.2046226218487757)
                PreferenceStore.setWeightDefaulted(true)
            }
            // The target weight uses the same zero-means-unset rule and the same kg-to-lb factor.
            if (WeightUtils.getTargetWeight() == 0.0f) {
                WeightUtils.setTargetWeight(
                    (BodyMetrics.getDefaultSpan(true).toFloat() * 2.2046226218487757).toFloat()
                )
                PreferenceStore.setTargetWeightDefaulted(true)
            }
            if (WeightUtils.getHeight() == 0.0f) {
                // A stored height of zero falls back to 165.0.
                WeightUtils.setHeight(165.0f)
            }
        }
    }
}
