/*
 * Mutates an AnimationBuilder in place according to an integer case fixed at construction, so one
 * instance can be passed wherever a builder callback is expected. invoke reads caseId once. It
 * then either feeds label, style and offset values through h_2.d0, j_2.O and c_2.v and registers
 * enter/exit actions, or hands the whole owner to builder.applyAnchors. Each case draws its values
 * from a different mix of the constructor's owner and the builder's own anchors, and nothing is
 * returned.
 */
package animation

import action.ActionWrapper
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2
import app.zallavio.support.ActionKind
import app.zallavio.support.Anchors
import app.zallavio.support.AnimationBuilder
import app.ui6.SizeLambda

// Applies one of several preset anchor and enter/exit configurations to a builder, chosen by caseId.
class ScopeAction(@JvmField val owner: Anchors, @JvmField val caseId: Int) : (AnimationBuilder) -> Unit {
    override fun invoke(builder: AnimationBuilder) {
        // caseId is never range-checked, so any value not matched below, including negatives,
        // takes the else branch and behaves like cases 9 to 13. Every h_2.d0 and j_2.O call here
        // passes the same trailing 0.0F and 6.
        when (caseId) {
            // Cases 0 through 4 run identical statements. The title takes owner's style, the start
            // and end labels take the builder's own anchor offsets, and enter and exit get ENTER
            // and EXIT.
            0 -> {
                h_2.d0(builder.titleLabel, this.owner.style, 0.0F, 6)
                j_2.O(builder.startLabel, builder.anchors.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, builder.anchors.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.ENTER))
                builder.onExit(ActionWrapper(ActionKind.EXIT))
            }

            1 -> {
                h_2.d0(builder.titleLabel, this.owner.style, 0.0F, 6)
                j_2.O(builder.startLabel, builder.anchors.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, builder.anchors.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.ENTER))
                builder.onExit(ActionWrapper(ActionKind.EXIT))
            }

            2 -> {
                h_2.d0(builder.titleLabel, this.owner.style, 0.0F, 6)
                j_2.O(builder.startLabel, builder.anchors.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, builder.anchors.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.ENTER))
                builder.onExit(ActionWrapper(ActionKind.EXIT))
            }

            3 -> {
                h_2.d0(builder.titleLabel, this.owner.style, 0.0F, 6)
                j_2.O(builder.startLabel, builder.anchors.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, builder.anchors.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.ENTER))
                builder.onExit(ActionWrapper(ActionKind.EXIT))
            }

            4 -> {
                h_2.d0(builder.titleLabel, this.owner.style, 0.0F, 6)
                j_2.O(builder.startLabel, builder.anchors.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, builder.anchors.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.ENTER))
                builder.onExit(ActionWrapper(ActionKind.EXIT))
            }

            // Like case 0, but it also sets the icon label from the builder's anchors style, and
            // registers ENTER for exit as well as enter.
            5 -> {
                h_2.d0(builder.titleLabel, this.owner.style, 0.0F, 6)
                h_2.d0(builder.iconLabel, builder.anchors.style, 0.0F, 6)
                j_2.O(builder.startLabel, builder.anchors.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, builder.anchors.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.ENTER))
                builder.onExit(ActionWrapper(ActionKind.ENTER))
            }

            // Unlike cases 0 to 5, the title and both offsets come from owner rather than
            // builder.anchors, and the icon label is set last.
            6 -> {
                h_2.d0(builder.titleLabel, this.owner.label, 0.0F, 6)
                j_2.O(builder.startLabel, this.owner.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, this.owner.endOffset, 0.0F, 6)
                h_2.d0(builder.iconLabel, this.owner.style, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.ENTER))
                builder.onExit(ActionWrapper(ActionKind.ENTER))
            }

            // The title draws from builder.anchors while the offsets come from owner. Enter uses
            // UPDATE, and exit wraps a SizeLambda built from 60 and 3 instead of an ActionKind.
            7 -> {
                h_2.d0(builder.titleLabel, builder.anchors.label, 0.0F, 6)
                j_2.O(builder.startLabel, this.owner.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, this.owner.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.UPDATE))
                builder.onExit(ActionWrapper(SizeLambda(60, 3)))
            }

            // This case has the same shape as case 7, but it sets the icon label from owner's
            // style instead of the title, and the exit SizeLambda gets 39.
            8 -> {
                h_2.d0(builder.iconLabel, this.owner.style, 0.0F, 6)
                j_2.O(builder.startLabel, this.owner.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, this.owner.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.UPDATE))
                builder.onExit(ActionWrapper(SizeLambda(39, 3)))
            }

            // These branches delegate entirely to applyAnchors, so this class sets no labels or
            // actions directly.
            9 -> builder.applyAnchors(this.owner)
            10 -> builder.applyAnchors(this.owner)
            11 -> builder.applyAnchors(this.owner)
            12 -> builder.applyAnchors(this.owner)
            13 -> builder.applyAnchors(this.owner)
            14 -> {
                // Only the start label is set, and it receives owner's endOffset. No title, end
                // label or enter/exit action is touched in this case.
                j_2.O(builder.startLabel, this.owner.endOffset, 0.0F, 6)
                c_2.v(builder.anchorTarget, this.owner.anchorOffset)
            }

            // The start label is left unset, and only onEnter is registered, with a SizeLambda
            // taking a float and 2. No exit action is added.
            15 -> {
                h_2.d0(builder.titleLabel, this.owner.label, 0.0F, 6)
                h_2.d0(builder.iconLabel, this.owner.style, 0.0F, 6)
                j_2.O(builder.endLabel, builder.anchors.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(SizeLambda(0.757F, 2)))
            }

            // This case matches case 6 except for order: here the icon label is set before the
            // offsets.
            16 -> {
                h_2.d0(builder.titleLabel, this.owner.label, 0.0F, 6)
                h_2.d0(builder.iconLabel, this.owner.style, 0.0F, 6)
                j_2.O(builder.startLabel, this.owner.startOffset, 0.0F, 6)
                j_2.O(builder.endLabel, this.owner.endOffset, 0.0F, 6)
                builder.onEnter(ActionWrapper(ActionKind.ENTER))
                builder.onExit(ActionWrapper(ActionKind.ENTER))
            }

            17 -> builder.applyAnchors(this.owner)
            18 -> builder.applyAnchors(this.owner)
            19 -> builder.applyAnchors(this.owner)
            20 -> builder.applyAnchors(this.owner)
            21 -> builder.applyAnchors(this.owner)
            22 -> builder.applyAnchors(this.owner)
            23 -> builder.applyAnchors(this.owner)
            24 -> builder.applyAnchors(this.owner)
            25 -> builder.applyAnchors(this.owner)
            26 -> builder.applyAnchors(this.owner)
            27 -> builder.applyAnchors(this.owner)
            28 -> builder.applyAnchors(this.owner)
            else -> builder.applyAnchors(this.owner)
        }
    }
}
