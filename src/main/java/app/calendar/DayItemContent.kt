/*
 * Renders one plan day as a lazy list item: a box that holds one of four day cards. The card is
 * chosen from whether the day is empty, its count, and whether its position equals the plan's
 * completed days. DayListContent builds one instance per day and wraps it in a ContentLambda. The
 * list then calls invoke with the item scope, the composer and a flags integer. Only the item at
 * index 0 adds a remembered ValueForwarder, which writes a layout height into the state, to its
 * box modifier. Every card gets a remembered DaySelectionForwarder that wraps onClick.
 */
package app.calendar

import app.contracts.Callback3
import app.workout.plan.DayEntry
import app.workout.plan.PlanDetail
import daycards.DayCards
import foundation.BoxLayoutUtils
import kotlin.jvm.internal.Ref
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import lazylist.ItemScope
import node.UiNodeCompanion
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import runtime.NodeUpdater
import androidx.compose.foundation.pager.PagerState
import ui.AlignmentHolder
import ui.EmptyModifier
import androidx.compose.ui.Modifier
import ui.ModifierMaterializer

/**
 * position is an IntRef that DayListContent fills with the zero-based day number before this item
 * is composed. index is the item's place in the list, and only index 0 reports its size.
 */
class DayItemContent(
    val index: Int,
    val state: PagerState,
    val isEmptyDay: Boolean,
    val count: Int,
    val day: DayEntry,
    val onClick: (Any) -> Unit,
    val progress: PlanDetail,
    val position: Ref.IntRef,
): Callback3 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val composableListState = p1 as ItemScope
        val composerListState = p2 as Composer
        val value = (p3 as Number).toInt()
        // Masking with 17 and then xoring with 16 is zero only when the masked value is exactly
        // 16, and only then may the body be skipped, provided the composer also reports skipping.
        // For example, 16 gives 0, so it can skip, while 17 gives 1 and 0 gives 16, so it always
        // recomposes.
        if ((value and 17 xor 16) != 0 || !(composerListState as ComposerImpl).isSkipping()) {
            var modifier: Modifier = EmptyModifier.INSTANCE
            val fillWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
            val composer = composerListState as ComposerImpl
            // The group surrounds the index check, so the remembered slot inside keeps a stable
            // place whether or not that branch runs.
            composer.startGroup(183614127)
            val empty = ComposerEmpty.EMPTY
            // only the first item reports its size to the state
            if (index == 0) {
                composer.startGroup(183616683)
                // The value is remembered without keys, so it is created once on first composition
                // and the same forwarder is reused on every later pass.
                var tapHandler = composer.rememberedValue()
                if (tapHandler === empty) {
                    tapHandler = ValueForwarder(state, 0)
                    composer.updateRememberedValue(tapHandler)
                }
                composer.endGroup(false)
                modifier = androidx.compose.ui.layout.a_2.d(modifier, tapHandler as (FrameTimeContext) -> Unit)
            }
            composer.endGroup(false)
            // Items other than index 0 keep EmptyModifier here, so their box modifier adds nothing
            // after fillWidth.
            val boxModifier = fillWidth.then(modifier)
            com.bumptech.glide.c_2.o("", "")
            // Children of the box are aligned to the top start.
            val boxPolicy = BoxLayoutUtils.boxMeasurePolicy(AlignmentHolder.topStart, false)
            com.bumptech.glide.c_2.o("", "")
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentLocals()
            val nodeModifier = ModifierMaterializer.materialize(boxModifier, composer)
            val nodeFactory = UiNodeCompanion.nodeFactory
            com.bumptech.glide.c_2.o("", "")
            composer.startNode()
            // On first composition a new node is made from the factory; on later passes the node
            // already at this position is reused.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(boxPolicy, UiNodeCompanion.setMeasurePolicy, composer)
            NodeUpdater.set(locals, UiNodeCompanion.setLocals, composer)
            val setKeyHash = UiNodeCompanion.setKeyHash
            // The key hash is written only on insertion or when the stored value differs, so
            // unchanged recompositions skip that update.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, composer, keyHash, setKeyHash)
            }
            NodeUpdater.set(nodeModifier, UiNodeCompanion.setModifier, composer)
            com.bumptech.glide.c_2.o("", "")
            val day = this.day
            val isEmptyDay = this.isEmptyDay
            val count = this.count
            val onClick = this.onClick
            // Card choice is made in order: rest (empty day and count below 100), finished (count
            // 100 or more, even for an empty day), current (completedDays equals position),
            // otherwise upcoming. For example, a non-empty day with count 40, completedDays 2 and
            // position 2 gets the current card.
            if (isEmptyDay && count < 100) {
                composer.startGroup(744464989)
                composer.startGroup(1548038974)
                // The handler is rebuilt only when onClick changes or nothing is stored yet, so
                // the card receives the same function instance across recompositions. Each branch
                // repeats this in its own group and with its own mode.
                val changed = composer.changed(onClick)
                var handler = composer.rememberedValue()
                if (changed || handler === empty) {
                    handler = DaySelectionForwarder(onClick, 0)
                    composer.updateRememberedValue(handler)
                }
                composer.endGroup(false)
                // The rest card gets neither a start date nor the day count, only the day and its
                // handler.
                DayCards.restDayCard(null, day.day, handler as (Any) -> Unit, composer, 0)
                composer.endGroup(false)
            } else {
                val progress = this.progress
                if (count >= 100) {
                    composer.startGroup(744731899)
                    val startDate = progress.startDate
                    composer.startGroup(1548048638)
                    val changed = composer.changed(onClick)
                    var handler = composer.rememberedValue()
                    if (changed || handler === empty) {
                        handler = DaySelectionForwarder(onClick, 1)
                        composer.updateRememberedValue(handler)
                    }
                    composer.endGroup(false)
                    DayCards.finishedDayCard(startDate, null, day.day, handler as (Any) -> Unit, composer, 0)
                    composer.endGroup(false)
                } else if (progress.completedDays == position.element) {
                    composer.startGroup(745045154)
                    composer.startGroup(1548062494)
                    val changed = composer.changed(onClick)
                    var handler = composer.rememberedValue()
                    if (changed || handler === empty) {
                        handler = DaySelectionForwarder(onClick, 2)
                        composer.updateRememberedValue(handler)
                    }
                    composer.endGroup(false)
                    val dayCount = day.count
                    // The current and upcoming cards also receive day.count and the plan's start
                    // date.
                    DayCards.currentDayCard(progress.startDate, null, day.day, dayCount, handler as (Any) -> Unit, composer, 0)
                    composer.endGroup(false)
                } else {
                    composer.startGroup(745443008)
                    composer.startGroup(1548074398)
                    val changed = composer.changed(onClick)
                    var handler = composer.rememberedValue()
                    if (changed || handler === empty) {
                        handler = DaySelectionForwarder(onClick, 3)
                        composer.updateRememberedValue(handler)
                    }
                    composer.endGroup(false)
                    val dayCount = day.count
                    DayCards.upcomingDayCard(progress.startDate, null, day.day, dayCount, handler as (Any) -> Unit, composer, 0)
                    composer.endGroup(false)
                }
            }
            // This group end comes after the card call, so the chosen card is emitted before the
            // box's group closes.
            composer.endGroup(true)
        } else {
            (composerListState as ComposerImpl).skipToGroupEnd()
        }
        // Unit is returned as the Any? result that Callback3 requires.
        return Unit
    }
}
