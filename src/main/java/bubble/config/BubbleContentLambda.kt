/*
 * Emits the bubble's content as a single layout node whose positioning callback feeds measured
 * sizes into the shared bubble states. The variant field picks the role: 0 builds the node
 * directly in the composer, and any other value wraps a fresh variant-0 copy in a composable
 * lambda and hands it to RecomposeKt.provide. In variant 0 the positioning callback is a
 * BubbleOffsetLambda that is remembered across recompositions and rebuilt whenever any of the
 * eleven captured inputs changes. The node is started, given its measure policy, composition
 * locals, key hash and modifier, and then closed, in that order.
 */
package bubble.config

import box.BoxLayoutUtils
import app.instruction.ui.ComposeKeys
import composelambda.ComposableLambda
import kotlin.jvm.internal.Lambda
import androidx.compose.ui.layout.LayoutCoordinates as FrameTimeContext
import app.dispatch3.ComposeNodeFactories
import runtime.ComposeUtils
import androidx.compose.runtime.Composer
import runtime.ComposerEmpty
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.pager.PagerState
import theme.RecomposeKt
import ui.AlignmentHolder
import ui.ModifierCompanion
import ui.ModifierFactory
import androidx.compose.ui.unit.Density
import unit.PopupBounds

/**
 * Composable content of the bubble: a box that reports its position to [BubbleOffsetLambda].
 */
class BubbleContentLambda(
    @JvmField val anchorSizeState: MutableState<Any?>,
    @JvmField val measuredState: MutableState<Any?>,
    @JvmField val density: Density,
    @JvmField val adjustPosition: Boolean,
    @JvmField val placementState: MutableState<Any?>,
    @JvmField val configState: MutableState<Any?>,
    @JvmField val offsetX: Int,
    @JvmField val offsetY: Int,
    @JvmField val popupBounds: PopupBounds,
    @JvmField val offsetState: MutableState<Any?>,
    @JvmField val directionState: PagerState,
    @JvmField val changed: Int,
    @JvmField val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                // Skip test on the changed bits: p2 = 2 masks to 2 and allows skipping when the
                // composer can skip, while p2 = 3 masks to 3 and forces composition.
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    val modifier = com.facebook.appevents.j_2.r(ModifierCompanion.instance, 0.0f)
                    val keys = arrayOf<Any?>(
                        anchorSizeState, measuredState, density, adjustPosition, placementState, configState,
                        offsetX, offsetY, popupBounds, offsetState, directionState
                    )
                    val impl = composer as ComposerImpl
                    var changedAny = false
                    // Uses or rather than || so that changed() runs for every key. Compose records
                    // each key's value in the slot table during this call, and short-circuiting
                    // would leave later keys unrecorded for the next pass.
                    for (index in 0 until 11) {
                        changedAny = changedAny or impl.changed(keys[index])
                    }
                    var onPositioned = impl.rememberedValue()
                    // The empty marker means nothing has been remembered yet, as on first
                    // composition.
                    if (changedAny || onPositioned === ComposerEmpty.marker) {
                        // Variant 1 is the positioning branch of BubbleOffsetLambda.
                        // anchorSizeState goes into its writeState slot and placementState into
                        // its readState slot, so the measured box size lands in anchorSizeState.
                        onPositioned = BubbleOffsetLambda(
                            density, adjustPosition, offsetX, offsetY, popupBounds,
                            anchorSizeState, measuredState, placementState, configState, offsetState,
                            directionState, 1
                        )
                        impl.updateRememberedValue(onPositioned)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val positioned = androidx.compose.ui.layout.a_2.d(
                        modifier,
                        onPositioned as (FrameTimeContext) -> Unit
                    )
                    // Box measure policy with the default alignment; the false argument is passed
                    // through as is.
                    val measurePolicy = BoxLayoutUtils.measurePolicy(AlignmentHolder.defaultAlignment, false)
                    val keyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap()
                    val materialized = ModifierFactory.materialize(positioned, impl)
                    val factory = ComposeNodeFactories.nodeConstructor
                    // Reuses the existing node on recomposition and creates one only while
                    // inserting, so the node persists across recompositions.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeUtils.setNodeProperty(measurePolicy, ComposeNodeFactories.setMeasurePolicy, impl)
                    ComposeUtils.setNodeProperty(localMap, ComposeNodeFactories.setLocalMap, impl)
                    val setKeyHash = ComposeNodeFactories.setCompositeKeyHash
                    // The key-hash update below runs only when inserting or when the remembered
                    // value differs from keyHash.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        com.bytedance.sdk.openadsdk.DK.rk.a_2.u(keyHash, impl, keyHash, setKeyHash)
                    }
                    // The modifier carrying the positioning callback is set last, after the
                    // measure policy and locals.
                    ComposeUtils.setNodeProperty(materialized, ComposeNodeFactories.setModifier, impl)
                    // Shifts the caller's bits down for the inner content and keeps bits 1 to 3.
                    // For example, changed = 0x600 gives 3 after the shift and 2 after the mask.
                    val contentChanged = changed shr 9 and 0xe
                    ComposeKeys.content.invoke(impl, contentChanged)
                    // Closes the node that startReusableNode opened above.
                    impl.end(true)
                }
                return Unit
            }
            else -> {
                val composer = p1 as Composer
                if (((p2 as Number).toInt() and 0xb) == 2 && (composer as ComposerImpl).canSkip()) {
                    (composer as ComposerImpl).skipToGroupEnd()
                } else {
                    // Wraps a variant-0 copy holding the same captured values, so the content is
                    // composed inside whatever RecomposeKt.provide sets up. The lambda key is a
                    // fixed constant, which lets the composer match it across recompositions.
                    RecomposeKt.provide(
                        ComposableLambda.composableLambda(
                            composer, -2083788607,
                            BubbleContentLambda(
                                anchorSizeState, measuredState, density, adjustPosition, placementState,
                                configState, offsetX, offsetY, popupBounds, offsetState, directionState,
                                changed, 0
                            )
                        ), composer, 6
                    )
                }
                return Unit
            }
        }
    }
}
