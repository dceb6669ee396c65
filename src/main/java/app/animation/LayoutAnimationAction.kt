/*
 * Configures the AnimationBuilder passed to invoke, using one of four fixed setups picked by the
 * branch given at construction. Each setup hands builder targets, anchor values and numeric
 * amounts to helper calls, and most setups then set fade actions on the builder. The expanded flag
 * mostly decides between the leading and the trailing target. The constructor used must match the
 * branch, because targetConfig is read as Anchors in branches 0 to 2 and as a scale state in every
 * other branch.
 */
package app.animation

import app.action.ActionWrapper
import app.zallavio.support.ActionKind
import app.zallavio.support.Anchors
import app.zallavio.support.AnimationBuilder
import androidx.compose.runtime.MutableState
import app.units.ScaleValue
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2

/**
 * Branch values 0, 1 and 2 each have their own case, and any other value falls through to the
 * scale-reading case.
 */
class LayoutAnimationAction private constructor(
    val branch: Int,
    val expanded: Boolean,
    val config: Anchors,
    val targetConfig: Any?,
) : Function1<Any?, Any> {

    // Always runs the last branch, which reads the scale state
    constructor(
        config: Anchors,
        expanded: Boolean,
        targetConfig: MutableState<ScaleValue?>,
    ) : this(3, expanded, config, targetConfig)

    // Runs the given branch with a second set of anchors
    constructor(
        expanded: Boolean,
        config: Anchors,
        targetConfig: Anchors,
        branch: Int,
    ) : this(branch, expanded, config, targetConfig)

    /**
     * The target must be an AnimationBuilder, or the cast fails. Every branch returns Unit.
     */
    override fun invoke(target: Any?): Any {
        when (branch) {
            0 -> {
                val builder = target as AnimationBuilder
                if (expanded) {
                    h_2.d0(builder.leadingTarget, config.style, 24f, 4)
                } else {
                    // TargetConfig is only cast on the collapsed path, so an expanded action in
                    // branches 0 to 2 never reads it.
                    val style = (targetConfig as Anchors).endStyle
                    h_2.d0(builder.trailingTarget, style, 24f, 4)
                }
                return Unit
            }

            1 -> {
                val builder = target as AnimationBuilder
                val fade = ActionKind.FADE
                val textKey = builder.startOffsetTarget
                val baseAnchor = builder.baseAnchors
                j_2.O(textKey, baseAnchor.startOffset, 25f, 4)
                j_2.O(builder.endOffsetTarget, baseAnchor.endOffset, 25f, 4)
                // Both offsets were already set to 25f, so only the style step depends on
                // expanded.
                if (expanded) {
                    h_2.d0(builder.trailingTarget, config.style, 10f, 4)
                } else {
                    val style = (targetConfig as Anchors).endStyle
                    h_2.d0(builder.leadingTarget, style, 0f, 4)
                }
                // Only the primary fade is set in this branch, whichever style path ran.
                builder.setPrimaryAction(ActionWrapper(fade))
                return Unit
            }

            2 -> {
                val builder = target as AnimationBuilder
                val crop = config.style
                val fade = ActionKind.FADE
                val textKey = builder.startOffsetTarget
                val baseAnchor = builder.baseAnchors
                j_2.O(textKey, baseAnchor.startOffset, 0f, 6)
                j_2.O(builder.endOffsetTarget, baseAnchor.endOffset, 0f, 6)
                // Expanded sets only the primary fade. Collapsed also styles the leading target
                // from targetConfig and sets a secondary fade.
                if (expanded) {
                    h_2.d0(builder.trailingTarget, crop, 0f, 6)
                    builder.setPrimaryAction(ActionWrapper(fade))
                } else {
                    val style = (targetConfig as Anchors).endStyle
                    h_2.d0(builder.leadingTarget, style, 10f, 4)
                    h_2.d0(builder.trailingTarget, crop, 0f, 6)
                    builder.setPrimaryAction(ActionWrapper(fade))
                    builder.setSecondaryAction(ActionWrapper(fade))
                }
                return Unit
            }

            else -> {
                val builder = target as AnimationBuilder
                j_2.O(builder.startOffsetTarget, builder.baseAnchors.startOffset, 16f, 4)
                j_2.O(builder.endOffsetTarget, builder.baseAnchors.endOffset, 16f, 4)
                val scale = (targetConfig as MutableState<ScaleValue?>).value
                // A null state value counts as 0f. For example, an amount of 0.5f takes the
                // leading path with config.endStyle, while a null value or 0f takes the trailing
                // path.
                if ((scale?.amount ?: 0f).compareTo(0f) > 0) {
                    h_2.d0(builder.leadingTarget, config.endStyle, 0f, 6)
                    builder.setPrimaryAction(ActionWrapper(ActionKind.FADE))
                } else {
                    // The trailing amount is 22f when expanded and 44f when collapsed.
                    val endOffset = if (expanded) 22f else 44f
                    h_2.d0(builder.trailingTarget, builder.baseAnchors.endStyle, endOffset, 4)
                    builder.setPrimaryAction(ActionWrapper(ActionKind.FADE))
                }
                return Unit
            }
        }
    }
}
