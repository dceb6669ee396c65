/*
 * Emits one of eight Compose UI blocks, chosen by kind when the composer calls invoke: option
 * chips, a debug screen scaffold, a debug settings list, a progress panel with two step buttons,
 * an animated toggle box, a date item, a dialog host, and a constraint-measured panel. Each call
 * receives a scope or padding value, the composer handle and an integer flag word, and the flag
 * word together with isSkipping decides whether the body runs at all. primary and secondary are
 * cast to whatever that kind needs, so a pair of the wrong types fails with ClassCastException on
 * the first invoke. Callbacks are cached in the composer's remembered slots between startGroup and
 * endGroup, and kinds 0, 1, 2, 4 and 5 rebuild them when a captured value reports a change.
 */
package app.ui.compose2

import android.content.Context
import app.feedback.DispatchLambda
import app.feedback.state.FeedbackState
import app.player.PlayerStateLambda
import app.ui.action.ActionLambda
import app.ui.supplier.ActionHandler
import app.ui.supplier.ItemScope
import app.workout.AppUiHelper
import app.workout.ProgressButtonContents
import app.workout.ProgressStepAction
import app.debug.ScopeLaunchAction
import app.workout.SettingToggleAction
import app.workout.WorkoutState
import app.ui.Alignments
import app.ui.AnimateSizeCallback
import app.ui.AnimationSpecs
import app.ruler.compose.AppColors
import app.workout7.AppUtilities
import app.ui.AppUtils
import app.ui.Arrangements
import app.ui.BasicShapes
import app.ui.BoxMeasurePolicies
import app.ui.Buttons
import app.contracts.Callback3
import app.ui.CallbackInvoker
import app.ui.Colors
import app.ui.ColumnMeasurePolicyFactory
import app.ui.ComposableLambdas
import app.ui.ComposeHandle
import app.ui.ComposeHandleImpl
import app.dispatch3.ComposeNodeFactories
import app.ui.ComposeUtils
import app.zallavio.support.CompositionHandle
import app.ui.ConstraintLayoutHelpers
import app.zallavio.support.ConstraintScope
import app.ui.ContentPadding
import app.ui.ContextAction
import app.ui.CornerShapes
import app.ui.DebugPrefs
import app.ui.DebugSettingsModel
import app.ui.Easings
import app.ui.EmptySlot
import app.ui.FontWeights
import app.ui.HomeDialogs
import app.ui.HomeUiState
import animation.LambdaContent
import app.ui.LayoutComposables
import app.ui.LayoutPolicy
import app.ui.ListFactory
import app.ui.ModifierCompanion
import app.ui.Modifiers
import app.ui.MutableValue
import app.ui.NoOpAction
import app.ui.ResourceColors
import app.ui.RowMeasurePolicyFactory
import app.ui.RowWeightScope
import app.instruction.ui.SemanticsLambda
import app.ui.SemanticsModifiers
import app.ui.SpacerComposables
import app.ui.TextUnits
import app.ui.Texts
import app.ui.ToggleSection
import app.instruction.ui.WorkoutDetail
import com.airbnb.lottie.compose.LottieCompositionResult
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.MainActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity

/**
 * Composable content lambdas; [kind] selects which content is emitted,
 * [primary] and [secondary] are the captured values.
 */
class ComposeContentLambda(
    val kind: Int,
    val primary: Any?,
    val secondary: Any?
) : Callback3 {
    /**
     * Dispatches on kind, where any value other than 0 to 6 falls to the else branch. p2 must be a
     * ComposeHandleImpl wherever the body runs, and p3 must be a Number. The result is always
     * Unit.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val x = p1 as ActionLambda
                val m = p2 as ComposeHandle
                val intValue = (p3 as Number).toInt()
                // The body is skipped only when bit 1 of the flag word is clear, bit 16 is set,
                // and the composer is skipping. For example, 16 and 17 gives 16, so the body can
                // be skipped, while 17 and 17 gives 17, so it always composes.
                if ((intValue and 17) == 16 && (m as ComposeHandleImpl).isSkipping()) {
                    m.skipToGroupEnd()
                } else {
                    val state = primary as FeedbackState
                    var i = 0
                    // Emits one chip per entry of state.options in list order, pairing each text
                    // with its position so that selection and callbacks refer to that position.
                    for (entry in state.options) {
                        val index = i++
                        if (index < 0) {
                            ListFactory.throwIndexOverflow()
                            throw NullPointerException()
                        }
                        val text = entry as String
                        // A chip is shown as selected when its zero-based position is in
                        // selectedIndices. With selectedIndices {0, 2}, the first and third chips
                        // are selected.
                        val isLiked = state.selectedIndices.contains(index)
                        val p5 = m as ComposeHandleImpl
                        // Each iteration opens a group with the same key, so the remembered
                        // callback is matched to its chip by position in the loop and not by
                        // option text.
                        p5.startGroup(-152383039)
                        val thisAction = secondary as Function2<*, *, *>
                        // The cached callback is stale if either the shared secondary action or
                        // this chip's index differs from the last composition. With
                        // non-short-circuit or, both change checks always run and both are
                        // recorded.
                        val bst0 = p5.changed(thisAction) or p5.changedInt(index)
                        var onText4 = p5.rememberedValue()
                        if (bst0 || onText4 == EmptySlot.marker) {
                            // The callback binds secondary to this chip's index, so a tap reports
                            // that position through the shared action.
                            onText4 = DispatchLambda(thisAction, index, 2)
                            p5.updateRememberedValue(onText4)
                        }
                        p5.endGroup(false)
                        // The chip gets its text, its selected flag and the remembered per-index
                        // callback, so an unchanged chip keeps the same lambda instance across
                        // recompositions.
                        AppUiHelper.optionChip(
                            text,
                            isLiked,
                            onText4 as Function1<Boolean, Unit>,
                            p5,
                            0
                        )
                    }
                }
            }
            1 -> {
                val padding = p1 as ContentPadding
                val m = p2 as ComposeHandle
                val intValue = (p3 as Number).toInt()
                // If bits 2 and 4 are both clear, the flag word carries no change information for
                // padding yet. The code then adds 4 if padding changed or 2 if it did not. With
                // intValue 0 and unchanged padding this gives 2; with intValue 16 it gives 18.
                val flags = if ((intValue and 6) == 0) {
                    intValue or (if ((m as ComposeHandleImpl).changed(padding)) 4 else 2)
                } else {
                    intValue
                }
                // The skip check uses the merged flags. 18 and 19 is 18, so skipping is possible,
                // but 2 and 19 is 2, so a call with intValue 0 always composes.
                if ((flags and 19) == 18 && (m as ComposeHandleImpl).isSkipping()) {
                    m.skipToGroupEnd()
                } else {
                    val hint = com.bumptech.glide.c_2.o("", "")
                    val modifier = androidx.compose.foundation.layout.a_2.l(ModifierCompanion.empty, padding)
                    val p5 = m as ComposeHandleImpl
                    p5.startGroup(1344563515)
                    val thatAction = primary as PlayerStateLambda
                    val changedAction = p5.changedInstance(thatAction)
                    val activity = secondary as DebugActivity
                    // The click handler depends on both the captured lambda and the activity, so a
                    // change to either one rebuilds it.
                    val changed = changedAction or p5.changed(activity)
                    var onClick = p5.rememberedValue()
                    if (changed || onClick == EmptySlot.marker) {
                        // ActionHandler is built with selector 8 and captures the lambda and the
                        // activity; the remembered instance is reused until one of them changes.
                        onClick = ActionHandler(8, thatAction, activity)
                        p5.updateRememberedValue(onClick)
                    }
                    p5.endGroup(false)
                    // primary is passed to the scaffold a second time alongside the remembered
                    // click handler. The four null slots are left to the scaffold to fill.
                    AppUtils.screenScaffold(
                        primary as PlayerStateLambda,
                        hint,
                        modifier,
                        null,
                        null,
                        null,
                        null,
                        onClick as Function1<*, *>,
                        p5,
                        48,
                        504
                    )
                }
            }
            2 -> {
                val x = p1 as WorkoutState
                val m = p2 as ComposeHandle
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (m as ComposeHandleImpl).isSkipping()) {
                    m.skipToGroupEnd()
                } else {
                    val hint = com.bumptech.glide.c_2.o("", "")
                    val p = m as ComposeHandleImpl
                    p.startGroup(-2013285283)
                    val prefs = DebugPrefs.instance
                    // The switch reads the debug flag stored at index 12 of DebugPrefs.properties,
                    // collected as Compose state with false shown until the flow emits.
                    val property = DebugPrefs.properties[12]
                    val isChecked = ComposeUtils.collectAsState(
                        DebugPrefs.flagDelegate.flowOf(prefs, property),
                        false,
                        null,
                        p,
                        48,
                        2
                    ).value as Boolean
                    // The state collection sits in its own group so that its slots stay separate
                    // from the remembered callbacks that follow.
                    p.endGroup(false)
                    p.startGroup(2023289054)
                    val thisAction = primary as DebugSettingsModel
                    val changed = p.changedInstance(thisAction)
                    var onToggle = p.rememberedValue()
                    val b = EmptySlot.marker
                    if (changed || onToggle == b) {
                        // The toggle callback is rebuilt only when the DebugSettingsModel instance
                        // changes; the switch receives the new Boolean through it.
                        onToggle = SettingToggleAction(1, thisAction)
                        p.updateRememberedValue(onToggle)
                    }
                    p.endGroup(false)
                    AppUtilities.switchItem(hint, isChecked, onToggle as Function1<Boolean, Unit>, p, 6)

                    // Three action rows follow in the same pattern. Each caches a
                    // ScopeLaunchAction that captures the same model and context but uses selector
                    // 2, 3 or 4.
                    val input = com.bumptech.glide.c_2.o("", "")
                    p.startGroup(2023294453)
                    val f3 = p.changedInstance(thisAction)
                    val context = secondary as Context
                    // Both the model and the context are captured, so a change to either
                    // invalidates the cached click handler.
                    val f4 = f3 or p.changedInstance(context)
                    var onClick = p.rememberedValue()
                    if (f4 || onClick == b) {
                        onClick = ScopeLaunchAction(thisAction, context, 2)
                        p.updateRememberedValue(onClick)
                    }
                    p.endGroup(false)
                    AppUtilities.actionItem(input, null, onClick as Function0<Unit>, p, 6, 2)

                    val input1 = com.bumptech.glide.c_2.o("", "")
                    p.startGroup(2023316600)
                    // Each row checks the model and context again inside its own group, so each
                    // remembered handler is kept or rebuilt on its own.
                    val f3d = p.changedInstance(thisAction) or p.changedInstance(context)
                    var onClickd = p.rememberedValue()
                    if (f3d || onClickd == b) {
                        onClickd = ScopeLaunchAction(thisAction, context, 3)
                        p.updateRememberedValue(onClickd)
                    }
                    p.endGroup(false)
                    AppUtilities.actionItem(input1, null, onClickd as Function0<Unit>, p, 6, 2)

                    val input2 = com.bumptech.glide.c_2.o("", "")
                    p.startGroup(2023337608)
                    val f3d1 = p.changedInstance(thisAction) or p.changedInstance(context)
                    var onClickd1 = p.rememberedValue()
                    if (f3d1 || onClickd1 == b) {
                        onClickd1 = ScopeLaunchAction(thisAction, context, 4)
                        p.updateRememberedValue(onClickd1)
                    }
                    p.endGroup(false)
                    AppUtilities.actionItem(input2, null, onClickd1 as Function0<Unit>, p, 6, 2)
                }
            }
            3 -> {
                val x = p1 as WorkoutState
                val m = p2 as ComposeHandle
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (m as ComposeHandleImpl).isSkipping()) {
                    m.skipToGroupEnd()
                } else {
                    val a = ModifierCompanion.empty
                    val padded = androidx.compose.foundation.layout.a_2.m(a, 16f)
                    // The column stacks its children from the top and aligns them to the start,
                    // inside a modifier padded with 16.
                    val columnPolicy = ColumnMeasurePolicyFactory.create(Arrangements.top, Alignments.start, m, 0)
                    val p = m as ComposeHandleImpl
                    /** column node start */
                    val i1 = p.compoundKeyHash
                    // A layout node is opened in a fixed order: capture the key hash, the locals
                    // and the materialized modifier, then create or reuse the node, then set the
                    // measure policy, the locals, the hash and the modifier. Every setter needs a
                    // current node, so this order cannot change.
                    val localMap = p.currentLocalMap()
                    val columnModifier = Modifiers.materialize(padded, m)
                    val factory = ComposeNodeFactories.nodeFactory
                    p.startReusableNode()
                    // When inserting, a new node is created from the factory; otherwise the
                    // existing node at this position is reused and only its properties are
                    // updated.
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    val setPolicy = ComposeNodeFactories.setMeasurePolicy
                    ComposeUtils.set(columnPolicy, setPolicy, m)
                    val setLocalMap = ComposeNodeFactories.setLocalMap
                    ComposeUtils.set(localMap, setLocalMap, m)
                    val setHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key-hash setter runs only when inserting or when the remembered value
                    // differs from the current hash, so an unchanged hash is not applied again.
                    if (p.inserting || p.rememberedValue() != i1) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(i1, p, i1, setHash)
                    }
                    val setModifier = ComposeNodeFactories.setModifier
                    ComposeUtils.set(columnModifier, setModifier, m)
                    // The panel title is drawn at 18 sp in the emphasized weight.
                    Texts.text(
                        com.bumptech.glide.c_2.o("", ""), null, 0L, TextUnits.sp(18),
                        FontWeights.emphasized, 0L, null, null, 0L, 0, false, 0, 0, null, m, 199686, 0, 131030
                    )
                    // The value 8 serves as the spacer size above and below the row and as the gap
                    // between the two buttons.
                    val f2 = 8f
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.f(a, f2), m)
                    val rowModifier = androidx.compose.foundation.layout.c_2.d(a, 1.0f)
                    val spacing = Arrangements.spacedBy(f2)
                    // The two buttons are laid out horizontally, spaced by 8 and centred
                    // vertically.
                    val rowPolicy = RowMeasurePolicyFactory.create(spacing, Alignments.centerVertically, m, 6)
                    /** row node start */
                    val i2 = p.compoundKeyHash
                    val localMap1 = p.currentLocalMap()
                    val rowMaterialized = Modifiers.materialize(rowModifier, m)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(factory)
                    } else {
                        p.useNode()
                    }
                    ComposeUtils.set(rowPolicy, setPolicy, m)
                    ComposeUtils.set(localMap1, setLocalMap, m)
                    if (p.inserting || p.rememberedValue() != i2) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(i2, p, i2, setHash)
                    }
                    ComposeUtils.set(rowMaterialized, setModifier, m)
                    // Both buttons get weight 1 from the row scope, so they split the row's width
                    // equally.
                    val rowScope = RowWeightScope.instance
                    p.startGroup(363865465)
                    var firstAction = p.rememberedValue()
                    val b = EmptySlot.marker
                    val firstState = primary as MutableValue
                    val secondState = secondary as MutableValue
                    // Unlike the earlier branches, this action is created only when the slot is
                    // empty and has no change check. The first ProgressStepAction instance built
                    // for this position stays in use.
                    if (firstAction == b) {
                        firstAction = ProgressStepAction(firstState, secondState, 0)
                        p.updateRememberedValue(firstAction)
                    }
                    p.endGroup(false)
                    Buttons.button(
                        firstAction as Function0<Unit>, rowScope.weight(a, 1.0f), false, null, null, null, null,
                        ProgressButtonContents.firstLabel, m, 805306374, 508
                    )
                    p.startGroup(363877434)
                    var secondAction = p.rememberedValue()
                    if (secondAction == b) {
                        // The second button uses the same two states with selector 1, so the two
                        // buttons act on the shared progress values in different ways.
                        secondAction = ProgressStepAction(firstState, secondState, 1)
                        p.updateRememberedValue(secondAction)
                    }
                    p.endGroup(false)
                    Buttons.button(
                        secondAction as Function0<Unit>, rowScope.weight(a, 1.0f), false, null, null, null, null,
                        ProgressButtonContents.secondLabel, m, 805306374, 508
                    )
                    /** row node end */
                    p.endGroup(true)
                    SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.f(a, f2), m)
                    // The value in secondState is scaled to a whole percentage and followed by
                    // '%'. For example, 0.375 becomes 37.5, toInt truncates it to 37, and the text
                    // ends in "37%". A value of 0.999 shows 99.
                    val percentText = com.bytedance.sdk.openadsdk.DK.rk.a_2.m(
                        StringBuilder().append(com.bumptech.glide.c_2.o("", "")),
                        ((secondState.value as Number).toFloat() * 100).toInt(),
                        '%'
                    )
                    val textSize = TextUnits.sp(14)
                    // The percentage is drawn at 14 sp in the black resource colour at 0.7 alpha.
                    Texts.text(
                        percentText, null, Colors.withAlpha(ResourceColors.colorOf(m, R.color.black), 0.7f), textSize,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, m, 3072, 0, 131058
                    )
                    /** column node end */
                    p.endGroup(true)
                }
            }
            4 -> {
                val a = p1 as ItemScope
                val m = p2 as ComposeHandle
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (m as ComposeHandleImpl).isSkipping()) {
                    m.skipToGroupEnd()
                } else {
                    val p0 = androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f)
                    // The size animation uses a tween built from 200 and 0 with the standard
                    // easing.
                    val fA = AnimationSpecs.tween(200, 0, Easings.standard, 2)
                    val p = m as ComposeHandleImpl
                    p.startGroup(183592736)
                    var eAt = p.rememberedValue()
                    val b = EmptySlot.marker
                    // The size-change callback is a shared instance that is remembered once, so
                    // the animation modifier receives the same object on every recomposition.
                    if (eAt == b) {
                        eAt = AnimateSizeCallback.instance
                        p.updateRememberedValue(eAt)
                    }
                    p.endGroup(false)
                    val modifierResult = androidx.compose.animation.b_2.a(p0, fA, eAt as Function2<*, *, *>)
                    // The box aligns its content to the top start and is created with false as its
                    // second argument.
                    val mResult = BoxMeasurePolicies.of(Alignments.topStart, false)
                    /** composer node start */
                    val i = p.compoundKeyHash
                    val h1 = p.currentLocalMap()
                    val h = Modifiers.materialize(modifierResult, p)
                    p.startReusableNode()
                    if (p.inserting) {
                        p.createNode(ComposeNodeFactories.nodeFactory)
                    } else {
                        p.useNode()
                    }
                    ComposeUtils.set(mResult, ComposeNodeFactories.setMeasurePolicy, p)
                    ComposeUtils.set(h1, ComposeNodeFactories.setLocalMap, p)
                    val j5 = ComposeNodeFactories.setCompositeKeyHash
                    // As in the column above, the key hash is applied only on insertion or when it
                    // differs from the remembered value.
                    if (p.inserting || p.rememberedValue() != i) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(i, p, i, j5)
                    }
                    ComposeUtils.set(h, ComposeNodeFactories.setModifier, p)

                    // Only the enabled flag of HomeUiState is read here, so the toggle shows
                    // whatever the state holds at this composition.
                    val enabled = (primary as HomeUiState).enabled
                    p.startGroup(1548005913)
                    val thatContext = secondary as Context
                    val f2 = p.changedInstance(thatContext)
                    var tAt = p.rememberedValue()
                    // ContextAction with selector 0 captures the Context and is rebuilt when a
                    // different Context instance arrives.
                    if (f2 || tAt == b) {
                        tAt = ContextAction(thatContext, 0)
                        p.updateRememberedValue(tAt)
                    }
                    p.endGroup(false)
                    // The toggle section receives the current flag and the remembered callback;
                    // the new Boolean goes back through ContextAction.
                    ToggleSection.content(enabled, tAt as Function1<Boolean, Unit>, p, 0)
                    /** composer node end */
                    p.endGroup(true)
                }
            }
            5 -> {
                val x = p1 as ItemScope
                val m = p2 as ComposeHandle
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (m as ComposeHandleImpl).isSkipping()) {
                    m.skipToGroupEnd()
                } else {
                    // The date row shows timeMillis from HomeUiState.
                    val timeMillis = (primary as HomeUiState).timeMillis
                    val p = m as ComposeHandleImpl
                    p.startGroup(1686302936)
                    val onText = secondary as Function1<*, *>
                    val changed = p.changed(onText)
                    var onClick = p.rememberedValue()
                    // The click wrapper is rebuilt when the secondary callback changes, so a click
                    // always reaches the latest onText.
                    if (changed || onClick == EmptySlot.marker) {
                        onClick = CallbackInvoker(onText, 2)
                        p.updateRememberedValue(onClick)
                    }
                    p.endGroup(false)
                    // dateItem gets a no-argument click, and CallbackInvoker with selector 2
                    // adapts it onto the one-argument secondary callback.
                    AppUtilities.dateItem(timeMillis, onClick as Function0<Unit>, p, 0)
                }
            }
            6 -> {
                val x = p1 as ItemScope
                val m = p2 as ComposeHandle
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (m as ComposeHandleImpl).isSkipping()) {
                    m.skipToGroupEnd()
                } else {
                    // Visibility comes from the showDialog member of MainActivity, read directly
                    // and not through a remembered slot.
                    val visible = MainActivity.showDialog
                    val p = m as ComposeHandleImpl
                    p.startGroup(-296472101)
                    var onShown = p.rememberedValue()
                    val b = EmptySlot.marker
                    // Both dialog callbacks are NoOpAction instances, with selectors 26 and 27,
                    // remembered once with no change check.
                    if (onShown == b) {
                        onShown = NoOpAction(26)
                        p.updateRememberedValue(onShown)
                    }
                    val shownAction = onShown as Function0<*>
                    // The second slot is read through that helper and is compared with the empty
                    // marker in the same way as the first.
                    var onDismissed = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(p, false, -296470437)
                    if (onDismissed == b) {
                        onDismissed = NoOpAction(27)
                        p.updateRememberedValue(onDismissed)
                    }
                    val dismissedAction = onDismissed as Function0<*>
                    p.endGroup(false)
                    // primary and secondary become the host's two main callbacks, and the two
                    // remembered no-op actions fill the remaining callback slots.
                    HomeDialogs.dialogHost(
                        null,
                        visible,
                        primary as Function0<*>,
                        secondary as Function0<*>,
                        shownAction,
                        dismissedAction,
                        p,
                        221232
                    )
                }
            }
            else -> {
                // This is the default case for every kind outside 0 to 6, including negative
                // values.
                val x = p1 as ItemScope
                val m = p2 as ComposeHandle
                val intValue = (p3 as Number).toInt()
                if ((intValue and 17) == 16 && (m as ComposeHandleImpl).isSkipping()) {
                    m.skipToGroupEnd()
                } else {
                    val sized = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(ModifierCompanion.empty, 1.0f),
                        98f
                    )
                    // The panel background is given a rounded shape built with two corner values
                    // of 0 and two of 24, height 98 and the panel colour.
                    val f1 = 24f
                    val background = androidx.compose.foundation.a_2.b(
                        com.facebook.appevents.m_2.n(sized, CornerShapes.rounded(0.0f, 0.0f, f1, f1, 3)),
                        AppColors.panel,
                        BasicShapes.rectangle
                    )
                    val p4d = m as ComposeHandleImpl
                    ConstraintLayoutHelpers.beginGroup(p4d, -270267587, "", "", -3687241)
                    val b = EmptySlot.marker
                    var baseResult2 = p4d.rememberedValue()
                    // A measurer is obtained only when the slot is empty; afterwards the
                    // remembered instance is reused.
                    if (baseResult2 == b) {
                        baseResult2 = ConstraintLayoutHelpers.rememberMeasurer(p4d)
                    }
                    p4d.endGroup(false)
                    val measurer = baseResult2 as CompositionHandle
                    // The layout scope is fetched the same way: the remembered value is read in
                    // its own group and a new scope is created only if the slot is empty.
                    var baseResult3 = ConstraintLayoutHelpers.rememberedInGroup(-3687241, "", "", p4d)
                    if (baseResult3 == b) {
                        baseResult3 = ConstraintLayoutHelpers.rememberLayoutScope(p4d)
                    }
                    p4d.endGroup(false)
                    val scope = baseResult3 as ConstraintScope
                    var baseResult4 = ConstraintLayoutHelpers.rememberedInGroup(-3687241, "", "", p4d)
                    if (baseResult4 == b) {
                        // A mutable Boolean starting at false is stored once and then shared with
                        // the measure policy.
                        baseResult4 = ComposeUtils.mutableState(false)
                        p4d.updateRememberedValue(baseResult4)
                    }
                    p4d.endGroup(false)
                    // measurePolicyFor returns a pair, with the measure policy first and a
                    // no-argument callback second, which are split apart below.
                    val h = AppUiHelper.measurePolicyFor(
                        scope,
                        baseResult4 as MutableValue,
                        measurer,
                        p4d
                    )
                    val policy = h.first as LayoutPolicy
                    val onHelpersChanged = h.second as Function0<*>
                    // The layout combines the background with semantics from SemanticsLambda over
                    // the measurer, a content lambda of kind 6 and the computed policy. The
                    // content lambda receives the scope, the callback, the WorkoutDetail and the
                    // Lottie result.
                    LayoutComposables.layout(
                        SemanticsModifiers.semantics(
                            background,
                            false,
                            SemanticsLambda(measurer, 0)
                        ),
                        ComposableLambdas.lambda(
                            p4d,
                            -819894182,
                            LambdaContent(
                                6,
                                scope,
                                onHelpersChanged,
                                primary as WorkoutDetail,
                                secondary as LottieCompositionResult
                            )
                        ),
                        policy,
                        p4d,
                        48
                    )
                    // This closes the group opened by beginGroup at the start of this branch.
                    p4d.endGroup(false)
                }
            }
        }
        // Every branch returns Unit, including those that skip their body.
        return Unit
    }
}
