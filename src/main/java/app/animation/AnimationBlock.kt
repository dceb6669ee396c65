/*
 * Applies one fixed set of label bindings to an AnimationBuilder, chosen by an integer variant.
 * The caller creates an AnimationBlock with an Anchors source and a variant, then invokes it with
 * a builder. invoke reads offsets and styles from the source, from the builder's own anchors, or
 * from both, passes them to the builder's labels or sequence, and in most branches queues start or
 * end actions. Variants 0 through 28 each have a branch, and any other value falls to the default
 * branch.
 */
package app.animation

import app.action.ActionWrapper
import app.zallavio.support.ActionKind
import app.zallavio.support.Anchors
import app.zallavio.support.AnimationBuilder
import app.ui6.SizeLambda
import com.bumptech.glide.c_2
import com.facebook.appevents.h_2
import com.facebook.appevents.j_2

/** Links the builder's labels to [source] or to the builder's own anchors; [variant] picks the layout. */
class AnimationBlock(val source: Anchors, val variant: Int) :
    (AnimationBuilder) -> Unit {
    /**
     * Only the two constructor vals are read, so each call repeats the same calls on whatever
     * builder it gets. In every call below, the trailing int is 6 when the float argument is 0.0f
     * and 4 when it is not (for example 15.0f with 4 in variant 7), so new calls should keep that
     * pairing.
     */
    override fun invoke(builder: AnimationBuilder) {
        // Several variants have identical bodies: 0 to 2, 3 and 6, 4 and 5, 7 and 12, 8 and 13,
        // and 9 and 14. Editing one of them does not change its twin.
        when (variant) {
            0 -> {
                // Variants 0 to 2 hand the whole source to bindAnchors instead of binding each
                // label separately.
                builder.bindAnchors(source)
            }

            1 -> {
                builder.bindAnchors(source)
            }

            2 -> {
                builder.bindAnchors(source)
            }

            3 -> {
                // Uses only source values: its end style and both of its offsets. No actions are
                // queued.
                h_2.d0(builder.finalLabel, source.styleEnd, 0.0f, 6)
                j_2.O(builder.startLabel, source.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, source.offsetEnd, 0.0f, 6)
            }

            4 -> {
                // Binds the source typeface to the sequence and the start label to the source's
                // end offset with 6.0f, leaving the end label unset.
                c_2.v(builder.sequence, source.typeface)
                j_2.O(builder.startLabel, source.offsetEnd, 6.0f, 4)
            }

            5 -> {
                c_2.v(builder.sequence, source.typeface)
                j_2.O(builder.startLabel, source.offsetEnd, 6.0f, 4)
            }

            6 -> {
                h_2.d0(builder.finalLabel, source.styleEnd, 0.0f, 6)
                j_2.O(builder.startLabel, source.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, source.offsetEnd, 0.0f, 6)
            }

            7 -> {
                // The start label takes the source's end offset, while the end label takes the
                // builder's own end offset with 15.0f, mixing both anchor sets.
                j_2.O(builder.startLabel, source.offsetEnd, 0.0f, 6)
                j_2.O(builder.endLabel, builder.anchors.offsetEnd, 15.0f, 4)
                h_2.d0(builder.initialLabel, source.styleStart, 0.0f, 6)
                h_2.d0(builder.finalLabel, source.styleEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            8 -> {
                h_2.d0(builder.initialLabel, source.styleEnd, 0.0f, 6)
                // The builder's anchors are read once into a local and used for both offsets; only
                // the initial style comes from the source.
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            9 -> {
                h_2.d0(builder.initialLabel, source.styleEnd, 0.0f, 6)
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                h_2.d0(builder.finalLabel, anchors.styleEnd, 0.0f, 6)
                // Queues Start on both the start and the end side, as variants 14, 20 and 22 also
                // do.
                builder.addStart(ActionWrapper(ActionKind.Start))
                builder.addEnd(ActionWrapper(ActionKind.Start))
            }

            10 -> {
                // Like 7, except that the 12.0f goes on the start label and both styles come from
                // the builder's anchors instead of the source.
                j_2.O(builder.startLabel, source.offsetEnd, 12.0f, 4)
                val anchors = builder.anchors
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                h_2.d0(builder.initialLabel, anchors.styleStart, 0.0f, 6)
                h_2.d0(builder.finalLabel, anchors.styleEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            11 -> {
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                h_2.d0(builder.initialLabel, source.styleEnd, 0.0f, 6)
                // 76.0f on the final style is the only non-zero value in this branch.
                h_2.d0(builder.finalLabel, anchors.styleEnd, 76.0f, 4)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            12 -> {
                j_2.O(builder.startLabel, source.offsetEnd, 0.0f, 6)
                j_2.O(builder.endLabel, builder.anchors.offsetEnd, 15.0f, 4)
                h_2.d0(builder.initialLabel, source.styleStart, 0.0f, 6)
                h_2.d0(builder.finalLabel, source.styleEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            13 -> {
                h_2.d0(builder.initialLabel, source.styleEnd, 0.0f, 6)
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            14 -> {
                h_2.d0(builder.initialLabel, source.styleEnd, 0.0f, 6)
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                h_2.d0(builder.finalLabel, anchors.styleEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
                builder.addEnd(ActionWrapper(ActionKind.Start))
            }

            15 -> {
                val anchors = builder.anchors
                // Same bindings as 11, but with 20.0f on the start offset and 44.0f instead of
                // 76.0f on the final style.
                j_2.O(builder.startLabel, anchors.offsetStart, 20.0f, 4)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                h_2.d0(builder.initialLabel, source.styleEnd, 0.0f, 6)
                h_2.d0(builder.finalLabel, anchors.styleEnd, 44.0f, 4)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            16 -> {
                // Sets only the initial style and the end label, both from the source with
                // non-zero values, and queues no actions.
                h_2.d0(builder.initialLabel, source.styleStart, 8.0f, 4)
                j_2.O(builder.endLabel, source.offsetEnd, 4.0f, 4)
            }

            17 -> {
                // Binds just the two source styles; variant 18 keeps only the first of these.
                h_2.d0(builder.initialLabel, source.styleStart, 0.0f, 6)
                h_2.d0(builder.finalLabel, source.styleEnd, 0.0f, 6)
            }

            18 -> {
                h_2.d0(builder.initialLabel, source.styleStart, 0.0f, 6)
            }

            19 -> {
                h_2.d0(builder.initialLabel, source.styleEnd, 10.0f, 4)
                j_2.O(builder.endLabel, builder.anchors.offsetEnd, 10.0f, 4)
            }

            20 -> {
                // -60.0f is the only negative value here. The labels otherwise get the same values
                // as in variant 9, though the final style is set before the offsets.
                h_2.d0(builder.initialLabel, source.styleEnd, -60.0f, 4)
                val anchors = builder.anchors
                h_2.d0(builder.finalLabel, anchors.styleEnd, 0.0f, 6)
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
                builder.addEnd(ActionWrapper(ActionKind.Start))
            }

            21 -> {
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                // The source's start style goes to the final label, while the initial label is
                // left unset.
                h_2.d0(builder.finalLabel, source.styleStart, 24.0f, 4)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            22 -> {
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                h_2.d0(builder.initialLabel, source.styleStart, 0.0f, 6)
                h_2.d0(builder.finalLabel, anchors.styleEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
                builder.addEnd(ActionWrapper(ActionKind.Start))
            }

            23 -> {
                val anchors = builder.anchors
                // setOffsets receives both builder offsets in one call instead of two separate
                // label bindings.
                builder.setOffsets(anchors.offsetStart, anchors.offsetEnd)
                h_2.d0(builder.finalLabel, source.styleEnd, 0.0f, 6)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            24 -> {
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 0.0f, 6)
                j_2.O(builder.endLabel, anchors.offsetEnd, 0.0f, 6)
                h_2.d0(builder.initialLabel, anchors.styleStart, 0.0f, 6)
                // Reverses the usual sources: the initial style comes from the builder's anchors
                // and the final style from the source's start style. Only an end action is queued.
                h_2.d0(builder.finalLabel, source.styleStart, 0.0f, 6)
                builder.addEnd(ActionWrapper(ActionKind.Start))
            }

            25 -> {
                h_2.d0(builder.initialLabel, source.styleStart, 34.0f, 4)
            }

            26 -> {
                h_2.d0(builder.initialLabel, source.styleStart, 0.0f, 6)
                j_2.O(builder.startLabel, source.offsetEnd, 18.0f, 4)
                j_2.O(builder.endLabel, builder.anchors.offsetEnd, 20.0f, 4)
                // This branch and 28 wrap SizeLambda instances instead of ActionKind values: here
                // 0.32f with 2 at the start and 42.0f with 3 at the end.
                builder.addStart(ActionWrapper(SizeLambda(0.32f, 2)))
                builder.addEnd(ActionWrapper(SizeLambda(42.0f, 3)))
            }

            27 -> {
                h_2.d0(builder.initialLabel, source.styleEnd, 12.0f, 4)
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 20.0f, 4)
                j_2.O(builder.endLabel, anchors.offsetEnd, 20.0f, 4)
                h_2.d0(builder.finalLabel, anchors.styleEnd, 15.0f, 4)
                builder.addStart(ActionWrapper(ActionKind.Start))
            }

            28 -> {
                val anchors = builder.anchors
                j_2.O(builder.startLabel, anchors.offsetStart, 20.0f, 4)
                // Both styles get large offsets (56.0f and 46.0f), and the final one is taken from
                // the source's start style.
                h_2.d0(builder.initialLabel, anchors.styleStart, 56.0f, 4)
                h_2.d0(builder.finalLabel, source.styleStart, 46.0f, 4)
                builder.addStart(ActionWrapper(SizeLambda(0.5f, 2)))
            }

            else -> {
                // Reached for any variant outside 0 to 28, such as -1 or 29. Both source offsets
                // are bound with 8.0f and the source is passed to scaleAnchors with 0.68f. This is
                // the only branch that queues ActionKind.End.
                j_2.O(builder.startLabel, source.offsetStart, 8.0f, 4)
                j_2.O(builder.endLabel, source.offsetEnd, 8.0f, 4)
                builder.scaleAnchors(source, 0.68f)
                builder.addStart(ActionWrapper(ActionKind.Start))
                builder.addEnd(ActionWrapper(ActionKind.End))
            }
        }
    }
}
