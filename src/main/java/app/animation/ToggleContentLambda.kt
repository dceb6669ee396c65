/*
 * Composes one pager item: it compares the item index with the controller's current page,
 * remembers a layer block keyed on that result, a tracker object and a click handler bound to the
 * index, chains them into one modifier and hands it to a renderer. Each remembered value sits in
 * its own replace group with a fixed key, and a value is rebuilt only when its slot is Empty or
 * one of its inputs changed. The two branches of invoke differ only in group keys, the variant
 * numbers passed to the helpers and the renderer call.
 */
package app.animation

import app.debug.IntCallbackInvoker
import app.contracts.Callback4
import app.interaction.InteractionTracker
import app.layers.SelectionLayerBlock
import app.pager.ItemScope
import app.pager.LazyState
import app.pager.PagerController
import androidx.compose.runtime.Composer
import app.runtime.ComposerCompanion
import androidx.compose.runtime.ComposerImpl
import app.ui.ModifierCompanion

/**
 * Content of a single pager item.
 *
 * It applies a graphics-layer block keyed on whether the item is the current page, and a
 * click handler that reports the item index. [mode] picks the renderer and the helper
 * variants: 0 uses [ContentRenderer], any other value uses [ItemRenderer].
 */
class ToggleContentLambda(
    @JvmField val state: PagerController,
    @JvmField val onSelect: (Int) -> Unit,
    @JvmField val mode: Int,
) : Callback4 {

    /**
     * The four untyped arguments are cast to item scope, item index, composer and change flags,
     * and a wrong type throws ClassCastException. The result is always Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        when (mode) {
            0 -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // This is recomputed on every call, so a page change flips the flag on the next
                // recomposition.
                val isSelected = index == state.currentPage()
                val modifierCompanion = ModifierCompanion.INSTANCE

                val comp = composer as ComposerImpl
                comp.startReplaceGroup(1056491565)
                val selectionChanged = comp.changedBoolean(isSelected)
                var layerBlock = comp.rememberedValue()
                val empty = ComposerCompanion.Empty
                // Empty marks a slot never written in this group. Either that or a changed flag
                // rebuilds the block; otherwise the instance from the last composition is reused.
                if (selectionChanged || layerBlock === empty) {
                    layerBlock = SelectionLayerBlock(isSelected, 1)
                    comp.updateRememberedValue(layerBlock)
                }
                comp.end(false)
                val fadeModifier = androidx.compose.ui.graphics.a_2.a(
                    modifierCompanion, layerBlock as Function1<*, *>
                )

                comp.startReplaceGroup(1056498724)
                // When the slot is Empty, the tracker comes from the helper given the composer;
                // otherwise the stored object is reused. The cast fails if the slot holds another
                // type.
                val interactionSource = comp.rememberedValue().let {
                    if (it === empty) com.bytedance.sdk.openadsdk.DK.rk.a_2.r(comp) else it
                } as InteractionTracker
                comp.end(false)

                comp.startReplaceGroup(1056501843)
                // This keeps bits 0x10 to 0x40 of the change flags, and the same masked value is
                // forwarded to the renderer.
                val changedBits = changed and 0x70
                // The handler is rebuilt when the callback or the index changed.
                val invalidate = comp.changedObject(onSelect) or
                    ((changedBits xor 0x30) > 32 && comp.changedInt(index) || (changed and 0x30) == 32)
                // In the condition above, or evaluates both sides, so changedObject always runs,
                // while changedInt runs only when the xor test passes. For flags 0, the masked
                // bits xor 0x30 give 48, above 32, so the index is compared. For 0x20, the xor
                // gives 16, changedInt is skipped, and the equality with 32 alone forces a
                // rebuild. For 0x30, neither test holds and only the callback decides.
                var handler = comp.rememberedValue()
                if (invalidate || handler === empty) {
                    handler = IntCallbackInvoker(onSelect, index, 1)
                    comp.updateRememberedValue(handler)
                }
                comp.end(false)

                // The layer modifier, the remembered tracker and the handler feed one call, whose
                // result is the only modifier the renderer receives.
                val clickableModifier = androidx.compose.foundation.d_2.b(
                    fadeModifier, interactionSource, null, false, null, handler as Function0<*>, 28
                )
                // ContentRenderer receives the index and the masked flags, not the raw flags.
                ContentRenderer.render(index, changedBits, clickableModifier, comp)
                return Unit
            }
            else -> {
                val itemScope = p1 as ItemScope
                val index = (p2 as Number).toInt()
                val composer = p3 as Composer
                val changed = (p4 as Number).toInt()

                // Both page lookups go through the controller's LazyState type.
                val lazyState: LazyState = state
                val isSelected = index == lazyState.currentPage()
                val offsetFraction = lazyState.currentPage()
                val modifierCompanion = ModifierCompanion.INSTANCE

                val comp = composer as ComposerImpl
                comp.startReplaceGroup(1056545053)
                val selectionChanged = comp.changedBoolean(isSelected)
                var layerBlock = comp.rememberedValue()
                val empty = ComposerCompanion.Empty
                if (selectionChanged || layerBlock === empty) {
                    // This uses the same remember pattern as mode 0, but under different group
                    // keys, so the slots of the two modes live in separately keyed groups.
                    layerBlock = SelectionLayerBlock(isSelected, 2)
                    comp.updateRememberedValue(layerBlock)
                }
                comp.end(false)
                val fadeModifier = androidx.compose.ui.graphics.a_2.a(
                    modifierCompanion, layerBlock as Function1<*, *>
                )

                comp.startReplaceGroup(1056553252)
                val interactionSource = comp.rememberedValue().let {
                    if (it === empty) com.bytedance.sdk.openadsdk.DK.rk.a_2.r(comp) else it
                } as InteractionTracker
                comp.end(false)

                comp.startReplaceGroup(1056556371)
                val changedBits = changed and 0x70
                // The handler is rebuilt when the callback or the index changed.
                val invalidate = comp.changedObject(onSelect) or
                    ((changedBits xor 0x30) > 32 && comp.changedInt(index) || (changed and 0x30) == 32)
                var handler = comp.rememberedValue()
                if (invalidate || handler === empty) {
                    // Variant 3 is used here, against 1 in mode 0; the rebuild rule is the same.
                    handler = IntCallbackInvoker(onSelect, index, 3)
                    comp.updateRememberedValue(handler)
                }
                comp.end(false)

                val clickableModifier = androidx.compose.foundation.d_2.b(
                    fadeModifier, interactionSource, null, false, null, handler as Function0<*>, 28
                )
                // Unlike mode 0, the selection flag and the page value are passed to the renderer
                // along with the masked flags.
                ItemRenderer.render(
                    clickableModifier,
                    index,
                    isSelected,
                    offsetFraction,
                    comp,
                    changedBits,
                )
                return Unit
            }
        }
    }
}
