/*
 * Renders one of six screen bodies, chosen by caseIndex, as a single composable function of a
 * composer and its changed flags. The bodies are a forwarded guide content body, a weight diagram
 * with three labels, an animated intro page, a forwarded field container, the purchase screen, and
 * an animated counter. The constraint-layout bodies share one sequence: reset the constraint
 * scope, create references, build remembered constraint blocks, emit layout nodes by hand, then
 * call onDone if the scope's helper hash changed while composing. Each constructor maps its typed
 * arguments onto five untyped fields, and each branch casts them back, so a branch only works with
 * arguments of the types it expects. Remembered values depend on slot order, so every
 * startReplaceGroup must be paired with an endGroup, and each remember reads the next slot in
 * sequence.
 */
package bubble.config

import android.content.Context
import android.os.Build
import androidx.compose.foundation.layout.FillElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import anim.CountTransitions
import asyncimage.AsyncImages
import blocks.AnchorBlock
import blocks.FloatStateBlock
import blocks.RefPairBlock
import brush.Brushes
import callbacks.RefFlagBlock
import callbacks.StateBlock
import app.zallavio.support.ConstraintScope
import counter.CounterContent
import counter.CounterWidgets
import countdata.CounterInfo
import decoders.ImageDecoderFactory
import fields.FieldColors
import fields.FieldDefaults
import gifs.GifDecoderFactory
import graphics.Color
import androidx.compose.ui.graphics.Shape
import graphics.Sizes
import guideblocks.GuidelineBlock
import guideblocks.IntroAnimation
import guideblocks.LayerBlock
import guideblocks.LinkBlock
import guideblocks.RefBlock
import guideblocks.StaticBlocks
import guideblocks.ThresholdBlock
import image.Images
import insets.Insets
import androidx.compose.foundation.interaction.InteractionSource
import kotlin.jvm.internal.Lambda
import lambdas.ComposableLambda
import lambdas.ComposableLambdas
import layout.ContentScales
import layoutkit.Arrangements
import layoutkit.Boxes
import layoutkit.ColumnPolicies
import layoutkit.Spacers
import loader.ImageLoaderBuilder
import material.Texts
import node.UiNodeSetters
import nodes.NodeGroups
import platform.CompositionLocals
import purchase.CoverBlocks
import purchase.PurchaseWidgets
import purchase.RevealEffect
import purchase.ThresholdCalculation
import registry.ComponentRegistry
import registry.ImageLoader
import requests.ImageRequestBuilder
import res.Strings
import resources.GuideWidgets
import resources.PainterResources
import runtime.ComposeRuntime
import androidx.compose.runtime.Composer
import runtime.ComposerDefaults
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import spacing.Gaps
import text.TextStyle
import textopts.TextOptions
import androidx.compose.ui.text.style.TextAlign
import theme.Palette
import theme.Typography
import ui.Alignments
import ui.ComposedModifiers
import androidx.compose.ui.Modifier
import ui.ModifierCompanion
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import units.TextUnits
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * Composable bodies of the guide and purchase screens, selected by [caseIndex].
 */
class GuideLambda private constructor(
    val caseIndex: Int,
    val composeScope: Any?,
    val onDone: Any?,
    val onClick: Any?,
    val isCompact: Boolean,
    val visibleState: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Maps onHelpersChanged to onDone, argument to onClick, flag to isCompact and payload to
     * visibleState; the constraint branches call onDone when the helper hash changes. Branch 1
     * casts argument to LayoutDirection and payload to String, while the final branch casts them
     * to CounterInfo and MutableState, so the types passed must suit the chosen caseIndex or the
     * casts throw ClassCastException.
     */
    constructor(
        scope: ConstraintScope,
        onHelpersChanged: Function0<*>,
        argument: Any?,
        flag: Boolean,
        payload: Any?,
        caseIndex: Int,
    ) : this(caseIndex, scope, onHelpersChanged, argument, flag, payload)

    /**
     * Uses the same field layout as the previous constructor, with a typed action and state:
     * action lands in onClick and state in visibleState. composeContent (branch 4) reads these as
     * the options click handler and the loading flag.
     */
    constructor(
        scope: ConstraintScope,
        onHelpersChanged: Function0<*>,
        flag: Boolean,
        action: Function0<*>,
        state: State,
        caseIndex: Int,
    ) : this(caseIndex, scope, onHelpersChanged, action, flag, state)

    /**
     * Stores interactionSource in composeScope, defaults in onDone, colors in onClick, enabled in
     * isCompact and shape in visibleState, and sets the branch to 3. Branch 3 hands these values
     * back to FieldDefaults.container.
     */
    constructor(
        defaults: FieldDefaults,
        enabled: Boolean,
        interactionSource: InteractionSource,
        colors: FieldColors,
        shape: Shape,
        caseIndex: Int,
    ) : this(3, interactionSource, defaults, colors, enabled, shape)

    /**
     * Stores content in composeScope, action in onDone, modifier in onClick, flag in isCompact and
     * style in visibleState, and sets the branch to 0, which passes them to
     * GuideWidgets.guideContent.
     */
    constructor(
        flag: Boolean,
        action: Function0<*>,
        content: ComposableLambda,
        modifier: Modifier,
        style: GuideContentStyle,
        caseIndex: Int,
    ) : this(0, content, action, modifier, flag, style)

    // Purchase screen: cover image, header, and the expandable options column.
    private fun composeContent(
        composerArg: Any?,
        changedArg: Any?,
    ): Any? {
        // Runs as branch 4; composerArg must be the active Composer and changedArg the
        // changed-flags integer, and the result is always Unit.
        val composer = composerArg as Composer
        // Skips only when the changed bits masked with 11 equal exactly 2 and the composer allows
        // skipping. For example, 2 and 11 gives 2, and xor 2 gives 0, so the body is skipped; 3
        // and 11 gives 3, and xor 2 gives 1, so it recomposes. skipToGroupEnd leaves the previous
        // output and slots in place.
        if (((changedArg as Number).toInt() and 11 xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val scope = composeScope as ConstraintScope
            // The helper hash is read before reset, so the comparison at the end can tell whether
            // composing this body changed the scope's helpers.
            val hashBefore = scope.helpersHashCode
            // reset clears the previous pass's helpers; it must run before createRefs so
            // references are rebuilt from scratch on each composition.
            scope.reset()
            val impl = composer as ComposerImpl
            impl.startReplaceGroup(-836371537)
            // All four references come from one fresh refs scope: the cover image, the spacer
            // under the inset, the sizing spacer shown while expanded, and the options column.
            val refs = scope.createRefs().scope as ConstraintScope
            val coverRef = refs.createRef()
            val spacerRef = refs.createRef()
            val sizeRef = refs.createRef()
            val optionsRef = refs.createRef()
            val densityLocal = CompositionLocals.LOCAL_DENSITY
            com.bumptech.glide.c_2.o("", "")
            // Density converts the integer sizes below into pixels for the threshold and the
            // initial offset.
            val density = impl.consume(densityLocal) as Density
            impl.startReplaceGroup(-996810433)
            // The threshold is remembered once: 5 when isCompact is true, otherwise 7, converted
            // with the density at first composition. Only the EMPTY sentinel triggers the
            // computation, so a later change of isCompact or density keeps the stored number.
            var rememberedThreshold = impl.rememberedValue()
            val empty = ComposerDefaults.EMPTY
            if (rememberedThreshold === empty) {
                rememberedThreshold = density.toPx(if (isCompact) 5 else 7)
                impl.updateRememberedValue(rememberedThreshold)
            }
            val threshold = (rememberedThreshold as Number).toFloat()
            impl.endGroup(false)
            // maxOffset is recomputed on every pass, but only its first value seeds the offset
            // state, because that state is created only while its slot is empty.
            val maxOffset = density.toPx(100)
            impl.startReplaceGroup(-996804221)
            var rememberedOffset = impl.rememberedValue()
            if (rememberedOffset === empty) {
                // offset starts at 100 converted to pixels. The same state object is given to
                // ThresholdCalculation and to the options ThresholdBlock, so both work on one
                // value.
                rememberedOffset = ComposeRuntime.mutableStateOf(maxOffset)
                impl.updateRememberedValue(rememberedOffset)
            }
            val offset = rememberedOffset as MutableState
            var rememberedExpanded = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -996800944)
            if (rememberedExpanded === empty) {
                // expanded is a derived state computed from the threshold and the offset state.
                // Reading expanded.value below recomposes this body only when the derived result
                // changes, not on every offset change.
                rememberedExpanded = ComposeRuntime.derivedStateOf(ThresholdCalculation(threshold, offset))
                impl.updateRememberedValue(rememberedExpanded)
            }
            val expanded = rememberedExpanded as State
            var rememberedHeader = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -996796058)
            if (rememberedHeader === empty) {
                // headerState starts as null. It is given to StateBlock(headerState, 3) on the
                // sizing spacer and read as a nullable Boolean by PurchaseWidgets.header, so the
                // header receives null until the state is written.
                rememberedHeader = ComposeRuntime.mutableStateOf(null)
                impl.updateRememberedValue(rememberedHeader)
            }
            val headerState = rememberedHeader as MutableState
            var rememberedRevealed = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -996792677)
            if (rememberedRevealed === empty) {
                // revealed starts false and is shared by the launched RevealEffect and by
                // StateBlock(revealed, 4), the block attached to the options column.
                rememberedRevealed = ComposeRuntime.mutableStateOf(false)
                impl.updateRememberedValue(rememberedRevealed)
            }
            val revealed = rememberedRevealed as MutableState
            impl.endGroup(false)
            impl.startReplaceGroup(-996789079)
            var rememberedEffect = impl.rememberedValue()
            if (rememberedEffect === empty) {
                // The effect lambda is remembered, so launchedEffect receives the same instance on
                // every pass.
                rememberedEffect = RevealEffect(revealed, null)
                impl.updateRememberedValue(rememberedEffect)
            }
            val revealEffect = rememberedEffect as Function2<*, *, *>
            impl.endGroup(false)
            // Because the effect is keyed on Unit, it starts once when this body enters
            // composition and is cancelled when the body leaves; recompositions do not restart it.
            ComposeRuntime.launchedEffect(Unit, revealEffect, impl)
            // The cover image is drawn with an empty content description and is constrained by the
            // static COVER block remembered below.
            val coverPainter = PainterResources.painterResource(R.drawable.img_iap_cover, impl, 0)
            val imageScale = ContentScales.IMAGE_SCALE
            val modifier = ModifierCompanion.INSTANCE
            impl.startReplaceGroup(-996778083)
            // Constant blocks such as COVER are still stored through remember, so the slot
            // sequence is the same on every pass.
            var rememberedCoverBlock = impl.rememberedValue()
            if (rememberedCoverBlock === empty) {
                rememberedCoverBlock = CoverBlocks.COVER
                impl.updateRememberedValue(rememberedCoverBlock)
            }
            val coverBlock = rememberedCoverBlock as Function1<*, *>
            impl.endGroup(false)
            Images.image(coverPainter, "", ConstraintScope.constrainAs(modifier, coverRef, coverBlock), null, imageScale, 0.0f, null, impl, 24624, 104)
            // The spacer modifier receives the top inset plus 15 and a trailing 15, then 30. With
            // a top inset of 24, for example, the first of these values is 39.
            val topInset = Insets.topInset(impl)
            val gap = 15f
            val spacerModifier = androidx.compose.foundation.layout.c_2.f(
                androidx.compose.foundation.layout.a_2.q(modifier, 0.0f, topInset + gap, 0.0f, gap, 5),
                30f,
            )
            impl.startReplaceGroup(-996765629)
            var rememberedSpacerBlock = impl.rememberedValue()
            if (rememberedSpacerBlock === empty) {
                rememberedSpacerBlock = CoverBlocks.SPACER
                impl.updateRememberedValue(rememberedSpacerBlock)
            }
            val spacerBlock = rememberedSpacerBlock as Function1<*, *>
            impl.endGroup(false)
            Spacers.spacer(ConstraintScope.constrainAs(spacerModifier, spacerRef, spacerBlock), impl)
            // While expanded is true, a full-width sizing spacer constrained against spacerRef and
            // optionsRef is added and given headerState through its measure block. When expanded
            // is false, that spacer and its slots are absent from the group.
            impl.startReplaceGroup(-996761955)
            if (expanded.value as Boolean) {
                impl.startReplaceGroup(-996758930)
                // Both changed calls always run, because Kotlin's infix or on Booleans does not
                // short-circuit, so each reference's slot is compared and updated on every pass.
                val refsChanged = impl.changed(spacerRef) or impl.changed(optionsRef)
                var rememberedSizeBlock = impl.rememberedValue()
                if (refsChanged || rememberedSizeBlock === empty) {
                    // RefPairBlock ties sizeRef to spacerRef and optionsRef and is rebuilt
                    // whenever either reference differs from the one stored in its slot.
                    rememberedSizeBlock = RefPairBlock(spacerRef, optionsRef, 4)
                    impl.updateRememberedValue(rememberedSizeBlock)
                }
                val sizeBlock = rememberedSizeBlock as Function1<*, *>
                impl.endGroup(false)
                val sizeModifier = androidx.compose.foundation.layout.c_2.d(ConstraintScope.constrainAs(modifier, sizeRef, sizeBlock), 1.0f)
                impl.startReplaceGroup(-996748765)
                var rememberedMeasureBlock = impl.rememberedValue()
                if (rememberedMeasureBlock === empty) {
                    rememberedMeasureBlock = StateBlock(headerState, 3)
                    impl.updateRememberedValue(rememberedMeasureBlock)
                }
                val measureBlock = rememberedMeasureBlock as Function1<*, *>
                impl.endGroup(false)
                Spacers.spacer(androidx.compose.ui.layout.a_2.d(sizeModifier, measureBlock), impl)
            }
            var rememberedRevealBlock = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -996740583)
            if (rememberedRevealBlock === empty) {
                rememberedRevealBlock = StateBlock(revealed, 4)
                impl.updateRememberedValue(rememberedRevealBlock)
            }
            val revealBlock = rememberedRevealBlock as Function1<*, *>
            impl.endGroup(false)
            // drawModifier carries revealBlock, which holds revealed. It comes first in
            // columnModifier, before the options constraint.
            val drawModifier = androidx.compose.ui.draw.a_2.c(modifier, revealBlock)
            val optionsModifier: Modifier
            // While expanded, the options column is constrained by the static OPTIONS block; while
            // collapsed, it uses RefBlock(coverRef, 20). Each choice sits in its own replace
            // group, so switching discards the remembered block of the other choice.
            if (expanded.value as Boolean) {
                impl.startReplaceGroup(-833987824)
                impl.startReplaceGroup(-996732409)
                var rememberedOptionsBlock = impl.rememberedValue()
                if (rememberedOptionsBlock === empty) {
                    rememberedOptionsBlock = CoverBlocks.OPTIONS
                    impl.updateRememberedValue(rememberedOptionsBlock)
                }
                val optionsBlock = rememberedOptionsBlock as Function1<*, *>
                impl.endGroup(false)
                optionsModifier = ConstraintScope.constrainAs(modifier, optionsRef, optionsBlock)
                impl.endGroup(false)
            } else {
                impl.startReplaceGroup(-833671624)
                impl.startReplaceGroup(-996722209)
                val coverChanged = impl.changed(coverRef)
                var rememberedOptionsBlock = impl.rememberedValue()
                // The collapsed block is rebuilt when coverRef changes. The expanded block is
                // never rebuilt, because OPTIONS is a constant.
                if (coverChanged || rememberedOptionsBlock === empty) {
                    rememberedOptionsBlock = RefBlock(coverRef, 20)
                    impl.updateRememberedValue(rememberedOptionsBlock)
                }
                val optionsBlock = rememberedOptionsBlock as Function1<*, *>
                impl.endGroup(false)
                optionsModifier = ConstraintScope.constrainAs(modifier, optionsRef, optionsBlock)
                impl.endGroup(false)
            }
            val columnModifier = drawModifier.then(optionsModifier)
            val centerHorizontally = Alignments.CENTER_HORIZONTALLY
            com.bumptech.glide.c_2.o("", "")
            // The column measure policy centres children horizontally with the default
            // arrangement, and the column node below is built by hand from it.
            val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.COLUMN_DEFAULT, centerHorizontally, impl, 48)
            com.bumptech.glide.c_2.o("", "")
            // Node emission follows a fixed order: capture the key hash and the composition
            // locals, materialize the modifier, start a reusable node, create or reuse it, then
            // set the policy, locals, key hash and modifier. endGroup(true) later closes the node.
            val keyHash = impl.compoundKeyHash
            val locals = impl.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materialize(columnModifier, impl)
            val factory = UiNodeSetters.CONSTRUCTOR
            com.bumptech.glide.c_2.o("", "")
            impl.startReusableNode()
            // inserting is true only the first time this slot is composed, so createNode runs once
            // and later passes reuse the existing node.
            if (impl.inserting) {
                impl.createNode(factory)
            } else {
                impl.useNode()
            }
            ComposeRuntime.updateNode(columnPolicy, UiNodeSetters.SET_MEASURE_POLICY, impl)
            ComposeRuntime.updateNode(locals, UiNodeSetters.SET_LOCALS, impl)
            val setKeyHash = UiNodeSetters.SET_KEY_HASH
            // The key hash setter runs only on insertion or when the stored hash differs, so
            // ordinary recompositions do not set it again.
            if (impl.inserting || impl.rememberedValue() != keyHash) {
                com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, impl, keyHash, setKeyHash)
            }
            ComposeRuntime.updateNode(materialized, UiNodeSetters.SET_MODIFIER, impl)
            com.bumptech.glide.c_2.o("", "")
            // The header and the options are the column's children. header receives the possibly
            // null headerState value; options receives expanded, the onClick handler, the loading
            // flag from visibleState and the offset block.
            PurchaseWidgets.header(headerState.value as Boolean?, impl, 0)
            val isExpanded = expanded.value as Boolean
            val isLoading = (visibleState as State).value as Boolean
            impl.startReplaceGroup(2120322513)
            var rememberedOffsetBlock = impl.rememberedValue()
            if (rememberedOffsetBlock === empty) {
                // ThresholdBlock(threshold, 1, offset) is remembered without keys, so it keeps the
                // threshold captured at first composition.
                rememberedOffsetBlock = ThresholdBlock(threshold, 1, offset)
                impl.updateRememberedValue(rememberedOffsetBlock)
            }
            val offsetBlock = rememberedOffsetBlock as Function1<*, *>
            impl.endGroup(false)
            PurchaseWidgets.options(isExpanded, onClick as Function0<*>, isLoading, offsetBlock, impl, 3072)
            // endGroup(true) closes the column node and endGroup(false) closes the group opened
            // after reset, in the reverse order of their starts.
            impl.endGroup(true)
            impl.endGroup(false)
            // onDone is called only when composing changed the helper hash; when the hash is
            // unchanged, nothing is invoked.
            if (scope.helpersHashCode != hashBefore) {
                (onDone as Function0<*>).invoke()
            }
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex, with p1 as the Composer and p2 as the changed flags. Branches 0 and
     * 3 ignore p2 and pass fixed values through updateChangedFlags instead.
     */
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // EMPTY marks a slot that has never been filled; every remember step below compares
        // against it by identity before computing a value.
        val empty = ComposerDefaults.EMPTY
        val modifier = ModifierCompanion.INSTANCE
        when (caseIndex) {
            // Branch 0 has no skip check, so it calls guideContent on every invocation, with a
            // fixed flag value normalized by updateChangedFlags.
            0 -> {
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(3505)
                val style = visibleState as GuideContentStyle
                val content = composeScope as ComposableLambda
                GuideWidgets.guideContent(isCompact, onDone as Function0<*>, content, onClick as Modifier, style, composer, flags)
                return Unit
            }

            1 -> {
                val composer = p1 as Composer
                // Uses the same skip rule as composeContent: the body is skipped only when the
                // masked flags equal 2 and the composer is skipping.
                if (((p2 as Number).toInt() and 11 xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val scope = composeScope as ConstraintScope
                    val hashBefore = scope.helpersHashCode
                    scope.reset()
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1317607371)
                    val refs = scope.createRefs().scope as ConstraintScope
                    // Four references: one for the arrows image and one for each of the three
                    // weight labels.
                    val arrowsRef = refs.createRef()
                    val firstLabelRef = refs.createRef()
                    val secondLabelRef = refs.createRef()
                    val thirdLabelRef = refs.createRef()
                    // The themed modifier is appended after the arrows constraint, so the
                    // constraint comes first in the image's modifier chain.
                    val themedModifier = CounterWidgets.themedModifier(modifier, impl)
                    val arrowsPainter = PainterResources.painterResource(R.drawable.guide_weight_arrows, impl, 0)
                    impl.startReplaceGroup(1758619677)
                    var rememberedArrowsBlock = impl.rememberedValue()
                    if (rememberedArrowsBlock === empty) {
                        rememberedArrowsBlock = StaticBlocks.ARROWS
                        impl.updateRememberedValue(rememberedArrowsBlock)
                    }
                    val arrowsBlock = rememberedArrowsBlock as Function1<*, *>
                    impl.endGroup(false)
                    Images.image(
                        arrowsPainter,
                        "",
                        ConstraintScope.constrainAs(modifier, arrowsRef, arrowsBlock).then(themedModifier),
                        null,
                        ContentScales.IMAGE_SCALE,
                        0.0f,
                        null,
                        impl,
                        24624,
                        104,
                    )
                    // onClick holds the LayoutDirection in this branch. Only Ltr counts as left to
                    // right, so any other direction takes the mirrored path.
                    val leftToRight = (onClick as LayoutDirection) === LayoutDirection.Ltr
                    // For right-to-left, the fraction list is reversed and each guideline is then
                    // placed at 1 minus the fraction. The first becomes 1 − 0.84829724 ≈ 0.1517,
                    // the second ≈ 0.4830 and the third ≈ 0.8204; left to right, they are 0.1796,
                    // 0.5170 and 0.8483.
                    val fractions = if (leftToRight) {
                        listOf(0.17956656f, 0.51702785f, 0.84829724f)
                    } else {
                        listOf(0.84829724f, 0.51702785f, 0.17956656f)
                    }
                    // guidelines is a new list on every pass, in the same order as the labels.
                    // Entry i is handed to the i-th label's GuidelineBlock.
                    val guidelines = ArrayList<Any?>(fractions.size)
                    for (fraction in fractions) {
                        guidelines.add(if (leftToRight) scope.createVerticalGuideline(fraction) else scope.createVerticalGuideline(1.0f - fraction))
                    }
                    // visibleState carries the unit string here. Each label is a number, a space
                    // and that unit: with isCompact true and unit U, the labels read 75 U, 65 U
                    // and 55 U; otherwise they read 170 U, 150 U and 120 U.
                    val unit = visibleState as String
                    val labels = listOf(
                        StringBuilder().append(if (isCompact) 75 else 170).append(' ').append(unit).toString(),
                        StringBuilder().append(if (isCompact) 65 else 150).append(' ').append(unit).toString(),
                        StringBuilder().append(if (isCompact) 55 else 120).append(' ').append(unit).toString(),
                    )
                    impl.startReplaceGroup(1758657861)
                    // changedInstance compares the list by identity, so a list instance different
                    // from the stored one causes the block to be rebuilt.
                    val firstChanged = impl.changedInstance(guidelines)
                    var rememberedFirstBlock = impl.rememberedValue()
                    if (firstChanged || rememberedFirstBlock === empty) {
                        rememberedFirstBlock = GuidelineBlock(guidelines, 0)
                        impl.updateRememberedValue(rememberedFirstBlock)
                    }
                    val firstBlock = rememberedFirstBlock as Function1<*, *>
                    impl.endGroup(false)
                    val firstModifier = ConstraintScope.constrainAs(modifier, firstLabelRef, firstBlock)
                    val firstLabel = labels[0]
                    val labelStyle = Typography.LABEL
                    val labelColor = Color.LIGHT
                    // All three labels copy the LABEL typography with the LIGHT colour and 16 sp;
                    // the three copies are built with identical arguments.
                    val firstStyle = TextStyle.copy(labelStyle, labelColor, TextUnits.sp(16), null, null, 0L, 0L, null, null, 0, 16777212)
                    Texts.text(firstLabel, firstModifier, 0L, 0L, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, firstStyle, impl, 0, 0, 65020)
                    impl.startReplaceGroup(1758676165)
                    val secondChanged = impl.changedInstance(guidelines)
                    var rememberedSecondBlock = impl.rememberedValue()
                    if (secondChanged || rememberedSecondBlock === empty) {
                        rememberedSecondBlock = GuidelineBlock(guidelines, 1)
                        impl.updateRememberedValue(rememberedSecondBlock)
                    }
                    val secondBlock = rememberedSecondBlock as Function1<*, *>
                    impl.endGroup(false)
                    val secondModifier = ConstraintScope.constrainAs(modifier, secondLabelRef, secondBlock)
                    val secondLabel = labels[1]
                    val secondStyle = TextStyle.copy(labelStyle, labelColor, TextUnits.sp(16), null, null, 0L, 0L, null, null, 0, 16777212)
                    Texts.text(secondLabel, secondModifier, 0L, 0L, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, secondStyle, impl, 0, 0, 65020)
                    impl.startReplaceGroup(1758694469)
                    val thirdChanged = impl.changedInstance(guidelines)
                    var rememberedThirdBlock = impl.rememberedValue()
                    if (thirdChanged || rememberedThirdBlock === empty) {
                        rememberedThirdBlock = GuidelineBlock(guidelines, 2)
                        impl.updateRememberedValue(rememberedThirdBlock)
                    }
                    val thirdBlock = rememberedThirdBlock as Function1<*, *>
                    impl.endGroup(false)
                    val thirdModifier = ConstraintScope.constrainAs(modifier, thirdLabelRef, thirdBlock)
                    val thirdLabel = labels[2]
                    val thirdStyle = TextStyle.copy(labelStyle, labelColor, TextUnits.sp(16), null, null, 0L, 0L, null, null, 0, 16777212)
                    Texts.text(thirdLabel, thirdModifier, 0L, 0L, 0L, TextAlign(3), 0L, 0, false, 0, 0, null, thirdStyle, impl, 0, 0, 65020)
                    impl.endGroup(false)
                    // Fires onDone only if composing the arrows and labels changed the scope's
                    // helper hash.
                    if (scope.helpersHashCode != hashBefore) {
                        (onDone as Function0<*>).invoke()
                    }
                }
                return Unit
            }

            // Branch 2 renders the intro page. Remembered alpha and offset states are shared by an
            // entrance animation and by the layer blocks of the background, title, three items and
            // button, and a ribbon image appears once ribbonVisible is true.
            2 -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11 xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val scope = composeScope as ConstraintScope
                    val hashBefore = scope.helpersHashCode
                    scope.reset()
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(286877779)
                    impl.startReplaceGroup(-1930419180)
                    var rememberedRibbon = impl.rememberedValue()
                    if (rememberedRibbon === empty) {
                        rememberedRibbon = ComposeRuntime.mutableStateOf(false)
                        impl.updateRememberedValue(rememberedRibbon)
                    }
                    val ribbonVisible = rememberedRibbon as MutableState
                    impl.endGroup(false)
                    val densityLocal = CompositionLocals.LOCAL_DENSITY
                    com.bumptech.glide.c_2.o("", "")
                    // slideDistance is 20 converted to pixels. Every offset state starts at this
                    // value and every alpha state at 0 until something writes them.
                    val slideDistance = (impl.consume(densityLocal) as Density).toPx(20)
                    impl.startReplaceGroup(-1930412446)
                    var rememberedBackgroundAlpha = impl.rememberedValue()
                    if (rememberedBackgroundAlpha === empty) {
                        rememberedBackgroundAlpha = ComposeRuntime.mutableFloatStateOf(0.0f)
                        impl.updateRememberedValue(rememberedBackgroundAlpha)
                    }
                    val backgroundAlpha = rememberedBackgroundAlpha as MutableFloatState
                    var rememberedTitleAlpha = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930410430)
                    if (rememberedTitleAlpha === empty) {
                        rememberedTitleAlpha = ComposeRuntime.mutableFloatStateOf(0.0f)
                        impl.updateRememberedValue(rememberedTitleAlpha)
                    }
                    val titleAlpha = rememberedTitleAlpha as MutableFloatState
                    var rememberedTitleOffset = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930408340)
                    if (rememberedTitleOffset === empty) {
                        rememberedTitleOffset = ComposeRuntime.mutableFloatStateOf(slideDistance)
                        impl.updateRememberedValue(rememberedTitleOffset)
                    }
                    val titleOffset = rememberedTitleOffset as MutableFloatState
                    var rememberedFirstItemAlpha = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930405982)
                    if (rememberedFirstItemAlpha === empty) {
                        rememberedFirstItemAlpha = ComposeRuntime.mutableFloatStateOf(0.0f)
                        impl.updateRememberedValue(rememberedFirstItemAlpha)
                    }
                    val firstItemAlpha = rememberedFirstItemAlpha as MutableFloatState
                    var rememberedFirstItemOffset = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930403892)
                    if (rememberedFirstItemOffset === empty) {
                        rememberedFirstItemOffset = ComposeRuntime.mutableFloatStateOf(slideDistance)
                        impl.updateRememberedValue(rememberedFirstItemOffset)
                    }
                    val firstItemOffset = rememberedFirstItemOffset as MutableFloatState
                    var rememberedSecondItemAlpha = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930401534)
                    if (rememberedSecondItemAlpha === empty) {
                        rememberedSecondItemAlpha = ComposeRuntime.mutableFloatStateOf(0.0f)
                        impl.updateRememberedValue(rememberedSecondItemAlpha)
                    }
                    val secondItemAlpha = rememberedSecondItemAlpha as MutableFloatState
                    var rememberedSecondItemOffset = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930399444)
                    if (rememberedSecondItemOffset === empty) {
                        rememberedSecondItemOffset = ComposeRuntime.mutableFloatStateOf(slideDistance)
                        impl.updateRememberedValue(rememberedSecondItemOffset)
                    }
                    val secondItemOffset = rememberedSecondItemOffset as MutableFloatState
                    var rememberedThirdItemAlpha = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930397086)
                    if (rememberedThirdItemAlpha === empty) {
                        rememberedThirdItemAlpha = ComposeRuntime.mutableFloatStateOf(0.0f)
                        impl.updateRememberedValue(rememberedThirdItemAlpha)
                    }
                    val thirdItemAlpha = rememberedThirdItemAlpha as MutableFloatState
                    var rememberedThirdItemOffset = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930394996)
                    if (rememberedThirdItemOffset === empty) {
                        rememberedThirdItemOffset = ComposeRuntime.mutableFloatStateOf(slideDistance)
                        impl.updateRememberedValue(rememberedThirdItemOffset)
                    }
                    val thirdItemOffset = rememberedThirdItemOffset as MutableFloatState
                    var rememberedButtonAlpha = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, false, -1930392606)
                    if (rememberedButtonAlpha === empty) {
                        rememberedButtonAlpha = ComposeRuntime.mutableFloatStateOf(0.0f)
                        impl.updateRememberedValue(rememberedButtonAlpha)
                    }
                    val buttonAlpha = rememberedButtonAlpha as MutableFloatState
                    impl.endGroup(false)
                    impl.startReplaceGroup(-1930388542)
                    // visibleState holds a nullable Boolean state in this branch. The animation is
                    // launched only once its value is non-null, whether that value is true or
                    // false.
                    val entered = visibleState as MutableState
                    if ((entered.value as Boolean?) != null) {
                        impl.startReplaceGroup(-1930386413)
                        // The animation block is rebuilt when slideDistance changes, but
                        // launchedEffect is keyed on Unit, so an effect that is already running
                        // keeps the block it started with.
                        val distanceChanged = impl.changed(slideDistance)
                        var rememberedAnimation = impl.rememberedValue()
                        if (distanceChanged || rememberedAnimation === empty) {
                            // IntroAnimation receives the same state objects that the layer blocks
                            // below are given, plus ribbonVisible, which controls the ribbon
                            // branch.
                            rememberedAnimation = IntroAnimation(
                                backgroundAlpha, titleAlpha, slideDistance, titleOffset, firstItemAlpha, firstItemOffset,
                                secondItemAlpha, secondItemOffset, thirdItemAlpha, thirdItemOffset, buttonAlpha, ribbonVisible,
                                null,
                            )
                            impl.updateRememberedValue(rememberedAnimation)
                        }
                        val animation = rememberedAnimation as Function2<*, *, *>
                        impl.endGroup(false)
                        ComposeRuntime.launchedEffect(Unit, animation, impl)
                    }
                    impl.endGroup(false)
                    // References are created after the effect group, in a fixed order: background,
                    // header spacer, title, items, button and ribbon.
                    val refs = scope.createRefs().scope as ConstraintScope
                    val backgroundRef = refs.createRef()
                    val headerSpacerRef = refs.createRef()
                    val titleRef = refs.createRef()
                    val itemsRef = refs.createRef()
                    val buttonRef = refs.createRef()
                    val ribbonRef = refs.createRef()
                    refs.createRef()
                    val fullWidth = androidx.compose.foundation.layout.c_2.d(modifier, 1.0f)
                    impl.startReplaceGroup(-1930317609)
                    // The background constraint depends on isCompact and headerSpacerRef and is
                    // rebuilt when either changes; both changed calls run because or does not
                    // short-circuit.
                    val backgroundChanged = impl.changed(isCompact) or impl.changed(headerSpacerRef)
                    var rememberedBackgroundBlock = impl.rememberedValue()
                    if (backgroundChanged || rememberedBackgroundBlock === empty) {
                        rememberedBackgroundBlock = RefFlagBlock(1, headerSpacerRef, isCompact)
                        impl.updateRememberedValue(rememberedBackgroundBlock)
                    }
                    val backgroundBlock = rememberedBackgroundBlock as Function1<*, *>
                    impl.endGroup(false)
                    // The background chain is full width, then the constraint, then a layer block
                    // reading backgroundAlpha, then a two-colour gradient from GUIDE_TOP to LIGHT.
                    val backgroundModifier = ConstraintScope.constrainAs(fullWidth, backgroundRef, backgroundBlock)
                    impl.startReplaceGroup(-1930294922)
                    var rememberedBackgroundLayer = impl.rememberedValue()
                    if (rememberedBackgroundLayer === empty) {
                        rememberedBackgroundLayer = FloatStateBlock(backgroundAlpha, 23)
                        impl.updateRememberedValue(rememberedBackgroundLayer)
                    }
                    val backgroundLayer = rememberedBackgroundLayer as Function1<*, *>
                    impl.endGroup(false)
                    val fadedBackground = androidx.compose.ui.graphics.a_2.a(backgroundModifier, backgroundLayer)
                    val topColorValue = Palette.GUIDE_TOP
                    val topColor = Color(topColorValue)
                    val light = Color.LIGHT
                    val gradientBackground = androidx.compose.foundation.a_2.a(
                        fadedBackground,
                        Brushes.gradient(listOf(topColor, Color(light))),
                        null,
                        6,
                    )
                    com.bumptech.glide.c_2.o("", "")
                    val topStart = Alignments.TOP_START
                    // A top-start box holds the full-size background image and, aligned to the
                    // bottom centre, a full-width strip sized with 94 that carries its own
                    // gradient.
                    val boxPolicy = Boxes.boxMeasurePolicy(topStart, false)
                    com.bumptech.glide.c_2.o("", "")
                    val boxKeyHash = impl.compoundKeyHash
                    val boxLocals = impl.currentCompositionLocalMap()
                    val boxModifier = ComposedModifiers.materialize(gradientBackground, impl)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    com.bumptech.glide.c_2.o("", "")
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setMeasurePolicy = UiNodeSetters.SET_MEASURE_POLICY
                    ComposeRuntime.updateNode(boxPolicy, setMeasurePolicy, impl)
                    val setLocals = UiNodeSetters.SET_LOCALS
                    ComposeRuntime.updateNode(boxLocals, setLocals, impl)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(boxKeyHash, impl, boxKeyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.SET_MODIFIER
                    ComposeRuntime.updateNode(boxModifier, setModifier, impl)
                    com.bumptech.glide.c_2.o("", "")
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    val backgroundPainter = PainterResources.painterResource(R.drawable.img_guide_first_v4_bg, impl, 0)
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.c_2.c
                    val backgroundScale = ContentScales.BACKGROUND_SCALE
                    com.bumptech.glide.d_2.a(backgroundPainter, fillMaxSize, backgroundScale, impl, 3120, 52)
                    val fadeModifier = boxScope.a(
                        androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0f), 94f),
                        Alignments.BOTTOM_CENTER,
                    )
                    // The strip's gradient starts at LIGHT with alpha 0 and ends at LIGHT,
                    // matching the last stop of the background gradient.
                    val transparentLight = Color.withAlpha(light, 0.0f)
                    Boxes.box(
                        androidx.compose.foundation.a_2.a(
                            fadeModifier,
                            Brushes.gradient(listOf(Color(transparentLight), Color(light))),
                            null,
                            6,
                        ),
                        impl,
                        0,
                    )
                    // endGroup(true) closes the background box node started above.
                    impl.endGroup(true)
                    impl.startReplaceGroup(-1930256785)
                    // The header spacer uses LinkBlock index 0 with titleRef and backgroundRef.
                    // The title uses index 1 with itemsRef and headerSpacerRef, and the items use
                    // index 2 with buttonRef and titleRef. Each block is rebuilt when isCompact or
                    // either of its references changes.
                    val spacerChanged = impl.changed(isCompact) or impl.changed(titleRef) or impl.changed(backgroundRef)
                    var rememberedSpacerBlock = impl.rememberedValue()
                    if (spacerChanged || rememberedSpacerBlock === empty) {
                        rememberedSpacerBlock = LinkBlock(isCompact, titleRef, backgroundRef, 0)
                        impl.updateRememberedValue(rememberedSpacerBlock)
                    }
                    val spacerBlock = rememberedSpacerBlock as Function1<*, *>
                    impl.endGroup(false)
                    Spacers.spacer(ConstraintScope.constrainAs(modifier, headerSpacerRef, spacerBlock), impl)
                    impl.startReplaceGroup(-1930249324)
                    // The ribbon group is composed only while ribbonVisible is true. The loader
                    // remembered inside it is discarded when the branch leaves and is built again
                    // on re-entry.
                    if (ribbonVisible.value as Boolean) {
                        val contextLocal = AndroidCompositionLocals_androidKt.b
                        com.bumptech.glide.c_2.o("", "")
                        val context = impl.consume(contextLocal) as Context
                        impl.startReplaceGroup(-1930245812)
                        // The loader registers only one decoder factory; the interceptor, mapper,
                        // keyer and fetcher lists are passed in empty.
                        var rememberedLoader = impl.rememberedValue()
                        if (rememberedLoader === empty) {
                            val loaderBuilder = ImageLoaderBuilder(context)
                            val interceptors = ArrayList<Any>()
                            val mappers = ArrayList<Any>()
                            val keyers = ArrayList<Any>()
                            val fetchers = ArrayList<Any>()
                            val decoderFactories = ArrayList<Any>()
                            // Platform animated-image decoding from API 28, the fallback decoder before it.
                            if (Build.VERSION.SDK_INT >= 28) {
                                decoderFactories.add(ImageDecoderFactory())
                            } else {
                                decoderFactories.add(GifDecoderFactory())
                            }
                            val interceptorList = android.support.v4.media.session.b_2.Y(interceptors)
                            val mapperList = android.support.v4.media.session.b_2.Y(mappers)
                            val keyerList = android.support.v4.media.session.b_2.Y(keyers)
                            val fetcherList = android.support.v4.media.session.b_2.Y(fetchers)
                            val decoderList = android.support.v4.media.session.b_2.Y(decoderFactories)
                            loaderBuilder.components = ComponentRegistry(interceptorList, mapperList, keyerList, fetcherList, decoderList)
                            rememberedLoader = loaderBuilder.build()
                            impl.updateRememberedValue(rememberedLoader)
                        }
                        val imageLoader = rememberedLoader as ImageLoader
                        impl.endGroup(false)
                        com.bumptech.glide.c_2.o("", "")
                        // A fresh request for the raw ribbon resource is built on every pass of
                        // this branch; only the loader is remembered.
                        val requestContext = impl.consume(contextLocal) as Context
                        val requestBuilder = ImageRequestBuilder(requestContext)
                        requestBuilder.data = R.raw.guide_welcome_ribbon
                        ImageRequestBuilder.applyKey(requestBuilder, "", 0)
                        val request = requestBuilder.build()
                        impl.startReplaceGroup(-1930220940)
                        var rememberedRibbonBlock = impl.rememberedValue()
                        if (rememberedRibbonBlock === empty) {
                            rememberedRibbonBlock = StaticBlocks.RIBBON
                            impl.updateRememberedValue(rememberedRibbonBlock)
                        }
                        val ribbonBlock = rememberedRibbonBlock as Function1<*, *>
                        impl.endGroup(false)
                        // The ribbon is loaded through the remembered loader and constrained by
                        // the static RIBBON block.
                        AsyncImages.asyncImage(
                            request, null, imageLoader, ConstraintScope.constrainAs(modifier, ribbonRef, ribbonBlock), null, null, null,
                            backgroundScale, 0.0f, null, 0, impl, 12582960, 0, 1904,
                        )
                    }
                    impl.endGroup(false)
                    // The title text comes from a string resource and is shown through
                    // GuideWidgets.styledText, using the TITLE typography in the primary colour at
                    // 28 sp.
                    val title = Strings.string(impl, 2131953458)
                    impl.startReplaceGroup(-1930202138)
                    val titleChanged = impl.changed(isCompact) or impl.changed(itemsRef) or impl.changed(headerSpacerRef)
                    var rememberedTitleBlock = impl.rememberedValue()
                    if (titleChanged || rememberedTitleBlock === empty) {
                        rememberedTitleBlock = LinkBlock(isCompact, itemsRef, headerSpacerRef, 1)
                        impl.updateRememberedValue(rememberedTitleBlock)
                    }
                    val titleBlock = rememberedTitleBlock as Function1<*, *>
                    impl.endGroup(false)
                    val titleModifier = ConstraintScope.constrainAs(modifier, titleRef, titleBlock)
                    impl.startReplaceGroup(-1930182904)
                    var rememberedTitleLayer = impl.rememberedValue()
                    if (rememberedTitleLayer === empty) {
                        // LayerBlock index 3 pairs titleAlpha with titleOffset; the three items
                        // use indices 0 to 2, each with its own alpha and offset pair.
                        rememberedTitleLayer = LayerBlock(titleAlpha, titleOffset, 3)
                        impl.updateRememberedValue(rememberedTitleLayer)
                    }
                    val titleLayer = rememberedTitleLayer as Function1<*, *>
                    impl.endGroup(false)
                    val animatedTitle = androidx.compose.ui.graphics.a_2.a(titleModifier, titleLayer)
                    val titleStyle = Typography.TITLE
                    val titleSize = TextUnits.sp(28)
                    val primary = Palette.PRIMARY
                    GuideWidgets.styledText(
                        title, animatedTitle, 0L, 0L, null, 0L, 0, false, 2,
                        TextStyle.copy(titleStyle, primary, titleSize, null, null, 0L, TextUnits.sp(30), null, null, 0, 16613372),
                        TextOptions(null, 15), null, null, impl, 0, 384, 102396,
                    )
                    impl.startReplaceGroup(-1930166349)
                    val itemsChanged = impl.changed(isCompact) or impl.changed(buttonRef) or impl.changed(titleRef)
                    var rememberedItemsBlock = impl.rememberedValue()
                    if (itemsChanged || rememberedItemsBlock === empty) {
                        rememberedItemsBlock = LinkBlock(isCompact, buttonRef, titleRef, 2)
                        impl.updateRememberedValue(rememberedItemsBlock)
                    }
                    val itemsBlock = rememberedItemsBlock as Function1<*, *>
                    impl.endGroup(false)
                    // The items column is constrained by itemsRef and centres its children
                    // horizontally. It is emitted by hand like the column in composeContent, with
                    // NodeGroups.startNode supplying the modifier that is later set on the node.
                    val itemsModifier = androidx.compose.foundation.layout.a_2.o(ConstraintScope.constrainAs(modifier, itemsRef, itemsBlock), 24f, 0.0f, 2)
                    val centerHorizontally = Alignments.CENTER_HORIZONTALLY
                    com.bumptech.glide.c_2.o("", "")
                    val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.COLUMN_DEFAULT, centerHorizontally, impl, 48)
                    com.bumptech.glide.c_2.o("", "")
                    val columnKeyHash = impl.compoundKeyHash
                    val columnLocals = impl.currentCompositionLocalMap()
                    val columnModifier = NodeGroups.startNode(impl, itemsModifier, "", "")
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.updateNode(columnPolicy, setMeasurePolicy, impl)
                    ComposeRuntime.updateNode(columnLocals, setLocals, impl)
                    if (impl.inserting || impl.rememberedValue() != columnKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(columnKeyHash, impl, columnKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(columnModifier, setModifier, impl)
                    com.bumptech.glide.c_2.o("", "")
                    val itemGap = 15f
                    // itemGapPx is derived from itemGap on every pass and keys the remembered
                    // space block, so the block is rebuilt only when that value changes.
                    val itemGapPx = com.facebook.appevents.h_2.j0(itemGap, impl)
                    // Compact layouts start the column with a plain gap of 15. Other layouts use a
                    // spacer of height 52 whose layout block receives itemGapPx and the entered
                    // state.
                    if (isCompact) {
                        impl.startReplaceGroup(-1278705646)
                        Gaps.gap(itemGap, null, impl, 6, 2)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(-1278639554)
                        val spaceModifier = Sizes.height(modifier, 52.0f)
                        impl.startReplaceGroup(1344231271)
                        val gapChanged = impl.changed(itemGapPx)
                        var rememberedSpaceBlock = impl.rememberedValue()
                        if (gapChanged || rememberedSpaceBlock === empty) {
                            rememberedSpaceBlock = ThresholdBlock(itemGapPx, 0, entered)
                            impl.updateRememberedValue(rememberedSpaceBlock)
                        }
                        val spaceBlock = rememberedSpaceBlock as Function1<*, *>
                        impl.endGroup(false)
                        Spacers.spacer(androidx.compose.ui.layout.a_2.f(spaceModifier, spaceBlock), impl)
                        impl.endGroup(false)
                    }
                    // Each item sits in its own top-start box whose layer block holds that item's
                    // alpha and offset states, so the three items can be controlled separately.
                    impl.startReplaceGroup(1344239771)
                    var rememberedFirstLayer = impl.rememberedValue()
                    if (rememberedFirstLayer === empty) {
                        rememberedFirstLayer = LayerBlock(firstItemAlpha, firstItemOffset, 0)
                        impl.updateRememberedValue(rememberedFirstLayer)
                    }
                    val firstLayer = rememberedFirstLayer as Function1<*, *>
                    impl.endGroup(false)
                    val firstItemModifier = androidx.compose.ui.graphics.a_2.a(modifier, firstLayer)
                    com.bumptech.glide.c_2.o("", "")
                    val firstPolicy = Boxes.boxMeasurePolicy(topStart, false)
                    com.bumptech.glide.c_2.o("", "")
                    val firstKeyHash = impl.compoundKeyHash
                    val firstLocals = impl.currentCompositionLocalMap()
                    val firstMaterialized = NodeGroups.startNode(impl, firstItemModifier, "", "")
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.updateNode(firstPolicy, setMeasurePolicy, impl)
                    ComposeRuntime.updateNode(firstLocals, setLocals, impl)
                    if (impl.inserting || impl.rememberedValue() != firstKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(firstKeyHash, impl, firstKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(firstMaterialized, setModifier, impl)
                    com.bumptech.glide.c_2.o("", "")
                    val firstTitle = Strings.string(impl, 2131952034)
                    val firstSubtitle = com.bumptech.glide.c_2.o("", "")
                    val itemColor = Palette.TEXT_SECONDARY
                    GuideWidgets.guideItem(firstTitle, firstSubtitle, itemColor, impl, 48)
                    impl.endGroup(true)
                    // Spacers of 22 separate the first item from the second and the second from
                    // the third.
                    val itemSpacing = 22f
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.f(modifier, itemSpacing), impl)
                    impl.startReplaceGroup(1344253627)
                    var rememberedSecondLayer = impl.rememberedValue()
                    if (rememberedSecondLayer === empty) {
                        rememberedSecondLayer = LayerBlock(secondItemAlpha, secondItemOffset, 1)
                        impl.updateRememberedValue(rememberedSecondLayer)
                    }
                    val secondLayer = rememberedSecondLayer as Function1<*, *>
                    impl.endGroup(false)
                    val secondItemModifier = androidx.compose.ui.graphics.a_2.a(modifier, secondLayer)
                    com.bumptech.glide.c_2.o("", "")
                    val secondPolicy = Boxes.boxMeasurePolicy(topStart, false)
                    com.bumptech.glide.c_2.o("", "")
                    val secondKeyHash = impl.compoundKeyHash
                    val secondLocals = impl.currentCompositionLocalMap()
                    val secondMaterialized = NodeGroups.startNode(impl, secondItemModifier, "", "")
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.updateNode(secondPolicy, setMeasurePolicy, impl)
                    ComposeRuntime.updateNode(secondLocals, setLocals, impl)
                    if (impl.inserting || impl.rememberedValue() != secondKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(secondKeyHash, impl, secondKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(secondMaterialized, setModifier, impl)
                    com.bumptech.glide.c_2.o("", "")
                    // The second and third items format the same subtitle resource and differ only
                    // in their title resource.
                    GuideWidgets.guideItem(
                        Strings.string(impl, 2131952167),
                        Strings.formattedString(2131953862, arrayOf<Any?>(com.bumptech.glide.c_2.o("", "")), impl),
                        itemColor,
                        impl,
                        0,
                    )
                    impl.endGroup(true)
                    Spacers.spacer(androidx.compose.foundation.layout.c_2.f(modifier, itemSpacing), impl)
                    impl.startReplaceGroup(1344268571)
                    var rememberedThirdLayer = impl.rememberedValue()
                    if (rememberedThirdLayer === empty) {
                        rememberedThirdLayer = LayerBlock(thirdItemAlpha, thirdItemOffset, 2)
                        impl.updateRememberedValue(rememberedThirdLayer)
                    }
                    val thirdLayer = rememberedThirdLayer as Function1<*, *>
                    impl.endGroup(false)
                    val thirdItemModifier = androidx.compose.ui.graphics.a_2.a(modifier, thirdLayer)
                    com.bumptech.glide.c_2.o("", "")
                    val thirdPolicy = Boxes.boxMeasurePolicy(topStart, false)
                    com.bumptech.glide.c_2.o("", "")
                    val thirdKeyHash = impl.compoundKeyHash
                    val thirdLocals = impl.currentCompositionLocalMap()
                    val thirdMaterialized = NodeGroups.startNode(impl, thirdItemModifier, "", "")
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.updateNode(thirdPolicy, setMeasurePolicy, impl)
                    ComposeRuntime.updateNode(thirdLocals, setLocals, impl)
                    if (impl.inserting || impl.rememberedValue() != thirdKeyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(thirdKeyHash, impl, thirdKeyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(thirdMaterialized, setModifier, impl)
                    com.bumptech.glide.c_2.o("", "")
                    GuideWidgets.guideItem(
                        Strings.string(impl, 2131951930),
                        Strings.formattedString(2131953862, arrayOf<Any?>(com.bumptech.glide.c_2.o("", "")), impl),
                        itemColor,
                        impl,
                        0,
                    )
                    impl.endGroup(true)
                    // The column ends with a gap of 30 in compact layouts, or a spacer of height
                    // 110 otherwise.
                    if (isCompact) {
                        impl.startReplaceGroup(-1276951790)
                        Gaps.gap(30f, null, impl, 6, 2)
                        impl.endGroup(false)
                    } else {
                        impl.startReplaceGroup(-1276894595)
                        Spacers.spacer(Sizes.height(modifier, 110.0f), impl)
                        impl.endGroup(false)
                    }
                    var rememberedButtonBlock = com.bytedance.sdk.openadsdk.DK.rk.a_2.h(impl, true, -1930075196)
                    if (rememberedButtonBlock === empty) {
                        rememberedButtonBlock = StaticBlocks.BUTTON
                        impl.updateRememberedValue(rememberedButtonBlock)
                    }
                    val buttonBlock = rememberedButtonBlock as Function1<*, *>
                    impl.endGroup(false)
                    // The button is constrained by the static BUTTON block, wrapped in a layer
                    // block reading buttonAlpha, drawn in the primary colour and given onClick as
                    // its action.
                    val buttonModifier = ConstraintScope.constrainAs(modifier, buttonRef, buttonBlock)
                    impl.startReplaceGroup(-1930066983)
                    var rememberedButtonLayer = impl.rememberedValue()
                    if (rememberedButtonLayer === empty) {
                        rememberedButtonLayer = FloatStateBlock(buttonAlpha, 22)
                        impl.updateRememberedValue(rememberedButtonLayer)
                    }
                    val buttonLayer = rememberedButtonLayer as Function1<*, *>
                    impl.endGroup(false)
                    com.bumptech.glide.d_2.k(
                        androidx.compose.ui.graphics.a_2.a(buttonModifier, buttonLayer),
                        primary,
                        2131951747,
                        onClick as Function0<*>,
                        impl,
                        48,
                        0,
                    )
                    impl.endGroup(false)
                    // Fires onDone only if the intro body changed the scope's helper hash.
                    if (scope.helpersHashCode != hashBefore) {
                        (onDone as Function0<*>).invoke()
                    }
                }
                return Unit
            }

            // Branch 3 forwards the stored field arguments to FieldDefaults.container with a fixed
            // flag value and no skip check.
            3 -> {
                val composer = p1 as Composer
                val flags = ComposeRuntime.updateChangedFlags(114822145)
                val colors = onClick as FieldColors
                val shape = visibleState as Shape
                (onDone as FieldDefaults).container(isCompact, composeScope as InteractionSource, colors, shape, composer, flags)
                return Unit
            }

            // Branch 4 passes the same composer and flags on to composeContent.
            4 -> return composeContent(p1, p2)

            else -> {
                // Every other caseIndex, including negative values, renders the counter: a centred
                // box constrained to a horizontal guideline at 0.7 of the parent.
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 11 xor 2) == 0 && (composer as ComposerImpl).isSkipping()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val scope = composeScope as ConstraintScope
                    val hashBefore = scope.helpersHashCode
                    scope.reset()
                    val impl = composer as ComposerImpl
                    impl.startReplaceGroup(-1185305918)
                    val counterRef = scope.createRef()
                    val anchor = scope.createHorizontalGuideline(0.7f)
                    impl.startReplaceGroup(-176777885)
                    val anchorChanged = impl.changed(anchor)
                    var rememberedCounterBlock = impl.rememberedValue()
                    if (anchorChanged || rememberedCounterBlock === empty) {
                        // AnchorBlock is rebuilt whenever the guideline object compares unequal to
                        // the one stored in its slot.
                        rememberedCounterBlock = AnchorBlock(anchor, 4)
                        impl.updateRememberedValue(rememberedCounterBlock)
                    }
                    val counterBlock = rememberedCounterBlock as Function1<*, *>
                    impl.endGroup(false)
                    val counterModifier = ConstraintScope.constrainAs(modifier, counterRef, counterBlock)
                    val center = Alignments.CENTER
                    com.bumptech.glide.c_2.o("", "")
                    val boxPolicy = Boxes.boxMeasurePolicy(center, false)
                    com.bumptech.glide.c_2.o("", "")
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ComposedModifiers.materialize(counterModifier, impl)
                    val factory = UiNodeSetters.CONSTRUCTOR
                    com.bumptech.glide.c_2.o("", "")
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeRuntime.updateNode(boxPolicy, UiNodeSetters.SET_MEASURE_POLICY, impl)
                    ComposeRuntime.updateNode(locals, UiNodeSetters.SET_LOCALS, impl)
                    val setKeyHash = UiNodeSetters.SET_KEY_HASH
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeRuntime.updateNode(materialized, UiNodeSetters.SET_MODIFIER, impl)
                    com.bumptech.glide.c_2.o("", "")
                    impl.startReplaceGroup(-394225583)
                    val info = onClick as CounterInfo
                    // Nothing is drawn in the box when info.text is empty, whatever count holds;
                    // otherwise animate chooses between static text and the animated count.
                    if (info.text.length > 0) {
                        if (!info.animate) {
                            impl.startReplaceGroup(663959564)
                            // In static mode, count is shown as plain text through counterText,
                            // with isCompact passed along.
                            CounterWidgets.counterText(info.count.toString(), isCompact, impl, 0)
                            impl.endGroup(false)
                        } else {
                            impl.startReplaceGroup(664115463)
                            // visibleState holds a Boolean state in this branch, and its value is
                            // passed to animatedCount as the running flag.
                            val running = (visibleState as MutableState).value as Boolean
                            val target = info.count
                            // The animation starts one below the target, clamped at 0. Count 5
                            // runs from 4 to 5, count 0 from 0 to 0, and a negative count such as
                            // −3 also starts from 0.
                            val previous = target - 1
                            CountTransitions.animatedCount(
                                running,
                                target,
                                if (previous < 0) 0 else previous,
                                600,
                                null,
                                ComposableLambdas.rememberComposableLambda(-1167955292, CounterContent(isCompact), impl),
                                impl,
                                199680,
                            )
                            impl.endGroup(false)
                        }
                    }
                    // The three flags line up with the inner replace group, the box node and the
                    // group opened after reset, so this call must stay in step with those starts.
                    NodeGroups.endGroups(impl, false, true, false)
                    // Fires onDone only if the counter body changed the scope's helper hash.
                    if (scope.helpersHashCode != hashBefore) {
                        (onDone as Function0<*>).invoke()
                    }
                }
                return Unit
            }
        }
    }
}
