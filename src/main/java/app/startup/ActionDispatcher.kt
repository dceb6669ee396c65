/*
 * Maps an integer kind to one of many two-argument behaviours behind a single function type, so
 * one class can stand in for any of several (Any, Any) -> Any callbacks. Each call casts both
 * arguments to the types its branch expects, and a mismatch throws ClassCastException. Most
 * branches take a UiComposer and an Int, ignore the Int's value and call one rendering function
 * with ChangedFlags.update(1). The others decide whether a scene applies from exercise and
 * first-use timestamps, fold coroutine context elements into a string or a combined context, or
 * return fixed values. The kind is set at construction, so an instance always runs the same
 * branch.
 */
package app.startup

import actionhelper.ActionHelperContent
import androidx.core.app.notification.rule.Scene
import animation.PrizeAnimationScreen
import animation.RatingStars
import animation.UserAvatarRow
import animation2.discountLightAnimation
import animation2.discountStarAnimation
import animation2.showSmilingAnimation
import animation2.showSwitchAnimation
import app.debug.GuideCoachScreen
import app.workout.data.ExerciseSettings
import com.google.android.decode.AoeUtils
import daypicker.DayPicker
import embedded.EmbeddedViewHost
import embedded.EmbeddedViewHostAlt
import headings.Heading
import picker.PickerContent
import placeholder.placeholderView
import prefs.PreferenceHelper
import screens.BackButton
import screens.ScreenContainer
import search.DrawSearchField
import sections.SectionHeader
import timeutil.DateUtils
import ui.density.DownloadRequest
import uiruntime.ChangedFlags
import uiruntime.UiComposer
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.BaseApplication
import workouts.WorkoutQueries
import java.io.File
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * kind selects the branch of invoke; any value not matched by 0 through 27, including negatives,
 * falls through to the last branch.
 */
class ActionDispatcher(
    val kind: Int,
) : (Any, Any) -> Any {

    // The first argument is ignored.
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int, kind: Int) : this(kind)

    /**
     * The result type depends on the branch: Unit for the side-effect branches, Boolean for the
     * scene checks, a List, String or CoroutineContext elsewhere, so a caller must know its kind
     * to use the value.
     */
    override operator fun invoke(
        p1: Any,
        p2: Any,
    ): Any =
        when (kind) {
            0 -> {
                val oldFile = p1 as File
                val newFile = p2 as File
                val initialFlag = BaseApplication.initialFlag
                // Both files are passed as absolute path strings, old file first and new file
                // second.
                AoeUtils.c(oldFile.absolutePath, newFile.absolutePath)
                Unit
            }

            // Decides whether a scene should fire, using days since the last recorded exercise and
            // days since the first-use timestamp; isAM tightens or loosens some of the thresholds.
            1 -> {
                val scene = p1 as Scene
                val isAM = p2 as Boolean
                val initialFlag = BaseApplication.initialFlag
                val message = ExerciseSettings.instance
                // The value is read through the delegate at properties[0] as a Number and widened
                // to Long, so the zero check below is exact.
                var editedTime =
                    (ExerciseSettings.lastUpdated.getValue(message, ExerciseSettings.properties[0]) as Number).toLong()
                // Zero means no time was ever stored, so the end time of the latest workout is
                // used instead and written back, letting later calls read it directly; with no
                // workout the time stays 0.
                if (editedTime == 0L) {
                    val localDataBase = WorkoutQueries.getLatestWorkout()
                    if (localDataBase != null) {
                        editedTime = localDataBase.endTime
                        ExerciseSettings.lastUpdated.setValue(
                            message,
                            ExerciseSettings.properties[0],
                            editedTime,
                        )
                    }
                }
                val daysToLastExercise = DateUtils.daysBetween(editedTime, System.currentTimeMillis())
                val preferenceHelper = PreferenceHelper.getPreferences()
                // The key is built by concatenation, giving is_new_user__udt; if it is absent, 0L
                // is passed as the start of the day count.
                val is_new_user___udt = "is_new_user" + "__udt"
                val daysToFirstEdit =
                    DateUtils.daysBetween(preferenceHelper.getLong(is_new_user___udt, 0L), System.currentTimeMillis())
                when (scene.id) {
                    // Scene 12 wants a user who has exercised before and been away more than 2
                    // days in the AM case, or 2 or more otherwise; with daysToLastExercise = 2 it
                    // returns false for AM and true otherwise.
                    12 -> if (if (isAM) editedTime > 0L && daysToLastExercise > 2 else editedTime > 0L && daysToLastExercise >= 2) true else false
                    // Scene 13 targets users with no exercise time at all: the AM case fires only
                    // on day 2 after first use, the other case on day 1 or 2.
                    13 -> if (if (isAM) editedTime == 0L && daysToFirstEdit == 2 else editedTime == 0L && (daysToFirstEdit == 2 || daysToFirstEdit == 1)) true else false
                    // Scene 15 is inverted, returning false when the condition holds: with
                    // editedTime > 0 and daysToLastExercise = 3 it is suppressed in both cases,
                    // and in the AM case a never-exercised user on day 2 is suppressed too.
                    15 -> if (if (isAM) editedTime > 0L && daysToLastExercise > 2 || editedTime == 0L && daysToFirstEdit == 2 else editedTime > 0L && daysToLastExercise > 2) false else true
                    // Scene 16 applies only in the AM case; every other scene id returns true.
                    16 -> isAM
                    else -> true
                }
            }

            2 -> {
                val file = p1 as File
                val file2 = p2 as File
                Unit
            }

            // Returns an empty list whatever the two Ints are; the casts only enforce the argument
            // types.
            3 -> {
                p1 as Int
                p2 as Int
                emptyList<Pair<Int, Int>>()
            }

            // Always true once both arguments pass the type checks.
            4 -> {
                val scene = p1 as Scene
                p2 as Boolean
                true
            }

            // Every rendering branch below follows this pattern: p1 must be a UiComposer and p2 an
            // Int whose value is not used, and the call always gets ChangedFlags.update(1) rather
            // than the flags passed in.
            5 -> {
                val composer = p1 as UiComposer
                p2 as Int
                RatingStars(composer, ChangedFlags.update(1))
                Unit
            }

            6 -> {
                val composer = p1 as UiComposer
                p2 as Int
                PrizeAnimationScreen(composer, ChangedFlags.update(1))
                Unit
            }

            7 -> {
                val composer = p1 as UiComposer
                p2 as Int
                UserAvatarRow(composer, ChangedFlags.update(1))
                Unit
            }

            8 -> {
                val composer = p1 as UiComposer
                p2 as Int
                PickerContent(composer, ChangedFlags.update(1))
                Unit
            }

            9 -> {
                val composer = p1 as UiComposer
                p2 as Int
                DrawSearchField(composer, ChangedFlags.update(1))
                Unit
            }

            10 -> {
                val composer = p1 as UiComposer
                p2 as Int
                DayPicker(composer, ChangedFlags.update(1))
                Unit
            }

            11 -> {
                val composer = p1 as UiComposer
                p2 as Int
                ActionHelperContent(composer, ChangedFlags.update(1))
                Unit
            }

            12 -> {
                val composer = p1 as UiComposer
                p2 as Int
                placeholderView(composer, ChangedFlags.update(1))
                Unit
            }

            13 -> {
                val composer = p1 as UiComposer
                p2 as Int
                com.bumptech.glide.c_2.e(composer, ChangedFlags.update(1))
                Unit
            }

            14 -> {
                val composer = p1 as UiComposer
                p2 as Int
                ScreenContainer(composer, ChangedFlags.update(1))
                Unit
            }

            15 -> {
                val composer = p1 as UiComposer
                p2 as Int
                GuideCoachScreen(composer, ChangedFlags.update(1))
                Unit
            }

            // Folds one element into a running description: an empty accumulator yields the
            // element's text alone, otherwise it is appended after a comma, so elements A then B
            // give "A, B".
            16 -> {
                val acc = p1 as String
                val element = p2 as kotlin.coroutines.CoroutineContext.Element
                if (acc.length == 0) element.toString() else "$acc, $element"
            }

            17 -> {
                // Adds the element to the accumulated context, keeping the continuation interceptor outermost.
                val left = p1 as CoroutineContext
                val element = p2 as CoroutineContext.Element
                // Removing the element's key first means an element with the same key already in
                // left is replaced rather than kept twice.
                val minusKey = left.minusKey(element.key)
                // If left held nothing but that key, the result is just the element.
                if (minusKey === EmptyCoroutineContext) {
                    element
                } else {
                    val interceptor =
                        minusKey[ContinuationInterceptor]
                    // With no interceptor in the remainder, the element and the remainder are
                    // combined directly.
                    if (interceptor == null) {
                        kotlin.coroutines.d_2(element, minusKey)
                    } else {
                        // Taking the interceptor out of the remainder lets it be passed first to
                        // the outer d_2 call, paired with the element alone when nothing else
                        // remains.
                        val left =
                            minusKey.minusKey(ContinuationInterceptor)
                        if (left === EmptyCoroutineContext) {
                            kotlin.coroutines.d_2(interceptor, element)
                        } else {
                            kotlin.coroutines.d_2(interceptor, kotlin.coroutines.d_2(element, left))
                        }
                    }
                }
            }

            18 -> {
                val composer = p1 as UiComposer
                p2 as Int
                com.facebook.applinks.b_2.a(composer, ChangedFlags.update(1))
                Unit
            }

            19 -> {
                val composer = p1 as UiComposer
                p2 as Int
                discountStarAnimation(composer, ChangedFlags.update(1))
                Unit
            }

            20 -> {
                val composer = p1 as UiComposer
                p2 as Int
                discountLightAnimation(composer, ChangedFlags.update(1))
                Unit
            }

            21 -> {
                val composer = p1 as UiComposer
                p2 as Int
                showSmilingAnimation(composer, ChangedFlags.update(1))
                Unit
            }

            22 -> {
                val composer = p1 as UiComposer
                p2 as Int
                showSwitchAnimation(composer, ChangedFlags.update(1))
                Unit
            }

            23 -> {
                val task1 = p1 as DownloadRequest
                val task2 = p2 as DownloadRequest
                Unit
            }

            24 -> {
                val composer = p1 as UiComposer
                p2 as Int
                Heading(composer, ChangedFlags.update(1))
                Unit
            }

            25 -> {
                val composer = p1 as UiComposer
                p2 as Int
                BackButton(composer, ChangedFlags.update(1))
                Unit
            }

            26 -> {
                val composer = p1 as UiComposer
                p2 as Int
                SectionHeader(composer, ChangedFlags.update(1))
                Unit
            }

            27 -> {
                val composer = p1 as UiComposer
                p2 as Int
                EmbeddedViewHost(composer, ChangedFlags.update(1))
                Unit
            }

            else -> {
                // Catches every kind not listed above, so an out-of-range kind renders
                // EmbeddedViewHostAlt instead of failing.
                val composer = p1 as UiComposer
                p2 as Int
                EmbeddedViewHostAlt(composer, ChangedFlags.update(1))
                Unit
            }
        }
}
