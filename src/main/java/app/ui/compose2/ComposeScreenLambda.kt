package app.ui.compose2

import android.content.Context
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import android.support.v4.media.session.ActionFrameUtils
import app.contracts.Callback3
import app.debug.DebugStateToggle
import app.digest.AppUtils
import com.facebook.appevents.ExerciseUiUtils
import app.feedback.state.FeedbackState
import app.insight.InsightEntry
import app.model.InterestSelection
import app.player.WorkoutUiState
import app.res.StringResources
import app.ruler.compose.AppColors
import app.ruler.compose.TextStyles
import app.ui.action.ActionStyles
import app.ui.classic.LegacyText
import app.ui.classic.TypeScale
import app.ui.classic.TypeScaleLocals
import app.ui.core.Alignments
import app.ui.core.ComposeScreenFactory
import app.ui.core.ModifierCompanion
import app.ui.design.ActionFrames
import app.ui.design.TabLayoutDefaults
import app.ui6.TextComposables
import app.ui.graphics.ColorValue
import app.ui.graphics.ShapeDefaults
import app.ui.interaction.InteractionTracker
import app.ui.layout.Arrangements
import app.ui.layout.BoxLayoutUtils
import app.ui.layout.RowMeasurePolicyFactory
import app.ui.layout.RowScopeObject
import app.ui.layout.SpacerComposables
import app.dispatch3.ComposeNodeFactory
import app.ui.shape.RoundedShapes
import app.ui.supplier.ExerciseSession
import app.ui.tabs.ClickHandler
import app.ui.text.TextStyleSpec
import app.ui3.ComposeUtils
import app.ui3.ComposerApi
import app.ui3.ComposerCore
import app.ui3.EmptySlot
import app.ui3.ObservableState
import app.ui3.UiComponentsKt
import app.util.AppScreen
import app.weight2.ActionDownloads
import app.workout.AppUiHelper
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

// Composable content blocks; screenIndex selects which one is rendered.
class ComposeScreenLambda(@JvmField val target: Any?, @JvmField val screenIndex: Int) : Callback3 {

    /**
     * Every branch casts p2 to ComposerApi and returns Unit. p1 is read only by branches 0 and 3.
     * Branches 1 and 3 ignore p3; the rest read it as integer flag bits. If target or an argument
     * is not the type a branch casts it to, the call throws ClassCastException before anything is
     * emitted.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {

        // innerModifier is the same base modifier object. Branches 1 to 3 start every modifier
        // chain from it; the last branch reads ModifierCompanion.instance again instead.
        val modifier = ModifierCompanion.instance
        val innerModifier = modifier

        // Indexes 0 to 5 each pick one fixed block. Any other value, negative ones included, falls
        // through to the last branch, which builds the arrow toggle.
        when (screenIndex) {
            0 -> {

                // Branch 0 expects p1 to be a content lambda that takes the composer and an Int.
                // It wraps that lambda with an optional hint text drawn above it.
                val columnItem = p1 as Function2<ComposerApi, Int, Unit>
                val composer = p2 as ComposerApi
                var flags = (p3 as Number).toInt()

                // Bits 2 and 4 (mask 6) record whether columnItem changed. When the caller set
                // neither, the composer is asked: 4 if changed, 2 if not. For example, flags 16
                // with an unchanged lambda become 18.
                if ((flags and 6) == 0) {
                    flags = flags or if (!(composer as ComposerCore).changed(columnItem)) 2 else 4
                }

                // Mask 19 keeps bits 1, 2 and 16, and the block is skipped only when the result is
                // exactly 18 and the composer reports skipping. Flags 18 (unchanged) can skip, but
                // flags 20 (changed) give 20 and 19 = 16 and always render.
                if ((flags and 19) == 18 && (composer as ComposerCore).isSkipping()) {
                    (composer as ComposerCore).skipToGroupEnd()
                } else {
                    val composerImpl = composer as ComposerCore
                    // The fixed-key replace group wraps the conditional text so the group layout
                    // is the same whether or not the text is emitted. It must be closed by
                    // end(false) before columnItem is invoked.
                    composerImpl.startReplaceGroup(1106707338)
                    // The hint appears only while FeedbackState.inputText is empty. Once the user
                    // types anything, the group closes with no children.
                    if ((target as FeedbackState).inputText.isEmpty()) {
                        // The message is looked up by numeric string resource id through the
                        // composer.
                        val msgRes = StringResources.getString(composerImpl, 2131952083)
                        val style = TextStyles.bodyRegular
                        val fontSizePx = AppScreen.sp(14)
                        // The style is bodyRegular copied with the base color at alpha 0.5 and a
                        // 14sp size. The long run of zero and null arguments is paired with the
                        // trailing integer masks 16777212 and 65534 that follow them.
                        TextComposables.text(
                            msgRes,
                            null,
                            0L,
                            0L,
                            0L,
                            null,
                            0L,
                            0,
                            false,
                            0,
                            0,
                            null,
                            TextStyleSpec.copy(
                                style,
                                ColorValue.withAlpha(ColorValue.base, 0.5f),
                                fontSizePx,
                                null,
                                null,
                                0L,
                                0L,
                                null,
                                null,
                                0,
                                16777212
                            ),
                            composerImpl,
                            0,
                            0,
                            65534
                        )
                    }
                    composerImpl.end(false)
                    // Only bits 2, 4 and 8 (mask 14) are forwarded, so the lambda receives the
                    // change bits computed above. For example, flags 18 arrive as 2.
                    columnItem.invoke(composerImpl, flags and 14)
                }

                return Unit
            }

            1 -> {

                // Branch 1 reads neither p1 nor p3 and has no skip check, so its row is rebuilt on
                // every call. It shows the current music loop mode as an icon plus a label.
                val botUi = p2 as ComposerApi

                val rowModifier = androidx.compose.foundation.a_2.b(
                    innerModifier, AppColors.cardBackground, RoundedShapes.rounded(12f)
                )
                val paddedRow = androidx.compose.foundation.layout.a_2.n(rowModifier, 15f, 10f)

                val rowItemsTransform = Alignments.centerVertically
                com.bumptech.glide.c_2.o("", "")

                // The row lays out children from the start and centers them vertically. The
                // composer and the integer 48 are handed to the measure-policy factory.
                val rowRow = RowMeasurePolicyFactory.rowMeasurePolicy(
                    Arrangements.start,
                    rowItemsTransform,
                    botUi,
                    48
                )
                com.bumptech.glide.c_2.o("", "")
                val composer = botUi as ComposerCore
                // The compound key hash and the current local map are captured before the node
                // starts. They are then written into the node by the setters below.
                val currentNode = composer.compoundKeyHash
                val composeFn = composer.currentLocalMap()
                val buttonVoiceModifer = ComposeScreenFactory.materialize(
                    paddedRow,
                    botUi
                )
                val factory = ComposeNodeFactory.nodeConstructor
                com.bumptech.glide.c_2.o("", "")
                // startReusableNode opens a node group that must be matched by end(true) after the
                // children. createNode runs only while inserting, that is on first composition;
                // otherwise the existing node is reused.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The measure policy, locals, key hash and modifier are written into the node in
                // this order. Every node built in this class uses the same sequence.
                ComposeUtils.set(
                    rowRow,
                    ComposeNodeFactory.setMeasurePolicy,
                    botUi
                )
                ComposeUtils.set(
                    composeFn,
                    ComposeNodeFactory.setLocalMap,
                    botUi
                )
                val txt2 = ComposeNodeFactory.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs
                // from it. An unchanged hash therefore causes no work on recomposition.
                if (composer.inserting || composer.rememberedValue() != currentNode) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(
                        currentNode,
                        composer,
                        currentNode,
                        txt2
                    )
                }
                ComposeUtils.set(
                    buttonVoiceModifer,
                    ComposeNodeFactory.setModifier,
                    botUi
                )
                com.bumptech.glide.c_2.o("", "")

                val musicModifier = target as WorkoutUiState
                // A missing musicSettings counts as loop mode 0. Mode 1 picks the repeat-one icon,
                // 2 the shuffle icon, and 0 or any other value the loop-all icon.
                val musicRes = when (
                    musicModifier
                        .musicSettings?.loopMode ?: 0
                ) {
                    1 -> R.drawable.icon_music_repeat_one
                    2 -> R.drawable.icon_music_shuffle_playback
                    else -> R.drawable.icon_music_loop_all
                }

                // The image is given an empty content description string.
                AppUtils.image(
                    ActionDownloads.painter(musicRes, botUi, 0),
                    "",
                    null,
                    null,
                    null,
                    0.0f,
                    null,
                    botUi,
                    48,
                    124
                )

                // A 10f horizontal spacer separates the icon from the label inside the same row.
                UiComponentsKt.horizontalSpacer(10.0f, null, botUi, 6)

                // loopContext is used only as the 16sp font size of the label.
                val loopContext = 16
                com.bumptech.glide.c_2.o("", "")
                // The Android Context is read from a composition local. The label text then comes
                // from a call given that Context and the same loopMode value, which again falls
                // back to 0.
                val text = composer.consume(AndroidCompositionLocals_androidKt.b) as Context
                val localeString = com.facebook.appevents.m_2.z(text, musicModifier.musicSettings?.loopMode ?: 0)
                val txtStyle = TextStyles.bodyMedium
                val fontSizePx = AppScreen.sp(loopContext)
                TextComposables.text(
                    localeString,
                    null,
                    0L,
                    0L,
                    0L,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    TextStyleSpec.copy(
                        txtStyle,
                        AppColors.primaryText,
                        fontSizePx,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0,
                        16777212
                    ),
                    botUi,
                    0,
                    0,
                    65534
                )
                // This end(true) closes the row node opened by startReusableNode, so the icon,
                // spacer and text become its children.
                composer.end(true)

                return Unit
            }

            2 -> {

                val bottomSheet = p2 as ComposerApi
                val loopContext1 = (p3 as Number).toInt()


                // Mask 17 keeps bits 1 and 16. The branch skips only when exactly bit 16 is set
                // and the composer is skipping. For example, p3 = 16 can skip, while p3 = 17 gives
                // 17 and always renders.
                if ((loopContext1 and 17) == 16 && (bottomSheet as ComposerCore).isSkipping()) {
                    (bottomSheet as ComposerCore).skipToGroupEnd()
                    return Unit
                }

                // The body style comes from the TypeScale held in the localTypeScale composition
                // local, so it follows whatever scale an ancestor provides.
                val contentStyle = ((bottomSheet as ComposerCore)
                    .consume(TypeScaleLocals.localTypeScale) as TypeScale).bodyStyle

                // The text's modifier is chained from innerModifier with the values 0f and 8f and
                // the mask 1.
                val textItemModifier = androidx.compose.foundation.layout.a_2.o(
                    innerModifier
                    , 0.0f, 8f, 1
                )
                LegacyText.text(
                    com.bumptech.glide.c_2.o("", ""),
                    textItemModifier,
                    0L,
                    0L,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    contentStyle,
                    bottomSheet,
                    54,
                    0,
                    65532
                )

                // The full-row modifier is chained from innerModifier with 1.0f.
                val rowModifier = androidx.compose.foundation.layout.c_2.d(
                    innerModifier, 1.0f
                )
                // Children are separated by 12 units and aligned to the top of the row.
                val rowHeader = Arrangements.spacedBy(12.0f)
                com.bumptech.glide.c_2.o("", "")

                val headerRow = RowMeasurePolicyFactory.rowMeasurePolicy(
                    rowHeader,
                    Alignments.top,
                    bottomSheet,
                    6
                )
                com.bumptech.glide.c_2.o("", "")

                // The row node below follows the same create-or-reuse sequence as branch 1 and is
                // closed by end(true) before the trailing spacer.
                val composer = bottomSheet as ComposerCore
                val canvasNode = composer.compoundKeyHash
                val headerNode = composer.currentLocalMap()
                val textInsetModifier = ComposeScreenFactory.materialize(
                    rowModifier,
                    bottomSheet
                )

                val factory = ComposeNodeFactory.nodeConstructor
                com.bumptech.glide.c_2.o("", "")
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }

                ComposeUtils.set(
                    headerRow,
                    ComposeNodeFactory.setMeasurePolicy,
                    bottomSheet
                )
                ComposeUtils.set(
                    headerNode,
                    ComposeNodeFactory.setLocalMap,
                    bottomSheet
                )
                val genericList = ComposeNodeFactory.setCompositeKeyHash

                if (composer.inserting || composer.rememberedValue() != canvasNode) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(
                        canvasNode,
                        composer,
                        canvasNode,
                        genericList
                    )
                }

                ComposeUtils.set(
                    textInsetModifier,
                    ComposeNodeFactory.setModifier,
                    bottomSheet
                )
                com.bumptech.glide.c_2.o("", "")

                val boxScopeLayout = RowScopeObject.instance

                val ic = com.bumptech.glide.c_2.o("", "")
                val ib = com.bumptech.glide.c_2.o("", "")

                // The row scope gives the info item a weight of 1f, so it takes the width left
                // over after spacing.
                val nestedModifier = boxScopeLayout.weight(
                    innerModifier,
                    1.0f
                )

                // In this branch target must be an Android Context, not a state object.
                ActionFrameUtils.infoItem(
                    target as Context,
                    ic,
                    ib,
                    nestedModifier,
                    bottomSheet,
                    48
                )
                // The row is closed first, so the 12f spacer is emitted after the row as its
                // sibling rather than as a row child.
                composer.end(true)
                SpacerComposables.spacer(androidx.compose.foundation.layout.c_2.f(innerModifier, 12.0f), bottomSheet)
                return Unit
            }

            3 -> {

                // Branch 3 expects p1 to be a list indexed in step with InterestSelection.items.
                // It draws a small indicator under the selected entry.
                val indicatorStyle = p1 as List<ActionFrames>
                val row = p2 as ComposerApi


                val action = target as InterestSelection
                // With no items nothing is emitted, and the node group below is neither opened nor
                // closed.
                if (action.items.isNotEmpty()) {
                    // selectedItem must be in items, and the list must have an entry at that
                    // index. Otherwise indexOf returns -1 or an index past the end, and the get
                    // throws.
                    val size = indicatorStyle[action.items.indexOf(action.selectedItem)]
                    val rowBase = TabLayoutDefaults.indicatorHeight
                    // The base modifier is wrapped by ComposeScreenFactory.composed with a
                    // ClickHandler built from the selected frame and 4.
                    val rowLayoutWidth = ComposeScreenFactory.composed(
                        innerModifier,
                        ActionStyles.noInspectorInfo,
                        ClickHandler(size, 4)
                    )


                    val left = size.left
                    // Adding and then subtracting left leaves just the frame width. The offset is
                    // half that width minus 5. For example, width 40 gives 40 / 2 − 5 = 15, and
                    // widths under 10 give a negative offset.
                    val leftPadding = size.width + left - left
                    val thickness = 2f
                    val paddingValue = (leftPadding / thickness) - 5

                    // The computed offset and 0f are applied to the composed modifier with the
                    // mask 2.
                    val itemPadding = androidx.compose.foundation.layout.a_2.k(
                        rowLayoutWidth,
                        paddingValue,
                        0.0f, 2
                    )
                    com.bumptech.glide.c_2.o("", "")

                    val boxInsetsResolver = Alignments.topStart
                    // The box aligns its content to the top start, with false as the second
                    // argument.
                    val box = BoxLayoutUtils.boxMeasurePolicy(
                        boxInsetsResolver, false
                    )
                    com.bumptech.glide.c_2.o("", "")

                    val composer = row as ComposerCore
                    val layoutNode = composer.compoundKeyHash
                    val insetHandler = composer.currentLocalMap()
                    val insetModifier = ComposeScreenFactory.materialize(itemPadding, row)

                    val factory = ComposeNodeFactory.nodeConstructor
                    com.bumptech.glide.c_2.o("", "")
                    composer.startReusableNode()

                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }

                    ComposeUtils.set(
                        box,
                        ComposeNodeFactory.setMeasurePolicy,
                        row
                    )
                    ComposeUtils.set(
                        insetHandler,
                        ComposeNodeFactory.setLocalMap,
                        row
                    )
                    val itemScopeHandler = ComposeNodeFactory.setCompositeKeyHash

                    if (composer.inserting || composer.rememberedValue() != layoutNode) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(
                            layoutNode,
                            composer,
                            layoutNode,
                            itemScopeHandler
                        )
                    }

                    ComposeUtils.set(
                        insetModifier,
                        ComposeNodeFactory.setModifier,
                        row
                    )
                    com.bumptech.glide.c_2.o("", "")

                    val heightValue = 10f
                    val heightDp20 = AppColors.indicatorColor
                    val heightDp21 = ShapeDefaults.rectangle

                    // The indicator bar's modifier is chained from innerModifier with 10f and then
                    // with thickness (2f).
                    val sizeModifier = androidx.compose.foundation.layout.c_2.f(
                        androidx.compose.foundation.layout.c_2.r(innerModifier, heightValue),
                        thickness
                    )
                    // The bar is an empty box filled with indicatorColor in a rectangle shape.
                    BoxLayoutUtils.box(
                        androidx.compose.foundation.a_2.b(sizeModifier, heightDp20, heightDp21),
                        row,
                        0
                    )

                    // This end(true) is reached only on the non-empty path, matching the
                    // startReusableNode inside the same if.
                    composer.end(true)
                }

                return Unit
            }

            4 -> {


                val appSetLocale = p2 as ComposerApi
                val flags = (p3 as Number).toInt()


                // Same mask-17 skip rule as branch 2.
                if ((flags and 17) == 16 && (appSetLocale as ComposerCore).isSkipping()) {
                    (appSetLocale as ComposerCore).skipToGroupEnd()
                    return Unit
                }

                // The session's uiState is passed along with this composer and 0. The branch emits
                // no node of its own.
                android.support.v4.media.session.b_2.m(
                    (target as ExerciseSession).uiState,
                    appSetLocale, 0
                )
                return Unit
            }

            5 -> {
                val bars = p2 as ComposerApi
                val levelHeight = (p3 as Number).toInt()


                // Same mask-17 skip rule. Here target must be an InsightEntry, which is handed to
                // AppUiHelper.show with the composer.
                if ((levelHeight and 17) == 16 && (bars as ComposerCore).isSkipping()) {
                    (bars as ComposerCore).skipToGroupEnd()
                    return Unit
                }

                val padding = target as InsightEntry
                AppUiHelper.show(
                    padding,
                    bars, 0
                )

                return Unit
            }

            else -> {
                val buttonContent = p2 as ComposerApi
                val buttonIcon = (p3 as Number).toInt()

                // The last branch nests two boxes aligned center-end. The inner box carries a
                // remembered action and shows an up or down arrow driven by a boolean state.
                if ((buttonIcon and 17) == 16 && (buttonContent as ComposerCore).isSkipping()) {
                    (buttonContent as ComposerCore).skipToGroupEnd()
                    return Unit
                }

                val sheetWarningModifier = ModifierCompanion.instance
                val button2 = androidx.compose.foundation.layout.c_2.c
                val boxLayoutAlign = Alignments.centerEnd
                com.bumptech.glide.c_2.o("", "")
                val warningBox = BoxLayoutUtils.boxMeasurePolicy(
                    boxLayoutAlign,
                    false
                )
                com.bumptech.glide.c_2.o("", "")
                val containerNode = buttonContent as ComposerCore
                val containerLayoutNode = containerNode.compoundKeyHash
                val sizeModifier = containerNode.currentLocalMap()
                val localeHandler = ComposeScreenFactory.materialize(
                    button2,
                    buttonContent
                )

                // The node factory and the three setter references are kept in locals because the
                // inner box repeats the same node sequence with them.
                val factory = ComposeNodeFactory.nodeConstructor
                com.bumptech.glide.c_2.o("", "")
                containerNode.startReusableNode()

                if (containerNode.inserting) {
                    containerNode.createNode(factory)
                } else {
                    containerNode.useNode()
                }

                val measureSetter = ComposeNodeFactory.setMeasurePolicy
                ComposeUtils.set(
                    warningBox,
                    measureSetter,
                    buttonContent
                )
                val localMapSetter = ComposeNodeFactory.setLocalMap
                ComposeUtils.set(
                    sizeModifier,
                    localMapSetter,
                    buttonContent
                )
                val remember = ComposeNodeFactory.setCompositeKeyHash
                if (containerNode.inserting || containerNode.rememberedValue() != containerLayoutNode) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(
                        containerLayoutNode,
                        containerNode,
                        containerLayoutNode,
                        remember
                    )
                }

                val modifierSetter = ComposeNodeFactory.setModifier
                ComposeUtils.set(
                    localeHandler,
                    modifierSetter,
                    buttonContent
                )
                com.bumptech.glide.c_2.o("", "")
                val weight = 1.0f
                val box2 =
                    androidx.compose.foundation.layout.c_2.b(sheetWarningModifier, weight)


                // This replace group holds the two remembered slots and must close with end(false)
                // before the results are used. Its fixed key keeps the slots stable across
                // recompositions.
                containerNode.startReplaceGroup(-1846976586)
                val prevAppState = containerNode.rememberedValue()
                val emptySlot = EmptySlot.empty
                // EmptySlot.empty marks a slot that has nothing stored yet. Only then is the
                // tracker obtained from a helper given the composer; otherwise the stored instance
                // is reused.
                val scrollState = (if (prevAppState === emptySlot) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.r(containerNode)
                } else prevAppState) as InteractionTracker
                val insetsHandler = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(containerNode, false, -1846983029)
                val auditLog = target as ObservableState

                val dirtyFlags = insetsHandler
                // On the first pass an ExerciseUiUtils built from the observable state and 20 is
                // stored with updateRememberedValue. Later passes reuse that same object, which
                // must be a Function0<Unit>.
                val remember2 = if (dirtyFlags === emptySlot) {
                    val segmentIndex2 = ExerciseUiUtils(auditLog, 20)

                    containerNode.updateRememberedValue(
                        segmentIndex2
                    )
                    segmentIndex2
                } else {
                    dirtyFlags
                }
                val func = remember2 as Function0<Unit>
                containerNode.end(false)
                // The weighted modifier, the tracker and the remembered function are combined into
                // the modifier of the inner box, with mask 28.
                val button3 = androidx.compose.foundation.d_2.b(
                    box2,
                    scrollState,
                    null,
                    false,
                    null,
                    func,
                    28
                )
                com.bumptech.glide.c_2.o("", "")
                val tConfirmText = BoxLayoutUtils.boxMeasurePolicy(
                    boxLayoutAlign,
                    false
                )
                com.bumptech.glide.c_2.o("", "")
                // The hash and locals are read again after the outer node has started, so the
                // inner node gets values for its own nested position.
                val segmentProvider = containerNode.compoundKeyHash
                val segment = containerNode.currentLocalMap()
                val segmentReward =
                    ComposeScreenFactory.materialize(
                        button3,
                        buttonContent
                    )
                com.bumptech.glide.c_2.o("", "")


                containerNode.startReusableNode()

                if (containerNode.inserting) {
                    containerNode.createNode(
                        factory
                    )
                } else {
                    containerNode.useNode()
                }


                ComposeUtils.set(
                    tConfirmText,
                    measureSetter,
                    buttonContent
                )


                ComposeUtils.set(
                    segment,
                    localMapSetter,
                    buttonContent
                )
                // The inner node reuses the same key-hash setter, written only on insertion or
                // when the hash differs.
                if (containerNode.inserting || containerNode.rememberedValue() != segmentProvider) {
                    com.bytedance.sdk.openadsdk.DK.rk.a_2.u(
                        segmentProvider,
                        containerNode,
                        segmentProvider,
                        remember
                    )
                }

                ComposeUtils.set(
                    segmentReward,
                    modifierSetter,
                    buttonContent
                )
                com.bumptech.glide.c_2.o("", "")

                // ObservableState.value must hold a Boolean. true shows the up arrow and false the
                // down arrow, and any other type throws ClassCastException.
                val imgIdRes =
                    if (auditLog.value as Boolean) R.drawable.icon_arrow_up else R.drawable.icon_arrow_down
                val buttonPause = ActionDownloads.painter(
                    imgIdRes,
                    buttonContent,
                    0
                )

                // The arrow's modifier takes 0f, 1f, 0f and 0f with mask 13, then 11f is applied
                // on top of the result.
                val setButton = androidx.compose.foundation.layout.a_2.q(
                    sheetWarningModifier, 0.0f, 1f, 0.0f, 0.0f, 13
                )
                val buttonVoice = androidx.compose.foundation.layout.c_2.r(
                    setButton,
                    11f
                )

                // The image uses DebugStateToggle.scale and the flag value 25008.
                AppUtils.image(
                    buttonPause,
                    "",
                    buttonVoice,
                    null,
                    DebugStateToggle.scale,
                    0.0f,
                    null,
                    buttonContent,
                    25008,
                    104
                )
                // Two nodes were started, so two end(true) calls are needed. The first closes the
                // inner box and the second closes the outer one, and dropping either leaves the
                // composer's groups unbalanced.
                containerNode.end(true)

                containerNode.end(true)

                return Unit
            }

        }

    }



}
