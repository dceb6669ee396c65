/*
 * Runs one of many unrelated behaviours for a single-argument callback, picked by the integer kind
 * fixed at construction, with the stored target cast to the type that kind expects. Each invoke
 * call reads kind once and runs one branch. Some branches act on an activity, view or dialog and
 * return Unit. Others copy the argument state with one field replaced from the target and return
 * the copy, and a few turn values into text. Nothing checks beforehand that target and argument
 * match the kind, so a mismatch shows up as a ClassCastException at the cast.
 */
package app.workout.data

import android.app.Activity
import android.view.View
import androidx.lifecycle.data.vo.ActionListVo
import androidx.lifecycle.lifecycleScope
import androidx.media3.exoplayer.ExoPlayer
import actionlist.ListAdapterState
import app.workout.NamedEventBase
import androidx.compose.foundation.pager.PagerState
import actionlist.PagerViewModel
import ads.AiAdapter
import analytics.EventLogger
import base.BaseActivity
import collect.ListFactoryHolder
import app.settings2.ConsentStore
import daytrain.ActivityRef
import debugtools.DebugCallback
import app.debug.DebugOption
import debugtools.DebugTask
import app.dialog3.ComposeDialogFragment2
import dialogs.OptionDialogFragment
import graphics.AlphaHolder
import graphics.RenderMode
import app.model.Action
import guide.GuideCloseAction
import guide.GuideFinishAction
import guide.HabitItem
import app.model.HighlightTipState
import app.model.IntStateN
import app.model.ListState
import guide.ListState2
import guide.PickerModelAlt
import guide.PurchaseState
import app.model.SelectionState
import app.model.SelectionState2
import app.model.UserProfile
import info.DebugInfoDialog
import kotlin.jvm.internal.TypeReference
import kotlin.reflect.KTypeProjection
import launcher.CoroutineLauncher
import app.model.NamedValue
import player.ExoPlayerHolder
import prefs.HabitPrefs
import premium.PremiumEntry
import profile.UserProfileBuilderDialog
import registry.ActivityRegistry
import shape.BodyShapeUtils
import state.AnimatedState
import stats.StatsBodyHolder
import stats.StatsHolder
import tasks.ActivityTask
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import app.ui7.CommonUtils
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.DayTrainListActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.GuideLanguageActivityB
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.HistoryActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.guide3.GuideActivityV3

/**
 * Dispatches one action by its kind; the target is supplied at construction.
 */
class ActionHandler(
    @JvmField
    val target: Any?,
    @JvmField
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 through 28 have their own branches. Any other kind, negative ones included, falls to
     * the last branch, which treats p1 as a UserProfile and replaces its page with the target;
     * kind 99 with a NamedValue target still returns a profile copy.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val step1 = target as DayTrainPresenter
            // The step is read before any setStep call below, so the inner when branches on the
            // step as it was when the callback fired. Steps 2 and 3, and any step above 4, do
            // nothing.
            val current = step1.step
            val det1 = step1.listener as ActivityRef
            when (current) {
                // Step 0 enters the training page, records the page resume and starts training, in
                // that order, and leaves the step unchanged.
                0 -> {
                    val detail = det1.activity as DayTrainListActivity
                    DayTrainListActivity.enterTheTrainingPage(detail)
                    DayTrainListActivity.trackPageResume(detail)
                    DayTrainListActivity.startTraining(detail)
                }
                1 -> {
                    // Setting the step to 2 before loading means a repeated callback then finds
                    // step 2 and falls through the inner when without loading again.
                    if (current != 2) {
                        step1.setStep(2)
                        val detail = det1.activity as DayTrainListActivity
                        DayTrainListActivity.trackPageResume(detail)
                        DayTrainListActivity.loadWorkoutIfOnline(detail)
                    }
                }
                // Step 4 takes the same path as step 1: it moves to step 2, records the resume and
                // attempts the online load.
                4 -> {
                    if (current != 2) {
                        step1.setStep(2)
                        val detail = det1.activity as DayTrainListActivity
                        DayTrainListActivity.trackPageResume(detail)
                        DayTrainListActivity.loadWorkoutIfOnline(detail)
                    }
                }
            }
            Unit
        }
        1 -> {
            // The event is logged for the entry's activity before the purchase page is opened for
            // that same activity with 0 and a source value.
            val act = (target as PremiumEntry).activity
            EventLogger.logEvent(act, com.bumptech.glide.c_2.o("", ""), "")
            val source = com.bumptech.glide.c_2.o("", "")
            CommonUtils.openIapPage(act, 0, source)
            Unit
        }
        2 -> {
            val alphaHolder = p1 as AlphaHolder
            // The animated value is read on every call, so each invocation applies the value
            // current at that moment. It must be a Number and is converted to Float. The render
            // mode is then set to LAYER.
            alphaHolder.setAlpha(((target as AnimatedState).value as Number).toFloat())
            alphaHolder.setRenderMode(RenderMode.LAYER)
            Unit
        }
        3 -> {
            val oldState = p1 as PagerState
            val detail = target as PagerViewModel
            // Returns a new pager state that points at the last page. With three pages currentItem
            // becomes 2, and an empty list gives -1.
            oldState.copy(currentItem = (detail.pages.value as List<*>).size - 1)
        }
        4 -> {
            val oldState = p1 as ListAdapterState
            val detail = target as NamedEventBase
            // The argument state itself is not changed; the returned copy selects the item whose
            // id is the target's event name.
            oldState.copy(selectedItemId = detail.eventName)
        }
        5 -> {
            val oldState = p1 as ListAdapterState
            // Returns a copy that carries the target as its action list and keeps every other
            // field of the argument state.
            oldState.copy(actionList = target as ActionListVo)
        }
        6 -> {
            // The argument is compared with true, so false, null or any non-Boolean argument skips
            // the post. The task is queued on the decor view instead of running inline, and a
            // missing window posts nothing.
            if (p1 == true) {
                val activity: Activity = target as BaseActivity
                activity.window?.decorView?.post(ActivityTask(activity, 19))
            }
            Unit
        }
        7 -> {
            (target as HistoryActivity).onBackPressed()
            Unit
        }
        8 -> {
            // The tab index depends on MainActivity.hasExtraTab: 3 when it is set and 2 otherwise.
            // A missing tab, custom view or dot view leaves everything unchanged.
            val show = p1 as Boolean
            val bottomTab =
                (target as MainActivity).viewBinding().tabBar.tabAt(if (MainActivity.hasExtraTab) 3 else 2)
            bottomTab?.let {
                it.customView?.findViewById<View>(R.id.redDotView)?.visibility = if (show) View.VISIBLE else View.GONE
            }
            Unit
        }
        // Guards against self-reference when a collection is turned into text. An element that is
        // the collection itself prints as a placeholder instead of recursing, and a null element
        // prints as null.
        9 -> if (p1 === target) "(this Collection)" else p1.toString()
        10 -> {
            val entry = p1 as Map.Entry<*, *>
            val container = target as Map<*, *>
            // Key and value are checked on their own. For example, key "a" mapped to the map
            // itself gives a=(this Map).
            buildString {
                append(if (entry.key === container) "(this Map)" else entry.key.toString())
                append('=')
                append(if (entry.value === container) "(this Map)" else entry.value.toString())
            }
        }
        11 -> {
            val option = p1 as DebugOption
            val activity = target as DebugActivity
            // Options are matched by ordinal, so reordering DebugOption changes which tool each
            // option opens. Ordinals 0 to 5 are handled, and any other ordinal throws.
            when (option.ordinal) {
                0 -> {
                    val dialog = UserProfileBuilderDialog()
                    dialog.showDialog(activity.supportFragmentManager, com.bumptech.glide.c_2.o("", ""))
                }
                1 -> {
                    val dialog = OptionDialogFragment.newInstance(true)
                    dialog.showWithCallback(activity.supportFragmentManager, DebugCallback(4))
                }
                2 -> CoroutineLauncher.launch(activity.lifecycleScope, null, DebugTask(activity, null), 3)
                3 -> {
                    val dialog = OptionDialogFragment.newInstance(false)
                    dialog.showWithCallback(activity.supportFragmentManager, DebugCallback(3))
                }
                4 -> DebugInfoDialog().showDialog(activity.supportFragmentManager, null)
                5 -> ComposeDialogFragment2().showDialog(activity.supportFragmentManager, null)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        12 -> {
            val i = p1 as Int
            val vm = target as PurchaseState
            // The index picks a string resource. Any index outside 0 to 3, negative ones included,
            // falls to the default resource.
            val resId = when (i) {
                0 -> 2131951725
                1 -> 2131951650
                2 -> 2131951853
                3 -> 2131952546
                else -> 2131952349
            }
            // The text is resolved through the state's context, so it follows that context's
            // resources and locale.
            vm.context.getString(resId)
        }
        13 -> {
            val action = p1 as Action
            val activity: Activity = target as GuideActivityV3
            // Any close action is matched by type and only finishes the guide. The finish action
            // is a single object matched by equality, and any other action throws.
            when (action) {
                is GuideCloseAction -> activity.finish()
                GuideFinishAction -> {
                    // Consent is stored and both language guide activities are closed through the
                    // registry before the generating page opens. An ad is then preloaded, and the
                    // guide activity finishes last.
                    ConsentStore.setConsent(true)
                    ActivityRegistry.finish(GuideLanguageActivity::class.java)
                    ActivityRegistry.finish(GuideLanguageActivityB::class.java)
                    CommonUtils.openGuideGenerating(activity, com.bumptech.glide.c_2.o("", ""))
                    AiAdapter.preLoadAd(activity)
                    activity.finish()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        14 -> (target as Density).convert(p1 as Float)
        15 -> {
            val alphaHolder = p1 as AlphaHolder
            // Only right-to-left layouts get an offset of -1; left-to-right leaves the holder
            // untouched.
            if ((target as LayoutDirection) === LayoutDirection.Rtl) alphaHolder.setOffset(-1f)
            Unit
        }

        // A new holder is created around the same player on every call.
        16 -> ExoPlayerHolder(target as ExoPlayer, 3)
        17 -> TypeReference.a(target as TypeReference, p1 as KTypeProjection)
        18 -> (target as ListFactoryHolder).create(p1 as Int)
        // Kinds 19 to 25, 27 and the final branch each replace one field of the profile with the
        // target and return the copy, leaving the argument profile as it is.
        19 -> (p1 as UserProfile).copy(selectionState = target as SelectionState)
        20 -> (p1 as UserProfile).copy(statsHolder = target as StatsHolder)
        21 -> (p1 as UserProfile).copy(pickerModel = target as PickerModelAlt)
        22 -> (p1 as UserProfile).copy(listState = target as ListState)
        23 -> (p1 as UserProfile).copy(statsBodyHolder = target as StatsBodyHolder)
        24 -> (p1 as UserProfile).copy(highlightTipState = target as HighlightTipState)
        25 -> (p1 as UserProfile).copy(selectionState2 = target as SelectionState2)
        26 -> {
            val state = p1 as UserProfile
            val habitState = state.badHabitState
            // The check mark on each item comes from saved preferences, read on every call. The
            // state's selected ids come from the target list instead.
            val selected = HabitPrefs.getSelectedHabits()
            // One entry per bad habit; the last one stands for "none"
            val items = listOf(
                HabitItem(
                    0, 2131952541,
                    R.drawable.ic_bad_habit_sleep,
                    2131952540,
                    R.drawable.bad_habit_tip_sleep,
                    2131952540, selected.contains(0)
                ),
                HabitItem(
                    1, 2131952601,
                    R.drawable.ic_bad_habit_beverage,
                    2131952600,
                    R.drawable.bad_habit_beverage,
                    2131952600, selected.contains(1)
                ),
                HabitItem(
                    2, 2131953395,
                    R.drawable.ic_bad_habit_sweet,
                    2131953394,
                    R.drawable.bad_habit_sweet,
                    2131953394, selected.contains(2)
                ),
                HabitItem(
                    3, 2131952344,
                    R.drawable.ic_bad_habit_snack,
                    2131952343,
                    R.drawable.bad_habit_snack,
                    2131952343, selected.contains(3)
                ),
                HabitItem(
                    4, 2131952125,
                    R.drawable.ic_bad_habit_fast,
                    2131952124,
                    R.drawable.bad_habit_fast,
                    2131952124, selected.contains(4)
                ),
                HabitItem(
                    5, 2131952131,
                    R.drawable.ic_bad_habit_emotional,
                    2131952130,
                    R.drawable.bad_habit_emotional,
                    2131952130, selected.contains(5)
                ),
                HabitItem(
                    6, 2131952036,
                    R.drawable.ic_bad_habit_salt,
                    2131952035,
                    R.drawable.bad_habit_salt,
                    2131952035, selected.contains(6)
                ),
                HabitItem(
                    7, 2131952536,
                    R.drawable.ic_bad_habit_lazy,
                    2131952535,
                    R.drawable.bad_habit_lazy,
                    2131952535, selected.contains(7)
                ),
                HabitItem(
                    8, 2131952846,
                    R.drawable.ic_guide_none, 0,
                    R.drawable.ic_bad_habit_none, 0,
                    selected.contains(8)
                )
            )
            // The nine items with ids 0 to 8 are rebuilt on every call. Pending ids are cleared
            // and the current item is reset to null, so the habit state starts with nothing in
            // progress.
            state.copy(
                badHabitState = habitState.copy(
                    selectedIds = target as List<Int>,
                    pendingIds = emptyList(),
                    current = null,
                    items = items
                )
            )
        }

        27 -> (p1 as UserProfile).copy(listState2 = target as ListState2)
        28 -> {
            val state = p1 as UserProfile
            val shape = state.targetBodyShape
            // The target's int value is passed with the shape's current selection, so only the
            // value changes while the selection stays the same.
            val value = (target as IntStateN).value
            state.copy(
                targetBodyShape = BodyShapeUtils.withValue(shape, shape.selection, value)
            )
        }

        else -> (p1 as UserProfile).copy(page = target as NamedValue)
    }
}
