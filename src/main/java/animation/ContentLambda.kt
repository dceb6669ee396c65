/*
 * Packs three composable bodies into one two-argument function object and picks one by caseIndex,
 * which each secondary constructor fixes at 0, 1 or 2 while it spreads its arguments over the
 * shared untyped fields. Every invoke receives the composer as p0 and the changed-flags integer as
 * p1. Case 0 lays out an image and a styled title in a constraint layout and caches its constraint
 * and layer blocks in composer slots. Case 1 builds a decorated text field with a remembered
 * interaction source, and case 2 forwards its stored arguments to a field box. Each field means
 * something different per case, so the casts in a branch must match the constructor that set that
 * case.
 */
package animation

import animation.AnimatedValue
import composable.ComposableBlock
import constraint.ConstraintContentScope
import density.ScreenDensity
import effects.PaddingLambda
import image.ImageComposables
import inspector.InspectorDefaults
import kotlin.jvm.internal.Lambda
import layout.Arrangements
import layout.LayoutDefaults
import layout.PaddingSpec
import markup.MarkupText
import app.ui6.TextComposables
import resources.PainterResources
import runtime.ComposeContext
import runtime.ComposeContextImpl
import runtime.ComposeOps
import runtime.ComposerDefaults
import runtime.MutableValue
import stringutil.StringCleaner
import strings.StringResources
import text.TextStyleSpec
import textalign.TextAlignment
import textfield.FieldComposables
import textfield.FieldConfig
import textfield.InteractionEvents
import textutil.StringTemplates
import app.ruler.compose.AppColors
import theme.AppFonts
import ui.EmptyModifier
import ui.ModifierFactory
import units.TextUnits
import weightloss.weightlossforwomen.workoutforwomen.womenworkout.R

/**
 * The seven value fields are untyped slots whose meaning depends on caseIndex. padding is the only
 * typed value, and every case passes it on as a padding or size argument.
 */
class ContentLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val primary: Any?,
    @JvmField val secondary: Any?,
    @JvmField val tertiary: Any?,
    @JvmField val padding: Float,
    @JvmField val modifier: Any?,
    @JvmField val brush: Any?,
    @JvmField val shape: Any?,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {

    /**
     * Case 0 constructor: the scope goes to primary, the layout callback to secondary, density to
     * tertiary, the image and fade animations to modifier and brush, and the text value to shape.
     */
    constructor(
        layoutScope: ConstraintContentScope,
        onLayoutChanged: Function0<*>,
        density: ScreenDensity,
        padding: Float,
        imageAnimation: AnimatedValue,
        fadeAnimation: AnimatedValue,
        textValue: MutableValue,
    ) : this(0, layoutScope, onLayoutChanged, density, padding, imageAnimation, fadeAnimation, textValue)

    /**
     * Case 1 constructor: field order differs from parameter order, so config lands in secondary,
     * content in tertiary, the text style in modifier, and leading and trailing in brush and
     * shape.
     */
    constructor(
        paddingSpec: PaddingSpec,
        padding: Float,
        config: FieldConfig,
        content: ComposableBlock,
        textStyle: TextStyleSpec,
        leading: ComposableBlock,
        trailing: ComposableBlock,
    ) : this(1, paddingSpec, config, content, padding, textStyle, leading, trailing)

    /**
     * Case 2 constructor: content goes to primary, baseModifier to secondary, trailing to
     * tertiary, leading to modifier, paddingSpec to brush and config to shape; changed is not
     * stored.
     */
    constructor(
        content: ComposableBlock,
        baseModifier: EmptyModifier,
        trailing: ComposableBlock,
        leading: ComposableBlock,
        padding: Float,
        paddingSpec: PaddingSpec,
        config: FieldConfig,
        changed: Int,
    ) : this(2, content, baseModifier, trailing, padding, leading, paddingSpec, config)

    /**
     * p0 is the composer and p1 the changed bitmask; every branch returns Unit.
     */
    override operator fun invoke(p0: Any?, p1: Any?): Any {
        // EMPTY marks a slot that has never been written, so each cached block below compares its
        // slot against it before deciding whether to build a new lambda.
        val empty = ComposerDefaults.EMPTY
        val baseModifier = EmptyModifier.INSTANCE
        when (caseIndex) {
            0 -> {
                val composer = p0 as ComposeContext
                // Skips only when the masked flags equal 2 and the composer allows skipping: p1 =
                // 2 or 6 both mask to 2 (6 and 0xb = 2), xor 2 gives 0 and the group is skipped,
                // while p1 = 3 masks to 3, xor gives 1 and the body runs.
                if ((2 xor ((p1 as Number).toInt() and 0xb)) == 0 && (composer as ComposeContextImpl).canSkip()) {
                    (composer as ComposeContextImpl).skipGroup()
                } else {
                    val layoutScope = primary as ConstraintContentScope
                    // The generation is read before reset so the check at the end of the branch
                    // can tell whether it moved during this composition.
                    val generation = layoutScope.generation
                    layoutScope.reset()
                    val impl = composer as ComposeContextImpl
                    impl.startGroup(1517561940)
                    val refsScope = layoutScope.refsHolder().scope as ConstraintContentScope
                    val imageRef = refsScope.newReference()
                    val textRef = refsScope.newReference()
                    // Guideline at fraction 0.472 of the parent, captured by both the image and
                    // the text constraint blocks; a change to it rebuilds both.
                    val guideline = layoutScope.guideline(0.472f)
                    val painter = PainterResources.loadPainter(R.drawable.img_free, impl, 0)
                    impl.startGroup(187507123)
                    val guidelineChanged = impl.changed(guideline)
                    val density = tertiary as ScreenDensity
                    // The checks are combined with or rather than ||, so every changed call runs
                    // and records its value in the slot table even when an earlier one is already
                    // true.
                    val inputsChanged = guidelineChanged or impl.changed(density) or impl.changedFloat(padding)
                    val imageAnimation = modifier as AnimatedValue
                    val imageInputsChanged = inputsChanged or impl.changedInstance(imageAnimation)
                    // Cached blocks are rebuilt when an input changed or nothing is stored yet.
                    var imageBlock = impl.nextSlot()
                    if (imageInputsChanged || imageBlock === empty) {
                        imageBlock = ImageConstrainBlock(guideline, density, padding, imageAnimation)
                        impl.updateSlot(imageBlock)
                    }
                    val imageConstraints = imageBlock as Function1<*, *>
                    impl.endGroup(false)
                    val imageModifier = androidx.compose.foundation.layout.c_2.n(
                        ConstraintContentScope.constrain(baseModifier, imageRef, imageConstraints),
                        130
                    )
                    // The image layer block depends only on the fade animation, so it is cached in
                    // its own group and keyed on that instance.
                    impl.startGroup(187518036)
                    val fadeAnimation = brush as AnimatedValue
                    val fadeChanged = impl.changedInstance(fadeAnimation)
                    var imageLayer = impl.nextSlot()
                    if (fadeChanged || imageLayer === empty) {
                        imageLayer = ImageLayerBlock(fadeAnimation, 0)
                        impl.updateSlot(imageLayer)
                    }
                    val imageLayerBlock = imageLayer as Function1<*, *>
                    impl.endGroup(false)
                    ImageComposables.image(
                        painter,
                        androidx.compose.ui.graphics.a_2.a(imageModifier, imageLayerBlock),
                        0L,
                        impl,
                        0,
                        4
                    )
                    // The formatted title is cleaned, merged through a template with the days-plan
                    // string, and then parsed as markup into styled text for the title below.
                    val title = StringResources.formatString(
                        2131952145,
                        arrayOf<Any?>(com.bumptech.glide.c_2.o("", "")),
                        impl
                    )
                    val styledTitle = MarkupText.parse(
                        StringTemplates.fill(
                            "",
                            "",
                            StringResources.getString(impl, R.string.days_plan),
                            StringCleaner.clean(title)
                        ),
                        impl,
                        0
                    )
                    // The guideline is checked again in this separate group because each changed
                    // call consumes its own slot; the earlier result cannot be reused here.
                    impl.startGroup(187530146)
                    val guidelineChangedAgain = impl.changed(guideline)
                    var textBlock = impl.nextSlot()
                    if (guidelineChangedAgain || textBlock === empty) {
                        textBlock = TextConstrainBlock(guideline, 0)
                        impl.updateSlot(textBlock)
                    }
                    val textConstraints = textBlock as Function1<*, *>
                    impl.endGroup(false)
                    val textModifier = ConstraintContentScope.constrain(baseModifier, textRef, textConstraints)
                    // This layer block captures both the fade animation and the text value from
                    // shape, but only the animation is checked, so a new text value instance alone
                    // keeps the cached block.
                    impl.startGroup(187536674)
                    val fadeChangedAgain = impl.changedInstance(fadeAnimation)
                    var textLayer = impl.nextSlot()
                    if (fadeChangedAgain || textLayer === empty) {
                        textLayer = TextLayerBlock(0, fadeAnimation, shape as MutableValue)
                        impl.updateSlot(textLayer)
                    }
                    val textLayerBlock = textLayer as Function1<*, *>
                    impl.endGroup(false)
                    val layeredText = androidx.compose.ui.graphics.a_2.a(textModifier, textLayerBlock)
                    // Title style: primary font, title colour and size 28, other parameters left
                    // at defaults through the trailing mask.
                    val titleStyle = TextStyleSpec.create(
                        AppFonts.PRIMARY,
                        AppColors.TITLE,
                        TextUnits.fontSize(28),
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        null,
                        0,
                        16777212
                    )
                    TextComposables.annotatedText(
                        styledTitle,
                        layeredText,
                        0L,
                        0L,
                        0L,
                        TextAlignment(3),
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        null,
                        titleStyle,
                        impl,
                        0,
                        0,
                        130556
                    )
                    // Closes the outer group opened after reset, before the generation comparison.
                    impl.endGroup(false)
                    // When composing the content moved the scope's generation, the callback stored
                    // in secondary is invoked.
                    if (layoutScope.generation != generation) {
                        (secondary as Function0<*>).invoke()
                    }
                }
                return Unit
            }

            1 -> {
                val composer = p0 as ComposeContext
                // Case 1 looks only at the low two bits: p1 = 2 (or 6) skips when allowed, while
                // p1 = 0, 1 or 3 always recompose.
                if ((3 and (p1 as Number).toInt()) == 2 && (composer as ComposeContextImpl).canSkip()) {
                    (composer as ComposeContextImpl).skipGroup()
                } else {
                    val defaults = LayoutDefaults.DEFAULT
                    // Builds the field modifier from a composed padding element over the stored
                    // PaddingSpec, wraps it once more, and applies padding as the second float
                    // argument with 0 as the first.
                    val fieldModifier = androidx.compose.foundation.layout.c_2.h(
                        com.facebook.appevents.m_2.o(
                            ModifierFactory.composed(
                                baseModifier,
                                InspectorDefaults.NONE,
                                PaddingLambda(primary as PaddingSpec, 10)
                            )
                        ),
                        0.0f,
                        padding,
                        1
                    )
                    val impl = composer as ComposeContextImpl
                    // The interaction source is created the first time the slot is empty, or when
                    // the change check reports a change, and is otherwise reused across
                    // recompositions.
                    val sourceChanged = impl.changed(null)
                    var interactions = impl.nextSlot()
                    if (sourceChanged || interactions === empty) {
                        interactions = InteractionEvents()
                        impl.updateSlot(interactions)
                    }
                    val interactionEvents = interactions as InteractionEvents
                    // config supplies the current value, the change callback and the enabled flag
                    // passed to the field.
                    val config = secondary as FieldConfig
                    val horizontal = Arrangements.CENTER
                    val vertical = Arrangements.START
                    val leading = brush as ComposableBlock
                    val trailing = shape as ComposableBlock
                    val content = tertiary as ComposableBlock
                    // The field gets centred horizontal and start vertical arrangement, the
                    // content block, the text style from modifier, and the leading and trailing
                    // blocks from brush and shape.
                    FieldComposables.decoratedField(
                        fieldModifier,
                        interactionEvents,
                        config.value,
                        config.onValueChange,
                        config.enabled,
                        content,
                        modifier as TextStyleSpec,
                        horizontal,
                        vertical,
                        leading,
                        trailing,
                        impl,
                        113246208,
                        3126
                    )
                }
                return Unit
            }

            else -> {
                val composer = p0 as ComposeContext
                (p1 as Number).toInt()
                // Case 2 does not use p1 and always derives its flags from the fixed 391, so the
                // field box receives the same flags on every call.
                val flags = ComposeOps.changedFlags(391)
                val config = shape as FieldConfig
                val content = primary as ComposableBlock
                val trailing = tertiary as ComposableBlock
                val paddingSpec = brush as PaddingSpec
                // Passes the stored blocks, padding, PaddingSpec and config straight through with
                // the composer, so this case adds no layout of its own.
                FieldComposables.fieldBox(
                    content,
                    secondary as EmptyModifier,
                    trailing,
                    modifier as ComposableBlock,
                    padding,
                    paddingSpec,
                    config,
                    composer,
                    flags
                )
                return Unit
            }
        }
    }
}
