/*
 * Implements one Function1 whose body is chosen by the integer kind and runs against the bound
 * receiver. Kind 0 turns a hardware key event into either a typed character or a numbered editing
 * command, then applies it to an InputHandler's text value. Kinds 1, 2 and 8 move keyboard focus
 * between an embedded Android View and the compose host. Kinds 3 to 6 route screen events from
 * challenge and plan activities to activity launches, coroutines or a view model; kind 7 queues an
 * action and kinds 9 and above handle paywall focus events. Each call casts the receiver and
 * argument, so a kind paired with the wrong receiver type fails with ClassCastException.
 */
package app.input

import android.content.Intent
import android.graphics.Rect
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import app.callbacks.DialogCallbacks
import app.challenges.events.BackToHomeEvent
import app.challenges.events.ChallengeConfirmEvent
import app.model2.ChallengeEvent
import app.challenges.events.ChallengeLaunchEvent
import app.challenges.events.ChallengeOpenEvent
import app.challenges.events.ChallengeRefreshEvent
import app.challenges.events.ChallengeScreenEvent
import app.challenges.events.ChallengeUpdateEvent
import app.challenges.ui.ChallengeResultHandler
import app.common.ValueCompare
import app.compose.HostComposeView
import app.coroutines.Coroutines
import app.days.DayVoUtils
import app.dialog.ConfirmDialog
import app.flow.StateValue
import app.focus.FocusDirectionEvent
import app.focus.FocusDirections
import app.focus.FocusResult
import app.graphics.RectConversions
import app.iap3.FocusClearedEvent
import app.iap3.FocusEvent
import app.iap3.FocusGainedEvent
import app.iap3.FocusLostEvent
import app.iap3.FocusRestoredEvent
import app.iap3.PrimaryPaywallFactory
import app.iap3.SecondaryPaywallFactory
import app.input.key.KeyCodeSet
import app.input.key.KeyEventHolder
import app.input.key.UiHelpers
import app.input.selection.EditOperation
import app.input.text.CharacterInput
import app.input.text.TextValue
import app.interop.FocusReceiver
import app.interop.InteropFocusUtils
import app.ui4.WorkoutNavigator as ActivityLauncher
import app.layout.LayoutOwnerLookup
import app.helper.AppHelper
import app.plan.coroutine.PlanDayCoroutine
import app.reducers.StateReducers
import app.shortcut.ModifierMapping
import app.support.helpers.CommonUtils
import app.text.SelectionRange
import app.util.ListFactory
import app.workout.plan.DayEvent
import app.workout.plan.PlanState
import app.workout.plan.SelectPlanClickEvent
import app.workout.plan.SelectPlanEvent
import app.workout.plan.SelectPlanRefreshEvent
import app.workout.plan.WorkoutEvent
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.AllChallengesActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.challenges.ChallengesActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.PlanActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.plan.SelectPlanActivity

/**
 * kind is fixed at construction and is the only input that selects the branch of invoke; every
 * instance built through the secondary constructor has arity 1 and flags 0.
 */
class DispatchFunction(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, val kind: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * Callers supply only the receiver and kind; the owner class comes from ownerOf(kind), and the
     * name and signature come from fixed helper calls.
     */
    constructor(receiver: Any?, kind: Int) : this(
        1,
        receiver,
        ownerOf(kind),
        com.bumptech.glide.c_2.o("", ""),
        com.bumptech.glide.c_2.o("", ""),
        0,
        kind
    )

    // The kind selects which bound function this reference stands for
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Key handling returns a Boolean: true means the key was consumed, and false lets it
        // propagate.
        0 -> {
            val event = (p1 as KeyEventHolder).keyEvent
            val handler = receiver as InputHandler
            // Only key-down events whose character is not an ISO control character become text.
            // getUnicodeChar returns 0 for keys with no character, and 0 is a control character,
            // so arrows, Home and Delete skip this block and reach the command mapping.
            val internalEvent = if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.getUnicodeChar())) {
                // Combines a pending dead key (accent) with the typed character
                val deadKeys = handler.deadKeyCombiner
                val unicodeChar = event.getUnicodeChar()
                // A dead key carries the COMBINING_ACCENT flag: its masked accent is stored for
                // the next key and no text is produced, so internalEvent stays null and the key
                // falls through to the command path.
                val codePoint: Int? = if ((unicodeChar and KeyCharacterMap.COMBINING_ACCENT) != 0) {
                    deadKeys.pendingAccent = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    null
                } else {
                    // A pending accent is consumed by exactly one following key. If getDeadChar
                    // finds a combined character, that character replaces the typed one. If it
                    // returns 0 because no combination exists, the plain typed character is used
                    // and the accent is lost.
                    val pendingAccent = deadKeys.pendingAccent
                    if (pendingAccent != null) {
                        deadKeys.pendingAccent = null
                        val deadChar = KeyCharacterMap.getDeadChar(pendingAccent, unicodeChar)
                        if (deadChar == 0) unicodeChar else deadChar
                    } else {
                        unicodeChar
                    }
                }
                if (codePoint != null) {
                    // appendCodePoint writes a surrogate pair for code points above the Basic
                    // Multilingual Plane, so the string may be two chars long for one typed
                    // character.
                    CharacterInput(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                null
            }
            val emit = handler.selectionState
            // editable gates typed text: a read-only handler returns false for a printable key
            // without applying anything, so the key stays unconsumed.
            val handled = handler.editable
            if (internalEvent != null) {
                if (handled) {
                    handler.applyCommands(ListFactory.single(internalEvent))
                    // rememberedX is cleared only after a character is actually applied, and is
                    // left untouched when editing is refused.
                    emit.rememberedX = null
                }
                handled
            } else {
                // Command mapping runs only when UiHelpers.eventType reports 2; for any other type
                // commandId is 0 and the method returns false.
                val keyCode = UiHelpers.eventType(event)
                // Maps the key combination to an editing command id, 0 when none applies
                val commandId = if (ValueCompare.sameInt(keyCode, 2)) {
                    // The combined-modifier test must come before the single-modifier one, because
                    // the Alt-only test would also match Shift+Alt. For example, Shift+Alt+Left
                    // yields 41 here, while Alt+Left alone yields 9.
                    val arrowVector = if (event.isShiftPressed && event.isAltPressed) {
                        val key = CommonUtils.keyFromCode(event.keyCode)
                        when {
                            KeyCodeSet.matches(key, KeyCodes.left) -> 41
                            KeyCodeSet.matches(key, KeyCodes.right) -> 42
                            KeyCodeSet.matches(key, KeyCodes.up) -> 33
                            KeyCodeSet.matches(key, KeyCodes.down) -> 34
                            else -> 0
                        }
                    } else if (event.isAltPressed) {
                        val key = CommonUtils.keyFromCode(event.keyCode)
                        when {
                            KeyCodeSet.matches(key, KeyCodes.left) -> 9
                            KeyCodeSet.matches(key, KeyCodes.right) -> 10
                            KeyCodeSet.matches(key, KeyCodes.up) -> 15
                            KeyCodeSet.matches(key, KeyCodes.down) -> 16
                            else -> 0
                        }
                    } else {
                        0
                    }
                    // A non-zero arrow result from the Alt tables wins outright. Keys these tables
                    // do not list, such as Alt+Backspace, get 0 here and go on to the common
                    // mapping, which gives 24.
                    if (arrowVector != 0) {
                        arrowVector
                    } else {
                        val commonMapping = KeyMappings.common
                        // The order again matters: Shift+Ctrl+Left gives 35, Ctrl+Left alone gives
                        // 4. Up and Down are not symmetric with Left and Right here (Shift+Ctrl+Up
                        // is 38, Down is 37).
                        val modifierCommand = if (event.isShiftPressed && event.isCtrlPressed) {
                            val key = CommonUtils.keyFromCode(event.keyCode)
                            when {
                                KeyCodeSet.matches(key, KeyCodes.left) -> 35
                                KeyCodeSet.matches(key, KeyCodes.right) -> 36
                                KeyCodeSet.matches(key, KeyCodes.up) -> 38
                                KeyCodeSet.matches(key, KeyCodes.down) -> 37
                                else -> 0
                            }
                        } else if (event.isCtrlPressed) {
                            val key = CommonUtils.keyFromCode(event.keyCode)
                            when {
                                KeyCodeSet.matches(key, KeyCodes.left) -> 4
                                KeyCodeSet.matches(key, KeyCodes.right) -> 3
                                KeyCodeSet.matches(key, KeyCodes.up) -> 6
                                KeyCodeSet.matches(key, KeyCodes.down) -> 5
                                // Ctrl+H gives 20, the same id the unmodified Backspace gets
                                // further down.
                                KeyCodeSet.matches(key, KeyCodes.keyH) -> 20
                                KeyCodeSet.matches(key, KeyCodes.delete) -> 23
                                KeyCodeSet.matches(key, KeyCodes.backspace) -> 22
                                KeyCodeSet.matches(key, KeyCodes.backslash) -> 43
                                else -> 0
                            }
                        } else if (event.isShiftPressed) {
                            val key = CommonUtils.keyFromCode(event.keyCode)
                            when {
                                // Shift+Home and Shift+End share ids 41 and 42 with Shift+Alt+Left
                                // and Shift+Alt+Right, so both key pairs run the same command.
                                KeyCodeSet.matches(key, KeyCodes.home) -> 41
                                KeyCodeSet.matches(key, KeyCodes.end) -> 42
                                else -> 0
                            }
                        } else if (event.isAltPressed) {
                            val key = CommonUtils.keyFromCode(event.keyCode)
                            when {
                                KeyCodeSet.matches(key, KeyCodes.backspace) -> 24
                                KeyCodeSet.matches(key, KeyCodes.delete) -> 25
                                else -> 0
                            }
                        } else {
                            0
                        }
                        // Keys that no modifier table lists arrive here. For example, Ctrl+C is
                        // absent from the Ctrl table (arrows, H, Delete, Backspace, backslash), so
                        // it reaches the shortcut check below.
                        if (modifierCommand != 0) {
                            modifierCommand
                        } else {
                            val modifierMapping = commonMapping.delegate as ModifierMapping
                            val shortcutCheck = modifierMapping.shortcutModifier as ShortcutModifierCheck
                            val shouldMoveCursor = shortcutCheck.invoke(KeyEventHolder(event)) as Boolean
                            // When the shortcut check passes and Shift is held, only Z is mapped,
                            // to 47. So shortcut+Shift+Z and shortcut+Y end on the same command.
                            if (!shouldMoveCursor || !event.isShiftPressed) {
                                val multiKeyShouldDispatch = shortcutCheck.invoke(KeyEventHolder(event)) as Boolean
                                // These shortcut ids line up with the bare clipboard keys below: C
                                // or Insert gives 17 like Copy, V gives 18 like Paste, and X gives
                                // 19 like Cut.
                                if (multiKeyShouldDispatch) {
                                    val key = UiHelpers.keyOf(event)
                                    when {
                                        KeyCodeSet.matches(key, KeyCodes.keyC) || KeyCodeSet.matches(key, KeyCodes.insert) -> 17
                                        KeyCodeSet.matches(key, KeyCodes.keyV) -> 18
                                        KeyCodeSet.matches(key, KeyCodes.keyX) -> 19
                                        KeyCodeSet.matches(key, KeyCodes.keyA) -> 26
                                        KeyCodeSet.matches(key, KeyCodes.keyY) -> 47
                                        KeyCodeSet.matches(key, KeyCodes.keyZ) -> 46
                                        else -> 0
                                    }
                                } else if (event.isCtrlPressed) {
                                    0
                                } else if (event.isShiftPressed) {
                                    // Shift+Insert gives 18, the same id as the shortcut V and the
                                    // Paste key.
                                    val key = CommonUtils.keyFromCode(event.keyCode)
                                    when {
                                        KeyCodeSet.matches(key, KeyCodes.left) -> 27
                                        KeyCodeSet.matches(key, KeyCodes.right) -> 28
                                        KeyCodeSet.matches(key, KeyCodes.up) -> 29
                                        KeyCodeSet.matches(key, KeyCodes.down) -> 30
                                        KeyCodeSet.matches(key, KeyCodes.pageUp) -> 31
                                        KeyCodeSet.matches(key, KeyCodes.pageDown) -> 32
                                        KeyCodeSet.matches(key, KeyCodes.home) -> 39
                                        KeyCodeSet.matches(key, KeyCodes.end) -> 40
                                        KeyCodeSet.matches(key, KeyCodes.insert) -> 18
                                        else -> 0
                                    }
                                } else {
                                    // With no modifiers, navigation, Enter, Tab, Backspace, Delete
                                    // and the dedicated clipboard keys each get their own id. Keys
                                    // not listed give 0 and the event is left unconsumed.
                                    val key = CommonUtils.keyFromCode(event.keyCode)
                                    when {
                                        KeyCodeSet.matches(key, KeyCodes.left) -> 1
                                        KeyCodeSet.matches(key, KeyCodes.right) -> 2
                                        KeyCodeSet.matches(key, KeyCodes.up) -> 11
                                        KeyCodeSet.matches(key, KeyCodes.down) -> 12
                                        KeyCodeSet.matches(key, KeyCodes.pageUp) -> 13
                                        KeyCodeSet.matches(key, KeyCodes.pageDown) -> 14
                                        KeyCodeSet.matches(key, KeyCodes.home) -> 7
                                        KeyCodeSet.matches(key, KeyCodes.end) -> 8
                                        KeyCodeSet.matches(key, KeyCodes.enter) -> 44
                                        KeyCodeSet.matches(key, KeyCodes.backspace) -> 20
                                        KeyCodeSet.matches(key, KeyCodes.delete) -> 21
                                        KeyCodeSet.matches(key, KeyCodes.paste) -> 18
                                        KeyCodeSet.matches(key, KeyCodes.cut) -> 19
                                        KeyCodeSet.matches(key, KeyCodes.copy) -> 17
                                        KeyCodeSet.matches(key, KeyCodes.tab) -> 45
                                        else -> 0
                                    }
                                }
                            } else {
                                val key = CommonUtils.keyFromCode(event.keyCode)
                                if (!KeyCodeSet.matches(key, KeyCodes.keyZ)) {
                                    0
                                } else {
                                    47
                                }
                            }
                        }
                    }
                } else {
                    0
                }
                if (commandId != 0) {
                    // Each id produced above falls into one of two lists. The second list holds
                    // the ids from paste, cut, the deletion keys, Enter, Tab and the Z/Y
                    // shortcuts; the first holds movement, selection, copy and select-all.
                    val supportsSingleAction = when (commandId) {
                        1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 26, 27, 28, 29, 30, 31, 32, 33, 34, 35, 36, 37, 38, 39, 40, 41, 42, 43 -> false
                        18, 19, 20, 21, 22, 23, 24, 25, 44, 45, 46, 47, 48 -> true
                        else -> throw NullPointerException()
                    }
                    // Ids in the second list return false on a read-only handler without running.
                    // Ids in the first list run even when the value is not editable.
                    if (supportsSingleAction && !handled) {
                        false
                    } else {
                        // consumed starts as true and is handed to SelectExerciseEvent, so the
                        // command body can change it; whatever it holds afterwards is returned.
                        val consumed = Ref.BooleanRef()
                        consumed.element = true
                        val makeEvent = SelectExerciseEvent(commandId, handler, consumed)
                        val layout = handler.textState.layoutSnapshot()
                        val currentValue = handler.value
                        val offsetMapping = handler.offsetMapping
                        // The command works on an EditOperation built from the current value,
                        // offset mapping, layout snapshot and selection state, then reads back the
                        // operation's selection.
                        val operation = EditOperation(currentValue, offsetMapping, layout, emit)
                        val originalText = operation.text
                        makeEvent.invoke(operation)
                        // onValueChange fires only when the comparison finds a difference, so a
                        // command that leaves the selection where it was emits no new value.
                        if (!SelectionRange.isEqual(operation.selection, currentValue.selection) || originalText != currentValue.text) {
                            val newValue = TextValue.copyOf(currentValue, originalText, operation.selection, 4)
                            handler.onValueChange.invoke(newValue)
                        }
                        // forceSnapshot is set after every command that runs, whether or not the
                        // value changed, whenever an undo history exists.
                        handler.undoHistory?.forceSnapshot = true
                        consumed.element
                    }
                } else {
                    false
                }
            }
        }
        // Focus entering the embedded view: if the view already has or holds focus, the move
        // proceeds. Otherwise the direction is converted and focus is requested using the rect of
        // the current compose focus; a refusal cancels the move.
        1 -> {
            val direction = (p1 as FocusDirectionEvent).value
            val target = receiver as FocusReceiver
            val view = InteropFocusUtils.embeddedView(target)
            if (!view.isFocused && !view.hasFocus()) {
                val focusOwner = (LayoutOwnerLookup.findOwner(target) as HostComposeView).focusOwner
                val hostView = LayoutOwnerLookup.findOwner(target) as View
                if (FocusDirections.requestViewFocus(view, FocusDirections.toViewDirection(direction), InteropFocusUtils.focusedRect(focusOwner, hostView, view))) {
                    FocusResult.proceed
                } else {
                    FocusResult.cancel
                }
            } else {
                FocusResult.proceed
            }
        }
        // Focus leaving the embedded view proceeds at once when the view has no focus. Otherwise
        // the method either moves focus within the view and cancels, or hands focus back to the
        // host view.
        2 -> {
            val direction = (p1 as FocusDirectionEvent).value
            val target = receiver as FocusReceiver
            val view = InteropFocusUtils.embeddedView(target)
            if (!view.hasFocus()) {
                FocusResult.proceed
            } else {
                val focusOwner = (LayoutOwnerLookup.findOwner(target) as HostComposeView).focusOwner
                val hostView = LayoutOwnerLookup.findOwner(target) as View
                // A plain View has no children to search, so focus returns straight to the host.
                // If the host refuses, an exception is thrown rather than leaving focus nowhere.
                if (view !is ViewGroup) {
                    if (!hostView.requestFocus()) {
                        throw IllegalStateException("host view did not take focus")
                    }
                    FocusResult.proceed
                } else {
                    val focusRect = InteropFocusUtils.focusedRect(focusOwner, hostView, view)
                    // A direction with no View equivalent falls back to 130, which is
                    // View.FOCUS_DOWN.
                    val viewDirection = FocusDirections.toViewDirection(direction) ?: 130
                    val finder = FocusFinder.getInstance()
                    val lastFocused = target.lastFocusedChild
                    // The search starts from the last focused child when one is recorded; only
                    // without one does it start from the focused rect.
                    val next = if (lastFocused != null) {
                        finder.findNextFocus(hostView as ViewGroup, lastFocused, viewDirection)
                    } else {
                        finder.findNextFocusFromRect(hostView as ViewGroup, focusRect, viewDirection)
                    }
                    // A next target inside the embedded view keeps focus there and cancels the
                    // compose move. A target outside, or none, gives focus back to the host and
                    // lets the compose move proceed.
                    if (next != null && InteropFocusUtils.containsView(view, next)) {
                        next.requestFocus(viewDirection, focusRect)
                        FocusResult.cancel
                    } else {
                        if (!hostView.requestFocus()) {
                            throw IllegalStateException("host view did not take focus")
                        }
                        FocusResult.proceed
                    }
                }
            }
        }
        3 -> {
            val event = p1 as ChallengeEvent
            val activity = receiver as AllChallengesActivity
            when (event) {
                is ChallengeOpenEvent -> {
                    val challenge = event.challenge
                    // A started challenge opens the day list at its current day. isLastDay
                    // compares finished days with dayCount minus one: with 30 days and 29 finished
                    // it is true, and with 28 finished it is false.
                    if (event.started) {
                        val challengeId = challenge.id
                        val source = activity.entrySource.value
                        val lastDay = challenge.dayCount - 1
                        val isLastDay = challenge.finishedDays == lastDay
                        ActivityLauncher.startDayTrainList(activity, challengeId, challenge.currentDay, source, isLastDay)
                    } else {
                        // A challenge that has not started opens ChallengesActivity, passing the
                        // challenge id and the constant 2 as extras.
                        val challengeId = challenge.id
                        val intent = Intent(activity, ChallengesActivity::class.java)
                        intent.putExtra(com.bumptech.glide.c_2.o("", ""), challengeId)
                        intent.putExtra(com.bumptech.glide.c_2.o("", ""), 2)
                        activity.startActivity(intent)
                    }
                }
                is ChallengeConfirmEvent -> {
                    // The confirm dialog receives a DialogCallbacks of kind 5 that carries the
                    // event, so the dialog's result is handled with the event that raised it.
                    val callback = DialogCallbacks(5, activity, event)
                    ConfirmDialog(activity, 2131953391, 2131953140, 2131953904, 2131951931, callback, null, 788).show()
                }
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        4 -> {
            val event = p1 as ChallengeScreenEvent
            val activity = receiver as ChallengesActivity
            when (event) {
                is ChallengeLaunchEvent -> {
                    // A launch event starts ChallengeResultHandler through Coroutines.launch,
                    // using a scope obtained from the activity.
                    Coroutines.launch(androidx.lifecycle.c1_2.h(activity), null, ChallengeResultHandler(event, activity, null), 3)
                }
                is ChallengeUpdateEvent -> activity.viewModel().onEvent(event)
                is BackToHomeEvent -> {
                    // Going back to home starts MainActivity with one extra set to 1, then
                    // finishes this activity.
                    val key = com.bumptech.glide.c_2.o("", "")
                    activity.startActivity(android.support.v4.media.session.b_2.x(activity, MainActivity::class.java, arrayOf(Pair(key, 1))))
                    activity.finish()
                }
                is ChallengeRefreshEvent -> activity.viewModel().onEvent(event)
                else -> throw NoWhenBranchMatchedException()
            }
            Unit
        }
        5 -> {
            val event = p1 as WorkoutEvent
            val activity = receiver as PlanActivity
            // Only DayEvent is handled here; any other workout event goes to the view model.
            if (event is DayEvent) {
                val day = event.day
                val dayList = day.dayList
                // A day with exercises starts PlanDayCoroutine. A null or empty dayList is treated
                // as a rest day and opens the rest-day screen instead.
                if (dayList != null && !dayList.isEmpty()) {
                    // planType picks the source string for plan types 1 to 3; any other value,
                    // including 0, uses the last branch.
                    val planType = (activity.planType.value as Number).toInt()
                    val source = when (planType) {
                        1 -> com.bumptech.glide.c_2.o("", "")
                        2 -> com.bumptech.glide.c_2.o("", "")
                        3 -> com.bumptech.glide.c_2.o("", "")
                        else -> com.bumptech.glide.c_2.o("", "")
                    }
                    Coroutines.launch(androidx.lifecycle.c1_2.h(activity), null, PlanDayCoroutine(activity, day, source, null), 3)
                } else {
                    // The plan id is read synchronously from the view model's current state, which
                    // must hold a PlanState.
                    val planId = ((activity.viewModel().uiState.flow as StateValue).value as PlanState).planId
                    val dayNumber = DayVoUtils.dayNumberOf(day)
                    ActivityLauncher.startRestDay(activity, planId, dayNumber)
                }
            } else {
                activity.viewModel().onEvent(event)
            }
            Unit
        }
        6 -> {
            val event = p1 as SelectPlanEvent
            val activity = receiver as SelectPlanActivity
            // Refresh events and unrecognised events both go to the view model; only clicks are
            // handled locally.
            if (event is SelectPlanRefreshEvent) {
                activity.viewModel().onEvent(event)
            } else if (event is SelectPlanClickEvent) {
                val started = event.started
                val plan = event.plan
                // A started plan resumes at its current day, on the rest-day screen or the
                // training list, and always passes false as the last-day flag. A plan that has not
                // started opens through AppHelper with the constant 3.
                if (started) {
                    val currentDay = plan.currentDay
                    if (plan.isRestDay) {
                        ActivityLauncher.startRestDay(activity, plan.id, currentDay)
                    } else {
                        val source = com.bumptech.glide.c_2.o("", "")
                        ActivityLauncher.startDayTrainList(activity, plan.id, currentDay, source, false)
                    }
                } else {
                    AppHelper.startPlanActivity(3, plan.id, activity)
                }
            } else {
                activity.viewModel().onEvent(event)
            }
            Unit
        }
        7 -> {
            val action = p1 as Function0<*>
            val pendingActions = (receiver as HostComposeView).pendingActions
            // Queues the action only once
            if (!pendingActions.contains(action)) {
                pendingActions.add(action)
            }
            Unit
        }
        // Returns true only when a View was found in the requested direction and took focus.
        8 -> {
            val direction = (p1 as FocusDirectionEvent).value
            val hostView = receiver as HostComposeView
            var moved = false
            // Directions equal to 7 or 8 are not searched and return false.
            if (!FocusDirectionEvent.isSame(direction, 7) && !FocusDirectionEvent.isSame(direction, 8)) {
                // Any other direction without a View equivalent throws instead of falling back.
                val viewDirection = FocusDirections.toViewDirection(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                val bounds = hostView.focusedBounds()
                // When compose reports focused bounds, the search starts from that rect; otherwise
                // it starts from the view that currently holds Android focus inside the host.
                val rect: Rect? = if (bounds != null) RectConversions.toAndroidRect(bounds) else null
                val finder = FocusFinder.getInstance()
                val next = if (rect == null) {
                    finder.findNextFocus(hostView, hostView.findFocus(), viewDirection)
                } else {
                    finder.findNextFocusFromRect(hostView, rect, viewDirection)
                }
                if (next != null) {
                    moved = FocusDirections.requestViewFocus(next, viewDirection, rect)
                }
            }
            moved
        }
        9 -> {
            val event = p1 as FocusEvent
            val paywallModel = receiver as PrimaryPaywallFactory
            // The four focus events each map to a different StateReducers code from 3 to 6. Any
            // other FocusEvent throws NoWhenBranchMatchedException.
            if (event == FocusGainedEvent) {
                paywallModel.updateState(StateReducers(3))
            } else if (event == FocusLostEvent) {
                paywallModel.updateState(StateReducers(4))
            } else if (event == FocusClearedEvent) {
                paywallModel.updateState(StateReducers(5))
            } else {
                if (event != FocusRestoredEvent) {
                    throw NoWhenBranchMatchedException()
                }
                paywallModel.updateState(StateReducers(6))
            }
            Unit
        }
        else -> {
            // Events are accepted but ignored here
            p1 as FocusEvent
            // The casts still check the argument and receiver types, so a mismatched pairing fails
            // here even though the branch otherwise does nothing.
            receiver as SecondaryPaywallFactory
            Unit
        }
    }

    companion object {
        /**
         * Gives the owner class passed to FunctionReferenceImpl; invoke does not use it, since
         * behaviour depends only on kind and the receiver.
         */
        private fun ownerOf(kind: Int): Class<*> = when (kind) {
            4 -> ChallengesActivity::class.java
            5 -> PlanActivity::class.java
            6 -> SelectPlanActivity::class.java
            9 -> PrimaryPaywallFactory::class.java
            10 -> SecondaryPaywallFactory::class.java
            else -> AllChallengesActivity::class.java
        }
    }
}
