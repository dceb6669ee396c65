/*
 * Runs the exercise player for one workout. A session keeps the current position (stageCount) in
 * its exercise list, and switchAction moves that position as pages finish. saveProgress then
 * writes the done count to WorkoutProgressStore. Under A/B variant 2 it may keep a resume index in
 * swipeController, which showPause hands to the pause screen. onCreate sets up the layout,
 * observers, coroutines, voice readiness and banner, and either starts a fresh run or reads back
 * the flags that onSaveInstanceState stored. finish and onDestroy release the shared SoundManager
 * objects, the music service binding and the process observer.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import abtest.AbTest
import adloader.AdDisplayHelper
import ads.AdSwitch
import ads.BannerAds
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.SystemBarStyle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.data.vo.WorkoutVo
import androidx.lifecycle.lifecycleScope
import app.media.music.service.MusicService
import app.workout7.AppUtilities
import audiofiles.AudioFiles
import banner.BannerHelper
import app.action.BaseActionFragment
import app.action.BaseDoActionActivity
import callback.ActionListener
import com.bumptech.glide.c_2
import com.facebook.appevents.j_2
import com.facebook.appevents.m_2
import crash.CrashReporter
import debug.DebugLog
import doaction.ActionHandler
import app.ui4.ActivityLifecycleObserver
import doaction.ExitTask as ComposeScreensPlaceholder
import doaction.StartTask
import app.ui4.DoActionFinisher
import app.ui4.DoActionFlowCollector
import doaction.ScopeTask
import doaction.SaveTask
import doaction.RefreshTask as DoActionSaveTask
import app.ui4.FlowLaunchCoroutine
import app.ui4.InitCoroutine
import app.ui4.IntentExtractor
import app.ui4.ServiceConnectionImpl
import download.AudioDownloader
import events.QuitExerciseEvent
import events.ResetModeEvent
import events.SwitchFragmentEvent
import events.SwitchToActionEvent
import events.SwitchToRestEvent
import app.core2.AppHelpers
import app.iap2.IapManager
import insets.ViewListeners
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.logging.AppLogger
import app.workout2.SessionRecord
import app.workout2.SessionRecord as WorkoutDetailVo
import music.MusicBinder
import network.NetworkUtils
import org.greenrobot.eventbus.ThreadMode
import prefs.UserPrefs
import screen.ScreenHelper
import app.helpers.SoundConfig
import app.speaker.CountdownTimerHelper
import app.helpers.SoundManager
import app.helpers.SoundRegistry
import sound.VoiceState
import org.greenrobot.eventbus.Subscribe as ActionCommandEvent
import tracker.EventTracker
import app.workout4.EventLogger
import app.workout4.ReminderFlags
import app.tasks3.MessageHelper
import voice.VoicePreloader
import voice.VoiceSettings
import voice.VoiceSource
import app.tasks3.WorkoutCallback
import app.tasks3.WorkoutGate
import voicedir.VoiceFiles
import voicetask.VoiceTask
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.fragment.ActionPauseActivityV2
import workout.HeightState
import app.workout.data.WorkoutProgressStore
import app.workout.data.WorkoutTypes
import app.coroutines.WorkoutUtils

class DoActionActivity : BaseDoActionActivity(), ActionListener {
    /**
     * Set by onSwitchFragEvent: true after a SwitchToRestEvent, false after a SwitchToActionEvent.
     */
    var isResting = false
    /**
     * Wall-clock milliseconds when the run began; it is kept across recreation, and onCreate
     * treats a stored 0 as "not set" and takes the current time.
     */
    var startTime = 0L
    /**
     * The record showFinishPage passes on; onNextRound copies sessionRecord here when that is
     * non-null, and if this stays null the finish page is never started.
     */
    var workoutDetailVo: WorkoutDetailVo? = null
    /**
     * onCreate stops right after super.onCreate while this is null; the voice name list and
     * preloadVoice also read it.
     */
    var workoutVo: WorkoutVo? = null
    /**
     * When true, the next onResume clears it and opens the finish page; it survives recreation
     * through the saved Bundle.
     */
    var needResumeCallback = false
    /**
     * When true, the next onResume clears it and calls exitWorkout; saved and restored like
     * needResumeCallback.
     */
    var isCheckboxHintPending = false
    var musicBinder: MusicBinder? = null
    var shouldResumeMusic = false
    /**
     * Null whenever no MusicBinder is held.
     */
    val musicPlayer get() = musicBinder?.musicPlayer

    // The workout this screen plays (its start extra), how often the user moved between exercises, the
    // history row's key once saved, and the states its pages read.
    var sessionRecord: SessionRecord? = null
    /**
     * Counts only the switches that pass the guard in switchAction.
     */
    var switchCount = 0
    var recordKey = 0L
    var noCountdown = false
    var hasPendingRestore = false
    var restActive = false
    var restExtended = false
    /**
     * The same ReminderFlags object as bindJobStatus under a second name.
     */
    val reminderFlags get() = bindJobStatus
    val topPanel = doaction.PanelState()
    /**
     * The same PanelState instance as topPanel, so both setResting calls in onSwitchFragEvent act
     * on one object.
     */
    val bottomPanel = topPanel

    /** The last exercise is done: the workout is saved as finished and the finish page opens. */
    override fun onNextRound() {
        session.resting = false
        saveProgress(true)
        // Cancels the shared countdown; with shouldPlayFx false the session still steps back if
        // the page on screen is an ActionFragment whose switch_direction argument is 1.
        setTimerState(false, false)
        val record = sessionRecord
        if (record != null) workoutDetailVo = record
        showFinishPage()
    }

    /** Moves the session to the next exercise (the current one is counted as done). */
    override fun prepareNextAction(playTransitionSound: Boolean) {
        // Only moves while the next index stays inside the list: with 5 exercises and stageCount
        // 4, next is 5, so nothing changes.
        val next = session.stageCount + 1
        if (next < session.dataList.size) {
            session.stageCount = next
            session.updateAction()
        }
    }

    /**
     * The page on screen is done: the session moves to the next exercise ([shouldPlayFx], the rest then shows what
     * comes next), or back one when the exercise page asked for the previous one; the one-second player clock runs
     * ([timerState]) or stops.
     */
    override fun setTimerState(timerState: Boolean, shouldPlayFx: Boolean) {
        if (shouldPlayFx) {
            switchAction(false, true)
        } else if (currentFragment is app.action.ActionFragment && currentFragment?.arguments?.getInt("switch_direction") == 1) {
            switchAction(false, false)
        }
        val timer = CountdownTimerHelper.getInstance()
        if (timerState) {
            timer.isPaused = true
            timer.startTimer()
        } else {
            timer.cancelTimer()
        }
    }

    /** The time a page counted (its seconds), or 0 without a page. */
    val BaseActionFragment?.elapsedTime: Long get() = this?.secCounter?.toLong() ?: 0L

    /** Leaves the exercise page [fragment] for the pause screen ([autoPause]: not asked by the user). */
    fun quitExercise(fragment: BaseActionFragment, autoPause: Boolean) {
        fragment.setActionFinished(true)
        showPause(fragment, autoPause)
    }

    // 观察 Activity 生命周期的类
    var lifecycleObserver: ActivityLifecycleObserver? = null
    /**
     * Restored from savedStateSkipMusicCheck in onCreate and written back in onSaveInstanceState.
     */
    var skipCheckAfterLeaveMusicPage = false

    // 从 instance 恢复，非新生成的数据
    var savedInstanceExist = false
    var isFrequentMode = true
    /**
     * -1 until set; switchAction, saveProgress, preloadVoice and showPause all use workoutId and
     * dayIndex as keys for labels, stored progress and pause parameters.
     */
    var workoutId = -1L
    var dayIndex = -1
    val intentData: Lazy<Any> = lazy(IntentExtractor(this, 0))
    /**
     * Resolved on first use; showFinishPage casts the value to String, so a non-String value
     * throws there.
     */
    val fromPage: Lazy<Any> = lazy(IntentExtractor(this, 1))
    /**
     * Read once when the activity is built, so saveProgress does not see a premium change made
     * later, while isFullScreen and onCreate ask IapManager each time.
     */
    val isEligible: Boolean = IapManager.isPremium()

    // 绑定 MusicService
    val musicConnection = ServiceConnectionImpl(this, 0)
    /**
     * Holds savedIndex, the resume position that saveProgress sets, showPause resolves and
     * onDestroy clears.
     */
    val swipeController = HeightState()
    val bindJobStatus = ReminderFlags()

    suspend fun loadActions(refresh: Boolean) {
        val actions = session?.dataList
        // Runs the refresh task on the IO dispatcher only when the session has exercises; an empty
        // or missing list does nothing.
        if (actions != null && !actions.isEmpty()) {
            withContext(Dispatchers.IO, DoActionSaveTask(this, refresh, null))
        }
    }

    override fun finish() {
        ScreenHelper.onFinish(this)
        if (SoundConfig.debugEnabled) {
            SoundManager.stop()
        } else {
            SoundRegistry.DEFAULT_ID
        }
        // Each SoundManager object is released or cancelled and then nulled, so later users find
        // null rather than a released pool; any exception is printed and swallowed so super.finish
        // still runs.
        try {
            DebugLog.d("release play----------------------" + SoundManager.soundPool)
            SoundManager.soundPool?.release()
            SoundManager.soundPool = null
            SoundManager.playJob?.cancel(null)
            SoundManager.playJob = null
            SoundManager.scope?.cancel(null)
            SoundManager.scope = null
            SoundManager.playChannel?.close(null)
            SoundManager.playChannel = null
            SoundManager.loadChannel?.close(null)
            SoundManager.loadChannel = null
            SoundManager.loadScope?.cancel(null)
            SoundManager.loadScope = null
            // -1 marks "no stream playing" for the shared sound state.
            SoundManager.currentStreamId = -1
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.finish()
    }

    override fun switchAction(fromCopy: Boolean, changeCount: Boolean) {
        val workoutId = this.workoutId
        val dayIndex = this.dayIndex
        val current = session
        var index = current.stageCount
        val actionId = current.getCurrentAction(false).actionId
        val name = if (WorkoutUtils.isSingleWorkout(workoutId)) {
            EventLogger.getWorkoutLabel(workoutId, false)
        } else {
            EventLogger.getDayWorkoutLabel(workoutId, dayIndex, false)
        }
        index++
        val log = name + "|" + index + "|" + actionId
        if (fromCopy) {
            AppUtilities.logEvent(this, c_2.o("", ""), log)
        } else {
            AppUtilities.logEvent(this, c_2.o("", ""), log)
        }
        // The session is only changed when it has a current action and exercise and a non-empty
        // list.
        if (session != null && session.dataList != null && session.getCurrentAction(false) != null &&
            session.getCurrentExercise(false) != null && session.dataList.size != 0
        ) {
            // Adds the seconds the page counted to the session total and resets the per-action
            // time before the index moves.
            session.addTime(currentFragment.elapsedTime)
            session.actionTime = 0L
            switchCount++
            if (changeCount) {
                session.stageCount++
            } else {
                // Stepping back clamps at the first exercise: stageCount 0 becomes -1 and then 0
                // again.
                session.stageCount--
                if (session.stageCount < 0) {
                    session.stageCount = 0
                }
            }
            // Runs after the index has moved, so the stored done count and the voice preload use
            // the new position; updateAction and saveState follow.
            saveProgress(false)
            session.updateAction()
            session.saveState()
        }
    }

    override fun onExitWorkout() {
        j_2.J().a(c_2.o("", ""))
        // The same two calls as exitWorkout, but hands over ExitTask instead of DoActionFinisher.
        m_2.k(ComposeScreensPlaceholder(this, null))
    }

    override fun saveProgress(finished: Boolean) {
        // On first use, finishing any workout that is not a plan workout clears the
        // pending-first-workout flag.
        if (UserPrefs.isFirstUse()) {
            if (!WorkoutTypes.isPlanWorkout(workoutId)) {
                UserPrefs.firstWorkoutPending = false
            }
        }
        val singleWorkout = WorkoutUtils.isSingleWorkout(workoutId)
        val premium = isEligible
        // A single workout without premium is always saved with 0 done.
        val doneCount = if (singleWorkout && !premium) {
            0
        } else {
            session.stageCount
        }
        val size = session.dataList.size
        val state = swipeController
        // Integer percent of exercises done, e.g. 3 of 20 gives 15; an empty list gives 0 rather
        // than dividing by zero.
        val percent = if (size == 0) 0 else doneCount * 100 / size
        lifecycleScope.launch(block = SaveTask(this, doneCount, null))
        if (finished) {
            WorkoutProgressStore.save(
                dayIndex,
                if (WorkoutUtils.isSingleWorkout(workoutId) && !premium) 0 else size,
                size,
                workoutId,
                false
            )
            state.savedIndex = 0
        } else {
            // 中途退出且进度不足 20% 时记住当前位置
            if (AbTest.getVariant() == 2 && percent < 20) {
                WorkoutProgressStore.save(dayIndex, 0, 0, workoutId, true)
                state.savedIndex = doneCount
            } else {
                WorkoutProgressStore.save(dayIndex, doneCount, size, workoutId, false)
                state.savedIndex = 0
            }
            // Only an unfinished save preloads the next voice clip.
            preloadVoice()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so it is already in place while the base class sets up.
        savedInstanceExist = savedInstanceState != null
        super.onCreate(savedInstanceState)
        if (workoutVo == null) {
            return
        }
        AppLogger.getInstance().log(DoActionActivity::class.simpleName + c_2.o("", ""))
        enableEdgeToEdge(
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT),
            SystemBarStyle.light(Color.TRANSPARENT, Color.TRANSPARENT)
        )
        val fullScreen = isFullScreen()
        val rootView = findViewById<View>(R.id.action_root)!!
        if (!fullScreen) {
            // The inset listener is added only when a banner is shown, that is, when not in full
            // screen.
            ViewCompat.setOnApplyWindowInsetsListener(rootView, ViewListeners(5))
        }
        lifecycleScope.launch(block = InitCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        // The guard keeps a second observer from being added; onDestroy removes it and resets the
        // field.
        if (lifecycleObserver == null) {
            val observer = ActivityLifecycleObserver(this, 0)
            ProcessLifecycleOwner.get().lifecycle.addObserver(observer)
            lifecycleObserver = observer
        }
        lifecycleScope.launch(block = DoActionFlowCollector(this, null) as suspend CoroutineScope.() -> Unit)
        lifecycleScope.launch(block = FlowLaunchCoroutine(2, null) as suspend CoroutineScope.() -> Unit)
        val savedStartTime = savedInstanceState?.getLong(savedStateStartTime) ?: 0L
        skipCheckAfterLeaveMusicPage = savedInstanceState?.getBoolean(savedStateSkipMusicCheck) ?: false
        startTime = if (savedStartTime == 0L) System.currentTimeMillis() else savedStartTime
        if (!WorkoutGate.isVoiceOn(this, false)) {
            MessageHelper.isVoiceOff = true
        } else {
            // A voice type of 0 turns voice off for good through WorkoutGate as well as for this
            // run.
            if (VoiceSettings.voiceType == 0) {
                WorkoutGate.setVoiceOn(false)
                MessageHelper.isVoiceOff = true
            } else {
                VoiceState.isPaused = false
                MessageHelper.isVoiceOff = false
                val workoutVo = this.workoutVo
                val voiceTask: VoiceTask?
                if (workoutVo == null) {
                    voiceTask = null
                } else {
                    val names = ArrayList<String?>()
                    val tips = ArrayList<String>()
                    val dataList = workoutVo.dataList
                    val exerciseVoMap = workoutVo.exerciseVoMap
                    // Names follow the order of dataList and tips are collected from every
                    // exercise; entries missing from exerciseVoMap are skipped, and a null list or
                    // map leaves both lists empty.
                    if (dataList != null && exerciseVoMap != null) {
                        for (vo in dataList) {
                            if (vo != null) {
                                val exerciseVo = exerciseVoMap[vo.actionId]
                                if (exerciseVo != null) {
                                    names.add(exerciseVo.name)
                                    val coachTips = exerciseVo.coachTips
                                    if (coachTips != null) {
                                        for (tip in coachTips) {
                                            if (tip != null) {
                                                tips.add(tip.content)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    voiceTask = VoiceTask(workoutVo.workoutId, names, tips)
                }
                if (voiceTask != null) {
                    val names = voiceTask.names
                    try {
                        // 检查所有动作的语音文件是否已下载
                        MessageHelper.isVoiceReady = VoiceFiles.isAvailable(this) && names.all { name ->
                            val file = AudioFiles.getFile(this, name, false)
                            file.exists() && file.length() != 0L
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        }
        // Runs after readiness is decided, since preloadVoice does nothing unless voice is ready
        // and on.
        preloadVoice()
        if (AdSwitch.isEnabled()) {
            if (!IapManager.isPremium()) {
                val adContainer: View = findViewById(R.id.adContainerView)!!
                // The banner loads whenever ads are on and the user is not premium, but the
                // divider shows only when canShowBanner is also true.
                BannerAds.instance.load(this, adContainer as ViewGroup, true)
                val divider: View = findViewById(R.id.ad_divider)!!
                divider.visibility = if (BannerHelper.canShowBanner(this)) View.VISIBLE else View.GONE
            } else {
                val divider: View = findViewById(R.id.ad_divider)!!
                divider.visibility = View.GONE
            }
        } else {
            val divider: View = findViewById(R.id.ad_divider)!!
            divider.visibility = View.GONE
        }
        // A fresh start launches the start tasks; a recreation skips them and only reads back the
        // saved flags.
        if (savedInstanceState == null) {
            m_2.L(c_2.o("", ""))
            lifecycleScope.launch(block = ScopeTask(2, null))
            lifecycleScope.launch(block = StartTask(this, null))
        } else {
            needResumeCallback = savedInstanceState.getBoolean(c_2.o("", ""), false)
            isCheckboxHintPending = savedInstanceState.getBoolean(c_2.o("", ""), false)
            val state = swipeController
            // savedIndex is read back only under variant 2, matching what onSaveInstanceState
            // writes.
            if (AbTest.getVariant() == 2) {
                state.savedIndex = savedInstanceState.getInt(HeightState.KEY_SAVED_INDEX, 0)
            }
        }
    }

    override fun onDestroy() {
        inForeground = false
        swipeController.savedIndex = 0
        val intent = Intent(this, MusicService::class.java)
        // Sends a stop command to MusicService; a failure to start the service is ignored.
        intent.action = "app.media.music.stop"
        try {
            startService(intent)
        } catch (e: Exception) {
        }
        val observer = lifecycleObserver
        if (observer != null) {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(observer)
            lifecycleObserver = null
        }
        try {
            unbindService(musicConnection)
        } catch (e: Throwable) {
            CrashReporter.report(e)
        }
        // The banner is destroyed before super.onDestroy runs.
        BannerAds.instance.destroy(this)
        super.onDestroy()
        AppLogger.getInstance().log(DoActionActivity::class.simpleName + c_2.o("", ""))
    }

    override fun onPause() {
        super.onPause()
        AppLogger.getInstance().log(DoActionActivity::class.simpleName + c_2.o("", ""))
    }

    /**
     * EventBus delivers this on the main thread; the ad helper gets an ActionHandler to continue
     * with.
     */
    @ActionCommandEvent(threadMode = ThreadMode.MAIN)
    override fun onQuitExerciseEvent(event: QuitExerciseEvent) {
        AdDisplayHelper.show(this, ActionHandler(this, 0))
    }

    override fun onResume() {
        super.onResume()
        inForeground = true
        // System bars are hidden again on each resume in full screen, as onWindowFocusChanged also
        // does.
        if (isFullScreen()) {
            val window = window
            if (window != null) {
                // 全屏时隐藏系统栏
                ScreenHelper.setFitsSystemWindows(window, false)
                val controller = WindowInsetsControllerCompat(window, window.decorView)
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
        AppLogger.getInstance().log(DoActionActivity::class.simpleName + c_2.o("", ""))
        if (needResumeCallback) {
            // Each flag is cleared before its action runs, so a later resume does not repeat it.
            needResumeCallback = false
            showFinishPage()
        }
        if (isCheckboxHintPending) {
            isCheckboxHintPending = false
            exitWorkout()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The keys mirror those read in onCreate; savedIndex is written only under variant 2.
        outState.putLong(savedStateStartTime, startTime)
        outState.putBoolean(savedStateSkipMusicCheck, skipCheckAfterLeaveMusicPage)
        outState.putBoolean(c_2.o("", ""), needResumeCallback)
        outState.putBoolean(c_2.o("", ""), isCheckboxHintPending)
        val state = swipeController
        if (AbTest.getVariant() == 2) {
            outState.putInt(HeightState.KEY_SAVED_INDEX, state.savedIndex)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        AppLogger.getInstance().log(DoActionActivity::class.simpleName + c_2.o("", ""))
    }

    override fun onStop() {
        super.onStop()
        AppLogger.getInstance().log(DoActionActivity::class.simpleName + c_2.o("", ""))
    }

    override fun onSwitchFragEvent(event: SwitchFragmentEvent) {
        if (event is SwitchToRestEvent) {
            // Panel and flag are updated before the base class handles the event.
            topPanel.setResting(true)
            isResting = true
        } else if (event is SwitchToActionEvent) {
            bottomPanel.setResting(false)
            isResting = false
        } else if (event is ResetModeEvent) {
            isFrequentMode = true
        }
        super.onSwitchFragEvent(event)
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        // Focus can return with the system bars shown, so they are hidden again.
        if (isFullScreen() && hasFocus) {
            val window = window
            if (window != null) {
                ScreenHelper.setFitsSystemWindows(window, false)
                val controller = WindowInsetsControllerCompat(window, window.decorView)
                controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                controller.hide(WindowInsetsCompat.Type.systemBars())
            }
        }
    }

    fun preloadVoice() {
        val workoutVo = this.workoutVo ?: return
        // Preloading needs voice files ready, voice not off, a network, voice switched on and
        // VoicePreloader's permission.
        if (MessageHelper.isVoiceReady && !MessageHelper.isVoiceOff) {
            val index = session.stageCount
            val workoutId = this.workoutId
            val dayIndex = this.dayIndex
            if (NetworkUtils.isAvailable(this)) {
                if (WorkoutGate.isVoiceOn(this, true)) {
                    if (VoicePreloader.canPreload(this, true)) {
                        val isLast = Ref.BooleanRef()
                        val dataList = workoutVo.dataList
                        if (dataList != null) {
                            // Marks the current exercise as the last, e.g. index 9 in a list of
                            // 10; a null list leaves it false. The Ref lets WorkoutCallback read
                            // it later.
                            isLast.element = index == dataList.size - 1
                        }
                        val task = VoicePreloader.createTask(this, workoutVo, workoutId, dayIndex, index, VoiceSource.ACTION)
                        // With no task nothing is tracked or downloaded.
                        if (task != null) {
                            EventTracker.track(this, c_2.o("", ""), c_2.o("", ""))
                            AudioDownloader.download(task, WorkoutCallback(this, isLast, workoutVo, index))
                        }
                    }
                }
            }
        }
    }

    fun exitWorkout() {
        j_2.J().a(c_2.o("", ""))
        m_2.k(DoActionFinisher(this, null))
    }

    fun showFinishPage() {
        // Other activities in the task's affinity are closed first; if workoutDetailVo is null,
        // nothing is opened afterwards.
        finishAffinity()
        val detail = workoutDetailVo
        if (detail != null) {
            val from = fromPage.value as String
            val intent = Intent(this, ActionFinishActivity::class.java)
            intent.putExtra(c_2.o("", ""), detail)
            intent.putExtra(c_2.o("", ""), from)
            startActivity(intent)
        }
    }

    fun isFullScreen(): Boolean {
        // Returns false only when the user is not premium, ads are on and a banner can show, so
        // full screen and the banner never apply at the same time.
        if (!IapManager.isPremium()) {
            if (AdSwitch.isEnabled()) {
                if (BannerHelper.canShowBanner(this)) {
                    return false
                }
            }
        }
        return true
    }

    fun showPause(fragment: BaseActionFragment, autoPause: Boolean) {
        val workoutId = this.workoutId
        val dayIndex = this.dayIndex
        val current = session
        val index = current.stageCount
        val actionId = current.getCurrentAction(false).actionId
        val size = session.dataList.size
        // The resume index comes from swipeController, which saveProgress set when the run was
        // left early.
        val resumeIndex = swipeController.resolveIndex(this.dayIndex, this.workoutId)
        val params = app.workout2.WorkoutSegment(workoutId, dayIndex, index, actionId, size, resumeIndex)
        if (AbTest.getVariant() == 2) {
            // Under variant 2 the pause screen opens with request code 1000, and only when
            // fragment.w() returns true; the other variants go through AppHelpers.
            if (fragment.w()) {
                val intent = Intent(fragment.U(), ActionPauseActivityV2::class.java)
                intent.putExtra(c_2.o("", ""), autoPause)
                intent.putExtra(c_2.o("", ""), params)
                fragment.startActivityForResult(intent, 1000, null)
            }
        } else {
            AppHelpers.startActionPause(fragment, params, autoPause)
        }
    }

    companion object {
        @Volatile
        @JvmField
        var inForeground = false

        /** Opens the player for [record] (the workout and day to play). */
        @JvmStatic
        fun startWorkoutDetail(context: android.content.Context, record: SessionRecord, isFromCalendar: Boolean, from: String?) {
            val intent = Intent(context, DoActionActivity::class.java)
            intent.putExtra(c_2.o("", ""), record)
            context.startActivity(intent)
        }

        @JvmField
        val savedStateStartTime: String = c_2.o("", "")

        init {
            c_2.o("", "")
        }

        @JvmField
        val savedStateSkipMusicCheck: String = c_2.o("", "")
    }
}
