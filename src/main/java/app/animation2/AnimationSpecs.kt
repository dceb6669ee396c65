/*
 * Builds the enter and exit transition descriptions for the animation code, plus three shared
 * spring specs that are created once when the object initializes. Each factory reads option bits
 * from mask to choose between a spec from the caller and a default spring. It then wraps a single
 * FadeSpec, SlideSpec or ResizeSpec in TransitionData and returns it as an EnterSpec or ExitSpec.
 * Size and offset springs carry a threshold of one unit in each dimension, packed with SizePacking
 * or OffsetPacking.
 */
package app.animation2

import alignment.Alignments
import animationcore.AnimSpecs
import animationcore.CustomAnimSpec
import animationcore.FiniteAnimSpec
import animationcore.SpringAnimSpec
import animationcore.TwoWayMapper
import animationcore.VectorMappers
import animationcore.VisibilityThresholds
import geometry.OffsetPacking
import sizes.SizePacking
import support.FunctionAdapter
import units.IntOffsetValue
import units.IntSizeValue
import kotlin.jvm.functions.Function1

object AnimationSpecs {

    @JvmField
    val converter: TwoWayMapper
    @JvmField
    val fadeInSpec: SpringAnimSpec
    @JvmField
    val offsetSpec: SpringAnimSpec
    @JvmField
    val sizeSpec: SpringAnimSpec

    /**
     * Runs once, on first access to the object: fadeInSpec is built with a null threshold, while
     * offsetSpec and sizeSpec carry a packed 1×1 threshold.
     */
    init {
        val floatMapper = VectorMappers.floatMapper
        converter = TwoWayMapper(TransitionLambdas.toVector, TransitionLambdas.fromVector)
        fadeInSpec = AnimSpecs.spring(0.0f, 400.0f, null, 5)
        val threshold = VisibilityThresholds.instance
        val offsetThreshold = OffsetPacking.pack(1, 1)
        offsetSpec = AnimSpecs.spring(0.0f, 400.0f, IntOffsetValue(offsetThreshold), 1)
        val sizeThreshold = SizePacking.pack(1, 1)
        sizeSpec = AnimSpecs.spring(0.0f, 400.0f, IntSizeValue(sizeThreshold), 1)
    }

    // Bit 0 of mask selects the default spec, bit 1 the end edge
    @JvmStatic
    fun createEnterTransition(spec: CustomAnimSpec?, mask: Int): EnterSpec {
        // The caller's spec stays in use, even when it is null, unless bit 0 of mask replaces it.
        var animSpec: FiniteAnimSpec? = spec
        val start = Alignments.start
        if ((mask and 1) != 0) {
            val threshold = VisibilityThresholds.instance
            val size = SizePacking.pack(1, 1)
            animSpec = AnimSpecs.spring(0.0f, 400.0f, IntSizeValue(size), 1)
        }
        val end = Alignments.end
        val expandFrom = if ((mask and 2) != 0) end else start
        // Maps the chosen edge to a vertically centred alignment: start gives centerStart and end
        // gives centerEnd. Example: mask 3 uses the default size spring with centerEnd, and mask 0
        // uses the caller's spec with centerStart.
        val alignment = if (expandFrom == start) Alignments.centerStart else if (expandFrom == end) Alignments.centerEnd else Alignments.center
        // Wraps the shared enter size function before it is handed to ResizeSpec, which also
        // receives the alignment and the chosen spec.
        val sizeLambda = FunctionAdapter(TransitionLambdas.enterSizeFunction, 3)
        return EnterSpec(TransitionData(null, null, ResizeSpec(alignment, sizeLambda, animSpec), null, null, 59))
    }

    /**
     * Builds a fade-in. Example: mask 0 keeps the caller's spec and starts at alpha 0.6, while
     * mask 3 uses the threshold-free default spring and starts at 0.0.
     */
    @JvmStatic
    fun createFadeIn(spec: CustomAnimSpec?, mask: Int): EnterSpec {
        val animSpec: FiniteAnimSpec? = if ((mask and 1) != 0) AnimSpecs.spring(0.0f, 400.0f, null, 5) else spec
        val initialAlpha = if ((mask and 2) == 0) 0.6f else 0.0f
        return EnterSpec(TransitionData(FadeSpec(initialAlpha, animSpec), null, null, null, null, 62))
    }

    /**
     * Builds a fade-out toward alpha 0.0; bit 0 of mask replaces the caller's spec with the
     * threshold-free default spring.
     */
    @JvmStatic
    fun createFadeOut(spec: CustomAnimSpec?, mask: Int): ExitSpec {
        val animSpec: FiniteAnimSpec? = if ((mask and 1) != 0) AnimSpecs.spring(0.0f, 400.0f, null, 5) else spec
        return ExitSpec(TransitionData(FadeSpec(0.0f, animSpec), null, null, null, null, 62))
    }

    /**
     * Builds an exit that resizes toward the bottom-end corner, using the shared shrink size
     * function and a size spring that is made anew on each call.
     */
    @JvmStatic
    fun createDefaultExit(): ExitSpec {
        val threshold = VisibilityThresholds.instance
        val size = SizePacking.pack(1, 1)
        val animSpec = AnimSpecs.spring(0.0f, 400.0f, IntSizeValue(size), 1)
        val alignment = Alignments.bottomEnd
        return ExitSpec(TransitionData(null, null, ResizeSpec(alignment, TransitionLambdas.shrinkSizeFunction, animSpec), null, null, 59))
    }

    /**
     * Works like createEnterTransition for exits: bit 0 picks the default size spring, bit 1
     * shrinks toward the end edge instead of the start, and the exit size function is wrapped in
     * place of the enter one.
     */
    @JvmStatic
    fun createSlideOut(spec: CustomAnimSpec?, mask: Int): ExitSpec {
        var animSpec: FiniteAnimSpec? = spec
        val start = Alignments.start
        if ((mask and 1) != 0) {
            val threshold = VisibilityThresholds.instance
            val size = SizePacking.pack(1, 1)
            animSpec = AnimSpecs.spring(0.0f, 400.0f, IntSizeValue(size), 1)
        }
        val end = Alignments.end
        val shrinkTowards = if ((mask and 2) != 0) end else start
        val alignment = if (shrinkTowards == start) Alignments.centerStart else if (shrinkTowards == end) Alignments.centerEnd else Alignments.center
        val sizeLambda = FunctionAdapter(TransitionLambdas.exitSizeFunction, 4)
        return ExitSpec(TransitionData(null, null, ResizeSpec(alignment, sizeLambda, animSpec), null, null, 59))
    }

    /**
     * Wraps the given function in a SlideSpec driven by the caller's spec, which may be null; no
     * fade or resize is set.
     */
    @JvmStatic
    fun createSizeTransform(function: Function1<Any?, Any?>, spec: FiniteAnimSpec?): EnterSpec {
        val offsetLambda = FunctionAdapter(function, 6)
        return EnterSpec(TransitionData(null, SlideSpec(offsetLambda, spec), null, null, null, 61))
    }

    /**
     * Builds an exit that holds only a SlideSpec, driven by the given function and by an offset
     * spring with a 1×1 threshold that is created anew on each call.
     */
    @JvmStatic
    fun createAnimatedSizeTransform(function: Function1<Any?, Any?>): ExitSpec {
        val threshold = VisibilityThresholds.instance
        val offset = OffsetPacking.pack(1, 1)
        val animSpec = AnimSpecs.spring(0.0f, 400.0f, IntOffsetValue(offset), 1)
        val offsetLambda = FunctionAdapter(function, 7)
        return ExitSpec(TransitionData(null, SlideSpec(offsetLambda, animSpec), null, null, null, 61))
    }
}
