/*
 * A two-argument function whose behaviour is chosen by kind. Kinds 0 to 14, and any other value,
 * cast first, second and third to fixed types and call a composable with p1 as the ComposerHandle
 * and a ChangedFlags value. Kind 15 instead acts as a measure step over slots. A wrong argument
 * type for the chosen kind fails with ClassCastException at the cast, and p2 is read only by kind
 * 15.
 */
package app.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.data.vo.DayVo
import app.action.ActionFrame
import app.model2.DayListState
import app.collections.CollectionOps
import app.collections.CollectionSizer
import app.compose.ComposableBlock
import app.config.ConfigFlags
import app.crash.CrashReporter
import app.digest.AppUtils
import app.geometry.LayoutConstraints
import app.insight.InsightEntry
import app.layout.BuilderUtils
import app.layout.MeasurableItem
import app.layout.PlacedItem
import app.layout.SlotMeasureScope
import app.media.PlaybackState
import app.model.TimeSlot
import app.model.UserProfile
import app.guide.OnboardingViewModel
import animation2.PaywallKt
import app.player.PlacementBlock
import app.animation3.PlayerDialogs
import app.profile.ProfileComposables
import app.report.ReportOptions
import app.runtime.ChangedFlags
import app.runtime.ComposerHandle
import app.runtime.IntStateHolder
import app.schedule.ScheduleComposables
import app.screen.ScreenHost
import app.slot.SlotContent
import com.google.android.material.resources.TextAppearance
import app.exercise.ToggleItem
import androidx.compose.ui.Modifier
import app.ui.ModifierCompanion
import app.animation.TextComposable
import app.workout.AppUiHelper
import app.instruction.ui.WorkoutComposables
import app.instruction.ui.WorkoutDetail
import app.wrapper.ObjectWrapper

// 按 kind 分派到对应的可组合函数调用
class DispatchLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    changed: Int,
    val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind 15 measure step: first lists the slot keys, second produces each slot's
     * content and third receives the largest measured size.
     */
    constructor(first: ArrayList<*>, second: Function1<*, *>, third: IntStateHolder) :
        this(first, second, third, 0, 15)

    /**
     * Returns whatever the chosen call returns; for kind 15 that is the layout from
     * BuilderUtils.layout.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Kinds outside 0 to 15, negatives included, fall to the else branch that renders
        // StyledText.
        return when (kind) {
            0 -> com.bumptech.glide.d_2.s(
                first as OnboardingViewModel,
                second as Lifecycle.State, third as Function2<*, *, *>,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            1 -> com.facebook.appevents.j_2.a(
                first as Modifier, second as ToggleItem,
                third as () -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            2 -> ProfileComposables.ProfileSection(
                first as String, second as UserProfile,
                third as (String) -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            3 -> ScheduleComposables.TimeSlotRow(
                first as Modifier, second as TimeSlot,
                third as () -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            4 -> AppUtils.LabeledText(
                first as ModifierCompanion, second as String,
                third as String,
                p1 as ComposerHandle, ChangedFlags.update(49)
            )

            5 -> ConfigFlags.DayList(
                first as DayListState, second as (DayVo) -> Unit,
                third as () -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            6 -> AppUtils.DayItem(
                first as ModifierCompanion, second as DayVo,
                third as (DayVo) -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            7 -> android.support.v4.media.session.b_2.p(
                first as ActionFrame,
                second as () -> Unit,
                third as (String) -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            // Unlike the other kinds, this calls a member of first rather than a top-level
            // function.
            8 -> (first as ScreenHost).renderContent(
                second as () -> Unit,
                third as () -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            9 -> CrashReporter.ReportCard(
                first as Modifier,
                second as ObjectWrapper,
                third as ReportOptions,
                p1 as ComposerHandle, ChangedFlags.update(7)
            )

            10 -> PaywallKt.Paywall(
                first as Modifier,
                second as () -> Unit,
                third as () -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(7)
            )

            11 -> PlayerDialogs.PlayerDialog(
                first as PlaybackState,
                second as () -> Unit,
                third as () -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(3463)
            )

            12 -> AppUiHelper.InsightRow(
                first as InsightEntry,
                second as () -> Unit,
                third as (String) -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            13 -> com.bumptech.glide.d_2.j(
                first as List<Any?>,
                second as (Any?) -> Unit,
                third as () -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            14 -> WorkoutComposables.WorkoutDetailContent(
                first as WorkoutDetail,
                second as (String) -> Unit,
                third as () -> Unit,
                p1 as ComposerHandle, ChangedFlags.update(1)
            )

            // 测量每个槽位，并把测得的最大值写入状态
            15 -> {
                // Here p1 is the measure scope and p2 the constraints that every slot item is
                // measured with.
                val h1 = p1 as SlotMeasureScope
                val a = p2 as LayoutConstraints
                val iterable = CollectionOps.toIterable(first as ArrayList<*>) as Iterable<*>
                val list = ArrayList<Any?>(CollectionSizer.sizeOrDefault(iterable, 10))
                for (number in iterable) {
                    // Each key must be a Number; toInt truncates, so 2.7 becomes slot 2.
                    val intValue = (number as Number).toInt()
                    val integer = intValue
                    val j0 = SlotContent(
                        second as Function1<*, *>,
                        intValue,
                        1
                    )
                    // Composes the slot keyed by this number with content built from second and
                    // the key, then measures every returned item against a.value, giving one list
                    // per key.
                    val iterable1 = h1.composeSlot(integer, ComposableBlock(728324859, j0, true)) as Iterable<*>
                    val list1 = ArrayList<Any?>(CollectionSizer.sizeOrDefault(iterable1, 10))
                    for (l0 in iterable1) {
                        list1.add((l0 as MeasurableItem).measure(a.value))
                    }
                    list.add(list1)
                }
                // Flattens the per-slot lists and scans for the largest size. Example: keys [0, 1]
                // where slot 0 yields sizes 40 and 55 and slot 1 yields 30 flatten to [40, 55,
                // 30], so 55 is stored.
                val iterator = CollectionSizer.flatten(list).iterator()
                var number: Int? = null
                // Starts from the first size and replaces it only on a strictly larger one, so a
                // single item's size is the result.
                if (iterator.hasNext()) {
                    var integer = (iterator.next() as PlacedItem).size
                    while (iterator.hasNext()) {
                        val integer1 = (iterator.next() as PlacedItem).size
                        if (integer < integer1) {
                            integer = integer1
                        }
                    }
                    number = integer
                }
                // With no keys, or slots that yield no items, number stays null and the state
                // holder keeps its old value.
                if (number != null) {
                    (third as IntStateHolder).setIntValue(number)
                }

                // The layout is built with 0 and 0 passed to BuilderUtils.layout; the measured
                // maximum leaves this branch only through third.
                BuilderUtils.layout(h1, 0, 0, PlacementBlock(14))
            }

            else -> TextComposable.StyledText(
                first as Modifier,
                second as String,
                third as TextAppearance,
                p1 as ComposerHandle, ChangedFlags.update(7)
            )
        }
    }
}
