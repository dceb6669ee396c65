/*
 * Builds one of two lists of rows, chosen by an integer kind. Kind 0 emits nineteen action rows,
 * each with a click callback. Every other kind emits toggles bound to stored preferences, a nested
 * toggle that appears only under a condition, a heading, two option panels and a divider. Each
 * row's callback is built once and kept in the composer's remembered slots, and is rebuilt only
 * when the shared action handler changes or the slot is still empty. Preference values are read
 * through collectAsState on every full pass. The sequence of startGroup, rememberedValue and end
 * calls must stay the same from pass to pass, because stored values are read back without keys.
 */
package app.debug

import androidx.compose.foundation.layout.PaddingModifiers
import androidx.compose.foundation.layout.SizeModifiers
import app.contracts.Callback3
import app.digest.AppUtils
import app.feedback.DispatchLambda
import app.runtime.IntToCount
import app.runtime.SnapshotHelpers
import app.runtime.UiComposerDefaults
import app.runtime.UiComposerImpl
import app.settings2.AppPrefs
import app.ruler.compose.AppColors
import app.ui.LayoutScope
import app.ui.ListFactory
import app.ui.ModifierCompanion
import app.ui.TextAppearance
import app.ruler.compose.TextStyles
import app.ui.action.ActionHandler
import app.ui6.TextComposables
import app.workout.AppUiHelper
import app.workout7.AppUtilities
import com.bumptech.glide.StringDecoder
import com.facebook.appevents.DividerComposables

/**
 * A Callback3 whose invoke renders one of two row lists. kind picks the list, and onAction is
 * captured into every row callback together with a distinct integer index per row.
 */
class OptionsScreenLambda(@JvmField val kind: Int, @JvmField val onAction: ActionHandler) : Callback3 {
    /**
     * The arguments arrive untyped. scope must be a LayoutScope, composer a UiComposerImpl and
     * changed a Number, or the casts below throw. After the rows are emitted or the group is
     * skipped, the method returns Unit.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        // Only the value 0 selects the action list. Any other value, including negative ones, goes
        // to the settings branch.
        when (kind) {
            0 -> {
                // a missing scope is rejected here
                scope as LayoutScope
                // The flag word is masked with 0x11. For example, 16 gives 16, so skipping is
                // allowed if the composer agrees. 17 gives 17 and 0 gives 0, and both force a full
                // pass.
                val changedFlags = (changed as Number).toInt()
                // nothing changed since the last composition: skip the whole group
                if ((changedFlags and 0x11) == 16 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // The label is read before the callback group opens, so this read does not
                    // take part in the group's slot layout.
                    val label1 = StringDecoder.decodeString("", "")
                    // The composer is cast once here and reused by all nineteen blocks, which
                    // avoids a cast per call.
                    val composerImpl = composer as UiComposerImpl
                    // Each callback is created inside its own group with a fixed key. That keeps
                    // its remembered slot apart from the row emitted after it. Every block in this
                    // branch uses a different key.
                    composerImpl.startGroup(-887059560)
                    // The handler is read once and shared by every block, so each changed() call
                    // compares the same reference.
                    val handler = onAction
                    // changed() runs on every pass, before the slot read, so the comparison and
                    // the read happen in the same order whether the slot is filled or not.
                    val handlerChanged1 = composerImpl.changed(handler)
                    // rememberedValue takes no key, so the value it returns is tied to this call's
                    // place in the sequence. Moving, adding or removing a block shifts which
                    // stored value each later read gets.
                    var remembered1 = composerImpl.rememberedValue()
                    // EMPTY marks a slot that has never been written. The identity test (===)
                    // means no stored value's equals method can make it look empty.
                    val empty = UiComposerDefaults.EMPTY
                    // On the first pass the slot is EMPTY, so a callback is built and stored. On
                    // later passes with the same handler, the stored object is reused and
                    // ActionRow receives the identical callback.
                    if (handlerChanged1 || remembered1 === empty) {
                        remembered1 = ClickActionLambda(1, handler)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    // The cast only checks that the stored object is a zero-argument function. A
                    // value of another kind left in this slot would fail here.
                    val onClick1 = remembered1 as () -> Unit
                    // end closes the callback group before the row is emitted, so the row's own
                    // slots fall outside that group.
                    composerImpl.end(false)
                    // The row receives its label, null as its second argument and the cached
                    // callback. The trailing 6 and 2 are the same in every row of this branch.
                    AppUtilities.ActionRow(label1, null, onClick1, composerImpl, 6, 2)

                    // The second row repeats the pattern with index 2 and its own key. Its slot is
                    // independent of the first, so a handler change rebuilds each callback
                    // separately as its block runs.
                    val label2 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887056681)
                    val handlerChanged2 = composerImpl.changed(handler)
                    var remembered2 = composerImpl.rememberedValue()
                    if (handlerChanged2 || remembered2 === empty) {
                        // Indices in this branch run from 1 to 19 in row order, matching the
                        // numbered label, callback and slot variables of each block.
                        remembered2 = ClickActionLambda(2, handler)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onClick2 = remembered2 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label2, null, onClick2, composerImpl, 6, 2)

                    // Third row. The group key is unique to this block, so reusing a key from
                    // another block would make two groups share one identity.
                    val label3 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887053967)
                    val handlerChanged3 = composerImpl.changed(handler)
                    var remembered3 = composerImpl.rememberedValue()
                    if (handlerChanged3 || remembered3 === empty) {
                        remembered3 = ClickActionLambda(3, handler)
                        composerImpl.updateRememberedValue(remembered3)
                    }
                    val onClick3 = remembered3 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label3, null, onClick3, composerImpl, 6, 2)

                    // Fourth row. As in every block, label, group, slot check, end and row come in
                    // a fixed order that must not change between passes.
                    val label4 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887050413)
                    val handlerChanged4 = composerImpl.changed(handler)
                    var remembered4 = composerImpl.rememberedValue()
                    if (handlerChanged4 || remembered4 === empty) {
                        remembered4 = ClickActionLambda(4, handler)
                        composerImpl.updateRememberedValue(remembered4)
                    }
                    val onClick4 = remembered4 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label4, null, onClick4, composerImpl, 6, 2)

                    // Fifth row, index 5. If the handler reference is unchanged and the slot is
                    // filled, no new object is created in this block.
                    val label5 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887046796)
                    val handlerChanged5 = composerImpl.changed(handler)
                    var remembered5 = composerImpl.rememberedValue()
                    if (handlerChanged5 || remembered5 === empty) {
                        remembered5 = ClickActionLambda(5, handler)
                        composerImpl.updateRememberedValue(remembered5)
                    }
                    val onClick5 = remembered5 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label5, null, onClick5, composerImpl, 6, 2)

                    // Sixth row. Removing this block shifts the slots read by every later block in
                    // this group.
                    val label6 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887043148)
                    val handlerChanged6 = composerImpl.changed(handler)
                    var remembered6 = composerImpl.rememberedValue()
                    if (handlerChanged6 || remembered6 === empty) {
                        remembered6 = ClickActionLambda(6, handler)
                        composerImpl.updateRememberedValue(remembered6)
                    }
                    val onClick6 = remembered6 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label6, null, onClick6, composerImpl, 6, 2)

                    // Seventh row, with index 7 passed into its ClickActionLambda.
                    val label7 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887039499)
                    val handlerChanged7 = composerImpl.changed(handler)
                    var remembered7 = composerImpl.rememberedValue()
                    if (handlerChanged7 || remembered7 === empty) {
                        remembered7 = ClickActionLambda(7, handler)
                        composerImpl.updateRememberedValue(remembered7)
                    }
                    val onClick7 = remembered7 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label7, null, onClick7, composerImpl, 6, 2)

                    // Eighth row. Like the others, its callback is cast back to a zero-argument
                    // function after the slot check.
                    val label8 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887035819)
                    val handlerChanged8 = composerImpl.changed(handler)
                    var remembered8 = composerImpl.rememberedValue()
                    if (handlerChanged8 || remembered8 === empty) {
                        remembered8 = ClickActionLambda(8, handler)
                        composerImpl.updateRememberedValue(remembered8)
                    }
                    val onClick8 = remembered8 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label8, null, onClick8, composerImpl, 6, 2)

                    // Ninth row, index 9.
                    val label9 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887032139)
                    val handlerChanged9 = composerImpl.changed(handler)
                    var remembered9 = composerImpl.rememberedValue()
                    if (handlerChanged9 || remembered9 === empty) {
                        remembered9 = ClickActionLambda(9, handler)
                        composerImpl.updateRememberedValue(remembered9)
                    }
                    val onClick9 = remembered9 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label9, null, onClick9, composerImpl, 6, 2)

                    // Tenth row. Its callback, like the others, captures the same onAction
                    // reference read once above.
                    val label10 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887028459)
                    val handlerChanged10 = composerImpl.changed(handler)
                    var remembered10 = composerImpl.rememberedValue()
                    if (handlerChanged10 || remembered10 === empty) {
                        remembered10 = ClickActionLambda(10, handler)
                        composerImpl.updateRememberedValue(remembered10)
                    }
                    val onClick10 = remembered10 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label10, null, onClick10, composerImpl, 6, 2)

                    // Eleventh row, index 11.
                    val label11 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887024774)
                    val handlerChanged11 = composerImpl.changed(handler)
                    var remembered11 = composerImpl.rememberedValue()
                    if (handlerChanged11 || remembered11 === empty) {
                        remembered11 = ClickActionLambda(11, handler)
                        composerImpl.updateRememberedValue(remembered11)
                    }
                    val onClick11 = remembered11 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label11, null, onClick11, composerImpl, 6, 2)

                    // Twelfth row. end(false) closes the callback group before ActionRow is
                    // called.
                    val label12 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887020934)
                    val handlerChanged12 = composerImpl.changed(handler)
                    var remembered12 = composerImpl.rememberedValue()
                    if (handlerChanged12 || remembered12 === empty) {
                        remembered12 = ClickActionLambda(12, handler)
                        composerImpl.updateRememberedValue(remembered12)
                    }
                    val onClick12 = remembered12 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label12, null, onClick12, composerImpl, 6, 2)

                    // Thirteenth row, index 13.
                    val label13 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887017060)
                    val handlerChanged13 = composerImpl.changed(handler)
                    var remembered13 = composerImpl.rememberedValue()
                    if (handlerChanged13 || remembered13 === empty) {
                        remembered13 = ClickActionLambda(13, handler)
                        composerImpl.updateRememberedValue(remembered13)
                    }
                    val onClick13 = remembered13 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label13, null, onClick13, composerImpl, 6, 2)

                    // Fourteenth row. A changed handler rebuilds this callback on the pass where
                    // the change is seen.
                    val label14 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887013124)
                    val handlerChanged14 = composerImpl.changed(handler)
                    var remembered14 = composerImpl.rememberedValue()
                    if (handlerChanged14 || remembered14 === empty) {
                        remembered14 = ClickActionLambda(14, handler)
                        composerImpl.updateRememberedValue(remembered14)
                    }
                    val onClick14 = remembered14 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label14, null, onClick14, composerImpl, 6, 2)

                    // Fifteenth row, index 15.
                    val label15 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887009188)
                    val handlerChanged15 = composerImpl.changed(handler)
                    var remembered15 = composerImpl.rememberedValue()
                    if (handlerChanged15 || remembered15 === empty) {
                        remembered15 = ClickActionLambda(15, handler)
                        composerImpl.updateRememberedValue(remembered15)
                    }
                    val onClick15 = remembered15 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label15, null, onClick15, composerImpl, 6, 2)

                    // Sixteenth row.
                    val label16 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887005218)
                    val handlerChanged16 = composerImpl.changed(handler)
                    var remembered16 = composerImpl.rememberedValue()
                    if (handlerChanged16 || remembered16 === empty) {
                        remembered16 = ClickActionLambda(16, handler)
                        composerImpl.updateRememberedValue(remembered16)
                    }
                    val onClick16 = remembered16 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label16, null, onClick16, composerImpl, 6, 2)

                    // Seventeenth row, index 17.
                    val label17 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-887001186)
                    val handlerChanged17 = composerImpl.changed(handler)
                    var remembered17 = composerImpl.rememberedValue()
                    if (handlerChanged17 || remembered17 === empty) {
                        remembered17 = ClickActionLambda(17, handler)
                        composerImpl.updateRememberedValue(remembered17)
                    }
                    val onClick17 = remembered17 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label17, null, onClick17, composerImpl, 6, 2)

                    // Eighteenth row.
                    val label18 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-886997154)
                    val handlerChanged18 = composerImpl.changed(handler)
                    var remembered18 = composerImpl.rememberedValue()
                    if (handlerChanged18 || remembered18 === empty) {
                        remembered18 = ClickActionLambda(18, handler)
                        composerImpl.updateRememberedValue(remembered18)
                    }
                    val onClick18 = remembered18 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label18, null, onClick18, composerImpl, 6, 2)

                    // The last action row, index 19. Nothing follows it in this branch, so the
                    // method returns after it is emitted.
                    val label19 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-886993088)
                    val handlerChanged19 = composerImpl.changed(handler)
                    var remembered19 = composerImpl.rememberedValue()
                    if (handlerChanged19 || remembered19 === empty) {
                        remembered19 = ClickActionLambda(19, handler)
                        composerImpl.updateRememberedValue(remembered19)
                    }
                    val onClick19 = remembered19 as () -> Unit
                    composerImpl.end(false)
                    AppUtilities.ActionRow(label19, null, onClick19, composerImpl, 6, 2)
                }
            }
            else -> {
                // a missing scope is rejected here
                scope as LayoutScope
                // The same mask test as in the action branch. On a skipped pass none of the
                // preference reads below run, so collectAsState is not called.
                val changedFlags = (changed as Number).toInt()
                // nothing changed since the last composition: skip the whole group
                if ((changedFlags and 0x11) == 16 && (composer as UiComposerImpl).canSkip()) {
                    (composer as UiComposerImpl).skipToGroupEnd()
                } else {
                    // Cast once and shared by all the preference reads, callback groups and rows
                    // of this branch.
                    val composerImpl = composer as UiComposerImpl
                    // The start-page preference is fetched through a getter. The other toggles
                    // read AppPrefs fields directly.
                    val startPageRef = AppPrefs.getStartPageRef()
                    // The boolean passed second differs per preference: false here and true for
                    // the next toggle. value is read at once, so this pass sees the state current
                    // at the time of the read.
                    val start: Boolean =
                        SnapshotHelpers.collectAsState(startPageRef, false, null, composerImpl, 48, 2).value
                    val label1 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299345986)
                    val handler = onAction
                    val handlerChanged1 = composerImpl.changed(handler)
                    var remembered1 = composerImpl.rememberedValue()
                    val empty = UiComposerDefaults.EMPTY
                    if (handlerChanged1 || remembered1 === empty) {
                        // BooleanLaunchAction takes an index. In this branch the toggles use 2 and
                        // 4 through 21, 3 goes to the rest-time panel further down, and 1 is not
                        // used.
                        remembered1 = BooleanLaunchAction(2, handler)
                        composerImpl.updateRememberedValue(remembered1)
                    }
                    // The cast only checks for a one-argument function. The Boolean type is not
                    // checked at run time.
                    val onChange1 = remembered1 as (Boolean) -> Unit
                    composerImpl.end(false)
                    // The toggle shows the value read above and reports changes through the cached
                    // callback. A new value shows up on a later pass through the collected state.
                    AppUtilities.ToggleRow(label1, start, onChange1, composerImpl, 6)

                    // The local name matches the AppPrefs field it reads. It is a plain Boolean
                    // for this pass only.
                    val AUTO_DISCONNECT: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.AUTO_DISCONNECT, true, null, composerImpl, 48, 2).value
                    val label2 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299335328)
                    val handlerChanged2 = composerImpl.changed(handler)
                    var remembered2 = composerImpl.rememberedValue()
                    if (handlerChanged2 || remembered2 === empty) {
                        // Index 4 follows 2 because 3 is reserved for the rest-time panel.
                        remembered2 = BooleanLaunchAction(4, handler)
                        composerImpl.updateRememberedValue(remembered2)
                    }
                    val onChange2 = remembered2 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label2, AUTO_DISCONNECT, onChange2, composerImpl, 6)

                    // Each preference is read just before its own row, so every collectAsState
                    // call keeps a fixed place in the sequence.
                    val NOTIFICATIONS: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.NOTIFICATIONS, true, null, composerImpl, 48, 2).value
                    val label3 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299322522)
                    val handlerChanged3 = composerImpl.changed(handler)
                    var remembered3 = composerImpl.rememberedValue()
                    if (handlerChanged3 || remembered3 === empty) {
                        remembered3 = BooleanLaunchAction(5, handler)
                        composerImpl.updateRememberedValue(remembered3)
                    }
                    val onChange3 = remembered3 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label3, NOTIFICATIONS, onChange3, composerImpl, 6)

                    // This toggle is read with false as its second argument, unlike the true used
                    // for the toggles around it.
                    val DISCONNECT_TIMER: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.DISCONNECT_TIMER, false, null, composerImpl, 48, 2).value
                    val label4 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299310820)
                    val handlerChanged4 = composerImpl.changed(handler)
                    var remembered4 = composerImpl.rememberedValue()
                    if (handlerChanged4 || remembered4 === empty) {
                        remembered4 = BooleanLaunchAction(6, handler)
                        composerImpl.updateRememberedValue(remembered4)
                    }
                    val onChange4 = remembered4 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label4, DISCONNECT_TIMER, onChange4, composerImpl, 6)

                    // The label preference toggle, index 7.
                    val NAME_LABELS: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.NAME_LABELS, true, null, composerImpl, 48, 2).value
                    val label5 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299301190)
                    val handlerChanged5 = composerImpl.changed(handler)
                    var remembered5 = composerImpl.rememberedValue()
                    if (handlerChanged5 || remembered5 === empty) {
                        remembered5 = BooleanLaunchAction(7, handler)
                        composerImpl.updateRememberedValue(remembered5)
                    }
                    val onChange5 = remembered5 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label5, NAME_LABELS, onChange5, composerImpl, 6)

                    // The sets-by-round toggle, index 8. Its read uses true.
                    val SEPARATE_SETS_BY_ROUND: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.SEPARATE_SETS_BY_ROUND, true, null, composerImpl, 48, 2).value
                    val label6 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299289024)
                    val handlerChanged6 = composerImpl.changed(handler)
                    var remembered6 = composerImpl.rememberedValue()
                    if (handlerChanged6 || remembered6 === empty) {
                        remembered6 = BooleanLaunchAction(8, handler)
                        composerImpl.updateRememberedValue(remembered6)
                    }
                    val onChange6 = remembered6 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label6, SEPARATE_SETS_BY_ROUND, onChange6, composerImpl, 6)

                    // The discovery toggle, index 9.
                    val RELIABLE_DISCOVERY: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.RELIABLE_DISCOVERY, true, null, composerImpl, 48, 2).value
                    val label7 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299278689)
                    val handlerChanged7 = composerImpl.changed(handler)
                    var remembered7 = composerImpl.rememberedValue()
                    if (handlerChanged7 || remembered7 === empty) {
                        remembered7 = BooleanLaunchAction(9, handler)
                        composerImpl.updateRememberedValue(remembered7)
                    }
                    val onChange7 = remembered7 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label7, RELIABLE_DISCOVERY, onChange7, composerImpl, 6)

                    // The imperial-units toggle, index 10.
                    val FORCE_IMPERIAL: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.FORCE_IMPERIAL, true, null, composerImpl, 48, 2).value
                    val label8 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299267775)
                    val handlerChanged8 = composerImpl.changed(handler)
                    var remembered8 = composerImpl.rememberedValue()
                    if (handlerChanged8 || remembered8 === empty) {
                        remembered8 = BooleanLaunchAction(10, handler)
                        composerImpl.updateRememberedValue(remembered8)
                    }
                    val onChange8 = remembered8 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label8, FORCE_IMPERIAL, onChange8, composerImpl, 6)

                    // The logging toggle, index 11.
                    val DEBUG_LOGGING: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.DEBUG_LOGGING, true, null, composerImpl, 48, 2).value
                    val label9 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299255134)
                    val handlerChanged9 = composerImpl.changed(handler)
                    var remembered9 = composerImpl.rememberedValue()
                    if (handlerChanged9 || remembered9 === empty) {
                        remembered9 = BooleanLaunchAction(11, handler)
                        composerImpl.updateRememberedValue(remembered9)
                    }
                    val onChange9 = remembered9 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label9, DEBUG_LOGGING, onChange9, composerImpl, 6)

                    // Read with false. This row passes index 13.
                    val SHOW_SCHEDULED_WORKOUTS: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.SHOW_SCHEDULED_WORKOUTS, false, null, composerImpl, 48, 2).value
                    val label10 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299245314)
                    val handlerChanged10 = composerImpl.changed(handler)
                    var remembered10 = composerImpl.rememberedValue()
                    if (handlerChanged10 || remembered10 === empty) {
                        // This row passes 13 and the next row passes 12, so indices do not follow
                        // row order here. Keep each index with its preference when moving rows.
                        remembered10 = BooleanLaunchAction(13, handler)
                        composerImpl.updateRememberedValue(remembered10)
                    }
                    val onChange10 = remembered10 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label10, SHOW_SCHEDULED_WORKOUTS, onChange10, composerImpl, 6)

                    // The reconnect toggle, carrying index 12.
                    val AUTO_RECONNECT: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.AUTO_RECONNECT, true, null, composerImpl, 48, 2).value
                    val label11 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299232449)
                    val handlerChanged11 = composerImpl.changed(handler)
                    var remembered11 = composerImpl.rememberedValue()
                    if (handlerChanged11 || remembered11 === empty) {
                        remembered11 = BooleanLaunchAction(12, handler)
                        composerImpl.updateRememberedValue(remembered11)
                    }
                    val onChange11 = remembered11 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label11, AUTO_RECONNECT, onChange11, composerImpl, 6)

                    // The caching toggle, index 14. Indices run in order from here to 21.
                    val ASR_CACHING: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.ASR_CACHING, true, null, composerImpl, 48, 2).value
                    val label12 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299217265)
                    val handlerChanged12 = composerImpl.changed(handler)
                    var remembered12 = composerImpl.rememberedValue()
                    if (handlerChanged12 || remembered12 === empty) {
                        remembered12 = BooleanLaunchAction(14, handler)
                        composerImpl.updateRememberedValue(remembered12)
                    }
                    val onChange12 = remembered12 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label12, ASR_CACHING, onChange12, composerImpl, 6)

                    // The batching toggle, index 15.
                    val QUERY_BATCHING: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.QUERY_BATCHING, true, null, composerImpl, 48, 2).value
                    val label13 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299201843)
                    val handlerChanged13 = composerImpl.changed(handler)
                    var remembered13 = composerImpl.rememberedValue()
                    if (handlerChanged13 || remembered13 === empty) {
                        remembered13 = BooleanLaunchAction(15, handler)
                        composerImpl.updateRememberedValue(remembered13)
                    }
                    val onChange13 = remembered13 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label13, QUERY_BATCHING, onChange13, composerImpl, 6)

                    // The filename toggle, index 16.
                    val AUTO_FILENAME: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.AUTO_FILENAME, true, null, composerImpl, 48, 2).value
                    val label14 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299189089)
                    val handlerChanged14 = composerImpl.changed(handler)
                    var remembered14 = composerImpl.rememberedValue()
                    if (handlerChanged14 || remembered14 === empty) {
                        remembered14 = BooleanLaunchAction(16, handler)
                        composerImpl.updateRememberedValue(remembered14)
                    }
                    val onChange14 = remembered14 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label14, AUTO_FILENAME, onChange14, composerImpl, 6)

                    // The merge toggle, index 17.
                    val AUTO_MERGE: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.AUTO_MERGE, true, null, composerImpl, 48, 2).value
                    val label15 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299175546)
                    val handlerChanged15 = composerImpl.changed(handler)
                    var remembered15 = composerImpl.rememberedValue()
                    if (handlerChanged15 || remembered15 === empty) {
                        remembered15 = BooleanLaunchAction(17, handler)
                        composerImpl.updateRememberedValue(remembered15)
                    }
                    val onChange15 = remembered15 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label15, AUTO_MERGE, onChange15, composerImpl, 6)

                    // The extended-stats toggle, read with false, index 18.
                    val EXTENDED_WORKOUT_STATS: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.EXTENDED_WORKOUT_STATS, false, null, composerImpl, 48, 2).value
                    val label16 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299161657)
                    val handlerChanged16 = composerImpl.changed(handler)
                    var remembered16 = composerImpl.rememberedValue()
                    if (handlerChanged16 || remembered16 === empty) {
                        remembered16 = BooleanLaunchAction(18, handler)
                        composerImpl.updateRememberedValue(remembered16)
                    }
                    val onChange16 = remembered16 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label16, EXTENDED_WORKOUT_STATS, onChange16, composerImpl, 6)

                    // The privacy toggle, read with false, index 19.
                    val WORKOUT_PRIVACY: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.WORKOUT_PRIVACY, false, null, composerImpl, 48, 2).value
                    val label17 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299147356)
                    val handlerChanged17 = composerImpl.changed(handler)
                    var remembered17 = composerImpl.rememberedValue()
                    if (handlerChanged17 || remembered17 === empty) {
                        remembered17 = BooleanLaunchAction(19, handler)
                        composerImpl.updateRememberedValue(remembered17)
                    }
                    val onChange17 = remembered17 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label17, WORKOUT_PRIVACY, onChange17, composerImpl, 6)

                    // Read with false. Its value also decides below whether the nested option is
                    // composed.
                    val WORKOUT_LABELS: Boolean =
                        SnapshotHelpers.collectAsState(AppPrefs.WORKOUT_LABELS, false, null, composerImpl, 48, 2).value
                    val label18 = StringDecoder.decodeString("", "")
                    composerImpl.startGroup(-299136007)
                    val handlerChanged18 = composerImpl.changed(handler)
                    var remembered18 = composerImpl.rememberedValue()
                    if (handlerChanged18 || remembered18 === empty) {
                        remembered18 = BooleanLaunchAction(20, handler)
                        composerImpl.updateRememberedValue(remembered18)
                    }
                    val onChange18 = remembered18 as (Boolean) -> Unit
                    composerImpl.end(false)
                    AppUtilities.ToggleRow(label18, WORKOUT_LABELS, onChange18, composerImpl, 6)

                    // the nested option is only shown while the toggle above is on
                    composerImpl.startGroup(-299130039)
                    // When this is false, the group opened above closes empty. The slots that
                    // follow then keep the same positions whether or not the nested toggle is
                    // shown.
                    if (WORKOUT_LABELS) {
                        // This preference is only collected while the parent toggle is on. Turning
                        // the parent off stops reading it on later passes.
                        val WORKOUT_LABELS_OPTION: Boolean =
                            SnapshotHelpers.collectAsState(AppPrefs.WORKOUT_LABELS_OPTION, true, null, composerImpl, 48, 2).value
                        val label19 = StringDecoder.decodeString("", "")
                        composerImpl.startGroup(-299121746)
                        val handlerChanged19 = composerImpl.changed(handler)
                        var remembered19 = composerImpl.rememberedValue()
                        if (handlerChanged19 || remembered19 === empty) {
                            // Index 21 is the highest one used in this branch.
                            remembered19 = BooleanLaunchAction(21, handler)
                            composerImpl.updateRememberedValue(remembered19)
                        }
                        val onChange19 = remembered19 as (Boolean) -> Unit
                        composerImpl.end(false)
                        AppUtilities.ToggleRow(label19, WORKOUT_LABELS_OPTION, onChange19, composerImpl, 6)
                    }
                    // Closes the conditional group on both paths, so startGroup and end stay
                    // paired.
                    composerImpl.end(false)

                    // The same base modifier is reused for the heading padding and the divider
                    // padding.
                    val baseModifier = ModifierCompanion
                    // One spacing value is shared by the heading's three padded sides and the
                    // divider's offset.
                    val spacing = 16f
                    val titleModifier =
                        PaddingModifiers.paddingWithDefaults(baseModifier, spacing, spacing, spacing, 0.0f, 8)
                    val baseStyle = TextStyles.asapBold
                    // 24 goes through AppUtils.packIntAsFloat before being used as the size
                    // argument, instead of being passed as a plain float.
                    val fontSize = AppUtils.packIntAsFloat(24)
                    // Copies the bold style with the primary text colour and the size above. The
                    // remaining arguments are null or 0, and the last integer is passed unchanged.
                    val titleStyle = TextAppearance.copyWithDefaults(
                        baseStyle, AppColors.textPrimary, fontSize, null, null, 0L, 0L, null, null, 0, 16777212
                    )
                    // The heading sits between the toggles and the two option panels, and draws
                    // with the padded modifier and copied style above.
                    TextComposables.Text(
                        StringDecoder.decodeString("", ""), titleModifier, 0L, 0L, 0L, null, 0L, 0,
                        false, 0, 0, null, titleStyle, composerImpl, 6, 0, 65532
                    )

                    // The stored rest-time value is shifted up by one to form the panel's selected
                    // index. If -2 comes back, the index is -1, and a stored 0 gives 1.
                    val DEFAULT_REST_TIME: Int =
                        SnapshotHelpers.collectAsState(AppPrefs.DEFAULT_REST_TIME, -2, null, composerImpl, 48, 2).value + 1
                    val restTimeLabel = StringDecoder.decodeString("", "")
                    // Three preset labels are built on every full pass and handed to the panel
                    // together with the index above.
                    val restTimePresets: List<String> = ListFactory.listOf(
                        StringDecoder.decodeString("", ""),
                        StringDecoder.decodeString("", ""),
                        StringDecoder.decodeString("", "")
                    )
                    composerImpl.startGroup(-299098847)
                    val handlerChanged20 = composerImpl.changed(handler)
                    var remembered20 = composerImpl.rememberedValue()
                    if (handlerChanged20 || remembered20 === empty) {
                        // The same callback class serves an Int callback here. The cast below only
                        // checks for a one-argument function.
                        remembered20 = BooleanLaunchAction(3, handler)
                        composerImpl.updateRememberedValue(remembered20)
                    }
                    val onRestTimeSelected = remembered20 as (Int) -> Unit
                    composerImpl.end(false)
                    // The panel gets the label, the presets, the selected index and the cached
                    // callback. 54 is passed unchanged.
                    AppUiHelper.OptionPanel(
                        restTimeLabel, restTimePresets, DEFAULT_REST_TIME, onRestTimeSelected, composerImpl, 54
                    )

                    // the stored volume is read only once and then kept across recompositions
                    composerImpl.startGroup(-299093599)
                    // This slot has no handler check, so a handler change never rebuilds it. Only
                    // an EMPTY slot is filled.
                    var rememberedVolume = composerImpl.rememberedValue()
                    if (rememberedVolume === empty) {
                        // Seeded from AppPrefs.TTS_VOLUME when the slot is first filled. Later
                        // changes to that preference are not read again while the slot is kept.
                        rememberedVolume = SnapshotHelpers.mutableIntStateOf(AppPrefs.TTS_VOLUME)
                        composerImpl.updateRememberedValue(rememberedVolume)
                    }
                    // The same remembered holder is returned on every pass after the first, and is
                    // shared by the index below and the callback.
                    val intToCount = rememberedVolume as IntToCount
                    composerImpl.end(false)
                    val volumeLabel: String = StringDecoder.decodeString("", "")
                    val presets4: List<String> = ListFactory.listOf(
                        StringDecoder.decodeString("", ""),
                        StringDecoder.decodeString("", ""),
                        StringDecoder.decodeString("", "")
                    )
                    // The current value is read on every pass, so an update to the holder changes
                    // the selected index on the next pass.
                    val storedVolume = intToCount.currentValue()
                    // Negative values clamp to 0 before one is subtracted. For example, stored -5
                    // gives -1, stored 0 gives -1 and stored 2 gives 1. This is the opposite shift
                    // from the rest-time panel's +1.
                    val selectedIndex: Int = (if (storedVolume < 0) 0 else storedVolume) - 1
                    composerImpl.startGroup(-299084417)
                    val handlerChanged21 = composerImpl.changed(handler)
                    var remembered21 = composerImpl.rememberedValue()
                    if (handlerChanged21 || remembered21 === empty) {
                        // The callback receives the state holder as well as the handler. Only a
                        // handler change forces a rebuild, since the holder is the same remembered
                        // object on every pass.
                        remembered21 = DispatchLambda(10, handler, intToCount)
                        composerImpl.updateRememberedValue(remembered21)
                    }
                    val onVolumeSelected = remembered21 as (Int) -> Unit
                    composerImpl.end(false)
                    // Same call shape as the rest-time panel, with the volume label, presets,
                    // clamped index and cached callback.
                    AppUiHelper.OptionPanel(
                        volumeLabel, presets4, selectedIndex, onVolumeSelected, composerImpl, 54
                    )

                    // The divider modifier is built inside out: padding with spacing as the second
                    // value and 0 elsewhere, then fillFraction 1.0, then fixedSize 0.5. Each wraps
                    // the result of the step before it.
                    DividerComposables.divider(
                        SizeModifiers.fixedSize(
                            SizeModifiers.fillFraction(
                                PaddingModifiers.paddingWithDefaults(baseModifier, 0.0f, spacing, 0.0f, 0.0f, 13),
                                1.0f
                            ),
                            0.5f
                        ),
                        0L,
                        0.0f,
                        0.0f,
                        composerImpl,
                        6,
                        14
                    )
                }
            }
        }

        // Both branches and both skip paths end here, so the caller always gets Unit.
        return Unit
    }
}
