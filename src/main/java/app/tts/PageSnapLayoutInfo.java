package app.tts;

import h3.n0_2;
import java.util.List;
import s0.z0_2;
import w0.w_2;

public final class PageSnapLayoutInfo implements SnapLayoutInfo {
    public final w_2 state;
    public final AlignmentStrategy alignment;

    public PageSnapLayoutInfo(w_2 state, AlignmentStrategy alignmentStrategy) {
        this.state = state;
        this.alignment = alignmentStrategy;
    }

    @Override // app.tts.SnapLayoutInfo
    public final float computeScrollOffset(float f, float f2) {
        float fAbs = Math.abs(f2);
        w0.n_2 layoutInfo = this.state.h();
        boolean empty = ((List) layoutInfo.j).isEmpty();
        int averageSize = 0;
        if (!empty) {
            Object items = layoutInfo.j;
            int size = ((List) items).size();
            for (w0.f_2 item : (Iterable<w0.f_2>) items) {
                averageSize += ((w0.o_2) item).m;
            }
            averageSize /= size;
        }
        float offset = kotlin.ranges.d_2.a(fAbs - averageSize, 0.0f);
        return Math.signum(f2) * offset;
    }

    @Override // app.tts.SnapLayoutInfo
    public final float computeSnapOffset(float f) {
        w_2 state = this.state;
        Object items = state.h().j;
        int size = ((List) items).size();
        int index = 0;
        float nextOffset = Float.POSITIVE_INFINITY;
        float previousOffset = Float.NEGATIVE_INFINITY;
        float fallback;
        while (true) {
            fallback = 0.0f;
            if (index >= size) {
                break;
            }
            w0.f_2 item = (w0.f_2) ((List) items).get(index);
            w0.n_2 layoutInfo = state.h();
            z0_2 orientation = layoutInfo.n;
            z0_2 vertical = z0_2.Vertical;
            n0_2 viewport = layoutInfo.q;
            int mainAxisSize = (int) (orientation == vertical ? op.i_2.b(viewport.getWidth(), viewport.getHeight()) & 0xffffffffL
                    : op.i_2.b(viewport.getWidth(), viewport.getHeight()) >> 32);
            int leading = -state.h().k;
            int trailing = state.h().o;
            w0.o_2 measuredItem = (w0.o_2) item;
            int itemSize = measuredItem.m;
            int itemOffset = measuredItem.l;
            int spacing = state.h().m;
            float offset = (float) itemOffset - this.alignment.align(mainAxisSize, itemSize, leading, trailing);
            if (offset <= 0.0f && offset > previousOffset) {
                previousOffset = offset;
            }
            if (offset >= 0.0f && offset < nextOffset) {
                nextOffset = offset;
            }
            index++;
        }
        f4.b_2 density = ((w0.n_2) state.f.getValue()).h;
        // 0: below the fling threshold, 1: forward, 2: backward
        int direction;
        if (Math.abs(f) < density.Q(ConfirmationFragment.threshold)) {
            direction = 0;
        } else if (f > 0.0f) {
            direction = 1;
        } else {
            direction = 2;
        }
        if (k7.h_2.u(direction, 0)) {
            if (Math.abs(nextOffset) <= Math.abs(previousOffset)) {
                previousOffset = nextOffset;
            }
        } else if (!k7.h_2.u(direction, 1)) {
            if (!k7.h_2.u(direction, 2)) {
                previousOffset = 0.0f;
            }
        } else {
            previousOffset = nextOffset;
        }
        return previousOffset != Float.POSITIVE_INFINITY && previousOffset != Float.NEGATIVE_INFINITY ? previousOffset : fallback;
    }
}
