/*
 * Immutable holder for a start offset, an end offset, a spacing value and a one-argument callback,
 * all fixed at construction; nothing checks their ranges or nullness.
 */
package androidx.activity;

import kotlin.jvm.functions.Function1;

public final class l0_2 {
    public final Function1 listener;
    public final int startOffset;
    public final int endOffset;
    public final int spacing;

    public l0_2(
            int startOffset,
            int endOffset,
            int spacing,
            Function1 listener
    ) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.spacing = spacing;
        this.listener = listener;
    }
}
