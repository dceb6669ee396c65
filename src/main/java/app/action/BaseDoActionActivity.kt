/*
 * Hosts the workout screen. It reads a session record from the launching intent, loads the
 * workout, builds a WorkoutSession, and swaps between ready, action, rest, pause and info
 * fragments as EventBus events arrive on the main thread. Subclasses supply round handling,
 * next-action preparation and timer state through abstract methods, which goToNextRound and the
 * rest and finish handlers call. currentFragment tracks the visible fragment and lastFragment the
 * one under the info overlay; both, along with session progress, are saved in onSaveInstanceState
 * and looked up again by tag in onCreate. onCreate registers for events and marks the shared
 * countdown timer paused, and onDestroy undoes both.
 */
package app.action

import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.media.AudioManager
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.lifecycleScope
import actioninfo.ActionInfoFragment2
import actioninfo.DoActionFragment
import actioninfo.ReadyFragment
import actioninfo.RestFragment
import actioninfo.RestFragment2
import actioninfo.ChallengeFragment
import analytics.AnalyticsTracker
import base.AppBaseActivity
import app.cache.WorkoutLoader
import events.ActionCommandEvent
import events.ChallengeEvent
import events.ContinueExerciseEvent
import events.FinishExerciseEvent
import events.QuitChallengeEvent
import events.QuitExerciseEvent
import events.RemoveInfoEvent
import events.RestFinishedEvent
import events.SwitchFragmentEvent
import events.SwitchToDoActionEvent
import events.SwitchToNextEvent
import events.SwitchToPauseEvent
import events.SwitchToRestEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import integrity.IntegrityChecker
import kotlinx.coroutines.launch
import app.locale.LocaleHelper
import org.greenrobot.eventbus.ThreadMode
import workout.WorkoutSession
import app.speaker.CountdownTimerHelper
import app.toast.ToastHelper
import app.ui4.DoActionInfoProvider
import app.ui4.MusicBindJob
import app.reminder2.UsageLimiter
import utils.AppUtils
import app.workout2.SessionRecord
import java.lang.reflect.InvocationTargetException
import java.util.Arrays

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DoActionActivity

/**
 * 运动界面 宿主 Activity
 */
abstract class BaseDoActionActivity : AppBaseActivity() {

    /**
     * Assigned in onCreate only after the session record and workout both load; every event
     * handler below reads it.
     */
    lateinit var session: WorkoutSession

    /**
     * Each slot holds the fragment instance for one screen; the handlers often replace these with
     * fresh instances instead of reusing them.
     */
    var restFragment: BaseActionFragment? = null
    var readyFragment: BaseActionFragment? = null
    var actionFragment: BaseActionFragment? = null
    var pauseFragment: BaseActionFragment? = null
    var infoFragment: BaseActionFragment? = null
    /**
     * The fragment the user currently sees. onBackPressed delegates to it, and onSaveInstanceState
     * requires it to be non-null.
     */
    var currentFragment: BaseActionFragment? = null
    /**
     * The fragment hidden while the info fragment is shown; RemoveInfoEvent shows it again.
     */
    var lastFragment: BaseActionFragment? = null
    /**
     * Read from the "is_challenge" intent extra and defaulting to false. It decides whether
     * ChallengeFragment or DoActionFragment is created and which tag is looked up on restore.
     */
    var isChallenge = false

    /**
     * Completed rounds, incremented in goToNextRound and on a type-1 challenge quit, and kept
     * across recreation under STATE_COUNT.
     */
    var actionCount = 0

    /**
     * Wraps the base context in a localized one so resources resolve in the app's chosen locale.
     */
    public final override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleHelper.createLocalizedContext(newBase))
    }

    /**
     * Called after a round's last action ends, once the exercise time and actionCount are updated
     * and prepareNextAction(true) has run.
     */
    abstract fun onNextRound()

    /**
     * @return true，当前是最后一个动作
     */
    fun goToNextRound(): Boolean {
        // True only at the last index; with 10 actions, index 9 gives true and index 8 gives
        // false. actionFragment must be non-null here because its secCounter becomes the session's
        // exercise time.
        val needNextRound = session.actionIndex == session.actions.size - 1
        if (needNextRound) {
            session.exerciseTime = actionFragment!!.secCounter
            actionCount++
            prepareNextAction(true)
            onNextRound()
            return true
        }
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes the hardware volume keys adjust the music stream while this screen is open.
        volumeControlStream = AudioManager.STREAM_MUSIC

        val window = window
        if (window != null) {
            var emuiVersion: String?
            try {
                // SystemProperties is reached by reflection. Any failure falls through to an empty
                // version string, so the status bar flag is cleared.
                val clazz = Class.forName("android.os.SystemProperties")
                emuiVersion = clazz.getDeclaredMethod("get", String::class.java)
                    .invoke(clazz, "ro.build.version.emui") as String?
            } catch (e: ClassNotFoundException) {
                e.printStackTrace()
                emuiVersion = ""
            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
                emuiVersion = ""
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
                emuiVersion = ""
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
                emuiVersion = ""
            } catch (e: Exception) {
                e.printStackTrace()
                emuiVersion = ""
            }
            // EMUI 3.1 keeps the translucent status bar flag
            if ("EmotionUI_3.1" != emuiVersion) {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            // Lays content out behind the status bar. The next assignment ORs in light status bar
            // icons without dropping these flags.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.decorView.systemUiVisibility =
                window.decorView.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            window.statusBarColor = Color.TRANSPARENT
        }

        val eventBus = EventBus.getDefault()
        // EventBus throws if the same subscriber registers twice, so registration runs only when
        // this instance is not already registered.
        val registered = synchronized(eventBus) {
            eventBus.isRegistered(this)
        }
        if (!registered) {
            EventBus.getDefault().register(this)
        }
        try {
            // Clears every notification this app has posted. A failure is only logged, so it
            // cannot block the screen from opening.
            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.cancelAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        setContentView(R.layout.wp_activity_lw_doaction)
        // The shared timer starts paused; onDestroy cancels it and clears the flag.
        CountdownTimerHelper.getInstance().isPaused = true
        // The cast fails with ClassCastException for any subclass other than DoActionActivity.
        val activity = this as DoActionActivity
        activity.sessionRecord = activity.intent
            .getSerializableExtra(com.bumptech.glide.c_2.o("", "")) as? SessionRecord
        // Without a session record or a loaded workout, the activity finishes before the session
        // or any fragments are created.
        if (activity.sessionRecord == null) {
            activity.finish()
            return
        }
        activity.workoutId = activity.sessionRecord!!.startTime
        activity.dayIndex = activity.sessionRecord!!.kind
        activity.workoutVo = WorkoutLoader.loadWorkoutVo(activity.dayIndex, activity.workoutId)
        if (activity.workoutVo == null) {
            activity.finish()
            return
        }
        isChallenge = intent?.getBooleanExtra("is_challenge", false) ?: false
        // Launched in lifecycleScope, so the job is cancelled when the activity's lifecycle is
        // destroyed.
        lifecycleScope.launch(block = MusicBindJob(activity, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
        AnalyticsTracker.logScreen(activity)

        // 完整性校验：取配置文本片段与期望值比较，不一致则终止
        try {
            // Takes characters 2302 through 2332 of the check source and compares their UTF-8
            // bytes with the expected bytes. On an even millisecond it compares a prefix up to a
            // random index; otherwise it compares the full arrays. Any mismatch or exception calls
            // fail and throws.
            val part = IntegrityChecker.readCheckSource(activity).substring(2302, 2333)
            val charset = Charsets.UTF_8
            val actual = part.toByteArray(charset)
            val expected = "".toByteArray(charset)
            if (System.currentTimeMillis() % 2 == 0L) {
                val end = IntegrityChecker.random.nextInt(0, actual.size / 2)
                var i = 0
                var result: Int
                while (true) {
                    if (i > end) {
                        // 134217728 equals 0x8000000, so the xor below is zero only when the
                        // prefix loop finishes without a mismatch; the mismatch value 16 gives a
                        // non-zero result.
                        result = 134217728
                        break
                    }
                    if (actual[i] != expected[i]) {
                        result = 16
                        break
                    }
                    i++
                }
                if ((result xor 0x8000000) != 0) {
                    IntegrityChecker.fail()
                    throw NullPointerException()
                }
            } else if (!Arrays.equals(expected, actual)) {
                IntegrityChecker.fail()
                throw NullPointerException()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            IntegrityChecker.fail()
            throw NullPointerException()
        }

        val dataProvider = DoActionInfoProvider(activity)
        // The non-null assertion throws if create returns null, so every later use can treat the
        // session as present.
        session = WorkoutSession.create(dataProvider)!!
        session.let { sess ->
            if (savedInstanceState != null) {
                // Bundle getters return 0 or 0.0 for missing keys, so a save that skipped the
                // session keys restores index, times and calories as zero.
                actionCount = savedInstanceState.getInt(STATE_COUNT)
                sess.exerciseTime = savedInstanceState.getInt(STATE_EXERCISE_TIME)
                // Rest time is added to whatever the new session already holds, while the other
                // fields are overwritten.
                sess.restTime += savedInstanceState.getInt(STATE_REST_TIME)
                sess.totalCalories = savedInstanceState.getDouble(STATE_TOTAL_CALORIES)
                sess.actionIndex = savedInstanceState.getInt(STATE_CURR_ACTION_INDEX)
                sess.refresh()
                sess.start()
                // fragments
                val currentFragmentTag = savedInstanceState.getString(FRAG_TAG_CURRENT)
                val lastFragmentTag = savedInstanceState.getString(FRAG_TAG_LAST)
                // Fragments survive recreation in the FragmentManager, so they are found by the
                // tags saved under FRAG_TAG_CURRENT and FRAG_TAG_LAST instead of being rebuilt.
                currentFragment = supportFragmentManager.findFragmentByTag(currentFragmentTag) as BaseActionFragment?
                if (!TextUtils.isEmpty(lastFragmentTag)) {
                    lastFragment = supportFragmentManager.findFragmentByTag(lastFragmentTag) as BaseActionFragment?
                }
                if (isChallenge) {
                    actionFragment = supportFragmentManager.findFragmentByTag("Challenge") as BaseActionFragment?
                } else {
                    actionFragment = supportFragmentManager.findFragmentByTag("DoAction") as BaseActionFragment?
                }
                restFragment = supportFragmentManager.findFragmentByTag("Rest") as BaseActionFragment?
                readyFragment = supportFragmentManager.findFragmentByTag("Ready") as BaseActionFragment?
                pauseFragment = supportFragmentManager.findFragmentByTag("Pause") as BaseActionFragment?
                infoFragment = supportFragmentManager.findFragmentByTag("Info") as BaseActionFragment?
                if (null == infoFragment) {
                    // The info fragment is created fresh if none was restored, so it is never null
                    // after restore.
                    infoFragment = ActionInfoFragment2()
                }
            } else {
                // 首次进入：创建各 fragment 并显示当前 fragment
                actionFragment = createDoActionFragment()
                // The rest screen variant depends on UsageLimiter.limitChecked; the same choice is
                // repeated on each SwitchToRestEvent.
                restFragment = if (UsageLimiter.limitChecked) RestFragment() else RestFragment2()
                readyFragment = ReadyFragment()
                pauseFragment = null
                infoFragment = ActionInfoFragment2()
                // Normal workouts open on the ready screen, and challenges skip it and open
                // directly on the action fragment.
                currentFragment = readyFragment
                if (isChallenge) {
                    currentFragment = actionFragment
                }
                AppUtils.showFragment(supportFragmentManager, currentFragment!!, currentFragment!!.actionName)

                val sp = getSharedPreferences("WorkoutPreference", Context.MODE_PRIVATE)
                // Resets the stored rest-extension counter to zero, but only on a fresh start and
                // not on recreation.
                sp.edit().putInt("cache_add_rest_time_count", 0).apply()
            }
        }
    }

    /**
     * Back never closes the screen while a fragment is showing; the fragment's onResumeHook
     * decides what happens instead.
     */
    final override fun onBackPressed() {
        if (currentFragment == null) {
            finish()
            return
        }
        currentFragment!!.onResumeHook()
    }

    override fun onDestroy() {
        super.onDestroy()
        val timerHelper = CountdownTimerHelper.getInstance()
        timerHelper.cancelTimer()
        timerHelper.isPaused = false
        EventBus.getDefault().unregister(this)
        ToastHelper.cancelToasts(this)
    }

    /**
     * Home routes through onBackPressed, yet the result still comes from super.
     */
    final override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        if (itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The screen stays on only while resumed, because onResume adds this flag back.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        com.facebook.applinks.b_2.a_4 = false
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        com.facebook.applinks.b_2.a_4 = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(STATE_COUNT, actionCount)
        // The non-null assertion on currentFragment makes saving throw if no fragment is current.
        outState.putString(FRAG_TAG_CURRENT, currentFragment!!.actionName)
        lastFragment?.let {
            outState.putString(FRAG_TAG_LAST, it.actionName)
        }
        // Progress keys are written only when actions, the next action and the current action all
        // exist; otherwise onCreate falls back to zero defaults.
        session?.let { session ->
            if (session.actions != null
                && session.nextAction(false) != null
                && session.currentAction(false) != null
            ) {
                // save position: index, time, calories
                outState.putInt(STATE_CURR_ACTION_INDEX, session.actionIndex)
                outState.putInt(STATE_EXERCISE_TIME, session.exerciseTime)
                outState.putInt(STATE_REST_TIME, session.restTime)
                outState.putDouble(STATE_TOTAL_CALORIES, session.totalCalories)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onSwitchFragEvent(uiEvent: SwitchFragmentEvent) {
        // Each branch updates currentFragment after switching, so back handling and state saving
        // follow the fragment now on screen.
        when (uiEvent) {
            is SwitchToDoActionEvent -> {
                actionFragment = createDoActionFragment()
                AppUtils.switchFragment(supportFragmentManager, currentFragment, actionFragment, true, 0)
                currentFragment = actionFragment
                val actionName = session.currentAction(false)!!.name
            }
            is SwitchToPauseEvent -> {
                AppUtils.switchFragment(supportFragmentManager, currentFragment, pauseFragment, false, 0)
                currentFragment = pauseFragment
            }
            is SwitchToRestEvent -> {
                val shouldPlayFx = uiEvent.restMode
                val timerState = uiEvent.running
                // Rest mode passes 0 as the last switchFragment argument and other rests pass 1.
                val moveDown = if (shouldPlayFx) 0 else 1
                // In rest mode on the last action, goToNextRound ends the round and no rest screen
                // is shown.
                if (shouldPlayFx && goToNextRound()) {
                } else {
                    setTimerState(timerState, shouldPlayFx)
                    restFragment = if (UsageLimiter.limitChecked) RestFragment() else RestFragment2()
                    AppUtils.switchFragment(supportFragmentManager, currentFragment, restFragment, true, moveDown)
                    currentFragment = restFragment
                }
            }
            is RestFinishedEvent -> {
                actionFragment = createDoActionFragment()
                AppUtils.switchFragment(supportFragmentManager, currentFragment, actionFragment, true, 0)
                currentFragment = actionFragment
                val actionName = session.currentAction(false)!!.name
            }
            is SwitchToNextEvent -> {
                actionFragment = createDoActionFragment()
                AppUtils.switchFragment(supportFragmentManager, currentFragment, actionFragment, true, 0)
                currentFragment = actionFragment
                val actionName = session.currentAction(false)!!.name
            }
            is FinishExerciseEvent -> {
                // When this is not the last action, a new action fragment is switched in and the
                // ready screen immediately replaces it. The ready fragment is stored in
                // restFragment.
                if (goToNextRound()) {
                } else {
                    actionFragment = createDoActionFragment()
                    AppUtils.switchFragment(supportFragmentManager, currentFragment, actionFragment, true, 0)
                    setTimerState(false, true)
                    restFragment = ReadyFragment()
                    AppUtils.switchFragment(supportFragmentManager, actionFragment, restFragment, true, 0)
                    currentFragment = restFragment
                }
            }
            is ChallengeEvent -> {
                // Applies only when the current fragment is an ActionFragment; otherwise the event
                // is ignored.
                if (currentFragment is ActionFragment) {
                    setTimerState(false, false)
                    // A plain DoActionFragment is used here even though isChallenge would normally
                    // select ChallengeFragment.
                    actionFragment = DoActionFragment()
                    AppUtils.switchFragment(supportFragmentManager, currentFragment, actionFragment, true, 1)
                    currentFragment = actionFragment
                    val actionName = session.currentAction(false)!!.name
                }
            }
            is ActionCommandEvent -> {
                // 显示动作说明 fragment
                infoFragment = ActionInfoFragment2()
                // Tells the new info fragment, through the "info_watch_status" argument, whether
                // the event was flagged as watched (1) or not (0).
                if (uiEvent.watched) {
                    val args = Bundle().apply { this.putInt("info_watch_status", 1) }
                    infoFragment!!.arguments = args
                } else {
                    val args = Bundle().apply { this.putInt("info_watch_status", 0) }
                    infoFragment!!.arguments = args
                }
                AppUtils.showFragment(supportFragmentManager, infoFragment!!, infoFragment!!.actionName)
                // Remembered so that RemoveInfoEvent can return to the screen underneath the info
                // fragment.
                lastFragment = currentFragment
                currentFragment = infoFragment
            }
            is RemoveInfoEvent -> {
                // Removal and re-showing are separate transactions with separate catches, so a
                // failed removal still lets the previous fragment reappear.
                // commitAllowingStateLoss lets both run after state is saved.
                try {
                    supportFragmentManager.beginTransaction()
                        .remove(infoFragment!!)
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    supportFragmentManager.beginTransaction()
                        .setTransition(FragmentTransaction.TRANSIT_UNSET)
                        .show(lastFragment!!)
                        .commitAllowingStateLoss()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If lastFragment was null, the show fails inside its catch and currentFragment
                // becomes null, so the next back press finishes the activity.
                currentFragment = lastFragment
            }
        }
    }

    abstract fun prepareNextAction(playTransitionSound: Boolean)
    abstract fun setTimerState(timerState: Boolean, shouldPlayFx: Boolean)

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onContinueExerciseEvent(uiEvent: ContinueExerciseEvent) {}

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onQuitExerciseEvent(uiEvent: QuitExerciseEvent) {
        finish()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    open fun onQuitChallengeEvent(uiEvent: QuitChallengeEvent) {
        val type = uiEvent.result
        // Result 1 records time and advances the round without finishing, result 2 records time
        // and finishes, and any other value finishes without recording.
        if (type == 1) {
            session.exerciseTime = actionFragment!!.secCounter
            actionCount++
            onNextRound()
        } else if (type == 2) {
            session.exerciseTime = actionFragment!!.secCounter
            finish()
        } else {
            finish()
        }
    }

    /**
     * Central choice of action fragment type, used on first entry and whenever a new action
     * begins.
     */
    fun createDoActionFragment(): BaseActionFragment {
        return if (isChallenge) {
            ChallengeFragment()
        } else {
            DoActionFragment()
        }
    }

    companion object {
        /**
         * Bundle keys shared by onSaveInstanceState and the restore path in onCreate.
         */
        private const val STATE_COUNT = "state_count"
        private const val STATE_EXERCISE_TIME = "state_exercise_time"
        private const val STATE_REST_TIME = "state_rest_time"
        private const val STATE_TOTAL_CALORIES = "state_total_calories"
        private const val STATE_CURR_ACTION_INDEX = "state_curr_action_index"
        private const val FRAG_TAG_LAST = "state_last_fragment_tag"
        private const val FRAG_TAG_CURRENT = "state_current_fragment_tag"
    }
}
