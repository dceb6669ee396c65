/*
 * Implements many small callbacks as one Function1 class. The caseIndex fixed at construction
 * picks a branch, and the captured object is cast to whatever that branch needs. Some branches are
 * pure state reducers: they take an immutable state object, return a changed copy, and leave the
 * input untouched. Other branches perform side effects and return Unit, such as launching
 * activities, logging events, showing dialogs or ads, querying the workout table, and filling
 * global reminder settings. Each branch casts both the argument and the captured value to fixed
 * types, so pairing a caseIndex with the wrong objects throws ClassCastException.
 */
package app.guide

import adloader.ScreenAdSlotA
import app.workout4.EventLogger
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.lifecycle.c1_2
import androidx.room.data.db.WorkoutDao
import androidx.room.data.model.RecentWorkout
import async.AsyncContext
import async.MainHandler
import av.i0_2
import app.ui4.ActivityCallback
import app.workout5.WorkoutCard
import app.range.WorkoutIds
import com.bumptech.glide.c_2
import com.facebook.appevents.m_2
import app.ui7.CommonUtils
import composables.ContentLambda
import app.reminder.ui.AppContext
import app.reminder.ui.ReminderComposeUtils
import database.DbHolder
import dbwrapper.SqliteDatabaseWrapper
import app.debug2.DebugAllExerciseAction
import app.debug2.DebugChallengeAction
import app.player.DoActionDialogFragment
import dv.g1_2
import events.EventParamHolder
import app.workout6.ExerciseEntry
import app.workout6.ExploreState
import app.workout6.LongFlag
import explore.WeekDataCallback
import app.workout6.WorkoutFragment
import app.config2.FeatureFlags
import actioninfo.DialogVisibilityListener
import actioninfo.ReportFragment
import fragments.RestFragment
import app.ui10.GradientBackground
import insightitems.IndexedItemContent
import app.insight.InsightEntry
import app.insight.MarkLoadedCoroutine
import app.insight.NullLambda
import java.util.ArrayList
import java.util.HashMap
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref
import lazylist.ListScope
import listitems.ItemContentLambda
import listitems.ListItems
import app.prefs3.AppStateViewModel
import app.prefs3.UiState2
import app.prefs3.ValueState
import app.workout.plan.PlanListState
import app.workout.plan.SelectPlanRefreshEvent
import app.settings2.PromptPolicy
import profile.PrimarySelectionEvent
import profile.SecondarySelectionEvent
import profile.TertiarySelectionEvent
import app.model.UserProfile
import app.iap2.ErrorState
import app.iap2.IapManager
import app.iap2.ProductInfo
import purchase.PurchaseState
import app.iap2.UiState
import app.ui.compose2.ComposeScreenLambda
import support.InvokeRunnable
import app.reminder2.SettingsDispatcher
import app.guide.StateRef
import app.animation3.SwitchLambda
import time.TimeUtils
import app.iap3.UiEvent
import app.workout7.AppUtilities
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugAllExerciseActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.debug.DebugChallengeActionsActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide.UserGuideSimpleActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.DisIapActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap.IAPActivityV2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsDetailsActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.insight.InsightsListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.recent.RecentDetailActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.GuideGoalItemView
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.view.chart.WeekCalendarView
import app.instruction.ui.WorkoutDetail
import app.instruction.ui.WorkoutViewModel
import workouts.WorkoutIdUtils

/**
 * Shared lambda body for several screens; [caseIndex] selects the action and
 * [captured] holds the object the lambda closes over.
 */
@Suppress("UNCHECKED_CAST")
class ActionHandler(
    val captured: Any?,
    val caseIndex: Int
) : Function1<Any?, Any?> {
    /**
     * Dispatches on caseIndex, and only the argument changes from call to call. Reducer branches
     * return the new state and side-effect branches return Unit. Every caseIndex outside 0..24,
     * negative values included, falls into the final else branch.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            0 -> {
                val state = p1 as UserProfile
                // Reads the Ref's element at call time, not at construction, so a later
                // reassignment of the shared Ref is picked up by the next invocation.
                state.copy(items = (captured as Ref.ObjectRef<List<Nothing>>).element)
            }

            1 -> {
                // Unlike cases 2 and 3, this branch neither records the previous value nor sets
                // hasChanges, so the secondary selection never counts as an unsaved edit.
                val state = (p1 as UserProfile)
                state.copy(
                    secondarySelection = state.secondarySelection.copy(
                        value = (captured as SecondarySelectionEvent).value
                    )
                )
            }

            2 -> {
                val state = (p1 as UserProfile)
                val selection = state.primarySelection
                val current = selection.value
                // Keeps the old value in previousValue before overwriting it, so the change can be
                // compared or undone. For example, going from 3 to 5 leaves value=5 and
                // previousValue=3, and hasChanges becomes true.
                state.copy(
                    hasChanges = true,
                    primarySelection = selection.copy(
                        value = (captured as PrimarySelectionEvent).value,
                        previousValue = current
                    )
                )
            }

            3 -> {
                val state = (p1 as UserProfile)
                val selection = state.tertiarySelection
                val current = selection.value
                // Same bookkeeping as case 2, applied to the tertiary selection.
                state.copy(
                    hasChanges = true,
                    tertiarySelection = selection.copy(
                        value = (captured as TertiarySelectionEvent).value,
                        previousValue = current
                    )
                )
            }

            4 -> {
                val state = (p1 as PlanListState)

                // Sets isLoading together with the new plan id in one copy, so observers never see
                // the new id without the loading flag.
                state.copy(
                    isLoading = true,
                    selectedPlanId = (captured as SelectPlanRefreshEvent).planId
                )
            }

            5 -> {

                val workout = (p1 as RecentWorkout)
                val activity = captured as RecentDetailActivity

                EventLogger.logEvent(activity, c_2.o("", ""))
                // Ids accepted by isValidUserId open the instruction screen, and all other ids
                // open the day list for the recorded day. The day is passed only on the second
                // path.
                if (WorkoutIdUtils.isValidUserId(workout.getWorkoutId().toLong())) {
                    CommonUtils.openDisInstruction(
                        activity,
                        c_2.o("", ""),
                        workout.getWorkoutId().toLong()
                    )
                } else {
                    DayTrainListActivity.startDayTrainListDefault(
                        activity,
                        workout.getWorkoutId().toLong(), workout.getDay(),
                        c_2.o("", "")
                    )

                }
                Unit
            }

            6 -> {
                (captured as DebugAllExerciseActivity).let { act ->
                    m_2.l(act, DebugAllExerciseAction(act, null))
                }
                Unit
            }

            7 -> {
                (captured as DebugChallengeActionsActivity).let { act ->
                    m_2.l(act, DebugChallengeAction(act, null))
                }
                Unit
            }

            8 -> {
                DisIapActivity.launchCheckout(captured as DisIapActivity, false)
                Unit
            }

            9 -> {
                val state = (p1 as UiState)
                val activity = captured as IAPActivityV2
                // Reads the current purchase state directly from the view model's state holder at
                // call time, not from the incoming UI state.
                val purchaseState = (activity.iapViewModel().uiState.a as g1_2).value as PurchaseState
                val mode = purchaseState.mode

                // Only an ErrorState takes the error branch. Every other state is forwarded
                // unchanged to the view model.
                if (state is ErrorState) {
                    EventLogger.reportEvent(activity, c_2.o("", ""))
                    val source = purchaseState.source
                    // The three source branches differ only in the string keys passed to logging
                    // and recordExit, and each branch records an exit exactly once.
                    if (source == c_2.o("", "")) {
                        EventLogger.logEventWithValue(activity, c_2.o("", ""), c_2.o("", ""))
                        activity.recordExit(c_2.o("", ""))
                    } else if (source == c_2.o("", "")) {
                        EventLogger.logEventWithValue(activity, c_2.o("", ""), c_2.o("", ""))
                        activity.recordExit(c_2.o("", ""))
                    } else {
                        EventLogger.logEventWithValue(activity, c_2.o("", ""), c_2.o("", ""))
                        activity.recordExit(c_2.o("", ""))
                    }
                    // In mode 3 the error is consumed here and never dispatched. Launch type 1
                    // shows a full-screen ad if one is loaded, and other launch types simply
                    // finish the activity.
                    if (mode == 3) {
                        if (activity.launchType() == 1) {
                            val ad = ScreenAdSlotA.instance
                            // Without a loaded ad the flow continues at once. With an ad, the
                            // callback is installed before show() so that closing the ad can
                            // continue through ActivityCallback case 3.
                            if (!ad.isLoaded()) {
                                activity.updateState("", false)
                                activity.proceed()
                            } else {
                                ScreenAdSlotA.callback = ActivityCallback(activity, 3)
                                ad.show(activity)
                            }
                        } else {
                            activity.finish()
                        }
                    } else {
                        // Errors outside mode 3 still go to the view model, which is then
                        // responsible for presenting them.
                        activity.iapViewModel().dispatch(state)
                    }
                } else {
                    activity.iapViewModel().dispatch(state)
                }
                Unit
            }

            10 -> {
                val info = (p1 as ProductInfo)

                // Replaces only eventParam and keeps all other product fields from the incoming
                // info.
                info.copy(eventParam = (captured as EventParamHolder).eventParam)
            }

            11 -> {
                val event = (p1 as UiEvent)
                (captured as IapActivityV3).viewModel().onEvent(event)
                Unit
            }

            12 -> {
                val fragment = (captured as RestFragment)

                // Returns early, with no logging or dialog, when fragment.w() is false.
                if (!fragment.w()) {
                    Unit
                } else {
                    AppUtilities.logEventToAnalytics(
                        fragment.U(),
                        c_2.o("", ""),
                        c_2.o("", "")
                    )
                    val dialog = DoActionDialogFragment()
                    val extra = Bundle()
                    // The int 2 is stored in the dialog's bundle under the key, and the same 2 is
                    // passed to DialogVisibilityListener.
                    extra.putInt(c_2.o("", ""), 2)
                    dialog.Y(extra)
                    val supportFragmentManager = fragment.U().supportFragmentManager
                    dialog.show(
                        supportFragmentManager,
                        DialogVisibilityListener(fragment, 2)
                    )
                    Unit
                }
            }

            13 -> {
                val fragment = captured as ReportFragment
                AppUtilities.logEventToAnalytics(fragment.V(), c_2.o("", ""), "")
                val context = fragment.d0()
                val url = c_2.o("", "")
                val targetPackage = StateRef.targetPackage
                // The outer try only guards startActivity. Any exception other than
                // ActivityNotFoundException still propagates to the caller.
                try {
                    val intent = Intent(c_2.o("", ""))
                    intent.setData(Uri.parse(url))
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // Open in the target app only when it is installed
                    var packageInfo: PackageInfo? = null
                    try {
                        // A failed lookup is printed and leaves packageInfo null, which makes the
                        // intent fall back to any app able to handle it.
                        packageInfo = context.packageManager.getPackageInfo(targetPackage, 8192)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (packageInfo != null) {
                        intent.setPackage(targetPackage)
                    }
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                Unit
            }

            14 -> {
                val entry = p1 as ExerciseEntry
                val id = entry.id

                (captured as WorkoutFragment).let {
                    // Drops the tap, sending no event, when it.w() is false.
                    if (it.w()) {
                        it.viewModel().sendEvent(LongFlag(id))
                    }
                }
                Unit
            }

            15 -> {
                val state = p1 as ExploreState

                // Turns on selection mode at the captured timestamp and clears isRefreshing in the
                // same copy.
                state.copy(
                    selectionMode = true,
                    selectedTimestamp = (captured as LongFlag).timestamp,
                    isRefreshing = false
                )
            }

            16 -> {
                val listScope = p1 as ListScope
                val item = captured as InsightEntry
                // Adds one leading item built from the whole entry; the trailing 3 is passed
                // through unchanged.
                ListItems.item(
                    listScope,
                    null,
                    ContentLambda(-1668371144, ComposeScreenLambda(item, 5), true),
                    3
                )
                val subItems = item.subItems
                // Adds one indexed item per sub-item after the leading item. An entry with no
                // sub-items yields only the leading item.
                listScope.N(
                    subItems.size,
                    null,
                    ItemContentLambda(7, NullLambda.NULL_FIRST, subItems),
                    ContentLambda(-632812321, IndexedItemContent(subItems, 2), true)
                )
                Unit
            }

            17 -> {
                val insight = p1 as InsightEntry
                val activity = captured as InsightsDetailsActivity
                // Starts MarkLoadedCoroutine with the activity and insight; the coroutine body
                // itself is not part of this class.
                i0_2.r(
                    c1_2.h(activity),
                    null,
                    MarkLoadedCoroutine(activity, insight, null),
                    3
                )
                Unit
            }

            18 -> {
                val card = p1 as WorkoutCard
                val context = captured as InsightsListActivity

                EventLogger.logEvent(context, c_2.o("", ""))

                val insightId = card.insightId

                val intent = Intent(context, InsightsDetailsActivity::class.java)
                // The insight id travels as an intent extra, so the details screen must read it
                // back under the same key.
                intent.putExtra(c_2.o("", ""), insightId)
                context.startActivity(intent)
                Unit
            }

            19 -> {
                (captured as UserGuideSimpleActivity).let {
                    // Saves guide state before finish(), so it is stored even though the result
                    // code 0 (Activity.RESULT_CANCELED) reports cancellation.
                    it.saveGuideState()
                    it.setResult(0)
                    it.finish()
                }
                Unit
            }

            20 -> {
                val detail = (p1 as WorkoutDetail)
                val workout = detail.workout

                (captured as WorkoutViewModel).saveWorkout(workout, detail.steps)
                Unit
            }

            21 -> {
                AppContext.domain = c_2.o("", "")

                // isDev is false only when currentValue() is between 1 and 73 inclusive. For
                // example, 50 gives false, while 0, negative values and 74 or more give true.
                val isDev = if (PromptPolicy.currentValue() < 74 && PromptPolicy.currentValue() > 0) {
                    false
                } else {
                    true
                }

                if (isDev) {
                    AppContext.name = c_2.o("", "")
                } else {
                    AppContext.name = c_2.o("", "")
                }

                // Registers names under fixed numeric ids. Id 752 is the only one whose name
                // depends on isDev.
                AppContext.registerName(126L, c_2.o("", ""))
                AppContext.registerName(127L, c_2.o("", ""))
                AppContext.registerName(128L, c_2.o("", ""))
                AppContext.registerName(129L, c_2.o("", ""))
                AppContext.registerName(749L, c_2.o("", ""))
                AppContext.registerName(751L, c_2.o("", ""))

                if (isDev) {
                    AppContext.registerName(752L, c_2.o("", ""))
                } else {
                    AppContext.registerName(752L, c_2.o("", ""))
                }

                AppContext.registerName(754L, c_2.o("", ""))
                AppContext.registerName(756L, c_2.o("", ""))
                // Each id in WorkoutIds.ids is converted to a Long and registered with its own
                // value appended to a common prefix, so every workout id gets a distinct name.
                for (id in WorkoutIds.ids) {
                    val longValue = (id as Number).toLong()
                    AppContext.registerName(longValue, c_2.o("", "") + longValue)
                }
                AppContext.label = c_2.o("", "")

                if (isDev) {
                    AppContext.firstText = c_2.o("", "")
                    AppContext.secondText = c_2.o("", "")
                } else {
                    AppContext.firstText = c_2.o("", "")
                    AppContext.secondText = c_2.o("", "")
                }
                // These assignments only set fields on global objects. Nothing is enabled or
                // started here.
                AppContext.isEnabled = false
                ReminderComposeUtils.enabled = true

                AppContext.count = 5

                val application = captured as Application
                // Both handlers hold the Application, not an activity, so they stay valid for the
                // process lifetime.
                AppContext.settingsDispatcher = SettingsDispatcher(application, 2)
                AppContext.switchHandler = SwitchLambda(application, 12)
                Unit
            }

            22 -> {
                val background = p1 as GradientBackground
                val view = captured as GuideGoalItemView

                // Colors are resolved through the view's context. Both must be assigned before
                // refresh() so the redraw uses the new pair.
                background.colors = intArrayOf(
                    view.context.getColor(R.color.gradient_start_color),
                    view.context.getColor(R.color.gradient_end_color)
                )
                background.refresh()
                Unit
            }

            23 -> {
                val asyncContext = p1 as AsyncContext

                val currentTimeMillis = System.currentTimeMillis()
                val view = captured as WeekCalendarView

                // The query window runs from the start of the current week up to this moment, both
                // ends inclusive.
                val weekStart = TimeUtils.startOfWeek(currentTimeMillis)
                val list = ArrayList<Long>()
                val session = DbHolder.session
                // A null session skips the query, and the callback is then delivered with an empty
                // map.
                if (session != null) {
                    var cursor: Cursor? = null
                    try {
                        val database = session.database as SqliteDatabaseWrapper
                        val dateColumn = WorkoutDao.Properties.Date.e
                        // Excludes rows where IsDeleted is nonzero. DISTINCT removes exact
                        // duplicate timestamps, but two workouts on the same day at different
                        // times both come back.
                        val sql = "SELECT DISTINCT " + dateColumn + " FROM WORKOUT where " +
                                WorkoutDao.Properties.IsDeleted.e + " = 0 and " + dateColumn + " >= " + weekStart +
                                " and " + dateColumn + " <= " + currentTimeMillis + " ORDER BY " + dateColumn +
                                " DESC"
                        val queryCursor = (database.delegate as SQLiteDatabase).rawQuery(sql, null)
                        cursor = queryCursor
                        if (queryCursor.moveToFirst()) {
                            do {
                                // The column index is looked up again on every row, and each value
                                // is read as a Long timestamp.
                                list.add(queryCursor.getLong(queryCursor.getColumnIndex(WorkoutDao.Properties.Date.e)))
                            } while (queryCursor.moveToNext())
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    } finally {
                        // The cursor is closed in finally, so a failure partway through still
                        // releases it. Dates already read stay in the list.
                        cursor?.close()
                    }
                }

                val workoutLogs = HashMap<String, Any>()
                // The key is the string form of the calendar day, so several workouts on one day
                // collapse into a single entry. For example, two timestamps on the same date
                // produce one key.
                for (day in list) {
                    workoutLogs[WeekCalendarView.dayOf(
                        TimeUtils.year(day),
                        TimeUtils.monthOfYear(day),
                        TimeUtils.dayOfMonth(day)
                    ).toString()] = WeekCalendarView.dayOf(
                        TimeUtils.year(day),
                        TimeUtils.monthOfYear(day),
                        TimeUtils.dayOfMonth(day)
                    )
                }

                val callback = WeekDataCallback(6, view, workoutLogs)
                // The target is held weakly. If it has already been collected, the result is
                // dropped and nothing is delivered.
                val target = asyncContext.weakRef.get()
                if (target != null) {
                    // Deliver on the main thread
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        callback.invoke(target)
                    } else {
                        // When called off the main thread, delivery is posted to the main handler
                        // so the calendar view is updated on the UI thread.
                        MainHandler.handler.post(InvokeRunnable(21, callback, target))
                    }
                }
                Unit
            }

            24 -> {
                val settings = p1 as UiState2

                // Applies the confirmed value and clears isUpdating together, ending the pending
                // update.
                settings.copy(
                    value = (captured as ValueState).value,
                    isUpdating = false
                )
            }

            else -> {
                val d = p1 as UiState2

                // showPurchaseEntry is true only when the feature flag is on and no purchase
                // exists. Any existing purchase, or a disabled flag, hides the entry.
                val const = if (FeatureFlags.isEnabled()) {
                    if (IapManager.hasAnyPurchase()) {
                        false
                    } else {
                        true
                    }
                } else {
                    false
                }

                d.copy(showPurchaseEntry = const)
            }
        }
    }
}
