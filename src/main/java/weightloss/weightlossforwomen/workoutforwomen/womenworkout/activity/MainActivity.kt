/*
 * Runs the app's main tabbed screen: it builds or restores the tab fragments, keeps the selected
 * tab in step with the tab bar, and logs analytics for each tab shown. featureEnabled is read
 * once, when the companion is first used, and decides the layout: four tabs with the discover tab
 * at index 1, or three tabs without it. initView, switchTab and onBackPressed all rely on that
 * index mapping. runStartupFlow then shows a chain of prompts, each step suspending until its
 * dialog ends and the screen is resumed: guide, splash open ad, rate, notification permission,
 * in-app update, text-to-speech setup, tip, then a delayed final rate prompt. onActivityResult
 * handles voice-data check results, moving through the installed speech engines and saving the
 * accepted voice list to prefs.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import activityresult.ActivityResultHelper
import ads.AdLog
import ads.BannerAdManager
import ads.MainNativeAd
import ads.SplashAdState
import analytics.Analytics
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.speech.tts.WelvaBexActivity
import android.speech.tts.TextToSpeech
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import appstate.AppState
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.c_2
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import config.AbTestConfig
import config.RemoteConfig
import crash.CrashReporter
import dates.DayUtils
import debugging.DebugSettings
import actioninfo.ActionBaseFragment
import fragments.ProgressFragment
import actioninfo.SettingsFragment
import helpers.AdFinishCallback
import helpers.TextBuilder
import home.HomeFragment
import insets.SystemBarInsetsListener as SystemBarsInsetsListener
import java.util.Locale
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import logging.Logger
import mainscreen.AfterInitTask
import app.ui4.BaseActivity
import mainscreen.FeatureFlagTask
import mainscreen.GuideTask
import mainscreen.MainInitTask
import mainscreen.MainUpdateListener
import mainscreen.ObserverTask
import mainscreen.PendingStateSelector
import mainscreen.PreloadTask
import mainscreen.RateResultCallback
import mainscreen.ResultListener
import mainscreen.UpdateDialogCallback
import mainscreen.UpdateInstalledTask
import mainvm.InstallDownloadedEffect
import mainvm.MainActions
import mainvm.MainViewModel
import mainvm.ShowUpdateAction
import mainvm.StartUpdateEffect
import notifications.LaunchPrefs
import notifications.NotificationPermissionCallback
import notifications.NotificationPermissionManager
import openads.OpenAdCallback
import openads.OpenAdManager
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import dialog.PermissionGuideDialog as NotificationGuideDialog
import app.workout5.MainDiscoverFragment as ProfileFragment
import rate.RateDialog
import rating.RateRecord
import remote.RemoteValues
import resultcallbacks.ResultCallback
import settings.AppSettings
import settings.TabPrefs
import tablayout.TabChangeListener
import timeutil.DateUtils as TimeUtils
import tips.LoadTipTask
import tips.TabTracker
import tips.TipDialogHelper
import tips.TipSettings
import tts.TtsDialogAction
import tts.TtsGuide
import tts.TtsManager
import tts.TtsNotHearDialog
import tts.TtsPrefs
import ttscallbacks.TtsReadyCallback
import ttsengine.EngineState
import ttsselect.TtsEngineHolder
import ui.ActivityHooks
import ui.ToastHelper
import update.InAppUpdateManager
import updatedialog.UpdateDialog
import userdata.PermissionManagerFactory
import userdata.StateCollector
import userdata.UserDataStore
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.databinding.ActivityMainBinding

/**
 * Screen host whose fields hold the tab fragments, the startup-flow flags and the listeners it
 * must detach again in onDestroy.
 */
class MainActivity : BaseActivity() {
    /**
     * The binding is built from the activity_main layout by ActivityMainBinding.bind the first
     * time it is read.
     */
    val binding: ActivityMainBinding by viewBinding(ActivityMainBinding::bind)
    /**
     * MainViewModel is created on the first getViewModel() call from this activity's
     * ViewModelStore, so the same instance survives configuration changes.
     */
    val viewModelDelegate = ViewModelLazy(
        MainViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory },
        { defaultViewModelCreationExtras }
    )
    /**
     * Created lazily by the factory. initView forces it with register(this), and runStartupFlow
     * reuses this same instance when it shows the notification guide dialog.
     */
    val lazyHelper: Lazy<NotificationPermissionManager> = lazy(PermissionManagerFactory(20))
    /**
     * Receives its launcher and its result listener in initView, before anything can launch
     * through it.
     */
    val activityResultHelper: ActivityResultHelper = ActivityResultHelper()
    /**
     * Set only by switchTab. onBackPressed reads it to decide between returning to the home tab
     * and leaving the screen.
     */
    var currentFragment: ActionBaseFragment? = null
    var homeFragment: HomeFragment? = null
    var progressFragment: ProgressFragment? = null
    var settingsFragment: SettingsFragment? = null
    var profileFragment: ProfileFragment? = null
    /**
     * Set during initView. showTipIfNeeded compares it with AppSettings.launchTime, and the rate
     * logic measures the configured rate delay from this moment.
     */
    var createdAtMillis: Long = 0
    /**
     * True while runStartupFlow is running. It is cleared on both normal exits of that flow.
     */
    var isBusy = false
    /**
     * Becomes true in runStartupFlow only after the tip step has finished.
     */
    var isReady = false
    var isRestored = false
    /**
     * Added to the shared InAppUpdateManager.listeners list in initView and removed in onDestroy,
     * so the static list does not keep a destroyed activity.
     */
    val connectionListener: MainUpdateListener = MainUpdateListener(this)
    /**
     * Unregistered in onDestroy inside runCatching, because unregisterReceiver throws when the
     * receiver was never registered.
     */
    val broadcastReceiver: com.facebook.internal.d_2 =
        com.facebook.internal.d_2(this, 2)

    override fun getLayoutId(): Int {
        return R.layout.activity_main
    }

    /**
     * Subscribes this screen to a single event type. onEvent returns early for any type other than
     * the one it checks.
     */
    override fun listenEvents(): Array<out String?>? {
        return arrayOf(c_2.o("", ""))
    }

    override fun initView(bundle: Bundle?) {
        // The root gets its own system-bar insets listener only when handlesWindowInsets() returns
        // false.
        val isTabletLayout = handlesWindowInsets()
        val mainRoot = binding.root
        if (!isTabletLayout) {
            val insetsCallback = SystemBarsInsetsListener(5)
            ViewCompat.setOnApplyWindowInsetsListener(mainRoot, insetsCallback)
        }
        if (bundle == null) {
            // Preloading runs only on a fresh start, not when the activity is recreated from saved
            // state.
            lifecycleScope.launch(block = PreloadTask(2, null))
        }
        // On a fresh start the tab comes from the intent extra, and a missing extra or null intent
        // gives 0. On recreation it comes from the key written in onSaveInstanceState; for
        // example, a saved position of 2 reopens tab 2.
        val initialTab =
            if ((bundle == null)) intent?.getIntExtra(
                TAB_EXTRA_KEY,
                0
            ) ?: 0 else bundle.getInt(c_2.o("", ""), 0)
        // Looking up existing fragments first means that after recreation the instances restored
        // by the fragment manager are reused instead of being added a second time.
        homeFragment = this.findFragment(HomeFragment::class.java) as HomeFragment?
        progressFragment = this.findFragment(ProgressFragment::class.java) as ProgressFragment?
        settingsFragment = this.findFragment(SettingsFragment::class.java) as SettingsFragment?
        profileFragment = this.findFragment(ProfileFragment::class.java) as ProfileFragment?
        if (homeFragment == null) {
            homeFragment = HomeFragment()
        }

        // The discover fragment exists only in the four-tab layout. In the three-tab layout
        // profileFragment can stay null.
        if (featureEnabled && profileFragment == null) {
            profileFragment = ProfileFragment()
        }
        if (progressFragment == null) {
            progressFragment = ProgressFragment()
        }
        // A missing settings fragment marks a fresh creation, so the root fragments are loaded
        // only then. On restore they are already attached.
        if (settingsFragment == null) {
            settingsFragment = SettingsFragment()

            if ((featureEnabled)) {
                // The argument order here (home, profile, progress, settings) must match the
                // indices 0 to 3 that switchTab maps in the four-tab layout.
                this.loadRootFragments(
                    initialTab,
                    homeFragment!!,
                    profileFragment!!,
                    progressFragment!!,
                    settingsFragment!!
                )
            } else {
                // Three-tab order (home, progress, settings) matching indices 0 to 2 in
                // switchTab's other branch.
                this.loadRootFragments(
                    initialTab,
                    homeFragment!!,
                    progressFragment!!,
                    settingsFragment!!
                )
            }
        }
        // switchTab sets currentFragment and logs the tab. setCurrentTab then makes the tab bar
        // show the same index, and the selection listener is attached only after both.
        this.switchTab(initialTab)
        binding.tabView.setCurrentTab(initialTab)
        binding.tabView.addTabSelectedListener(TabChangeListener(this, 1))
        this.createdAtMillis = System.currentTimeMillis()
        lazyHelper.value.register(this)
        // Launcher results pass through ResultCallback into activityResultHelper, whose listener
        // is set on the next line.
        activityResultHelper.launcher =
            this.registerForActivityResult(StartActivityForResult(), ResultCallback(activityResultHelper, 1))
        activityResultHelper.listener = ResultListener(this)
        val updateListeners = InAppUpdateManager.listeners
        // The contains check stops the same listener from being added twice to the shared list.
        if (!updateListeners.contains(connectionListener)) {
            updateListeners.add(connectionListener)
        }
        // Only a fresh start handles the launch intent here. Intents that arrive later go through
        // onNewIntent.
        if (bundle == null) {
            handleIntent(intent)
        }
        lifecycleScope.launch(block = MainInitTask(this, bundle, null))
        // UI state from the view model is collected here with PendingStateSelector, and
        // StateCollector receives the selected values.
        mainscreen.observeState(getViewModel().uiState, this, PendingStateSelector, StateCollector(this, 8))
        lifecycleScope.launch(block = ObserverTask(this, null))
    }

    /**
     * Cancels the notification with id 4 whenever the screen is opened or re-targeted. A failure
     * there is only printed, so the intent is still processed.
     */
    fun handleIntent(intent: Intent?) {
        try {
            val notificationMgr =
                this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationMgr.cancel(4)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        if (intent == null) return
        // A true boolean extra asks for the already downloaded update to be installed.
        if (intent.getBooleanExtra(c_2.o("", ""), false)) {
            installDownloadedUpdate()
        }
    }

    fun getViewModel(): MainViewModel {
        return viewModelDelegate.value
    }

    /**
     * Asks the in-app update manager to complete a downloaded update. A missing manager and a
     * failed completion task both show the same toast, and only a successful task launches
     * UpdateInstalledTask.
     */
    fun installDownloadedUpdate() {
        Logger.i(c_2.o("", ""))
        val appUpdateManager = InAppUpdateManager.getUpdateManager(AppState.context())
        if (appUpdateManager == null) {
            ToastHelper.show(this, 2131952930)
            return
        }
        appUpdateManager.completeUpdate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
                lifecycleScope.launch(block = UpdateInstalledTask(this, null))
            } else {
                ToastHelper.show(this, 2131952930)
            }
        }
    }

    /**
     * Maps a tab index to its fragment and logs analytics. Four tabs: 0 home, 1 discover, 2
     * progress, 3 settings. Three tabs: 0 home, 1 progress, 2 settings. Any other index selects
     * home.
     */
    fun switchTab(selectedTab: Int) {
        if (featureEnabled) {
            currentFragment = when (selectedTab) {
                0 -> homeFragment
                1 -> profileFragment
                2 -> progressFragment
                3 -> settingsFragment
                else -> homeFragment
            }
            // Opening the discover tab clears the profile badge flag, and the pref is written only
            // while the flag is still set.
            if (selectedTab == 1) {
                if (TabPrefs.showProfileBadge) {
                    TabPrefs.showProfileBadge = false
                }
            }
        } else {
            currentFragment = when (selectedTab) {
                0 -> homeFragment
                1 -> progressFragment
                2 -> settingsFragment
                else -> homeFragment
            }
        }
        if (featureEnabled) {
            when (selectedTab) {
                0 -> {
                    // The current plan's labels are joined with TabTracker.separator; for example,
                    // labels a and b with separator "," produce "a,b".
                    val sequence = (TabTracker.labelsOf(UserDataStore.currentPlan()))
                        .joinToString(TabTracker.separator)
                    Analytics.logEvent(
                        this,
                        c_2.o("", ""),
                        sequence
                    )
                    Analytics.logProperty(
                        this,
                        c_2.o("", ""),
                        ""
                    )
                    // Which string is reported for the home tab depends on whether
                    // TipSettings.mode is 1.
                    TabTracker.report(
                        this,
                        if (TipSettings.mode == 1) c_2.o("", "") else c_2.o("", "")
                    )
                }
                1 -> {
                    Analytics.logEvent(
                        this,
                        c_2.o("", ""),
                        ""
                    )
                    Analytics.logProperty(
                        this,
                        c_2.o("", ""),
                        ""
                    )
                    TabTracker.report(
                        this, c_2.o("", "")
                    )
                }
                2 -> {
                    Analytics.logEvent(
                        this,
                        c_2.o("", ""),
                        ""
                    )
                    Analytics.logProperty(
                        this,
                        c_2.o("", ""),
                        ""
                    )
                }

                else -> {
                    // In the four-tab layout this branch covers tab 3 and any unmapped index, and
                    // it logs the debug setting as a flag value.
                    val debugEnabled = DebugSettings.isEnabled()
                    Analytics.logEvent(
                        this,
                        c_2.o("", ""),
                        Analytics.toFlag(debugEnabled)
                    )
                    Analytics.logProperty(
                        this,
                        c_2.o("", ""),
                        Analytics.toFlag(debugEnabled)
                    )
                }
            }
        } else when (selectedTab) {
            // The home tab logs the same plan sequence and TabTracker report as in the four-tab
            // layout.
            0 -> {
                val sequence = (TabTracker.labelsOf(UserDataStore.currentPlan()))
                    .joinToString(TabTracker.separator)
                Analytics.logEvent(
                    this,
                    c_2.o("", ""),
                    sequence
                )
                Analytics.logProperty(
                    this,
                    c_2.o("", ""),
                    ""
                )
                TabTracker.report(
                    this,
                    if (TipSettings.mode == 1) c_2.o("", "") else c_2.o("", "")
                )
            }

            // Here tab 1 is the progress tab, which logs an event and a property but makes no
            // TabTracker report.
            1 -> {
                Analytics.logEvent(
                    this,
                    c_2.o("", ""),
                    ""
                )
                Analytics.logProperty(
                    this,
                    c_2.o("", ""),
                    ""
                )
            }

            else -> {
                val debugEnabled = DebugSettings.isEnabled()
                Analytics.logEvent(
                    this,
                    c_2.o("", ""),
                    Analytics.toFlag(debugEnabled)
                )
                Analytics.logProperty(
                    this,
                    c_2.o("", ""),
                    Analytics.toFlag(debugEnabled)
                )
            }
        }
    }

    /**
     * Shows a custom tip dialog only for A/B variant 3, and only when this instance's
     * createdAtMillis equals the stored AppSettings.launchTime. Any exception is logged, so the
     * startup flow continues to the next step.
     */
    suspend fun showTipIfNeeded() {
        // Wait until the screen is resumed before going on
        withResumed { }
        try {
            if (AbTestConfig.variant() != 3) {
                Logger.d(c_2.o("", ""))
                return
            }
            val launchedAt: Long = this.createdAtMillis
            if (launchedAt != AppSettings.launchTime) {
                Logger.d(c_2.o("", ""))
                return
            }
            // Tip data is loaded on the IO dispatcher. A null result means no dialog is shown.
            val customTipData = withContext(Dispatchers.IO, LoadTipTask(2, null))
            if (customTipData != null) {
                val shown = TipDialogHelper.show(this, supportFragmentManager, customTipData)
                if (shown) {
                    // After a dialog has been shown, a 200 ms pause separates it from the next
                    // startup prompt.
                    delay(200L)
                }
            }
        } catch (e: Exception) {
            Logger.e(e, c_2.o("", ""))
        }
        // Waiting for the resumed state again makes the next startup step start only while the
        // screen is in the foreground.
        withResumed { }
    }

    /**
     * Wraps requestRateDialog between resumed-state waits, and pauses 200 ms only when it reports
     * true.
     */
    suspend fun showRateIfNeeded() {
        withResumed { }
        if (requestRateDialog()) {
            delay(200L)
        }
        withResumed { }
    }

    suspend fun showGuideIfNeeded() {
        withResumed { }
        // The first-launch flag is read once and then cleared before the A/B check. As a result
        // the guide is considered only on the first launch, even if that check declines it.
        if (!UserDataStore.firstLaunchFlag().first()) {
            return
        }
        UserDataStore.firstLaunchFlag().update(false)
        if (!AbTestConfig.shouldShowGuide(this)) {
            return
        }
        suspendCancellableCoroutine<Unit> { continuation ->
            lifecycleScope.launch(block = GuideTask(this, continuation, null))
        }
        // Reached only after the continuation handed to GuideTask has been resumed. The short
        // pause and resumed wait then space out the next prompt.
        delay(200L)
        withResumed { }
    }

    /**
     * Resumes true only when the rate dialog was dismissed with a rating above zero. Every branch
     * that shows no dialog resumes false, so the caller never stays suspended.
     */
    suspend fun requestRateDialog(): Boolean = suspendCancellableCoroutine { continuation ->
        Logger.tag(c_2.o("", "")).d(c_2.o("", ""))
        if (AppSettings.rateStatus == 0) {
            val now = System.currentTimeMillis()
            val installTime = AppSettings.installTime
            val today = DayUtils.dayStart(now)
            // The day difference is zero only when install time and now share the same day start.
            // The dialog also requires that no earlier rating time was recorded.
            if (((DayUtils.dayStart(installTime) - today) / 86400000L).toInt() != 0 && RateRecord.lastRateTime() == 0L) {
                val delaySeconds = RemoteConfig.rateDelaySeconds()
                // The screen must have been open for at least the configured delay. For example,
                // with a 30 s delay and 12 s elapsed, 12000 < 30000, so the delay is logged and
                // false is returned.
                if (System.currentTimeMillis() - this.createdAtMillis >= delaySeconds * 1000) {
                    val rateDialog = RateDialog()
                    val onResult = RateResultCallback(continuation, 0)
                    Logger.tag(c_2.o("", "")).d(c_2.o("", ""))
                    try {
                        rateDialog.showDialog(this, settings.RateConfig(), feature.FeatureGate(), action.ActionWrapper(0, this, null)).setOnDismissListener { onResult(rateDialog.rating > 0) }
                    } catch (e: Exception) {
                        continuation.resume(false)
                    }
                } else {
                    Logger.tag(c_2.o("", "")).d(
                        TextBuilder.build(
                            "", "",
                            StringBuilder().append(c_2.o("", "")).append(delaySeconds)
                        )
                    )
                    continuation.resume(false)
                }
            } else {
                continuation.resume(false)
            }
        } else {
            continuation.resume(false)
        }
    }

    /**
     * Shows the update dialog at most twice in total and returns true only when the user accepts
     * it. Without cached update info, or when the update is neither downloaded nor startable, it
     * returns false at once.
     */
    suspend fun showUpdateIfNeeded(): Boolean {
        val updateInfo = InAppUpdateManager.latestUpdateInfo ?: return false
        val isDownloaded = updateInfo.installStatus() == InstallStatus.DOWNLOADED
        val canUpdate = canStartUpdate(updateInfo)
        if (!isDownloaded && !canUpdate) {
            return false
        }
        // The view model is told about the update before any of the dialog checks run, so this
        // happens even when the dialog is not shown.
        getViewModel().onAction(ShowUpdateAction(updateInfo.packageName()))

        val configValue = RemoteValues.getString(RemoteConfig.updateDialogKey, "")
        // An empty remote value disables the dialog. Otherwise the value counts as enabled only
        // when it reads as "true".
        val dialogEnabled = if (configValue.length != 0) {
            try {
                configValue.toBoolean()
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        } else {
            false
        }
        val shownCount = AppSettings.updateDialogCount.first()
        // Worked limit: a stored count of 1 passes and becomes 2 on the line below, and the next
        // call stops because 2 >= 2.
        if (!dialogEnabled || shownCount >= 2) {
            return false
        }
        if (updateInfo.installStatus() == InstallStatus.DOWNLOADING) {
            return false
        }
        // The count rises before the dialog is shown, so a dismissed dialog still counts as one
        // showing.
        AppSettings.updateDialogCount.update(shownCount + 1)

        Analytics.logEvent(
            this,
            c_2.o("", ""), ""
        )
        // Suspends until UpdateDialogCallback resumes with the user's choice.
        val accepted = suspendCancellableCoroutine<Boolean> { continuation ->
            val updateDialog = UpdateDialog()
            updateDialog.show(supportFragmentManager, c_2.o("", ""))
            updateDialog.onResult = UpdateDialogCallback(continuation)
        }
        if (accepted) {
            // An already downloaded update is installed. Otherwise the view model starts the
            // update flow.
            if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                getViewModel().emitEffects(InstallDownloadedEffect)
            } else {
                getViewModel().emitEffects(StartUpdateEffect)
            }
            Analytics.logEvent(this, c_2.o("", ""), "")
            return true
        }
        return false
    }

    override fun initData() {
        lifecycleScope.launch(block = AfterInitTask(this, null))
    }

    /**
     * On the checked event, the banner and native ads are torn down, with listeners detached
     * before each destroy call. Both ad views are hidden and the view model is told that ads were
     * removed.
     */
    override fun onEvent(eventType: String, vararg args: Any?) {
        if (eventType != c_2.o("", "")) {
            return
        }
        BannerAdManager.listener = null
        BannerAdManager.destroy(this)
        MainNativeAd.listener = null
        MainNativeAd.destroy(this)
        binding.adContainer.setVisibility(View.GONE)
        binding.adPlaceholder.setVisibility(View.GONE)
        getViewModel().onAction(MainActions.AdsRemoved)
    }

    override fun onBackPressed() {
        // From any tab other than home, or with no tab yet, back returns to tab 0 and does not
        // leave the screen.
        if (currentFragment !is HomeFragment) {
            binding.tabView.setCurrentTab(0)
            return
        }
        // Leaving from the home tab marks the main screen inactive before the default back
        // handling, then releases the native ad.
        AppState.mainScreenActive = false
        super.onBackPressed()
        MainNativeAd.listener = null
        MainNativeAd.destroy(this)
    }

    override fun onResume() {
        super.onResume()
        Logger.d(c_2.o("", ""))
        ActivityHooks.onActivityResumed(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        BannerAdManager.listener = null
        BannerAdManager.destroy(this)
        // Detaches this screen from the shared update-listener list added in initView.
        InAppUpdateManager.listeners.remove(connectionListener)
        runCatching {
            this.unregisterReceiver(broadcastReceiver)
        }
    }

    /**
     * Only a positive tab extra changes the tab, so 0 or a missing extra (-1) keeps the current
     * one; for example, an extra of 2 selects tab 2. The intent is then handled as on a fresh
     * start.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val selectedTab: Int = intent?.getIntExtra(TAB_EXTRA_KEY, -1) ?: -1
        if (selectedTab > 0) binding.tabView.setCurrentTab(selectedTab)
        handleIntent(intent)
    }

    override fun onPause() {
        super.onPause()
        Logger.d(c_2.o("", ""))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The tab position is saved here and read back by initView when the activity is recreated.
        outState.putInt(c_2.o("", ""), binding.tabView.selectedTabPosition)
        super.onSaveInstanceState(outState)
    }

    /**
     * Handles voice-data check results for request codes 1002 and 1003, and only 1002 tests
     * engines against the system language. A result code of 1 equals
     * TextToSpeech.Engine.CHECK_VOICE_DATA_PASS. Any other result code stores a failed
     * voice_config and reports the check as failed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val speechManager = TtsManager.getInstance(this)
        if (((requestCode == 1003) || (requestCode == 1002))) {
            var checkDefaultEngine = (requestCode == 1002)
            val jsonResult = JSONObject()
            val spHelper = TtsPrefs
            var isVoiceOrConfigCompatible: Boolean

            if (resultCode == 1) {

                // The system-language test runs until the has_checked_default_engine pref is set.
                val isSharedPreferences = spHelper.prefs()
                if (isSharedPreferences != null &&
                    isSharedPreferences.getBoolean("has_checked_default_engine", false)
                ) {
                    checkDefaultEngine = false
                }

                // The engine at EngineState's current index is used when the index is in range,
                // otherwise null.
                val defaultEngineInfo: TextToSpeech.EngineInfo? = if (checkDefaultEngine && (EngineState.getInstance().index < (EngineState.getInstance()
                        .engines as List<*>)
                        .size
                        )
                ) {
                    (EngineState.getInstance().engines as List<*>)[EngineState.getInstance().index] as TextToSpeech.EngineInfo
                } else {
                    null
                }
                // A pass result without the available-voices extra counts as incompatible, and
                // voice_config is not written in that case.
                val availableVoices =
                    data?.getSerializableExtra("availableVoices") as ArrayList<String?>?
                if (availableVoices == null) {
                    isVoiceOrConfigCompatible = false
                } else {
                    var voicesList = JSONArray()
                    val currentLocale: Locale? = this.resources.configuration.locale
                    var hasSystemLangVoice = false
                    for (voiceCode in availableVoices) {
                        if ((voiceCode == null)) continue

                        // Voice codes are split at hyphens. Only two-part codes such as en-US are
                        // tested, and they match when their language's display name equals the
                        // system locale's.
                        val voiceParts = voiceCode.split("-".toRegex())
                            .dropLastWhile { it.isEmpty() }
                            .toTypedArray()
                        if (checkDefaultEngine && (voiceParts.size == 2)) {
                            val voiceLang = Locale(voiceParts[0])
                            if (currentLocale != null && TextUtils.equals(
                                    currentLocale.displayLanguage,
                                    voiceLang.displayLanguage
                                )
                            ) {
                                hasSystemLangVoice = true
                            }
                        }
                        // A voice with the same language and region is only added once
                        var isDuplicate = false
                        try {
                            var j = 0
                            while (j < voicesList.length()) {
                                val existingVoiceParts = voicesList.getString(j)
                                    .split("-".toRegex())
                                    .dropLastWhile { it.isEmpty() }
                                    .toTypedArray()
                                // Two codes count as duplicates when they have the same number of
                                // parts and the same first part, and, with two or more parts, the
                                // same second part. For example en-US-a and en-US-b keep only the
                                // first, while en-US and en-US-a are both kept.
                                if (existingVoiceParts.size == voiceParts.size &&
                                    (if (existingVoiceParts.size == 1) existingVoiceParts[0] == voiceParts[0]
                                    else existingVoiceParts.size > 1 &&
                                            existingVoiceParts[0] == voiceParts[0] &&
                                            existingVoiceParts[1] == voiceParts[1])
                                ) {
                                    isDuplicate = true
                                    break
                                }
                                j++
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            isDuplicate = false
                        }
                        if (!isDuplicate) {
                            voicesList.put(voiceCode)
                        }
                    }
                    // In check mode, the engine is accepted only when a system-language voice
                    // exists and its engine info passes the name test. Outside check mode every
                    // voice list is accepted.
                    if (checkDefaultEngine && (!hasSystemLangVoice || defaultEngineInfo == null ||
                                TextUtils.equals(defaultEngineInfo.name, ""))
                    ) {
                        // When only the name test fails, the engine's label and voice list are
                        // kept as a fallback for the end of the engine list.
                        if (hasSystemLangVoice && defaultEngineInfo != null &&
                            TextUtils.equals(defaultEngineInfo.name, "")
                        ) {
                            EngineState.getInstance().fallbackFound = true
                            EngineState.getInstance().fallbackLabel = defaultEngineInfo.label
                            EngineState.getInstance().fallbackVoices = voicesList
                        }
                        isVoiceOrConfigCompatible = false
                    } else {
                        isVoiceOrConfigCompatible = true
                    }
                    if (!isVoiceOrConfigCompatible) {
                        // While engines remain, the index advances and switchEngine is asked to
                        // use the next engine by name.
                        if (EngineState.getInstance().index < (EngineState.getInstance()
                            .engines as List<*>).size - 1
                        ) {
                            EngineState.getInstance().index++
                            speechManager.switchEngine(
                                this, ((EngineState.getInstance()
                                    .engines as List<*>)[EngineState.getInstance().index] as TextToSpeech.EngineInfo).name,
                                true,
                                true
                            )
                        } else if (EngineState.getInstance().index == (EngineState.getInstance()
                                .engines as List<*>).size - 1
                        ) {
                            // At the last engine, a stored fallback is accepted with its voices
                            // and label.
                            if (EngineState.getInstance().fallbackFound) {
                                voicesList = EngineState.getInstance().fallbackVoices as JSONArray
                                if (defaultEngineInfo != null) {
                                    defaultEngineInfo.name = ""
                                    defaultEngineInfo.label = EngineState.getInstance().fallbackLabel as String
                                }
                                isVoiceOrConfigCompatible = true
                            } else {
                                // Without a fallback, the engine list and index are reset, and a
                                // temporary TextToSpeech instance supplies the default engine to
                                // remember before it is shut down.
                                EngineState.getInstance().index = 0
                                (EngineState.getInstance().engines as MutableList<*>).clear()
                                val speech = TextToSpeech(this, null)
                                val engines: List<TextToSpeech.EngineInfo> = speech.engines
                                TtsEngineHolder.remember(TtsManager.findDefaultEngine(speech.defaultEngine, engines))
                                speech.shutdown()
                                val dialogPreferences = spHelper.prefs()
                                // The not-hear dialog is offered once. It is shown only when the
                                // manager's current activity is an AppCompatActivity, and the flag
                                // is set even when showing fails.
                                if (dialogPreferences == null ||
                                    !dialogPreferences.getBoolean("has_show_tts_not_available_dialog", false)
                                ) {
                                    val dialogManager = TtsManager.getInstance(this)
                                    try {
                                        val notHearDialog = TtsNotHearDialog()
                                        notHearDialog.onPositive = TtsDialogAction(dialogManager, 0)
                                        notHearDialog.onNegative = TtsDialogAction(dialogManager, 1)
                                        val hostActivity = dialogManager.currentActivity()
                                        if (hostActivity != null && hostActivity is AppCompatActivity) {
                                            notHearDialog.show(hostActivity.supportFragmentManager, "TTSLibNotHearDialog")
                                        }
                                    } catch (_: Exception) {
                                    }
                                    spHelper.putBoolean(spHelper.prefs(), "has_show_tts_not_available_dialog", true)
                                }
                            }
                        }
                    }
                    // Accepted voices are stored in voice_config as JSON with result success and
                    // the voice list as data, and the voice check is marked done.
                    if (isVoiceOrConfigCompatible) {
                        try {
                            jsonResult.put("result", "success")
                            jsonResult.put("data", voicesList.toString())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                        TtsEngineHolder.remember(defaultEngineInfo)
                        speechManager.release()
                        TtsManager.getInstance(this).voiceChecked = true
                        speechManager.onVoiceReady()
                        spHelper.putString(
                            spHelper.prefs(),
                            "voice_config",
                            jsonResult.toString()
                        )
                    }
                }
            } else {
                try {
                    jsonResult.put("result", "failed")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                isVoiceOrConfigCompatible = false
                spHelper.putString(
                    spHelper.prefs(),
                    "voice_config",
                    jsonResult.toString()
                )
            }
            // On failure, the engine guide is shown only if no earlier check has succeeded.
            if (!isVoiceOrConfigCompatible) {
                speechManager.onCheckFailed()
                if (!speechManager.voiceChecked) {
                    speechManager.showEngineGuide(this, true)
                }
            } else {
                speechManager.onVoiceReady()
            }
        }
        if (DebugSettings.logger != null) {
            "onActivityResult: requestCode=$requestCode, resultCode=$resultCode, data=${data?.toUri(0)}"
        }
    }

    companion object {
        /**
         * The intent extra that initView and onNewIntent read to choose the tab.
         */
        @JvmField
        val TAB_EXTRA_KEY: String = c_2.o("", "")

        /** Opens the main screen as the only screen of the task (as CommonUtils.startMain does). */
        @JvmStatic
        fun start(activity: android.app.Activity) = app.ui7.CommonUtils.startMain(activity, "")

        /**
         * Computed once, when the companion is first used, by blocking that thread until
         * FeatureFlagTask finishes. The tab layout therefore stays fixed for the life of the
         * process.
         */
        @JvmField
        val featureEnabled: Boolean = runBlocking(EmptyCoroutineContext, FeatureFlagTask(2, null))

        /** The tab bar has the discover tab exactly when the discover (profile) fragment is loaded. */
        @JvmStatic
        val isDiscoverEnabled: Boolean
            get() = featureEnabled

        /** The extra plan tab is shown, so the progress tab is the third one (the history's back goes there). */
        @JvmStatic
        val isCustomPlanShowing: Boolean
            get() = featureEnabled

        /**
         * Runs the startup prompts one after another. Each step suspends until its dialog is over,
         * so prompts never overlap.
         */
        @JvmStatic
        suspend fun runStartupFlow(activity: MainActivity) {
            Logger.d(c_2.o("", ""))
            activity.isBusy = true
            activity.isReady = false
            // The first open time is recorded only once. It is the base for the notification
            // prompt's day count.
            if (LaunchPrefs.firstOpenTime == 0L) {
                LaunchPrefs.firstOpenTime = System.currentTimeMillis()
            }
            Logger.d(c_2.o("", ""))
            activity.showGuideIfNeeded()

            // Show the splash open ad and wait until it is done
            suspendCancellableCoroutine<Boolean> { continuation ->
                SplashAdState.onFinish = AdFinishCallback(continuation)
                // The finish callback is set before the ad is shown, so the ad's end resumes the
                // flow. When no ad is loaded or the activity is finishing, the flow continues at
                // once.
                if (SplashAdState.isLoaded && !activity.isFinishing) {
                    val openAdManager = OpenAdManager.getInstance()
                    val applicationContext = activity.applicationContext
                    try {
                        val ad = openAdManager.ad
                        if (ad != null) {
                            if (openAdManager.listener != null) {
                                // isShowing is set only when the manager has a listener. Without
                                // it, the check below resumes immediately and the flow does not
                                // wait for the ad.
                                SplashAdState.isShowing = true
                            }
                            ad.show(activity, OpenAdCallback(openAdManager, applicationContext))
                        } else if (openAdManager.listener != null) {
                            c_2.o("", "")
                            AdLog.write()
                        }
                    } catch (e: Throwable) {
                        CrashReporter.getInstance().report(e)
                        if (openAdManager.listener != null) {
                            c_2.o("", "")
                            e.message
                            AdLog.write()
                        }
                    }
                    if (!SplashAdState.isShowing) {
                        continuation.resume(false)
                    }
                } else {
                    continuation.resume(false)
                }
            }
            activity.showRateIfNeeded()

            Logger.d(c_2.o("", ""))
            // Ask for the notification permission on the 2nd, 5th and 7th day, once a day
            val now = System.currentTimeMillis()
            // Runs at most once per calendar day. For example, on the fourth calendar day after
            // first open the difference is 3 and nothing is asked, and on the fifth it is 4 and
            // the prompt appears. The time is stored before asking, so a dismissed prompt is not
            // repeated that day.
            if (TimeUtils.startOfDay(now) != TimeUtils.startOfDay(LaunchPrefs.lastNotificationPromptTime)) {
                val daysSinceFirstOpen =
                    (TimeUtils.startOfDay(now) - TimeUtils.startOfDay(LaunchPrefs.firstOpenTime)) / 86400000L
                if (daysSinceFirstOpen == 1L || daysSinceFirstOpen == 4L || daysSinceFirstOpen == 6L) {
                    LaunchPrefs.lastNotificationPromptTime = now
                    val permissionManager = activity.lazyHelper.value
                    suspendCancellableCoroutine<Boolean> { continuation ->
                        val granted = if (Build.VERSION.SDK_INT >= 33) {
                            // API 33 and higher check the runtime permission, while older versions
                            // ask whether notifications are enabled. When either is granted the
                            // step resumes at once without a dialog.
                            ContextCompat.checkSelfPermission(
                                activity,
                                c_2.o("", "")
                            ) == PackageManager.PERMISSION_GRANTED
                        } else {
                            NotificationManagerCompat.from(activity).areNotificationsEnabled()
                        }
                        if (granted) {
                            continuation.resume(true)
                        } else {
                            Analytics.logEvent(activity, "notification", "")
                            val guideDialog = NotificationGuideDialog.newInstance(false)
                            guideDialog.showDialog(
                                activity.supportFragmentManager,
                                NotificationPermissionCallback(activity, permissionManager, continuation)
                            )
                        }
                    }
                }
            }
            // A rate attempt follows each major step, and requestRateDialog's own checks decide
            // whether it actually appears.
            activity.showRateIfNeeded()

            Logger.d(c_2.o("", ""))
            activity.showUpdateIfNeeded()
            activity.showRateIfNeeded()

            Logger.d(c_2.o("", ""))
            // Without a usable speech engine, the guide callback is set and the guide activity
            // opens without animation, unless the ignore_no_tts_guide pref is set. Otherwise the
            // manager attaches to this activity and checks voice data.
            val ttsGuide = TtsGuide.holder
            val readyCallback = TtsReadyCallback(activity, 26)
            if (!TtsManager.isTtsAvailable(activity)) {
                ttsGuide.callback = readyCallback
                val preferences = TtsPrefs.prefs()
                if (preferences == null || !preferences.getBoolean("ignore_no_tts_guide", false)) {
                    activity.startActivity(Intent(activity, WelvaBexActivity::class.java))
                    activity.overridePendingTransition(0, 0)
                }
            } else {
                TtsManager.getInstance(activity).attach(activity)
                TtsManager.getInstance(activity).checkVoiceData(activity)
            }
            Logger.d(c_2.o("", ""))
            activity.showTipIfNeeded()
            activity.isReady = true

            Logger.d(c_2.o("", ""))
            var shouldShowRate = true
            // Uses the same eligibility test as requestRateDialog: no rate status yet, install not
            // on today's day start, and no recorded rating.
            if (AppSettings.rateStatus == 0) {
                val installTime = AppSettings.installTime
                val today = DayUtils.dayStart(System.currentTimeMillis())
                if (((DayUtils.dayStart(installTime) - today) / 86400000L).toInt() == 0 ||
                    RateRecord.lastRateTime() != 0L
                ) {
                    shouldShowRate = false
                }
            } else {
                shouldShowRate = false
            }
            if (!shouldShowRate) {
                activity.isBusy = false
                return
            }
            // Waits for the rest of the configured delay, at least 100 ms. For example, a 60 s
            // delay with 45 s elapsed waits 15000 ms, and 90 s elapsed gives a negative value, so
            // it waits 100 ms.
            val waitMillis = (RemoteConfig.rateDelaySeconds() * 1000 -
                    (System.currentTimeMillis() - activity.createdAtMillis)).coerceAtLeast(100L)
            delay(waitMillis)
            activity.withResumed { }
            activity.showRateIfNeeded()
            activity.isBusy = false
        }

        @JvmStatic
        fun canStartUpdate(updateInfo: AppUpdateInfo): Boolean {
            // True when an update is available or a developer-triggered update is in progress, and
            // the immediate or flexible update type is allowed.
            val isUpdateAvailable: Boolean =
                updateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE ||
                        updateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS
            val isStaleEnough = updateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE) ||
                    updateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            return isUpdateAvailable && isStaleEnough
        }
    }
}
