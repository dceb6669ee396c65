/*
 * Performs one of two jobs on a HostScope, chosen by kind. Kind 0 returns a ripple alpha value
 * read from composition locals. Any other kind attaches or detaches a ripple node on the host,
 * depending on whether a RippleConfiguration is provided. The attach path passes a kind-0 instance
 * of this same class as the ripple's alpha provider, so the node later reads its alpha through
 * this code with the same host.
 */
package app.ui6

import graphics.ColorValue
import graphics.FontDefaults
import indication.ClassicRippleNode
import indication.ModernRippleNode
import indication.RippleFlags
import indication.RippleNode
import indication.RippleNodes
import kotlin.jvm.internal.Lambda
import locals.LocalValues

class ProviderLambda(
    private val host: HostScope,
    private val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        val node = host
        when (kind) {
            0 -> {
                LocalValues.currentValueOf(node, RippleTheme.localConfiguration) as RippleConfiguration?
                val contentColor = (LocalValues.currentValueOf(node, LocalContentColor.key) as ColorValue).packed
                // Alpha depends on the palette lightness and on how bright the content color is.
                return if ((LocalValues.currentValueOf(node, LocalColors.key) as AlphaUpdater).isLight()) {
                    // On a light palette, content whose luminance is above 0.5 gets alphaOnBright
                    // and anything at or below 0.5 gets alphaOnDim. A dark palette always gets
                    // alphaDefault.
                    if (FontDefaults.luminance(contentColor) > 0.5) RippleTheme.alphaOnBright else RippleTheme.alphaOnDim
                } else {
                    RippleTheme.alphaDefault
                }
            }
            else -> {
                // With no configuration, any ripple currently delegated is removed and the field
                // is cleared, so a later non-null configuration builds a fresh node.
                if ((LocalValues.currentValueOf(node, RippleTheme.localConfiguration) as RippleConfiguration?) == null) {
                    val current = node.rippleNode
                    current?.let { node.undelegate(it) }
                    node.rippleNode = null
                } else if (node.rippleNode == null) {
                    val colorLambda = AnchorSettleCoroutineLambda(node, 0)
                    val alphaProvider = ProviderLambda(node, 0)
                    val defaultSpec = RippleNodes.defaultSpec
                    val useModernRipple = RippleFlags.enabled
                    val bounded = node.bounded
                    val radius = node.radius
                    val interactionSource = node.interactionSource
                    // RippleFlags.enabled chooses between the two node types. Both receive the
                    // same interaction source, bounded flag, radius, color callback and alpha
                    // provider.
                    val ripple: RippleNode = if (useModernRipple) {
                        ModernRippleNode(interactionSource, bounded, radius, colorLambda, alphaProvider)
                    } else {
                        ClassicRippleNode(interactionSource, bounded, radius, colorLambda, alphaProvider)
                    }
                    // The node is delegated first and then stored, and the stored reference is the
                    // one the removal branch later undelegates.
                    node.delegate(ripple)
                    node.rippleNode = ripple
                }
                return Unit
            }
        }
    }
}
