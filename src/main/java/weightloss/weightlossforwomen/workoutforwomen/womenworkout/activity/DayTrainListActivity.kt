/*
 * Shows one day of a training plan. A SessionRecord read from the launching intent fills the
 * header, the counter and the player controls, and the day's WorkoutVo is loaded off the main
 * thread. initListeners finishes the screen when the record is missing, and loadData, fetchWorkout
 * and loadTrainDetail return early without it. The dayIndex and trainId getters throw when it is
 * null. setupTabLayout creates the DayTrainPresenter kept in listController, which
 * loadWorkoutIfOnline then drives. pendingRefresh survives recreation through the saved bundle and
 * makes the next onResume call loadTrainDetail.
 */
package weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity

import android.content.res.Resources
import android.os.Bundle
import app.daylist.DayResources
import android.view.View
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.data.vo.WorkoutVo

import app.workout.data.DayTrainPresenter
import app.workout.data.WorkoutTypes
import app.workout.data.WorkoutProgressStore
import app.workout.ViewBindingFactory
import app.viewbinding.LifecycleOwnerProvider
import app.ui4.BaseActivity
import app.ui4.DayTrainListCallback
import app.ui4.DayTrainLazyProvider
import app.ui4.DayTrainListScrollListener
import app.ui4.DayTrainLoadTask
import app.ui4.WorkoutActionIdsLoader
import app.ui4.DayTrainActionCheck
import app.ui4.DayTrainListLoadCoroutine2
import app.ui4.DayTrainListTrackingCoroutine
import app.ui4.TrainDayAdapterRefresher
import app.ui4.ActivityCallback
import app.ui4.ScreenLambda

import app.settings2.PreferenceStore
import app.workout2.SessionRecord
import app.coroutine.ScopedBlock
import app.lifecycle.ActivityScope
import app.ui.util.UiHelpers
import app.binding.DayTrainListBinding
import app.binding.dayView
import app.binding.mediaView
import app.binding.tagView
import app.binding.titleView
import app.challenge.ChallengeData
import app.workout4.EventLogger
import app.workout7.AppUtilities
import app.player.MusicKeys
import app.music.MusicSettings
import app.cache.WorkoutFetchCoroutine
import app.coroutines.showErrorToastRes
import app.iap2.IapManager
import app.speech.SpeechFlags
import app.tts.TtsManager
import app.daylist.DayTopTint
import app.player.callback.MultiplexHandler
import app.daylist.DayStartClick as DataActionHandler
import app.daylist.DayActionClick
import app.context.AppContextHolder
import app.tracking.PageTracker
import app.daylist.LaunchHandle as Cancellable
import insets.SystemBarInsetsListener as Clock
import composable.ContentLambda
import adloader.AdConfig2
import adloader.ActionTextProvider
import adloader.ScreenAdSlotA
import adloader.ScreenAdSlotB
import adloader.ScreenAdSlotC
import adloader.ScreenAdSlotD
import adloader.ScreenAdSlotE
import datastore.PutBooleanSuspend
import viewbinding.PlayerControlsBinding
import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import java.util.Locale

import kotlin.coroutines.EmptyCoroutineContext
import androidx.compose.runtime.currentComposer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.NoPaddingTextView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundLinearLayout
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.roundview.DJRoundTextView

class DayTrainListActivity : BaseActivity() {
    companion object {
        /**
         * Builds a page key from trainId and dayIndex and logs it twice, once as a plain analytics
         * event and once through logEventOnce; reading those getters throws if trainInfo is null.
         */
        fun trackPageEnter(activity: DayTrainListActivity) {
            val n = EventLogger.formatPageKeySimple(trainId = activity.trainId, dayIndex = activity.dayIndex)
            AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), n)
            AppUtilities.logEventOnce(activity, c_2.o("", ""), n)
        }

        /**
         * Every path either stores the ActivityCallback on one ad slot and shows that slot, or
         * calls onResult(false) at once. The early exits are: AdConfig2.isOffline() returning
         * false, any purchase, or the cached ad-free flag.
         */
        fun showInterstitialAd(activity: DayTrainListActivity) {
            val onClosed = ActivityCallback(activity, 0)

            if (!AdConfig2.isOffline()) {
                onClosed.onResult(false)
                return
            }
            if (IapManager.hasAnyPurchase()) {
                onClosed.onResult(false)
                return
            }
            if (AdConfig2.isAdFreeCached) {
                onClosed.onResult(false)
                return
            }

            // The first ad slot with a loaded ad is shown; without any, the callback gets false.
            val lastLoadsnapshot = ScreenAdSlotD
            if (lastLoadsnapshot.isLoaded()) {
                // Slot D takes the callback through lastAd, while the other slots use callback.
                ScreenAdSlotD.lastAd = onClosed
                lastLoadsnapshot.show(activity)
                return
            }

            val wallpaperloads = ScreenAdSlotA
            if (wallpaperloads.isLoaded()) {
                ScreenAdSlotA.callback = onClosed
                wallpaperloads.show(activity)
                return
            }

            val lastLoadAt = ScreenAdSlotB
            if (lastLoadAt.isLoaded()) {
                ScreenAdSlotB.callback = onClosed
                lastLoadAt.show(activity)
                return
            }

            val h1Load = ScreenAdSlotE
            if (h1Load.isLoaded()) {
                ScreenAdSlotE.callback = onClosed
                h1Load.show(activity)
                return
            }
            // Reached only when none of the four slots reports a loaded ad.
            onClosed.onResult(false)
        }

        /**
         * Logs the same page key as trackPageEnter, then checks connectivity. Offline, it shows an
         * error toast and puts the presenter into state 4. Online, it builds a DayTrainLoadTask
         * carrying the activity and the key. listController must already be set by setupTabLayout,
         * or the lateinit read throws.
         */
        fun loadWorkoutIfOnline(activity: DayTrainListActivity) {
            val n = EventLogger.formatPageKeySimple(trainId = activity.trainId, dayIndex = activity.dayIndex)
            AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), n)
            AppUtilities.logEventOnce(activity, c_2.o("", ""), n)
            val isConnected = AppUtilities.isNetworkConnected(activity.getActivity())
            if (!isConnected) {
                activity.getActivity().showErrorToastRes(2131953456)
                activity.listController.setState(4)
            } else {
                m_2.l(activity, DayTrainLoadTask(activity = activity, n = n))
            }
        }

        fun trackPageResume(activity: DayTrainListActivity) {
            val n = EventLogger.formatPageKeySimple(trainId = activity.trainId, dayIndex = activity.dayIndex)
            AppUtilities.logEventToAnalytics(activity, c_2.o("", ""), n)
            AppUtilities.logEventOnce(activity, c_2.o("", ""), n)
        }
    }

    /**
     * Returns silently without trainInfo. It then starts DoActionActivity with the record, the
     * lazy fromNotification flag and sourceTag; the casts throw if the lazy values have other
     * types. Next it loads the workout action ids on Dispatchers.IO and preloads ScreenAdSlotC.
     * onResume calls it once per set pendingRefresh.
     */
    fun loadTrainDetail() {
        val h1 = trainInfo ?: return
        val booleanValue = fromNotification as Boolean
        val value = sourceTag as String
        DoActionActivity.startWorkoutDetail(this, h1, booleanValue, value)
        val b: CoroutineDispatcher = Dispatchers.IO
        val l0_ = WorkoutActionIdsLoader(this)
        val f_ = ActivityScope(this, b)
        f_.launch(EmptyCoroutineContext) { l0_.load() }
        ScreenAdSlotC.load(this)
    }

    /**
     * Suspends while the day's WorkoutVo is fetched on Dispatchers.IO and stores the result in
     * workout. It stops when trainInfo or the result is null or the data list is empty, so
     * setupTabLayout is not reached from here in those cases. Otherwise it fills the data view and
     * counter, builds the controls, and finally runs DayTrainActionCheck on IO.
     */
    suspend fun fetchWorkout() {
        if (trainInfo == null) return
        val l = trainId
        val i1 = dayIndex
        // The block's result is cast to WorkoutVo?; the statements after it resume on the caller's
        // context.
        workout = withContext(Dispatchers.IO, WorkoutFetchCoroutine(l, i1)) as WorkoutVo?
        val wv = workout ?: return
        val dataList = wv.dataList
        if (dataList.isNullOrEmpty()) return
        val a4 = WorkoutTypes.levelOf(trainId)
        // startAtFirst must be computed before setupTabLayout, which reads it to pick the
        // presenter's starting state.
        startAtFirst = DayResources.canStartAtOnce(workout!!, listOf(a4))
        val h1 = trainInfo
        // trainInfo is read again after the suspension point instead of reusing the earlier check.
        if (h1 != null) {
            // Enabled records use the challenge data view; the others use the regular data view
            // plus the record's level.
            if (h1.enabled) {
                val g2 = binding.challengeDataView
                g2.setVisibility(0)
                g2.setData(workout!!)
            } else {
                val i3 = binding.dataView
                i3.setVisibility(0)
                i3.setData(workout!!)
                i3.setLevel(trainInfo!!.level)
            }
            val l1 = binding.counterLabel
            // The count is the number of entries in dataList; for example, 12 entries pass "12"
            // into the format string.
            l1.setText(getString(2131953850, workout!!.dataList.size.toString()))
        }
        setupTabLayout()
        // fetchWorkout resumes only after this check has finished on IO.
        withContext(Dispatchers.IO) { DayTrainActionCheck(this@DayTrainListActivity, a4).check() }
    }

    /**
     * Each call builds a fresh DayTrainPresenter from the activity, the stored progress for this
     * day, the controls binding and a MultiplexHandler, and replaces listController. It runs from
     * fetchWorkout and again from log, so repeated calls reattach the click listener and launch
     * another refresher each time.
     */
    fun setupTabLayout() {
        val l = trainId
        val e1 = WorkoutProgressStore.getDayProgressValue(dayIndex, l)
        val n1 = binding.controls
        val q_ = MultiplexHandler(this, 18)
        val f_ = DayTrainPresenter()
        f_.activity = this
        f_.progress = e1
        f_.root = n1
        f_.callback = q_
        // Clicks on the controls root are debounced and routed to DataActionHandler with the new
        // presenter.
        UiHelpers.setDebouncedClickListener(n1.root, DataActionHandler(f_, 0))
        listController = f_
        // State 0 when the workout can start at once, state 1 otherwise.
        if (startAtFirst) {
            f_.setState(0)
        } else {
            f_.setState(1)
        }
        // trainInfo!! throws a NullPointerException if the record is missing at this point.
        val h1 = trainInfo!!
        // Only non-enabled records get their controls tinted; enabled records keep the layout's
        // colors.
        if (!h1.enabled) {
            val j = listController
            val a1 = trainInfo!!.startTime
            // The accent colour comes from comparing startTime with three specific values; any
            // other value, for example 0, falls through to the fourth colour.
            val i1 = (if (a1 == 128L) Color(4294939456L) else if (a1 == 127L) Color(4285306367L) else if (a1 == 129L) Color(4288442367L) else Color(4294459477L)).toArgb()
            // Uses the same branching as the accent, so the gradient pair always comes from the
            // same branch as the accent colour.
            val list: List<Int> = if (a1 == 128L) listOf(AppContextHolder.getContext().getColor(R.color.gradient_start_belly), AppContextHolder.getContext().getColor(R.color.gradient_end_belly)) else if (a1 == 127L) listOf(AppContextHolder.getContext().getColor(R.color.gradient_start_butt), AppContextHolder.getContext().getColor(R.color.gradient_end_butt)) else if (a1 == 129L) listOf(AppContextHolder.getContext().getColor(R.color.gradient_start_muscle), AppContextHolder.getContext().getColor(R.color.gradient_end_muscle)) else listOf(AppContextHolder.getContext().getColor(R.color.gradient_start_lose_weight), AppContextHolder.getContext().getColor(R.color.gradient_end_lose_weight))
            // The presenter root is cast to PlayerControlsBinding; another type throws a
            // ClassCastException.
            val d1 = j.root as PlayerControlsBinding
            val roundDelegate = (d1.progressView as DJRoundLinearLayout).getRoundDelegate()
            // progressView and headerView get the same two-stop gradient; timeView gets only the
            // single accent, as stroke and text colour.
            val colorsA = intArrayOf(list.get(0), list.get(1))
            roundDelegate.colors = colorsA
            roundDelegate.updateBackground()
            val roundDelegate1 = (d1.headerView as DJRoundLinearLayout).getRoundDelegate()
            val colorsB = intArrayOf(list.get(0), list.get(1))
            roundDelegate1.colors = colorsB
            roundDelegate1.updateBackground()
            val i2 = d1.timeView as DJRoundTextView
            val roundDelegate2 = i2.getRoundDelegate()
            roundDelegate2.strokeColor = i1
            roundDelegate2.updateBackground()
            i2.setTextColor(i1)
        }
        // lifecycleScope cancels this refresh if the activity is destroyed before it finishes.
        lifecycleScope.launch { TrainDayAdapterRefresher(this@DayTrainListActivity).refresh() }
    }

    /**
     * Rebuilds the controls through setupTabLayout when the event name equals either of the two
     * keys; the extra arguments are ignored.
     */
    override fun log(n: String, vararg args: Any?) {
        if (n == c_2.o("", "") || n == c_2.o("", "")) {
            setupTabLayout()
        }
    }

    override fun getTags(): Array<String> {
        return arrayOf(c_2.o("", ""), c_2.o("", ""))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_day_train_list
    }

    /**
     * The safe cast turns a missing or wrongly typed extra into null, which finishes the activity.
     * When all sound is muted and music is set to auto-start with workouts, runBlocking waits for
     * the boolean write to finish before the in-memory flag is cleared.
     */
    override fun initListeners() {
        val serializableExtra = intent.getSerializableExtra(c_2.o("", ""))
        trainInfo = serializableExtra as? SessionRecord
        if (trainInfo == null) {
            finish()
            return
        }
        AppContextHolder.getContext()
        val m = TtsManager.isAllSoundMuted()
        val d1 = MusicSettings
        val o = d1.autoStartWithWorkouts
        if (m && o) {
            val a1 = MusicKeys.key
            val a3 = MusicKeys.key
            runBlocking(block = PutBooleanSuspend(d1, a3, true, true))
            d1.autoStartWithWorkouts = false
        }
    }

    /**
     * Returns without a trainInfo, so a screen finished by initListeners does no further work. It
     * logs page events (one of two events depending on isFigureType), shows the loading view and
     * wires the back and loading clicks. It then fills the day title and whichever top view
     * matches trainInfo.enabled, starts the loading and tracking coroutines, and sets up the
     * banner.
     */
    override fun loadData() {
        if (trainInfo == null) return
        val l = trainId
        val i2 = dayIndex
        val n = EventLogger.formatPageKey(l, i2, true)
        AppUtilities.logEventToAnalytics(this, c_2.o("", ""), n)
        AppUtilities.logEventOnce(this, c_2.o("", ""), n)
        val l1 = trainId
        if (WorkoutTypes.isFigureType(l1)) {
            EventLogger.logLowBatteryEvent(this, c_2.o("", ""))
        } else {
            EventLogger.logLowBatteryEvent(this, c_2.o("", ""))
        }
        EventLogger.logLowBatteryEvent(this, c_2.o("", ""))
        PageTracker.track(this)
        PageTracker.track(this)
        // Reading viewModel forces its lazy initializer to run here.
        val value = viewModel as Cancellable
        binding.loadingView.visibility = View.VISIBLE
        AppUtilities.logEventToAnalytics(this, c_2.o("", ""), c_2.o("", ""))
        val r1 = binding.lockIcon
        // The lock icon is shown only while PreferenceStore.clearOnExit is true.
        r1.visibility = if (PreferenceStore.clearOnExit) View.VISIBLE else View.GONE
        UiHelpers.setDebouncedClickListener(binding.loadingView, DayTrainListCallback(this, 1))
        val d2 = binding.dayTitle
        val resources: Resources = getResources()
        val h1 = trainInfo!!
        // kind is zero-based for display; kind 2 gives "3".
        val string = resources.getString(2131952052, (h1.kind + 1).toString())
        // Locale.ROOT keeps the uppercasing the same on every device locale.
        val locale = Locale.ROOT
        val s2 = string.uppercase(locale)
        d2.setText(s2)
        val trainAdapter = binding.trainList.trainAdapter
        trainAdapter.clickListener = DayActionClick(this, 20)
        UiHelpers.setDebouncedClickListener(binding.backButton, DayTrainListCallback(this, 0))
        // The same DayTopTint instance becomes the state listener for whichever top view is shown.
        val c_ = DayTopTint(this, 19)
        val h2 = trainInfo!!
        if (h2.enabled) {
            val h3 = binding.challengeTopView
            h3.setVisibility(0)
            val h4 = trainInfo
            if (h4 != null) {
                val s3 = h3.binding
                val f1 = s3.tagView as DJRoundTextView
                val a4 = ChallengeData.weekRanges
                val context = h3.context
                val s4 = ChallengeData.getHeaderText(context).uppercase(locale)
                f1.setText(s4)
                val context1 = h3.context
                val s5 = ChallengeData.getChallengeTitle(context1, h4.startTime).uppercase(locale)
                (s3.titleView as AppCompatTextView).setText(s5)
                val s6 = (h4.kind + 1).toString()
                val string1 = h3.context.getString(2131952052, s6)
                val s7 = string1.uppercase(locale)
                (s3.dayView as NoPaddingTextView).setText(s7)
                val w3_ = ScreenLambda(h4, 13)
                // The wrapped ScreenLambda holds the record and becomes the ComposeView's content.
                val b_ = ContentLambda(-1523028140, w3_, true)
                (s3.mediaView as ComposeView).setContent { b_.invoke(currentComposer, 0) }
            }
            h3.onDayViewStateChangedListener = c_
        } else {
            val j = binding.topView
            val h3 = trainInfo
            if (h3 != null) {
                val s3 = j.binding
                val f1 = s3.tagView as AppCompatTextView
                val context = j.context
                val a4 = h3.startTime
                val s4 = WorkoutTypes.typeName(context, a4).uppercase(locale)
                f1.setText(s4)
                val s5 = (h3.kind + 1).toString()
                val string1 = j.context.getString(2131952052, s5)
                val s6 = string1.uppercase(locale)
                (s3.dayView as NoPaddingTextView).setText(s6)
                val context1 = j.context
                // Starts from a default title and switches only for three specific startTime
                // values; 126 and every other value keep the default.
                var i3 = 2131952590
                if (a4 != 126L) {
                    if (a4 == 128L) {
                        i3 = 2131951777
                    } else if (a4 == 127L) {
                        i3 = 2131951855
                    } else if (a4 == 129L) {
                        i3 = 2131951848
                    }
                }
                val string2 = context1.getString(i3)
                (s3.titleView as AppCompatTextView).setText(string2)
                // The cover image follows the same three-way branching; all other startTime values
                // get the last drawable.
                val i4 = if (a4 == 128L) R.drawable.plan_top_cover_belly else if (a4 == 127L) R.drawable.plan_top_cover_butt else if (a4 == 129L) R.drawable.plan_top_cover_muscle else R.drawable.plan_top_cover_lose_weight
                (s3.mediaView as ImageView).setImageResource(i4)
            }
            j.setVisibility(0)
            j.onDayViewStateChangedListener = c_
        }
        m_2.k(DayTrainListLoadCoroutine2(this, null) as suspend CoroutineScope.() -> Unit)
        binding.pager.setExpanded(true, false)
        binding.pager.addOnOffsetChangedListener(DayTrainListScrollListener(this))
        // The tracking coroutine is tied to lifecycleScope and is cancelled when the activity is
        // destroyed.
        lifecycleScope.launch(block = DayTrainListTrackingCoroutine(this@DayTrainListActivity, null) as suspend CoroutineScope.() -> Unit)
        val bannerAd = ActionTextProvider.variant2
        // Matches the first two exits of showInterstitialAd. The banner is skipped when there is
        // any purchase or when isOffline() is false. Otherwise the banner loads into adContainer,
        // and the placeholder is shown only when SpeechFlags.isSupported is true.
        if (IapManager.hasAnyPurchase() || !AdConfig2.isOffline()) {
            val c6 = binding.adPlaceholder
            c6.setVisibility(View.GONE)
        } else {
            bannerAd.loadAd(this, binding.adContainer, true)
            val c6 = binding.adPlaceholder
            c6.setVisibility(if (!SpeechFlags.isSupported(this)) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Restores pendingRefresh after recreation. The insets listener is installed only when
     * immersive mode is off.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        if (bundle != null) {
            pendingRefresh = bundle.getBoolean(c_2.o("", ""), false)
        }
        val t1 = isImmersiveEnabled()
        val a1 = binding.root
        if (!t1) {
            val b_ = Clock(5)
            ViewCompat.setOnApplyWindowInsetsListener(a1, b_)
        }
    }

    /**
     * Clears the banner container and destroys the shared banner before super.onDestroy, and
     * detaches this activity's callback from ScreenAdSlotE.
     */
    override fun onDestroy() {
        binding.adContainer.removeAllViews()
        val bannerAd = ActionTextProvider.variant2
        bannerAd.destroyAd(this)
        ScreenAdSlotE.callback = null
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared before loadTrainDetail runs, so one request triggers at most one
        // reload.
        if (pendingRefresh) {
            pendingRefresh = false
            loadTrainDetail()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so that onCreate can restore the flag after recreation.
        outState.putBoolean(c_2.o("", ""), pendingRefresh)
        super.onSaveInstanceState(outState)
    }

    @JvmField var pendingRefresh: Boolean = false
    var trainInfo: SessionRecord? = null
    var workout: WorkoutVo? = null
    /**
     * Assigned in setupTabLayout; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listController: DayTrainPresenter
    /**
     * Set by fetchWorkout; setupTabLayout reads it to choose presenter state 0 or 1.
     */
    var startAtFirst: Boolean = false
    /**
     * Both lazies come from DayTrainLazyProvider with different indices; loadTrainDetail casts
     * them to String and Boolean.
     */
    val sourceTag by lazy(DayTrainLazyProvider(this, 0))
    val fromNotification by lazy(DayTrainLazyProvider(this, 1))
    /**
     * Backed by trainInfo.kind; the !! throws while no record is set.
     */
    val dayIndex: Int
        get() {
            return trainInfo!!.kind
        }
    /**
     * Backed by trainInfo.startTime, which also drives the colour, title and cover choices; the !!
     * throws while no record is set.
     */
    val trainId: Long
        get() {
            return trainInfo!!.startTime
        }
    private val bindingDelegate = LifecycleOwnerProvider(ViewBindingFactory(1, 5), 0)
    val binding: DayTrainListBinding by bindingDelegate
    /**
     * Read once in loadData, which also forces its initialization there.
     */
    private val viewModel by lazy(DayTrainLazyProvider(this, 2))
}
