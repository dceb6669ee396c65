/*
 * Renders one of eight Compose UI blocks through a single Function2, choosing the block by kind
 * and reading that block's data, state or callbacks from the untyped first and second payloads.
 * invoke dispatches to a private renderer, and each renderer casts composer to UiComposerImpl. A
 * renderer skips its whole body when the low two bits of changed equal 2 and the composer reports
 * skipping; otherwise it emits nodes. Layout nodes follow one fixed sequence: build a measure
 * policy, read compoundKeyHash and currentLocals, materialize the modifier, start a reusable node,
 * create or reuse it, set policy, locals, key hash and modifier, and finally close it with
 * end(true). Callbacks and list content are cached in remembered slots inside replace groups, and
 * they are rebuilt only when a captured input reports changed or the slot still holds the empty
 * marker.
 */
package app.debug

import actions.SimpleAction
import alignment.TextAlignment
import android.content.Context
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import collections.CollectionHelpers
import collections.EmptyItems
import common.ConstraintPolicies
import common.FlowSource
import common.OptionRowContent
import constraints.ConstraintMeasurer
import app.zallavio.support.ConstraintScope
import contacts.ContactEntry
import contactsui.ContactHandler
import daylist.DayListContent
import daylist.DayLoader
import debugtools.DebugController
import details.DetailItem
import details.DetailsState
import details.HeaderInfo
import details.OptionItem
import detailsui.DetailsWidgets
import display.ScreenInfo
import events.DetailsListener
import format.Labels
import graphics.Colors
import graphics.GraphicsDefaults
import graphics.GraphicsModifiers
import graphics.SolidFill
import groups.GroupHelpers
import icons.RoundedIcons
import image.Images
import java.util.Locale
import labels.LabelWidgets
import lambdas.ComposableLambdas
import layout.Arrangements
import layout.ColumnPolicies
import layout.FlowLayouts
import layout.RowPolicies
import layout.RowScopeDefault
import layout.Spacers
import layouts.ConstraintContent
import layouts.MeasurerSemantics
import lazylist.LazyLists
import material.Buttons
import material.TextViews
import measure.LayoutGroups
import measure.LayoutPolicy
import measure.MultiLayouts
import measure.ScaleModes
import motivationstate.MotivationUiState
import motivationui.MotivationAction
import motivationui.MotivationScreens
import node.NodeOps
import numberpicker.NumberOptionsContent
import resources.AppStrings
import runtime.ComposerDefaults
import runtime.LocalKey
import runtime.MutableValueState
import runtime.PathCommands
import runtime.RuntimeFunctions
import runtime.SelectionState
import runtime.UiComposer
import runtime.UiComposerImpl
import runtime.ValueState
import scroll.ScrollHelpers
import semantics.SemanticsModifiers
import shapes.RoundedShapes
import summaryui.SummaryScreens
import text.StyledText
import text.TextStyleSpec
import app.ruler.compose.AppColors
import theme.AppTextStyles
import ui.Alignments
import ui.ModifierRoot
import ui.Modifiers
import units.TextUnits
import vector.VectorBuilder
import vector.VectorPainters
import vector.VectorPaths
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.activity.debug.DebugActivity
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.motivation.ExerciseMotivateActivity

/** Composable content blocks, selected by [kind]. */
class ComposeContent(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Function2<Any?, Any?, Unit> {

    /**
     * Always builds a kind 3 (renderSettings) block. The parameter order is reversed from the
     * primary constructor: the Function1 becomes second and the state becomes first, which matches
     * how renderSettings casts them.
     */
    constructor(second: Function1<*, *>, first: MutableValueState) : this(3, first, second)

    /**
     * Both arguments arrive untyped because of the Function2 signature. Every renderer casts
     * composer to UiComposer and changed to Number, so any other argument types fail with
     * ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?) {
        // Kinds 0 through 6 each select one renderer. Every other value, negative ones included,
        // falls through to renderLabel.
        when (kind) {
            0 -> renderHeader(composer, changed)
            1 -> renderDebugAction(composer, changed)
            2 -> renderMotivation(composer, changed)
            3 -> renderSettings(composer, changed)
            4 -> renderDayList(composer, changed)
            5 -> renderWorkoutDetails(composer, changed)
            6 -> renderExerciseList(composer, changed)
            else -> renderLabel(composer, changed)
        }
    }

    /**
     * Expects first to be a MutableValueState holding a String title and second to be a
     * SelectionState. It emits a full-size column centered horizontally. Inside that column it
     * places a spacer, then a rounded panel column holding a strip and the title, then a flow row
     * of the numbers 2 to 16.
     */
    private fun renderHeader(composer: Any?, changed: Any?) {
        val root = ModifierRoot.instance
        val current = composer as UiComposer
        // Only the low two bits of changed are tested. For example, 6 and 3 is 2, so the body is
        // skipped when the composer is skipping, while 7 and 3 is 3, so the body always runs.
        // Skipping leaves the output of the previous pass in place.
        if (((changed as Number).toInt() and 3) == 2 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val centered = Alignments.centerHorizontally
            com.bumptech.glide.c_2.o("", "")
            val top = Arrangements.top
            val columnPolicy = ColumnPolicies.columnPolicy(top, centered, current, 48)
            com.bumptech.glide.c_2.o("", "")
            val impl = current as UiComposerImpl
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val modifier = Modifiers.materialize(fill, current)
            val factory = NodeOps.factory
            com.bumptech.glide.c_2.o("", "")
            // Emit the layout node, then apply its policy, locals, key hash and modifier.
            impl.startReusableNode()
            // inserting is true while this slot is composed for the first time, so the node comes
            // from the factory. On later passes the existing node at the same position is reused.
            // The node must be current before the set calls that follow, because they apply to it.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeFunctions.set(columnPolicy, setMeasurePolicy, current)
            val setLocals = NodeOps.setLocals
            RuntimeFunctions.set(locals, setLocals, current)
            val setKeyHash = NodeOps.setKeyHash
            // The key-hash setter runs only on insert or when the remembered value differs from
            // compoundKeyHash. An unchanged node therefore does not get a redundant update.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeFunctions.set(modifier, setModifier, current)
            com.bumptech.glide.c_2.o("", "")
            // This spacer is the first child of the outer column, above the card.
            CommonWidgets.verticalSpace(18f, null, current, 6, 2)
            // The card modifier starts from root with the values 15 and 200, and is then combined
            // with a shape rounded at 22.
            val cardModifier = com.facebook.appevents.m_2.n(
                androidx.compose.foundation.layout.c_2.h(
                    androidx.compose.foundation.layout.a_2.o(root, 15f, 0.0f, 2),
                    200f,
                    0.0f,
                    2,
                ),
                RoundedShapes.rounded(22f),
            )
            val panelColor = AppColors.panel
            val shape = GraphicsDefaults.defaultShape
            // The panel color and the default shape are applied to the card modifier. The result
            // becomes the card node's modifier.
            val cardBackground = androidx.compose.foundation.a_2.b(cardModifier, panelColor, shape)
            com.bumptech.glide.c_2.o("", "")
            // The card is a second column aligned to start. Because the outer column's node is
            // still open, the card becomes its child.
            val cardPolicy = ColumnPolicies.columnPolicy(top, Alignments.start, current, 0)
            com.bumptech.glide.c_2.o("", "")
            // The key hash and locals are read again here because the card node sits at a
            // different position than the outer column.
            val cardKeyHash = impl.compoundKeyHash
            val cardLocals = impl.currentLocals()
            val cardNodeModifier = Modifiers.materialize(cardBackground, current)
            com.bumptech.glide.c_2.o("", "")
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.set(cardPolicy, setMeasurePolicy, current)
            RuntimeFunctions.set(cardLocals, setLocals, current)
            if (impl.inserting || impl.rememberedValue() != cardKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(cardKeyHash, impl, cardKeyHash, setKeyHash)
            }
            RuntimeFunctions.set(cardNodeModifier, setModifier, current)
            com.bumptech.glide.c_2.o("", "")
            CommonWidgets.verticalSpace(48f, null, current, 6, 2)
            val spacing = 10f
            // This element is built from root using the shared spacing of 10, the values 1.0 and
            // 0.5, a fixed color and the default shape. It sits between the two vertical spacers
            // inside the card.
            com.facebook.appevents.h_2.b(
                androidx.compose.foundation.a_2.b(
                    androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.d(
                            androidx.compose.foundation.layout.a_2.o(root, spacing, 0.0f, 2),
                            1.0f,
                        ),
                        0.5f,
                    ),
                    GraphicsDefaults.color(4293652722L),
                    shape,
                ),
                0L,
                0.0f,
                0.0f,
                current,
                6,
                14,
            )
            CommonWidgets.verticalSpace(20f, null, current, 6, 2)
            // The value must be a non-null String, or the cast throws. The same state object is
            // also handed to the option content below.
            val titleState: ValueState = first as MutableValueState
            val title = titleState.value as String
            // Copies titleStyle with the title color and a size of 18 sp. The remaining arguments
            // keep the style's existing values.
            val titleStyle = TextStyleSpec.copy(
                AppTextStyles.titleStyle, AppColors.title, TextUnits.sp(18), null, null, 0L, 0L, null, null, 0,
                16777212,
            )
            TextViews.text(
                title, androidx.compose.foundation.layout.a_2.o(root, 30f, 0.0f, 2), 0L, 0L, 0L,
                TextAlignment(3), 0L, 0, false, 0, 0, null, titleStyle, current, 48, 0, 65020,
            )
            CommonWidgets.verticalSpace(25f, null, current, 6, 2)
            // Closes the card node opened above. The spacer that follows belongs to the outer
            // column.
            impl.end(true)
            CommonWidgets.verticalSpace(spacing, null, current, 6, 2)
            // IntRange(2, 16) is inclusive, so the flow row shows 15 options: 2, 3, …, 16.
            val options = CollectionHelpers.toList(IntRange(2, 16))
            val localContext: LocalKey = AndroidCompositionLocals_androidKt.b
            com.bumptech.glide.c_2.o("", "")
            // Reads the Android Context from the composition local. The options content needs it,
            // and the cast fails if that local holds anything else.
            val context = impl.consume(localContext) as Context
            val flowModifier = androidx.compose.foundation.layout.a_2.o(
                androidx.compose.foundation.layout.c_2.d(root, 1.0f),
                spacing,
                0.0f,
                2,
            )
            val arrangement = Arrangements.spacedBy(8f)
            val selection = second as SelectionState
            // The flow row's children are spaced by 8. Its content lambda is remembered under a
            // fixed key and captures the options, context, selection and title state, so selecting
            // an option can update the title shown in the card.
            FlowLayouts.flowRow(
                flowModifier, arrangement, null, 0, 0, null,
                ComposableLambdas.remember(
                    -116803860,
                    NumberOptionsContent(2, options, context, selection, titleState),
                    current,
                ),
                current, 1572918, 60,
            )
            // Closes the outer column, so the node opened first is also closed last.
            impl.end(true)
        }
    }

    /**
     * Expects first to be a DebugController and second to be a DebugActivity. It renders one
     * button whose click handler is cached between passes.
     */
    private fun renderDebugAction(composer: Any?, changed: Any?) {
        val emptyMarker = ComposerDefaults.empty
        val current = composer as UiComposer
        if (((changed as Number).toInt() and 3) == 2 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            val impl = current as UiComposerImpl
            impl.startReplaceGroup(-1587586438)
            val controller = first as DebugController
            val controllerChanged = impl.changed(controller)
            val activity = second as DebugActivity
            // The non-short-circuit or runs both changed checks on every pass. Each stored
            // comparison value therefore stays current, even when the first check already reports
            // a change.
            val invalid = controllerChanged or impl.changedInstance(activity)
            var onClick = impl.rememberedValue()
            // On the first pass the slot holds the empty marker, so a handler is always created
            // then. After that, it is replaced only when the controller or the activity instance
            // changes.
            if (invalid || onClick === emptyMarker) {
                onClick = ClickHandler(2, controller, activity)
                impl.updateRememberedValue(onClick)
            }
            val action = onClick as Function0<*>
            impl.end(false)
            // The button shows the shared label from DefaultContents and invokes the remembered
            // handler.
            Buttons.button(action, null, false, DefaultContents.buttonLabel, impl, 24576, 14)
        }
    }

    /**
     * Expects first to be a MutableValueState holding a MotivationUiState and second to be an
     * ExerciseMotivateActivity. The state's step selects the intro, plan or summary screen. Each
     * branch uses its own replace-group key, so switching steps discards the remembered slots of
     * the previous branch.
     */
    private fun renderMotivation(composer: Any?, changed: Any?) {
        val emptyMarker = ComposerDefaults.empty
        val current = composer as UiComposer
        if (((changed as Number).toInt() and 3) == 2 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            val contentState: ValueState = first as MutableValueState
            // The step is read once to pick the branch. Branches 2 and 3 read the state value
            // again for their own field.
            val step = (contentState.value as MotivationUiState).step
            val activity = second as ExerciseMotivateActivity

            when (step) {
                1 -> {
                    val impl = current as UiComposerImpl
                    impl.startReplaceGroup(892087251)
                    impl.startReplaceGroup(892088212)
                    val activityChanged = impl.changed(activity)
                    var onStart = impl.rememberedValue()
                    if (activityChanged || onStart === emptyMarker) {
                        // Each MotivationAction carries a distinct number (1, 2, 3 or 4) for the
                        // screen action it serves. It is rebuilt only when the activity instance
                        // changes.
                        onStart = MotivationAction(activity, 1)
                        impl.updateRememberedValue(onStart)
                    }
                    val startAction = onStart as Function0<*>
                    impl.end(false)
                    MotivationScreens.introScreen(startAction, impl, 0)
                    impl.end(false)
                }

                2 -> {
                    val impl = current as UiComposerImpl
                    impl.startReplaceGroup(892092088)
                    // The plan is taken from the current state value and passed straight to the
                    // plan screen together with the continue action.
                    val plan = (contentState.value as MotivationUiState).plan
                    impl.startReplaceGroup(892094196)
                    val activityChanged = impl.changed(activity)
                    var onContinue = impl.rememberedValue()
                    if (activityChanged || onContinue === emptyMarker) {
                        onContinue = MotivationAction(activity, 2)
                        impl.updateRememberedValue(onContinue)
                    }
                    val continueAction = onContinue as Function0<*>
                    impl.end(false)
                    MotivationScreens.planScreen(plan, continueAction, impl, 0)
                    impl.end(false)
                }

                3 -> {
                    val impl = current as UiComposerImpl
                    impl.startReplaceGroup(892098210)
                    val summary = (contentState.value as MotivationUiState).summary
                    impl.startReplaceGroup(892100633)
                    var dismiss = impl.rememberedValue()
                    // The dismiss action captures nothing from this scope, so it is created once
                    // on the first pass and then reused.
                    if (dismiss === emptyMarker) {
                        dismiss = SimpleAction(28)
                        impl.updateRememberedValue(dismiss)
                    }
                    val onDismiss = dismiss as Function0<*>
                    impl.end(false)
                    // Every callback has its own replace group and remembered slot. For that
                    // reason the activity is compared separately for the primary and the secondary
                    // action.
                    impl.startReplaceGroup(892101883)
                    val activityChanged = impl.changed(activity)
                    var primary = impl.rememberedValue()
                    if (activityChanged || primary === emptyMarker) {
                        primary = MotivationAction(activity, 3)
                        impl.updateRememberedValue(primary)
                    }
                    val onPrimary = primary as Function0<*>
                    impl.end(false)
                    impl.startReplaceGroup(892105401)
                    val activityChangedAgain = impl.changed(activity)
                    var secondary = impl.rememberedValue()
                    if (activityChangedAgain || secondary === emptyMarker) {
                        secondary = MotivationAction(activity, 4)
                        impl.updateRememberedValue(secondary)
                    }
                    val onSecondary = secondary as Function0<*>
                    impl.end(false)
                    // The summary screen receives the summary and three callbacks: dismiss,
                    // primary (action 3) and secondary (action 4).
                    SummaryScreens.summaryScreen(summary, onDismiss, onPrimary, onSecondary, impl, 48, 16)
                    impl.end(false)
                }

                else -> {
                    val impl = current as UiComposerImpl
                    // Any step other than 1, 2 or 3 emits only an empty group, so nothing is
                    // shown.
                    impl.startReplaceGroup(1885545931)
                    impl.end(false)
                }
            }
        }
    }

    /**
     * Expects first to be a MutableValueState and second to be a Function1. It builds a
     * constraint-style layout: a remembered measurer, a remembered scope and a remembered Boolean
     * flag feed the policy, and the content is composed through multiMeasureLayout.
     */
    private fun renderSettings(composer: Any?, changed: Any?) {
        val root = ModifierRoot.instance
        val emptyMarker = ComposerDefaults.empty
        val current = composer as UiComposer
        if (((changed as Number).toInt() and 3) == 2 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            // The layout modifier starts from root with the value 1.0 and then applies the factor
            // 1.0.
            val layoutModifier = GraphicsModifiers.applyFactor(
                androidx.compose.foundation.layout.c_2.d(root, 1.0f),
                1.0f,
            )
            val impl = current as UiComposerImpl
            // Opens the groups that the three remembered reads below rely on. The measurer, the
            // scope and the flag must be read in this order on every pass, or slot positions
            // shift.
            LayoutGroups.beginGroups(impl, -270267587, "", "", -3687241)
            com.bumptech.glide.c_2.o("", "")
            val storedMeasurer = impl.rememberedValue()
            // The measurer is created on the first pass and reused afterwards. The scope and the
            // flag below follow the same pattern.
            val measurerValue = if (storedMeasurer === emptyMarker) LayoutGroups.rememberMeasurer(impl) else storedMeasurer
            impl.end(false)
            val measurer = measurerValue as ConstraintMeasurer
            val storedScope = LayoutGroups.nextRemembered(-3687241, "", "", impl)
            val scopeValue = if (storedScope === emptyMarker) LayoutGroups.rememberScope(impl) else storedScope
            impl.end(false)
            val scope = scopeValue as ConstraintScope
            var remeasure = LayoutGroups.nextRemembered(-3687241, "", "", impl)
            if (remeasure === emptyMarker) {
                // The remeasure flag starts as false and is shared with the policy built below.
                remeasure = RuntimeFunctions.mutableState(false)
                impl.updateRememberedValue(remeasure)
            }
            impl.end(false)
            // Returns a pair: first is the layout policy, and second is a callback that
            // ConstraintContent calls when its helpers change.
            val pair = ConstraintPolicies.rememberPolicy(scope, remeasure as MutableValueState, measurer, impl)
            val policy = pair.first as LayoutPolicy
            val onHelpersChanged = pair.second as Function0<*>
            // The semantics block receives the measurer so that it can describe the measured
            // layout.
            val semanticsModifier = SemanticsModifiers.semantics(layoutModifier, false, MeasurerSemantics(measurer, 7))
            val state = first as MutableValueState
            val onChange = second as Function1<*, *>
            MultiLayouts.multiMeasureLayout(
                semanticsModifier,
                ComposableLambdas.create(impl, -819894182, ConstraintContent(scope, onHelpersChanged, onChange, state)),
                policy,
                impl,
                48,
            )
            // Closes the group opened by beginGroups.
            impl.end(false)
        }
    }

    /**
     * Expects first to be a Function1 day click handler and second to be a Function0 back action.
     * It emits a full-size column holding a top inset, a header row with a back button and title,
     * and a lazy list of days.
     */
    private fun renderDayList(composer: Any?, changed: Any?) {
        val root = ModifierRoot.instance
        val emptyMarker = ComposerDefaults.empty
        val current = composer as UiComposer
        if (((changed as Number).toInt() and 3) == 2 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            com.bumptech.glide.c_2.o("", "")
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, current, 0)
            com.bumptech.glide.c_2.o("", "")
            val impl = current as UiComposerImpl
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val modifier = Modifiers.materialize(fill, current)
            val factory = NodeOps.factory
            com.bumptech.glide.c_2.o("", "")
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeFunctions.set(columnPolicy, setMeasurePolicy, current)
            val setLocals = NodeOps.setLocals
            RuntimeFunctions.set(locals, setLocals, current)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeFunctions.set(modifier, setModifier, current)
            com.bumptech.glide.c_2.o("", "")
            ScrollHelpers.topInset(current, 0)
            val headerModifier = androidx.compose.foundation.layout.a_2.q(root, 0.0f, 0.0f, 0.0f, 10f, 7)
            val centerVertically = Alignments.centerVertically
            com.bumptech.glide.c_2.o("", "")
            // The header row centers its children vertically and places them from the start.
            val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, centerVertically, current, 48)
            com.bumptech.glide.c_2.o("", "")
            val rowKeyHash = impl.compoundKeyHash
            val rowLocals = impl.currentLocals()
            val rowModifier = Modifiers.materialize(headerModifier, current)
            com.bumptech.glide.c_2.o("", "")
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.set(rowPolicy, setMeasurePolicy, current)
            RuntimeFunctions.set(rowLocals, setLocals, current)
            if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, impl, rowKeyHash, setKeyHash)
            }
            RuntimeFunctions.set(rowModifier, setModifier, current)
            com.bumptech.glide.c_2.o("", "")
            // The back button invokes second when clicked.
            CommonWidgets.backButton(null, 0L, second as Function0<*>, current, 0, 3)
            // The title comes from a string resource, in the header style at 20 sp.
            TextViews.text(
                AppStrings.string(current, 2131953088), null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                TextStyleSpec.copy(
                    AppTextStyles.headerStyle, 0L, TextUnits.sp(20), null, null, 0L, 0L, null, null, 0, 16777213,
                ),
                current, 0, 0, 65534,
            )
            // Closes the header row node. The day list is then emitted directly in the outer
            // column.
            impl.end(true)
            val loader = DayLoader(2, null)
            // Collects the days from a flow built on a DayLoader. Until the flow emits,
            // EmptyItems.instance is used, and the cast assumes every value is a List.
            val days = RuntimeFunctions.collectState(FlowSource(loader), EmptyItems.instance, null, current, 48, 2)
                .value as List<*>
            val listModifier = GraphicsModifiers.applyFactor(root, 1.0f)
            // The list's content padding is built from the values 0, 0, 0 and 15.
            val contentPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 15f, 7)
            impl.startReplaceGroup(-226760616)
            val daysChanged = impl.changed(days)
            val onDayClick = first as Function1<*, *>
            // The list content is rebuilt when either the day list or the click handler changes.
            // Otherwise the cached content is passed to the lazy column.
            val invalid = daysChanged or impl.changedInstance(onDayClick)
            var content = impl.rememberedValue()
            if (invalid || content === emptyMarker) {
                content = DayListContent(days, onDayClick, 0)
                impl.updateRememberedValue(content)
            }
            val listContent = content as Function1<*, *>
            impl.end(false)
            LazyLists.column(listModifier, null, contentPadding, null, null, null, false, listContent, current, 384, 250)
            // Closes the outer column.
            impl.end(true)
        }
    }

    /**
     * Expects first to be a DetailsState and second to be a DetailsListener. It emits a heading
     * and then a vertically scrolling column with an optional header, an items row, one titled
     * option row per group, and bottom spacing.
     */
    private fun renderWorkoutDetails(composer: Any?, changed: Any?) {
        val root = ModifierRoot.instance
        val emptyMarker = ComposerDefaults.empty
        val current = composer as UiComposer
        if (((changed as Number).toInt() and 3) == 2 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            val fill: FillElement = androidx.compose.foundation.layout.c_2.c
            val paddedFill = androidx.compose.foundation.layout.a_2.q(fill, 0.0f, 15f, 0.0f, 0.0f, 13)
            com.bumptech.glide.c_2.o("", "")
            val top = Arrangements.top
            val start = Alignments.start
            val columnPolicy = ColumnPolicies.columnPolicy(top, start, current, 0)
            com.bumptech.glide.c_2.o("", "")
            val impl = current as UiComposerImpl
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val modifier = Modifiers.materialize(paddedFill, current)
            val factory = NodeOps.factory
            com.bumptech.glide.c_2.o("", "")
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            RuntimeFunctions.set(columnPolicy, setMeasurePolicy, current)
            val setLocals = NodeOps.setLocals
            RuntimeFunctions.set(locals, setLocals, current)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, impl, keyHash, setKeyHash)
            }
            val setModifier = NodeOps.setModifier
            RuntimeFunctions.set(modifier, setModifier, current)
            com.bumptech.glide.c_2.o("", "")
            val localContext: LocalKey = AndroidCompositionLocals_androidKt.b
            com.bumptech.glide.c_2.o("", "")
            val context = impl.consume(localContext) as Context
            ScrollHelpers.topInset(current, 0)
            val heading = AppStrings.string(current, 2131953405).uppercase(Locale.ROOT)
            val horizontal = 20f
            val gap = 10f
            TextViews.text(
                heading, androidx.compose.foundation.layout.a_2.q(root, horizontal, 0.0f, 0.0f, gap, 6), 0L, 0L, 0L,
                null, 0L, 0, false, 0, 0, null,
                TextStyleSpec.copy(
                    AppTextStyles.headerStyle, 0L, TextUnits.sp(20), null, null, 0L, 0L, null, null, 0, 16777213,
                ),
                current, 48, 0, 65532,
            )
            // The inner column fills its parent and scrolls vertically using a remembered scroll
            // state. The heading above stays outside it.
            val scrollModifier = ScrollHelpers.verticalScroll(fill, ScrollHelpers.rememberScroll(current), 14)
            com.bumptech.glide.c_2.o("", "")
            val scrollPolicy = ColumnPolicies.columnPolicy(top, start, current, 0)
            com.bumptech.glide.c_2.o("", "")
            val scrollKeyHash = impl.compoundKeyHash
            val scrollLocals = impl.currentLocals()
            val scrollNodeModifier = Modifiers.materialize(scrollModifier, current)
            com.bumptech.glide.c_2.o("", "")
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.set(scrollPolicy, setMeasurePolicy, current)
            RuntimeFunctions.set(scrollLocals, setLocals, current)
            if (impl.inserting || impl.rememberedValue() != scrollKeyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(scrollKeyHash, impl, scrollKeyHash, setKeyHash)
            }
            RuntimeFunctions.set(scrollNodeModifier, setModifier, current)
            com.bumptech.glide.c_2.o("", "")
            Spacers.spacer(androidx.compose.foundation.layout.c_2.f(root, gap), current)
            val state = first as DetailsState
            val header: HeaderInfo? = state.header
            // The header and its section title are in a replace group, so a header that appears or
            // disappears does not disturb the slots that follow.
            impl.startReplaceGroup(1296216262)
            val listener = second as DetailsListener
            if (header != null) {
                DetailsWidgets.header(
                    androidx.compose.foundation.layout.a_2.o(root, horizontal, 0.0f, 2),
                    listener,
                    header,
                    current,
                    6,
                )
                Spacers.spacer(androidx.compose.foundation.layout.c_2.f(root, gap), current)
                DetailsWidgets.sectionTitle(AppStrings.string(current, 2131952321), false, null, current, 432, 0)
            }
            impl.end(false)
            com.bumptech.glide.c_2.o("", "")
            // Computes a width from the screen width of the current Context and compares it with
            // 504. Above 504 the items sit in a plain row; at 504 or below they sit in a
            // horizontally scrolling row. For example, a value of 600 takes the wide branch, and
            // exactly 504 takes the compact one.
            val compare = com.facebook.appevents.h_2.i0(
                current,
                ScreenInfo.screenWidth(impl.consume(localContext) as Context),
            ).compareTo(504f)
            val topAlign = Alignments.top
            val items = state.items
            // Both branches use distinct replace-group keys, so crossing the width threshold
            // rebuilds the row instead of reusing the other branch's slots.
            if (compare > 0) {
                impl.startReplaceGroup(1528431065)
                val arrangement = Arrangements.spacedBy(16f)
                val rowModifier = androidx.compose.foundation.layout.a_2.o(root, horizontal, 0.0f, 2)
                com.bumptech.glide.c_2.o("", "")
                val rowPolicy = RowPolicies.rowPolicy(arrangement, topAlign, current, 6)
                com.bumptech.glide.c_2.o("", "")
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowNodeModifier = Modifiers.materialize(rowModifier, current)
                com.bumptech.glide.c_2.o("", "")
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.set(rowPolicy, setMeasurePolicy, current)
                RuntimeFunctions.set(rowLocals, setLocals, current)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                RuntimeFunctions.set(rowNodeModifier, setModifier, current)
                com.bumptech.glide.c_2.o("", "")
                impl.startReplaceGroup(-849994988)
                @Suppress("UNCHECKED_CAST")
                for (item in items as List<DetailItem>) {
                    // In the wide branch every item is drawn with wideItem, and all items are
                    // spaced by 16.
                    DetailsWidgets.wideItem(item, listener, current, 6)
                }
                // Closes the groups this branch opened, including the row node.
                GroupHelpers.endGroups(impl, false, true, false)
            } else {
                impl.startReplaceGroup(1528877372)
                val arrangement = Arrangements.spacedBy(16f)
                val rowModifier = androidx.compose.foundation.layout.a_2.o(
                    ScrollHelpers.horizontalScroll(root, ScrollHelpers.rememberScroll(current), 14),
                    horizontal,
                    0.0f,
                    2,
                )
                com.bumptech.glide.c_2.o("", "")
                val rowPolicy = RowPolicies.rowPolicy(arrangement, topAlign, current, 6)
                com.bumptech.glide.c_2.o("", "")
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowNodeModifier = Modifiers.materialize(rowModifier, current)
                com.bumptech.glide.c_2.o("", "")
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.set(rowPolicy, setMeasurePolicy, current)
                RuntimeFunctions.set(rowLocals, setLocals, current)
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, impl, rowKeyHash, setKeyHash)
                }
                RuntimeFunctions.set(rowNodeModifier, setModifier, current)
                com.bumptech.glide.c_2.o("", "")
                impl.startReplaceGroup(-849978452)
                @Suppress("UNCHECKED_CAST")
                for (item in items as List<DetailItem>) {
                    // In the compact branch every item is drawn with compactItem, and the row
                    // scrolls horizontally.
                    DetailsWidgets.compactItem(item, listener, current, 0)
                }
                GroupHelpers.endGroups(impl, false, true, false)
            }
            impl.startReplaceGroup(1296262368)
            @Suppress("UNCHECKED_CAST")
            for (group in state.groups as List<Pair<*, *>>) {
                Spacers.spacer(androidx.compose.foundation.layout.c_2.f(root, 13f), current)
                val groupTitle = Labels.forValue(context, (group.first as Number).toInt())
                impl.startReplaceGroup(-849964519)
                // The title click handler is rebuilt when either the listener or this group
                // changes. Each group gets its own remembered slot because the slots repeat inside
                // the loop.
                val titleInvalid = impl.changed(listener) or impl.changed(group)
                var onTitleClick = impl.rememberedValue()
                if (titleInvalid || onTitleClick === emptyMarker) {
                    onTitleClick = ClickHandler(13, listener, group)
                    impl.updateRememberedValue(onTitleClick)
                }
                val titleAction = onTitleClick as Function0<*>
                impl.end(false)
                DetailsWidgets.sectionTitle(groupTitle, false, titleAction, current, 0, 2)
                val options = group.second as List<*>
                impl.startReplaceGroup(1296273627)
                // Pick the option with the longest title.
                val iterator = (options as Iterable<*>).iterator()
                // An empty option list throws NoSuchElementException, so every group must contain
                // at least one option.
                if (!iterator.hasNext()) {
                    throw NoSuchElementException()
                }
                var longest = iterator.next()
                // With exactly one option, that option is chosen and no title is measured.
                if (iterator.hasNext()) {
                    val firstOption = longest as OptionItem
                    impl.startReplaceGroup(1296273873)
                    // A title's length comes from the string resource titleRes when the option's
                    // tags contain 1000, and from title(context) otherwise. Each measurement sits
                    // in the same replace group so the resource read keeps its slots balanced.
                    var maxLength = (
                        if (firstOption.tags.contains(1000)) AppStrings.string(current, firstOption.titleRes)
                        else firstOption.title(context)
                        ).length
                    impl.end(false)
                    do {
                        val next = iterator.next()
                        val option = next as OptionItem
                        impl.startReplaceGroup(1296273873)
                        val length = (
                            if (option.tags.contains(1000)) AppStrings.string(current, option.titleRes)
                            else option.title(context)
                            ).length
                        impl.end(false)
                        // The comparison is strict, so a tie keeps the earlier option. For
                        // example, title lengths 5, 8 and 8 select the second option.
                        if (maxLength < length) {
                            maxLength = length
                            longest = next
                        }
                    } while (iterator.hasNext())
                }
                val widest = longest as OptionItem
                impl.end(false)
                val optionSpacing = Arrangements.spacedBy(12f)
                val optionPadding = androidx.compose.foundation.layout.a_2.a(horizontal, 2)
                impl.startReplaceGroup(-849947315)
                // Row content is rebuilt when the options, the group, the widest option or the
                // listener change. The non-short-circuit or keeps all four checks running on every
                // pass.
                val rowInvalid = impl.changed(options) or impl.changed(group) or impl.changed(widest) or
                    impl.changed(listener)
                var rowContent = impl.rememberedValue()
                if (rowInvalid || rowContent === emptyMarker) {
                    rowContent = OptionRowContent(1, options, group, widest, listener)
                    impl.updateRememberedValue(rowContent)
                }
                val optionRow = rowContent as Function1<*, *>
                impl.end(false)
                // Each group's options appear in a lazy row spaced by 12. The row's content
                // receives the widest option along with the full list.
                LazyLists.row(root, null, optionPadding, optionSpacing, null, null, false, optionRow, current, 24966, 234)
            }
            impl.end(false)
            Spacers.spacer(androidx.compose.foundation.layout.c_2.f(root, 34f), current)
            impl.startReplaceGroup(1296296156)
            // The 34 spacer is always added. When showBottomSpace is set, a further 95 spacer
            // follows it.
            if (state.showBottomSpace) {
                Spacers.spacer(androidx.compose.foundation.layout.c_2.f(root, 95f), current)
            }
            // Closes the bottom replace group and the groups left open by the two column nodes.
            GroupHelpers.endGroups(impl, false, true, true)
        }
    }

    /**
     * Expects first to be a List of ContactEntry and second to be a ContactHandler. It emits a
     * full-width column with one row per entry: a weighted label, a gap of 8, and a clickable call
     * icon, followed by a 10 spacer.
     */
    private fun renderExerciseList(composer: Any?, changed: Any?) {
        val root = ModifierRoot.instance
        val emptyMarker = ComposerDefaults.empty
        val current = composer as UiComposer
        if (((changed as Number).toInt() and 3) == 2 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            val fullWidth = androidx.compose.foundation.layout.c_2.d(root, 1.0f)
            com.bumptech.glide.c_2.o("", "")
            val columnPolicy = ColumnPolicies.columnPolicy(Arrangements.top, Alignments.start, current, 0)
            com.bumptech.glide.c_2.o("", "")
            val impl = current as UiComposerImpl
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentLocals()
            val modifier = Modifiers.materialize(fullWidth, current)
            val factory = NodeOps.factory
            com.bumptech.glide.c_2.o("", "")
            impl.startReusableNode()
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            RuntimeFunctions.set(columnPolicy, NodeOps.setMeasurePolicy, current)
            RuntimeFunctions.set(locals, NodeOps.setLocals, current)
            val setKeyHash = NodeOps.setKeyHash
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, impl, keyHash, setKeyHash)
            }
            RuntimeFunctions.set(modifier, NodeOps.setModifier, current)
            com.bumptech.glide.c_2.o("", "")
            impl.startReplaceGroup(-2068770519)

            @Suppress("UNCHECKED_CAST")
            val list = first as List<ContactEntry>
            // Rows are emitted without keys, so each row's remembered slots follow its position in
            // the list and not the entry itself.
            for (entry in list) {
                com.bumptech.glide.c_2.o("", "")
                val rowPolicy = RowPolicies.rowPolicy(Arrangements.start, Alignments.top, current, 0)
                com.bumptech.glide.c_2.o("", "")
                val rowKeyHash = impl.compoundKeyHash
                val rowLocals = impl.currentLocals()
                val rowModifier = Modifiers.materialize(root, current)
                val rowFactory = NodeOps.factory
                com.bumptech.glide.c_2.o("", "")
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(rowFactory)
                } else {
                    impl.useNode()
                }
                RuntimeFunctions.set(rowPolicy, NodeOps.setMeasurePolicy, current)
                RuntimeFunctions.set(rowLocals, NodeOps.setLocals, current)
                val rowSetKeyHash = NodeOps.setKeyHash
                if (impl.inserting || impl.rememberedValue() != rowKeyHash) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(rowKeyHash, impl, rowKeyHash, rowSetKeyHash)
                }
                RuntimeFunctions.set(rowModifier, NodeOps.setModifier, current)
                com.bumptech.glide.c_2.o("", "")
                // A weight of 1 lets the label take whatever width remains after the gap and the
                // icon, so long labels do not push the icon off the row.
                val labelModifier = RowScopeDefault.instance.weight(root, 1.0f)
                val label = entry.label
                val textStyle = AppTextStyles.titleStyle
                val black = Colors.black
                TextViews.text(
                    label, labelModifier, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null,
                    TextStyleSpec.copy(textStyle, black, TextUnits.sp(14), null, null, 0L, 0L, null, null, 0, 16777212),
                    current, 0, 0, 65532,
                )
                CommonWidgets.horizontalSpace(8f, null, current, 6)
                // The call icon is built once and cached.
                var callIcon = RoundedIcons.call
                // The icon is built when RoundedIcons.call is null and then stored there. Every
                // later row and pass reuses that same instance.
                if (callIcon == null) {
                    // The icon has a 24 by 24 size and viewport. Its path is drawn in relative
                    // commands starting from the moveTo point and is filled solid black.
                    val builder = VectorBuilder("Rounded.Call", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                    val emptyPath = VectorPaths.empty
                    val fill = SolidFill(black)
                    val path = PathCommands(1)
                    path.moveTo(19.23f, 15.26f)
                    path.lineRelative(-2.54f, -0.29f)
                    path.curveRelative(-0.61f, -0.07f, -1.21f, 0.14f, -1.64f, 0.57f)
                    path.lineRelative(-1.84f, 1.84f)
                    path.curveRelative(-2.83f, -1.44f, -5.15f, -3.75f, -6.59f, -6.59f)
                    path.lineRelative(1.85f, -1.85f)
                    path.curveRelative(0.43f, -0.43f, 0.64f, -1.03f, 0.57f, -1.64f)
                    path.lineRelative(-0.29f, -2.52f)
                    path.curveRelative(-0.12f, -1.01f, -0.97f, -1.77f, -1.99f, -1.77f)
                    path.horizontalLineTo(5.03f)
                    path.curveRelative(-1.13f, 0.0f, -2.07f, 0.94f, -2.0f, 2.07f)
                    path.curveRelative(0.53f, 8.54f, 7.36f, 15.36f, 15.89f, 15.89f)
                    path.curveRelative(1.13f, 0.07f, 2.07f, -0.87f, 2.07f, -2.0f)
                    path.verticalRelative(-1.73f)
                    path.curveRelative(0.01f, -1.01f, -0.75f, -1.86f, -1.76f, -1.98f)
                    path.close()
                    VectorBuilder.addPath(builder, path.nodes, fill)
                    callIcon = builder.build()
                    RoundedIcons.call = callIcon
                }
                impl.startReplaceGroup(-426847423)
                val handler = second as ContactHandler
                // Each entry gets its own call handler, rebuilt when the handler or the entry
                // changes.
                val invalid = impl.changed(handler) or impl.changed(entry)
                var onCall = impl.rememberedValue()
                if (invalid || onCall === emptyMarker) {
                    onCall = ClickHandler(15, handler, entry)
                    impl.updateRememberedValue(onCall)
                }
                val callAction = onCall as Function0<*>
                impl.end(false)
                // The icon modifier carries the remembered call action, so tapping the icon calls
                // the handler for this entry.
                val iconModifier = androidx.compose.foundation.d_2.c(root, false, null, callAction, 7)
                val center = Alignments.center
                val fit = ScaleModes.fit
                Images.image(
                    VectorPainters.remember(callIcon!!, current), null, iconModifier, center, fit, 1.0f, null,
                    current, 56, 0,
                )
                // Closes this entry's row. The 10 spacer that follows is added after every row,
                // the last one included.
                impl.end(true)
                CommonWidgets.verticalSpace(10f, null, current, 6, 2)
            }
            // Closes the loop's replace group and then the outer column, in the reverse of their
            // opening order.
            impl.end(false)
            impl.end(true)
        }
    }

    /**
     * Expects first to be a Function1 that maps a String to StyledText, and second to be that
     * String. It is the renderer for every kind outside 0 to 6.
     */
    private fun renderLabel(composer: Any?, changed: Any?) {
        val current = composer as UiComposer
        if (((changed as Number).toInt() and 3) == 2 && (current as UiComposerImpl).isSkipping()) {
            (current as UiComposerImpl).skipToGroupEnd()
        } else {
            @Suppress("UNCHECKED_CAST")
            val focusAction = first as Function1<Any?, Any?>
            // The transform runs on every pass that is not skipped. Its result must be a
            // StyledText, or the cast throws before the label is shown.
            LabelWidgets.label(45, focusAction.invoke(second as String) as StyledText, current, 0)
        }
    }
}
