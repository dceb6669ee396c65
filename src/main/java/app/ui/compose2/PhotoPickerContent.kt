/*
 * Runs one of several composable bodies from a single Callback3 object, chosen by an index fixed
 * at construction. Index 0 draws a camera icon with a click action built from a photo selection.
 * Indices 1 and 3 emit long sequences of debug switch rows and click rows. Index 2 emits one
 * button per number in a list and then a trailing button, and every other index shows a video
 * player with an effect tied to a player state. Four untyped capture fields carry the inputs, and
 * each branch casts them to the types it needs, so the same slot holds a different type depending
 * on the index. Each handler is read from a slot with K(). A new one is built and passed to e0
 * only when K() returns the marker q1.l_2.a, or when a comparison call on one of its inputs
 * returns true; otherwise the object K() returned is used as is.
 */
package app.ui.compose2

import android.content.Context
import androidx.media3.exoplayer.ExoPlayer
import app.actions.StaticAction
import app.actions.SwitchChangeAction
import app.contracts.Callback3
import app.debug.CallbackAction
import app.debug.ContextActionLambda
import app.debug.CustomSelectionAction
import app.debug.DebugComposables
import app.debug.LoadDebugFlagCoroutine
import app.debug.ResultAction
import app.debug.SelectionUpdater
import app.debug.StateAction
import app.debug.StateContextAction
import app.debug.StateFlagAction
import app.debug.StateToggleAction
import app.debug.SwitchedTextContent
import app.debug.ui.DebugRows
import app.feedback.state.FeedbackState
import app.photo.PhotoSelection
import app.player.PlayerStateCoroutine
import app.player.VideoPlayer
import app.settings2.AppPrefs
import app.state.InvokeAction
import app.state.ToggleStateAction
import app.ui.action.ActionHandler
import app.ui.modifier.ClickModifiers
import app.ui.widget.Images
import kotlin.reflect.KProperty
import q1.a1_2
import androidx.compose.runtime.PersistentCompositionLocalMap as h1_2
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.ComposerImpl as p_2
import q1.r0_2
import androidx.compose.runtime.MutableState as w0_2
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Holds several composable bodies; [lambdaIndex] selects which one [invoke] runs.
 */
@Suppress("UNCHECKED_CAST")
class ContentLambda(
    @JvmField val lambdaIndex: Int,
    @JvmField val firstCapture: Any?,
    @JvmField val secondCapture: Any?,
    @JvmField val thirdCapture: Any?,
    @JvmField val fourthCapture: Any?
) : Callback3 {

    /**
     * Builds the index-0 variant. The arguments are stored out of order: context goes to
     * secondCapture and callback to thirdCapture. That is the layout the index-0 branch of invoke
     * casts back, so reordering either side alone makes those casts throw ClassCastException.
     */
    constructor(
        selection: PhotoSelection,
        callback: Function1<*, *>,
        context: Context,
        action: Function0<*>
    ) : this(0, selection, context, callback, action)

    /**
     * Body run for index 3. It expects firstCapture to be a FeedbackState, secondCapture a
     * Context, thirdCapture an ActionHandler and fourthCapture a Function0. Index 1 uses the first
     * and fourth slots the other way round, so a ContentLambda built for one of these indices
     * cannot be used for the other. Rows are emitted in the order of the DebugRows calls below,
     * and the method returns Unit on both paths.
     */
    private fun debugMenuContent(scope: Any?, composer: Any?, changed: Any?): Any {
        // The cast only checks the receiver type; scope is not read afterwards, so a wrong
        // receiver fails here and not later in the body.
        scope as v0.x_2
        val composerApi = composer as m_2
        val changedFlags = (changed as Number).toInt()
        // Only bits 0x01 and 0x10 of changed are tested. changed = 16 gives 16 and 17 = 16, so the
        // result of B() decides whether O() runs instead of the whole body. changed = 17 gives 17
        // and changed = 0 gives 0, so in both cases the body runs without consulting B().
        if ((changedFlags and 0x11) == 16 && (composerApi as p_2).B()) {
            (composerApi as p_2).O()
        } else {
            val composerImpl = composerApi as p_2
            // In this method each remembered value sits between a U call with its own constant key
            // and a p(false). The keys differ from block to block, and moving a block also moves
            // its row.
            composerImpl.U(-1692341221)
            var firstSwitchRemembered = composerImpl.K()
            // Every slot value read in this method is compared with this marker using ===.
            // Identity, not equality, decides whether a new object is created.
            val empty: r0_2 = q1.l_2.a
            if (firstSwitchRemembered === empty) {
                // The first switch starts from Boolean.FALSE on the pass where the slot holds the
                // marker. The same state object is later handed to both SwitchChangeAction and
                // LoadDebugFlagCoroutine, so both receive one shared reference.
                firstSwitchRemembered = q1.d_2.M(java.lang.Boolean.FALSE)
                composerImpl.e0(firstSwitchRemembered)
            }
            val firstSwitchState = firstSwitchRemembered as w0_2
            composerImpl.p(false)
            val firstSwitchLabel = com.bumptech.glide.c_2.o("", "")
            val firstSwitchChecked = firstSwitchState.value as Boolean
            composerImpl.U(-1692337378)
            val state = firstCapture as FeedbackState
            val stateChanged = composerImpl.h(state)
            val context = secondCapture as Context
            // The change handler depends on both the FeedbackState and the Context. Because
            // Kotlin's Boolean or does not short-circuit, both h calls run on every pass, even
            // when the first already returns true.
            val firstSwitchInvalid = stateChanged or composerImpl.h(context)
            var firstSwitchRememberedChange = composerImpl.K()
            if (firstSwitchInvalid || firstSwitchRememberedChange === empty) {
                // SwitchChangeAction gets the switch's own remembered MutableState. A handler
                // rebuilt after a state or context change therefore still refers to the same state
                // object created on the marker pass.
                firstSwitchRememberedChange = SwitchChangeAction(state, firstSwitchState, context, 4)
                composerImpl.e0(firstSwitchRememberedChange)
            }
            val firstSwitchChange = firstSwitchRememberedChange as Function1<Boolean, Unit>
            composerImpl.p(false)
            DebugRows.SwitchRow(firstSwitchLabel, firstSwitchChecked, firstSwitchChange, composerImpl, 6)
            // Unit is the effect key, and Unit always equals itself, so the key never differs
            // between passes. Only a new Context, through a rebuilt LoadDebugFlagCoroutine object,
            // hands q1.d_2.h a different block.
            val effectKey = Unit
            composerImpl.U(-1692332131)
            val contextChanged = composerImpl.h(context)
            var loadRemembered = composerImpl.K()
            if (contextChanged || loadRemembered === empty) {
                loadRemembered = LoadDebugFlagCoroutine(context, firstSwitchState, null)
                composerImpl.e0(loadRemembered)
            }
            val loadEffect = loadRemembered as Function2<Any?, Any?, Any?>
            composerImpl.p(false)
            q1.d_2.h(effectKey, loadEffect, composerImpl)
            // AppPrefs.instance and AppPrefs.properties are read on every pass. Each delegate
            // below is paired with the KProperty at the same index (flagDelegate14 with
            // properties[14], flagDelegate10 with properties[10], and so on). Changing one number
            // without the other passes a mismatched property to the delegate.
            val prefs = AppPrefs.instance
            val properties: Array<KProperty<*>> = AppPrefs.properties
            val observedProperty = properties[14]
            // This switch has no local MutableState. Its checked value is the .value of what
            // q1.d_2.v returns for the flow of flag 14, with Boolean.FALSE passed alongside. The
            // row therefore shows whatever that call yields on each pass, not a value seeded once.
            val observedChecked = q1.d_2.v(
                AppPrefs.flagDelegate14.asFlow(prefs, observedProperty),
                java.lang.Boolean.FALSE,
                null,
                composerImpl,
                48,
                2
            ).value as Boolean
            val observedLabel = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692321981)
            val observedStateChanged = composerImpl.h(state)
            var observedRememberedChange = composerImpl.K()
            if (observedStateChanged || observedRememberedChange === empty) {
                // StateToggleAction holds only the FeedbackState and 0. It has no reference to the
                // value shown in this row, which comes solely from the flow-backed read above.
                observedRememberedChange = StateToggleAction(0, state)
                composerImpl.e0(observedRememberedChange)
            }
            val observedChange = observedRememberedChange as Function1<Boolean, Unit>
            composerImpl.p(false)
            DebugRows.SwitchRow(observedLabel, observedChecked, observedChange, composerImpl, 6)
            composerImpl.U(-1692317035)
            var prefFlagRemembered = composerImpl.K()
            if (prefFlagRemembered === empty) {
                // prefs.isFlagEnabled() is called only on the pass where K() returns the marker.
                // On other passes the checked value comes from the state object K() returns.
                prefFlagRemembered = q1.d_2.M(prefs.isFlagEnabled())
                composerImpl.e0(prefFlagRemembered)
            }
            val prefFlagState = prefFlagRemembered as w0_2
            composerImpl.p(false)
            val prefFlagLabel = com.bumptech.glide.c_2.o("", "")
            val prefFlagChecked = prefFlagState.value as Boolean
            composerImpl.U(-1692313645)
            var prefFlagRememberedChange = composerImpl.K()
            if (prefFlagRememberedChange === empty) {
                // This handler has no inputs to compare, so it is created only on the marker pass
                // and keeps the same prefFlagState reference. The second ToggleStateAction
                // argument differs per switch: 4 here, then 5, 6, 7, 8 and 3 for the later flag
                // rows.
                prefFlagRememberedChange = ToggleStateAction(prefFlagState, 4)
                composerImpl.e0(prefFlagRememberedChange)
            }
            val prefFlagChange = prefFlagRememberedChange as Function1<Boolean, Unit>
            composerImpl.p(false)
            DebugRows.SwitchRow(prefFlagLabel, prefFlagChecked, prefFlagChange, composerImpl, 390)
            composerImpl.U(-1692309769)
            var flag10Remembered = composerImpl.K()
            if (flag10Remembered === empty) {
                // Flag 10 is seeded by calling flagDelegate10.getValue with properties[10]. The
                // cast throws ClassCastException if the delegate yields anything other than a
                // Boolean.
                val property = properties[10]
                val value = AppPrefs.flagDelegate10.getValue(prefs, property) as Boolean
                flag10Remembered = q1.d_2.M(value)
                composerImpl.e0(flag10Remembered)
            }
            val flag10State = flag10Remembered as w0_2
            composerImpl.p(false)
            val flag10Label = com.bumptech.glide.c_2.o("", "")
            val flag10Checked = flag10State.value as Boolean
            composerImpl.U(-1692302071)
            var flag10RememberedChange = composerImpl.K()
            if (flag10RememberedChange === empty) {
                flag10RememberedChange = ToggleStateAction(flag10State, 5)
                composerImpl.e0(flag10RememberedChange)
            }
            val flag10Change = flag10RememberedChange as Function1<Boolean, Unit>
            composerImpl.p(false)
            DebugRows.SwitchRow(flag10Label, flag10Checked, flag10Change, composerImpl, 390)
            composerImpl.U(-1692294927)
            var flag11Remembered = composerImpl.K()
            if (flag11Remembered === empty) {
                // Same seeding scheme as flag 10, using index 11 for both the delegate and the
                // property.
                val property = properties[11]
                val value = AppPrefs.flagDelegate11.getValue(prefs, property) as Boolean
                flag11Remembered = q1.d_2.M(value)
                composerImpl.e0(flag11Remembered)
            }
            val flag11State = flag11Remembered as w0_2
            composerImpl.p(false)
            val flag11Label = com.bumptech.glide.c_2.o("", "")
            val flag11Checked = flag11State.value as Boolean
            composerImpl.U(-1692287481)
            var flag11RememberedChange = composerImpl.K()
            if (flag11RememberedChange === empty) {
                flag11RememberedChange = ToggleStateAction(flag11State, 6)
                composerImpl.e0(flag11RememberedChange)
            }
            val flag11Change = flag11RememberedChange as Function1<Boolean, Unit>
            composerImpl.p(false)
            DebugRows.SwitchRow(flag11Label, flag11Checked, flag11Change, composerImpl, 390)
            // From here most rows are click rows. The ActionHandler backs the CallbackAction rows
            // with indices 9, 10, 4, 5, 6, 7 and 8. Indices 0 to 3 belong to the index-1 menu, so
            // the two menus never share a CallbackAction index.
            val handler9Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692282876)
            // The handler is cast once and reused by every CallbackAction row below. Each row
            // makes its own h(handler) call on that same object.
            val handler = thirdCapture as ActionHandler
            val handler9Changed = composerImpl.h(handler)
            var handler9Remembered = composerImpl.K()
            if (handler9Changed || handler9Remembered === empty) {
                handler9Remembered = CallbackAction(handler, 9)
                composerImpl.e0(handler9Remembered)
            }
            val handler9Action = handler9Remembered as Function0<Unit>
            composerImpl.p(false)
            // Every ClickRow call in this file passes null as its second argument.
            DebugRows.ClickRow(handler9Label, null, handler9Action, composerImpl, 6, 2)
            val context8Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692274526)
            val context8Changed = composerImpl.h(context)
            var context8Remembered = composerImpl.K()
            if (context8Changed || context8Remembered === empty) {
                // ContextActionLambda rows in this menu use indices 8, 9, 10, 11, 7, 12, 13, 14, 5
                // and 6, while the index-1 menu uses 0 to 4. An index therefore appears in only
                // one of the two menus.
                context8Remembered = ContextActionLambda(context, 8)
                composerImpl.e0(context8Remembered)
            }
            val context8Action = context8Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context8Label, null, context8Action, composerImpl, 6, 2)
            val context9Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692243392)
            val context9Changed = composerImpl.h(context)
            var context9Remembered = composerImpl.K()
            if (context9Changed || context9Remembered === empty) {
                context9Remembered = ContextActionLambda(context, 9)
                composerImpl.e0(context9Remembered)
            }
            val context9Action = context9Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context9Label, null, context9Action, composerImpl, 6, 2)
            val context10Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692240238)
            val context10Changed = composerImpl.h(context)
            var context10Remembered = composerImpl.K()
            if (context10Changed || context10Remembered === empty) {
                context10Remembered = ContextActionLambda(context, 10)
                composerImpl.e0(context10Remembered)
            }
            val context10Action = context10Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context10Label, null, context10Action, composerImpl, 6, 2)
            // Context rows 9, 10 and 11 repeat the context-8 scheme. Each keeps its own slot and
            // its own h(context) call.
            val context11Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692236406)
            val context11Changed = composerImpl.h(context)
            var context11Remembered = composerImpl.K()
            if (context11Changed || context11Remembered === empty) {
                context11Remembered = ContextActionLambda(context, 11)
                composerImpl.e0(context11Remembered)
            }
            val context11Action = context11Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context11Label, null, context11Action, composerImpl, 6, 2)
            val context7Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692232058)
            val context7Changed = composerImpl.h(context)
            var context7Remembered = composerImpl.K()
            if (context7Changed || context7Remembered === empty) {
                context7Remembered = ContextActionLambda(context, 7)
                composerImpl.e0(context7Remembered)
            }
            val context7Action = context7Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context7Label, null, context7Action, composerImpl, 6, 2)
            // Handler row 10 comes after the context rows. Like every CallbackAction row, it
            // checks only h(handler).
            val handler10Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692228776)
            val handler10Changed = composerImpl.h(handler)
            var handler10Remembered = composerImpl.K()
            if (handler10Changed || handler10Remembered === empty) {
                handler10Remembered = CallbackAction(handler, 10)
                composerImpl.e0(handler10Remembered)
            }
            val handler10Action = handler10Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(handler10Label, null, handler10Action, composerImpl, 6, 2)
            // StaticAction rows (26, 27 and later 25) take nothing from this object. They have no
            // h or f check and are created only on the marker pass.
            val static26Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692224854)
            var static26Remembered = composerImpl.K()
            if (static26Remembered === empty) {
                static26Remembered = StaticAction(26)
                composerImpl.e0(static26Remembered)
            }
            val static26Action = static26Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(static26Label, null, static26Action, composerImpl, 390, 2)
            val static27Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692221841)
            var static27Remembered = composerImpl.K()
            if (static27Remembered === empty) {
                static27Remembered = StaticAction(27)
                composerImpl.e0(static27Remembered)
            }
            val static27Action = static27Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(static27Label, null, static27Action, composerImpl, 390, 2)
            // Context rows 12, 13 and 14 follow the two static rows and use the context-8 scheme.
            val context12Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692219152)
            val context12Changed = composerImpl.h(context)
            var context12Remembered = composerImpl.K()
            if (context12Changed || context12Remembered === empty) {
                context12Remembered = ContextActionLambda(context, 12)
                composerImpl.e0(context12Remembered)
            }
            val context12Action = context12Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context12Label, null, context12Action, composerImpl, 6, 2)
            val context13Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692215333)
            val context13Changed = composerImpl.h(context)
            var context13Remembered = composerImpl.K()
            if (context13Changed || context13Remembered === empty) {
                context13Remembered = ContextActionLambda(context, 13)
                composerImpl.e0(context13Remembered)
            }
            val context13Action = context13Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context13Label, null, context13Action, composerImpl, 6, 2)
            val context14Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692211174)
            val context14Changed = composerImpl.h(context)
            var context14Remembered = composerImpl.K()
            if (context14Changed || context14Remembered === empty) {
                context14Remembered = ContextActionLambda(context, 14)
                composerImpl.e0(context14Remembered)
            }
            val context14Action = context14Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context14Label, null, context14Action, composerImpl, 6, 2)
            // Flags 6 and 7 follow the flag 10 pattern, each pairing the delegate with the
            // property of the same index.
            composerImpl.U(-1692207164)
            var flag6Remembered = composerImpl.K()
            if (flag6Remembered === empty) {
                val property = properties[6]
                val value = AppPrefs.flagDelegate6.getValue(prefs, property) as Boolean
                flag6Remembered = q1.d_2.M(value)
                composerImpl.e0(flag6Remembered)
            }
            val flag6State = flag6Remembered as w0_2
            composerImpl.p(false)
            val flag6Label = com.bumptech.glide.c_2.o("", "")
            val flag6Checked = flag6State.value as Boolean
            composerImpl.U(-1692202739)
            var flag6RememberedChange = composerImpl.K()
            if (flag6RememberedChange === empty) {
                flag6RememberedChange = ToggleStateAction(flag6State, 7)
                composerImpl.e0(flag6RememberedChange)
            }
            val flag6Change = flag6RememberedChange as Function1<Boolean, Unit>
            composerImpl.p(false)
            DebugRows.SwitchRow(flag6Label, flag6Checked, flag6Change, composerImpl, 390)
            composerImpl.U(-1692198107)
            var flag7Remembered = composerImpl.K()
            if (flag7Remembered === empty) {
                // Flag 7 passes properties[7] inline instead of through a local, but otherwise
                // matches flag 6.
                val value = AppPrefs.flagDelegate7.getValue(prefs, properties[7]) as Boolean
                flag7Remembered = q1.d_2.M(value)
                composerImpl.e0(flag7Remembered)
            }
            val flag7State = flag7Remembered as w0_2
            composerImpl.p(false)
            val flag7Label = com.bumptech.glide.c_2.o("", "")
            val flag7Checked = flag7State.value as Boolean
            composerImpl.U(-1692193425)
            var flag7RememberedChange = composerImpl.K()
            if (flag7RememberedChange === empty) {
                flag7RememberedChange = ToggleStateAction(flag7State, 8)
                composerImpl.e0(flag7RememberedChange)
            }
            val flag7Change = flag7RememberedChange as Function1<Boolean, Unit>
            composerImpl.p(false)
            DebugRows.SwitchRow(flag7Label, flag7Checked, flag7Change, composerImpl, 390)
            // Handler rows 4, 5 and 6 come next. Each compares the same handler object through its
            // own h call.
            val handler4Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692188733)
            val handler4Changed = composerImpl.h(handler)
            var handler4Remembered = composerImpl.K()
            if (handler4Changed || handler4Remembered === empty) {
                handler4Remembered = CallbackAction(handler, 4)
                composerImpl.e0(handler4Remembered)
            }
            val handler4Action = handler4Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(handler4Label, null, handler4Action, composerImpl, 6, 2)
            val handler5Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692181548)
            val handler5Changed = composerImpl.h(handler)
            var handler5Remembered = composerImpl.K()
            if (handler5Changed || handler5Remembered === empty) {
                handler5Remembered = CallbackAction(handler, 5)
                composerImpl.e0(handler5Remembered)
            }
            val handler5Action = handler5Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(handler5Label, null, handler5Action, composerImpl, 6, 2)
            val handler6Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692177800)
            val handler6Changed = composerImpl.h(handler)
            var handler6Remembered = composerImpl.K()
            if (handler6Changed || handler6Remembered === empty) {
                handler6Remembered = CallbackAction(handler, 6)
                composerImpl.e0(handler6Remembered)
            }
            val handler6Action = handler6Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(handler6Label, null, handler6Action, composerImpl, 6, 2)
            // Context rows 5 and 6 appear here, after rows 7 to 14, so the ContextActionLambda
            // index does not follow row position.
            val context5Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692173876)
            val context5Changed = composerImpl.h(context)
            var context5Remembered = composerImpl.K()
            if (context5Changed || context5Remembered === empty) {
                context5Remembered = ContextActionLambda(context, 5)
                composerImpl.e0(context5Remembered)
            }
            val context5Action = context5Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context5Label, null, context5Action, composerImpl, 6, 2)
            val context6Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692170323)
            val context6Changed = composerImpl.h(context)
            var context6Remembered = composerImpl.K()
            if (context6Changed || context6Remembered === empty) {
                context6Remembered = ContextActionLambda(context, 6)
                composerImpl.e0(context6Remembered)
            }
            val context6Action = context6Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(context6Label, null, context6Action, composerImpl, 6, 2)
            val stateActionLabel = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692166597)
            val stateActionChanged = composerImpl.h(state)
            var stateActionRemembered = composerImpl.K()
            if (stateActionChanged || stateActionRemembered === empty) {
                // StateAction(0, state) depends only on the FeedbackState, so only h(state) is
                // checked.
                stateActionRemembered = StateAction(0, state)
                composerImpl.e0(stateActionRemembered)
            }
            val stateAction = stateActionRemembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(stateActionLabel, null, stateAction, composerImpl, 6, 2)
            val invokeLabel = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692162599)
            // fourthCapture is read only for this row in this method. It is compared with f, the
            // call this file uses for every function-typed input; h is used for object inputs, and
            // d for the Int in index 2.
            val capturedAction = fourthCapture as Function0<*>
            val capturedActionChanged = composerImpl.f(capturedAction)
            var invokeRemembered = composerImpl.K()
            if (capturedActionChanged || invokeRemembered === empty) {
                invokeRemembered = InvokeAction(capturedAction, 13)
                composerImpl.e0(invokeRemembered)
            }
            val invokeAction = invokeRemembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(invokeLabel, null, invokeAction, composerImpl, 6, 2)
            // Handler row 7, static row 25 and handler row 8 follow in this order, between the
            // invoke row and the flag 43 switch.
            val handler7Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692159693)
            val handler7Changed = composerImpl.h(handler)
            var handler7Remembered = composerImpl.K()
            if (handler7Changed || handler7Remembered === empty) {
                handler7Remembered = CallbackAction(handler, 7)
                composerImpl.e0(handler7Remembered)
            }
            val handler7Action = handler7Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(handler7Label, null, handler7Action, composerImpl, 6, 2)
            val static25Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692155728)
            var static25Remembered = composerImpl.K()
            if (static25Remembered === empty) {
                static25Remembered = StaticAction(25)
                composerImpl.e0(static25Remembered)
            }
            val static25Action = static25Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(static25Label, null, static25Action, composerImpl, 390, 2)
            val handler8Label = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692148195)
            val handler8Changed = composerImpl.h(handler)
            var handler8Remembered = composerImpl.K()
            if (handler8Changed || handler8Remembered === empty) {
                handler8Remembered = CallbackAction(handler, 8)
                composerImpl.e0(handler8Remembered)
            }
            val handler8Action = handler8Remembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(handler8Label, null, handler8Action, composerImpl, 6, 2)
            composerImpl.U(-1692144323)
            // Flag 43 is the last switch. Its handler gets 3 as its second argument, lower than
            // the 4 to 8 used above, so these numbers do not follow row order.
            var flag43Remembered = composerImpl.K()
            if (flag43Remembered === empty) {
                val property = properties[43]
                val value = AppPrefs.flagDelegate43.getValue(prefs, property) as Boolean
                flag43Remembered = q1.d_2.M(value)
                composerImpl.e0(flag43Remembered)
            }
            val flag43State = flag43Remembered as w0_2
            composerImpl.p(false)
            val flag43Label = com.bumptech.glide.c_2.o("", "")
            val flag43Checked = flag43State.value as Boolean
            composerImpl.U(-1692140289)
            var flag43RememberedChange = composerImpl.K()
            if (flag43RememberedChange === empty) {
                flag43RememberedChange = ToggleStateAction(flag43State, 3)
                composerImpl.e0(flag43RememberedChange)
            }
            val flag43Change = flag43RememberedChange as Function1<Boolean, Unit>
            composerImpl.p(false)
            DebugRows.SwitchRow(flag43Label, flag43Checked, flag43Change, composerImpl, 390)
            val stateContextLabel = com.bumptech.glide.c_2.o("", "")
            composerImpl.U(-1692135767)
            // Both h calls run before the slot is read, in the same order as in the last row of
            // index 1.
            val stateContextInvalid = composerImpl.h(state) or composerImpl.h(context)
            var stateContextRemembered = composerImpl.K()
            if (stateContextInvalid || stateContextRemembered === empty) {
                // The two menus build StateContextAction from the same kind of inputs, with 1 as
                // the last argument here and 0 in index 1.
                stateContextRemembered = StateContextAction(state, context, 1)
                composerImpl.e0(stateContextRemembered)
            }
            val stateContextAction = stateContextRemembered as Function0<Unit>
            composerImpl.p(false)
            DebugRows.ClickRow(stateContextLabel, null, stateContextAction, composerImpl, 6, 2)
        }
        // Both the O() path and the full path reach this return, and invoke passes the Unit back
        // for index 3.
        return Unit
    }

    /**
     * Dispatches on lambdaIndex. Indices 0, 1 and 2 run inline bodies, 3 goes to debugMenuContent,
     * and any other value, including negatives, falls to the else branch. Each branch casts scope,
     * composer and changed itself, so a changed that is not a Number throws ClassCastException
     * before anything is emitted.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any {
        when (lambdaIndex) {
            0 -> {
                // Index 0 casts scope to w0.a_2 and does not read it again. The node for this
                // branch is emitted through the ComposerImpl calls below.
                scope as w0.a_2
                val composerApi = composer as m_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerApi as p_2).B()) {
                    (composerApi as p_2).O()
                } else {
                    // c2.m_2.a is the base modifier for both the node and, after the padding and
                    // size steps, the icon.
                    val modifier = c2.m_2.a
                    com.bumptech.glide.c_2.o("", "")
                    val measurePolicy: h3.m0_2 = v0.p_2.e(c2.b_2.a, false)
                    com.bumptech.glide.c_2.o("", "")
                    val composerImpl = composerApi as p_2
                    // composerImpl.P is read before any node call. The same value is compared with
                    // K() at the key hash step and passed twice to the helper there.
                    val compoundKeyHash = composerImpl.P
                    val localMap: h1_2 = composerImpl.m()
                    val materializedModifier: c2.p_2 = c2.a_2.d(modifier, composerApi)
                    val nodeFactory: j3.j_2 = j3.k_2.b
                    com.bumptech.glide.c_2.o("", "")
                    composerImpl.Y()
                    // When composerImpl.O is true, nodeFactory is passed to l; otherwise h0 is
                    // called. Exactly one of the two runs per pass.
                    if (composerImpl.O) {
                        composerImpl.l(nodeFactory)
                    } else {
                        composerImpl.h0()
                    }
                    // The measure policy, local map and materialized modifier each go to q1.d_2.T
                    // with a different j3.k_2 member (g, f and d). The order is policy, map, key
                    // hash step, then modifier.
                    q1.d_2.T(measurePolicy, j3.k_2.g, composerApi)
                    q1.d_2.T(localMap, j3.k_2.f, composerApi)
                    val setCompositeKeyHash: j3.i_2 = j3.k_2.j
                    // K() returns Any, so != uses equals against the boxed Int. A slot holding the
                    // marker or any other non-equal value also triggers the helper, just as O
                    // being true does.
                    if (composerImpl.O || composerImpl.K() != compoundKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(compoundKeyHash, composerImpl, compoundKeyHash, setCompositeKeyHash)
                    }
                    q1.d_2.T(materializedModifier, j3.k_2.d, composerApi)
                    com.bumptech.glide.c_2.o("", "")
                    // With 4 photos, 4 >= 5 is false and icon_camera is loaded; with 5 or 9
                    // photos, icon_camera_disable is loaded. The size is read each time the body
                    // runs, so the drawable is chosen again on every pass that gets this far.
                    val selection = firstCapture as PhotoSelection
                    // The camera icon is shown disabled once five photos are selected.
                    val painter: w2.b_2 = e5.b_2.B(
                        if (selection.photos.size >= 5) R.drawable.icon_camera_disable else R.drawable.icon_camera,
                        composerApi,
                        0
                    )
                    // The same 3f is passed twice to a_2.q, together with two zeros and 9. The
                    // result is then passed to c_2.n with 54f, and the click is added on top of
                    // that modifier below.
                    val padding = 3f
                    val iconModifier: c2.p_2 = androidx.compose.foundation.layout.c_2.n(
                        androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, padding, padding, 0.0f, 9),
                        54f
                    )
                    // The click action depends on all four captures. The selection and context are
                    // checked with h and the two functions with f, and the results are combined
                    // with non-short-circuit or, so all four checks run on every pass.
                    composerImpl.U(1784074006)
                    val selectionChanged = composerImpl.h(selection)
                    val callback = thirdCapture as Function1<*, *>
                    val callbackChanged = selectionChanged or composerImpl.f(callback)
                    val context = secondCapture as Context
                    val contextChanged = callbackChanged or composerImpl.h(context)
                    val action = fourthCapture as Function0<*>
                    val invalid = contextChanged or composerImpl.f(action)
                    var cameraClickRemembered = composerImpl.K()
                    if (invalid || cameraClickRemembered === q1.l_2.a) {
                        // CameraClickAction receives selection, callback, context and action in
                        // the secondary constructor's parameter order, not in capture-field order.
                        cameraClickRemembered = CameraClickAction(selection, callback, context, action)
                        composerImpl.e0(cameraClickRemembered)
                    }
                    val cameraClick = cameraClickRemembered as Function0<Unit>
                    composerImpl.p(false)
                    // The click handler is wrapped around iconModifier, so the padding and size
                    // applied above belong to the modifier that carries the click.
                    Images.image(painter, ClickModifiers.onClick(iconModifier, cameraClick), null, null, 0.0f, composerApi, 0, 60)
                    // This is the last composer call of the branch and the only p call with true
                    // in the file.
                    composerImpl.p(true)
                }
                return Unit
            }
            1 -> {
                // Index 1 expects firstCapture to be an ActionHandler, secondCapture a Context,
                // thirdCapture a Function1 and fourthCapture a FeedbackState.
                scope as v0.x_2
                val composerApi = composer as m_2
                val changedFlags = (changed as Number).toInt()
                // Same gate as in debugMenuContent: only a changed value whose 0x11 bits equal
                // 0x10 leads to B().
                if ((changedFlags and 0x11) == 16 && (composerApi as p_2).B()) {
                    (composerApi as p_2).O()
                } else {
                    val handler0Label = com.bumptech.glide.c_2.o("", "")
                    val composerImpl = composerApi as p_2
                    composerImpl.U(874089665)
                    val handler = firstCapture as ActionHandler
                    val handler0Changed = composerImpl.h(handler)
                    var handler0Remembered = composerImpl.K()
                    val empty: r0_2 = q1.l_2.a
                    if (handler0Changed || handler0Remembered === empty) {
                        handler0Remembered = CallbackAction(handler, 0)
                        composerImpl.e0(handler0Remembered)
                    }
                    val handler0Action = handler0Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(handler0Label, null, handler0Action, composerImpl, 6, 2)
                    // Context rows 2, 3 and 4 each make their own h(context) call. No row in
                    // debugMenuContent uses these ContextActionLambda indices.
                    val context2Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874093462)
                    val context = secondCapture as Context
                    val context2Changed = composerImpl.h(context)
                    var context2Remembered = composerImpl.K()
                    if (context2Changed || context2Remembered === empty) {
                        context2Remembered = ContextActionLambda(context, 2)
                        composerImpl.e0(context2Remembered)
                    }
                    val context2Action = context2Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(context2Label, null, context2Action, composerImpl, 6, 2)
                    val context3Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874096802)
                    val context3Changed = composerImpl.h(context)
                    var context3Remembered = composerImpl.K()
                    if (context3Changed || context3Remembered === empty) {
                        context3Remembered = ContextActionLambda(context, 3)
                        composerImpl.e0(context3Remembered)
                    }
                    val context3Action = context3Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(context3Label, null, context3Action, composerImpl, 6, 2)
                    val context4Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874100421)
                    val context4Changed = composerImpl.h(context)
                    var context4Remembered = composerImpl.K()
                    if (context4Changed || context4Remembered === empty) {
                        context4Remembered = ContextActionLambda(context, 4)
                        composerImpl.e0(context4Remembered)
                    }
                    val context4Action = context4Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(context4Label, null, context4Action, composerImpl, 6, 2)
                    val result0Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874104346)
                    // The callback is cast once and shared by six ResultAction rows, 0 to 5. f is
                    // called on it separately for each row, so each row's handler is rebuilt on
                    // its own when that call returns true.
                    val callback = thirdCapture as Function1<*, *>
                    val result0Changed = composerImpl.f(callback)
                    var result0Remembered = composerImpl.K()
                    if (result0Changed || result0Remembered === empty) {
                        result0Remembered = ResultAction(callback, 0)
                        composerImpl.e0(result0Remembered)
                    }
                    val result0Action = result0Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(result0Label, null, result0Action, composerImpl, 6, 2)
                    val result1Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874108317)
                    val result1Changed = composerImpl.f(callback)
                    var result1Remembered = composerImpl.K()
                    if (result1Changed || result1Remembered === empty) {
                        result1Remembered = ResultAction(callback, 1)
                        composerImpl.e0(result1Remembered)
                    }
                    val result1Action = result1Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(result1Label, null, result1Action, composerImpl, 6, 2)
                    val result2Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874112059)
                    val result2Changed = composerImpl.f(callback)
                    var result2Remembered = composerImpl.K()
                    if (result2Changed || result2Remembered === empty) {
                        result2Remembered = ResultAction(callback, 2)
                        composerImpl.e0(result2Remembered)
                    }
                    val result2Action = result2Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(result2Label, null, result2Action, composerImpl, 6, 2)
                    val result3Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874116074)
                    val result3Changed = composerImpl.f(callback)
                    var result3Remembered = composerImpl.K()
                    if (result3Changed || result3Remembered === empty) {
                        result3Remembered = ResultAction(callback, 3)
                        composerImpl.e0(result3Remembered)
                    }
                    val result3Action = result3Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(result3Label, null, result3Action, composerImpl, 6, 2)
                    val result4Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874120159)
                    val result4Changed = composerImpl.f(callback)
                    var result4Remembered = composerImpl.K()
                    if (result4Changed || result4Remembered === empty) {
                        result4Remembered = ResultAction(callback, 4)
                        composerImpl.e0(result4Remembered)
                    }
                    val result4Action = result4Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(result4Label, null, result4Action, composerImpl, 6, 2)
                    // Context row 0 comes after result rows 0 to 4, and context row 1 comes
                    // further down, so row order and index differ here as well.
                    val context0Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874123892)
                    val context0Changed = composerImpl.h(context)
                    var context0Remembered = composerImpl.K()
                    if (context0Changed || context0Remembered === empty) {
                        context0Remembered = ContextActionLambda(context, 0)
                        composerImpl.e0(context0Remembered)
                    }
                    val context0Action = context0Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(context0Label, null, context0Action, composerImpl, 6, 2)
                    // Handler rows 1, 2 and 3 are interleaved with result row 5 and context row 1.
                    // Each has its own slot and its own h(handler) check.
                    val handler1Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874128012)
                    val handler1Changed = composerImpl.h(handler)
                    var handler1Remembered = composerImpl.K()
                    if (handler1Changed || handler1Remembered === empty) {
                        handler1Remembered = CallbackAction(handler, 1)
                        composerImpl.e0(handler1Remembered)
                    }
                    val handler1Action = handler1Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(handler1Label, null, handler1Action, composerImpl, 6, 2)
                    val result5Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874132489)
                    val result5Changed = composerImpl.f(callback)
                    var result5Remembered = composerImpl.K()
                    if (result5Changed || result5Remembered === empty) {
                        result5Remembered = ResultAction(callback, 5)
                        composerImpl.e0(result5Remembered)
                    }
                    val result5Action = result5Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(result5Label, null, result5Action, composerImpl, 6, 2)
                    val handler2Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874136365)
                    val handler2Changed = composerImpl.h(handler)
                    var handler2Remembered = composerImpl.K()
                    if (handler2Changed || handler2Remembered === empty) {
                        handler2Remembered = CallbackAction(handler, 2)
                        composerImpl.e0(handler2Remembered)
                    }
                    val handler2Action = handler2Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(handler2Label, null, handler2Action, composerImpl, 6, 2)
                    val context1Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874140132)
                    val context1Changed = composerImpl.h(context)
                    var context1Remembered = composerImpl.K()
                    if (context1Changed || context1Remembered === empty) {
                        context1Remembered = ContextActionLambda(context, 1)
                        composerImpl.e0(context1Remembered)
                    }
                    val context1Action = context1Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(context1Label, null, context1Action, composerImpl, 6, 2)
                    val handler3Label = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874144114)
                    val handler3Changed = composerImpl.h(handler)
                    var handler3Remembered = composerImpl.K()
                    if (handler3Changed || handler3Remembered === empty) {
                        handler3Remembered = CallbackAction(handler, 3)
                        composerImpl.e0(handler3Remembered)
                    }
                    val handler3Action = handler3Remembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(handler3Label, null, handler3Action, composerImpl, 6, 2)
                    val stateContextLabel = com.bumptech.glide.c_2.o("", "")
                    composerImpl.U(874149480)
                    // Here the FeedbackState comes from fourthCapture, not from firstCapture as in
                    // debugMenuContent.
                    val state = fourthCapture as FeedbackState
                    val stateContextInvalid = composerImpl.h(state) or composerImpl.h(context)
                    var stateContextRemembered = composerImpl.K()
                    if (stateContextInvalid || stateContextRemembered === empty) {
                        stateContextRemembered = StateContextAction(state, context, 0)
                        composerImpl.e0(stateContextRemembered)
                    }
                    val stateContextAction = stateContextRemembered as Function0<Unit>
                    composerImpl.p(false)
                    DebugRows.ClickRow(stateContextLabel, null, stateContextAction, composerImpl, 6, 2)
                }
                return Unit
            }
            2 -> {
                // Index 2 expects firstCapture to be a List of Numbers, secondCapture a Context,
                // thirdCapture an a1_2 and fourthCapture a MutableState shared by all buttons.
                scope as v0.t0_2
                val composerApi = composer as m_2
                val changedFlags = (changed as Number).toInt()
                if ((changedFlags and 0x11) == 16 && (composerApi as p_2).B()) {
                    (composerApi as p_2).O()
                } else {
                    val composerImpl = composerApi as p_2
                    composerImpl.U(13656095)
                    // Each element is cast to Number and truncated with toInt(), so 2.7 becomes 2.
                    // A non-number element throws ClassCastException, and an empty list emits only
                    // the trailing button.
                    val iterator = (firstCapture as List<*>).iterator()
                    val empty: r0_2 = q1.l_2.a
                    val selectedState = fourthCapture as w0_2
                    val context = secondCapture as Context
                    while (iterator.hasNext()) {
                        val number = (iterator.next() as Number).toInt()
                        composerImpl.U(1885288512)
                        // Both d(number) and h(context) run on each iteration. Duplicate numbers
                        // in the list each get their own button and a SelectionUpdater with
                        // identical arguments.
                        val invalid = composerImpl.d(number) or composerImpl.h(context)
                        var selectRemembered = composerImpl.K()
                        if (invalid || selectRemembered === empty) {
                            // thirdCapture is cast only inside the rebuild branch. A wrong type
                            // there surfaces only on passes that create a new SelectionUpdater.
                            selectRemembered = SelectionUpdater(number, context, thirdCapture as a1_2, selectedState)
                            composerImpl.e0(selectRemembered)
                        }
                        val selectAction = selectRemembered as Function0<Unit>
                        composerImpl.p(false)
                        // Each button's content is built by y1.c_2.c around
                        // SwitchedTextContent(number, 0), so it varies only with the number. The
                        // remaining arguments match those of the trailing button.
                        com.bumptech.glide.d_2.b(
                            selectAction, null, false, null, null, null, null,
                            y1.c_2.c(55775972, SwitchedTextContent(number, 0), composerImpl),
                            composerImpl, 805306368, 510
                        )
                    }
                    // This p(false) follows the U(13656095) from before the loop. Each iteration
                    // has its own U and p(false) pair inside the loop.
                    composerImpl.p(false)
                    composerImpl.U(13677477)
                    val contextChanged = composerImpl.h(context)
                    var customRemembered = composerImpl.K()
                    if (contextChanged || customRemembered === empty) {
                        // CustomSelectionAction gets the same MutableState object as every
                        // SelectionUpdater. The trailing button and the numbered buttons therefore
                        // share one state reference.
                        customRemembered = CustomSelectionAction(0, context, selectedState)
                        composerImpl.e0(customRemembered)
                    }
                    val customAction = customRemembered as Function0<Unit>
                    composerImpl.p(false)
                    // The trailing button uses DebugComposables.trailingItemContent instead of
                    // per-number content. It is emitted after the loop, so it always comes last.
                    com.bumptech.glide.d_2.b(
                        customAction, null, false, null, null, null, null,
                        DebugComposables.trailingItemContent,
                        composerImpl, 805306368, 510
                    )
                }
                return Unit
            }
            // Index 3 shares no code with the other branches; it runs the separate method above
            // and returns its Unit.
            3 -> return debugMenuContent(scope, composer, changed)
            else -> {
                // Any lambdaIndex not matched above lands here. changed is cast but not tested, so
                // the body runs on every call. The branch expects firstCapture to be an ExoPlayer,
                // secondCapture and fourthCapture MutableStates, and thirdCapture a Function1.
                scope as o0.t_2
                val composerApi = composer as m_2
                (changed as Number).toInt()
                val composerImpl = composerApi as p_2
                composerImpl.U(-1461186238)
                var firstRemembered = composerImpl.K()
                val empty: r0_2 = q1.l_2.a
                val playerState = secondCapture as w0_2
                if (firstRemembered === empty) {
                    // Neither StateFlagAction has inputs checked, so both are created only on the
                    // marker pass. They hold the two different MutableStates, with arguments 16
                    // and 17.
                    firstRemembered = StateFlagAction(playerState, 16)
                    composerImpl.e0(firstRemembered)
                }
                val firstAction = firstRemembered as Function0<Unit>
                // The second slot value comes from a helper that receives composerImpl, false and
                // the next group key. Its result is compared with the marker just as K() results
                // are elsewhere.
                var secondRemembered = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(composerImpl, false, -1461183428)
                if (secondRemembered === empty) {
                    secondRemembered = StateFlagAction(fourthCapture as w0_2, 17)
                    composerImpl.e0(secondRemembered)
                }
                val secondAction = secondRemembered as Function0<Unit>
                composerImpl.p(false)
                // VideoPlayer.content receives the ExoPlayer and the two actions. The player
                // states themselves are not passed, so they reach it only through those actions.
                VideoPlayer.content(firstCapture as ExoPlayer, firstAction, secondAction, composerImpl, 3462)
                // playerState.value is read after the player call and used as the effect key, so a
                // new state value gives q1.d_2.h a different key on the next pass.
                val stateValue = playerState.value
                composerImpl.U(-1461179399)
                val callback = thirdCapture as Function1<*, *>
                val callbackChanged = composerImpl.f(callback)
                var effectRemembered = composerImpl.K()
                if (callbackChanged || effectRemembered === empty) {
                    // PlayerStateCoroutine is rebuilt only when f(callback) returns true. A change
                    // in playerState alone keeps the same object and reaches q1.d_2.h through the
                    // key above.
                    effectRemembered = PlayerStateCoroutine(null, callback, playerState)
                    composerImpl.e0(effectRemembered)
                }
                val effect = effectRemembered as Function2<Any?, Any?, Any?>
                composerImpl.p(false)
                q1.d_2.h(stateValue, effect, composerImpl)
                return Unit
            }
        }
    }
}
