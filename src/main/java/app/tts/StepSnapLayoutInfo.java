/*
 * Snap geometry for the pager held in z0.d_2. computeScrollOffset turns a fling distance into a
 * page-based distance with one page removed. computeSnapOffset collects the nearest page offsets
 * on each side, forces them to 0 under the pager checks, and lets snapCallback choose the target.
 * That target must be one of the two bounds or 0.
 */
package app.tts;

import java.util.List;
import s0.z0_2;
import z0.a0_2;
import z0.c0_2;

public final class StepSnapLayoutInfo implements SnapLayoutInfo {
    public final z0.d_2 state;
    public final z0.q_2 snapCallback;

    public StepSnapLayoutInfo(z0.d_2 state, z0.q_2 snapCallback, c0_2 config) {
        this.state = state;
        this.snapCallback = snapCallback;
    }

    @Override // app.tts.SnapLayoutInfo
    public final float computeScrollOffset(float f, float f2) {
        z0.d_2 pager = this.state;
        int pageSize = pager.m();
        int pageSizeWithSpacing = ((a0_2) pager.o.getValue()).c + pageSize;
        // Without this guard f2 / pageSizeWithSpacing would be an infinite float quotient and the
        // cast below would saturate.
        if (pageSizeWithSpacing == 0) {
            return 0.0f;
        }
        int currentPage;
        if (f < 0.0f) {
            currentPage = pager.d + 1;
        } else {
            currentPage = pager.d;
        }
        // The int cast truncates: f2 = 2500 with 1000 px pages adds 2 to currentPage.
        int targetPage = ((int) (f2 / pageSizeWithSpacing)) + currentPage;
        int pageCount = pager.l();
        int distance = 0;
        int clampedPage = kotlin.ranges.d_2.f(targetPage, 0, pageCount);
        pager.m();
        int spacing = ((a0_2) pager.o.getValue()).c;
        long current = currentPage;
        long step = 1;
        int lowerPage = (int) kotlin.ranges.d_2.b(current - step, 0L);
        long upperPage = current + step;
        // The upper bound is capped at Integer.MAX_VALUE before narrowing. The result is the
        // distance to the chosen page minus one page: a page two away with 1000 px pages gives
        // 1000, and a page one away gives 0.
        int offset = Math.abs((kotlin.ranges.d_2.f(kotlin.ranges.d_2.f(clampedPage, lowerPage, (int) (upperPage > 2147483647L ? 2147483647L : upperPage)),
                0, pager.l()) - currentPage) * pageSizeWithSpacing) - pageSizeWithSpacing;
        if (offset >= 0) {
            distance = offset;
        }
        // Zero is returned as is; otherwise the sign of f is applied.
        return distance == 0 ? distance : Math.signum(f) * distance;
    }

    @Override // app.tts.SnapLayoutInfo
    public final float computeSnapOffset(float f) {
        z0.d_2 pager = this.state;
        SnapAlignment snapAlignment = pager.k().n;
        Object items = pager.k().a;
        int size = ((List) items).size();
        int settled = 0;
        int index = 0;
        float nextOffset = Float.POSITIVE_INFINITY;
        float previousOffset = Float.NEGATIVE_INFINITY;
        float fallback;
        while (true) {
            fallback = 0.0f;
            if (index >= size) {
                break;
            }
            z0.k_2 item = (z0.k_2) ((List) items).get(index);
            a0_2 layoutInfo = pager.k();
            z0_2 orientation = layoutInfo.e;
            z0_2 vertical = z0_2.Vertical;
            layoutInfo.d();
            int afterPadding = pager.k().f;
            int beforePadding = pager.k().d;
            int pageLength = pager.k().b;
            int itemOffset = ((z0.j_2) item).l;
            pager.l();
            snapAlignment.getClass();
            // The alignment adds nothing here, so each page's offset is used unchanged: -120
            // becomes a previous candidate and 380 a next candidate.
            float offset = (float) itemOffset - 0;
            if (offset <= 0.0f && offset > previousOffset) {
                previousOffset = offset;
            }
            if (offset >= 0.0f && offset < nextOffset) {
                nextOffset = offset;
            }
            index++;
        }
        // If only one side has a candidate, both bounds take it (only 380 gives 380 and 380); if
        // there is none, both stay at positive infinity.
        if (previousOffset == Float.NEGATIVE_INFINITY) {
            previousOffset = nextOffset;
        }
        if (nextOffset == Float.POSITIVE_INFINITY) {
            nextOffset = previousOffset;
        }
        if (kw.l_2.l(pager) == 0.0f) {
            settled = 1;
        }
        // When pager.d() is false the next bound becomes 0, and the previous bound too if settled
        // is 0 and kw.l_2.I(pager) holds. The following block does the same for pager.b() and the
        // previous bound, with that test inverted.
        if (!pager.d()) {
            if (settled == 0 && kw.l_2.I(pager)) {
                previousOffset = 0.0f;
                nextOffset = 0.0f;
            } else {
                nextOffset = 0.0f;
            }
        }
        if (!pager.b()) {
            if (settled == 0 && !kw.l_2.I(pager)) {
                previousOffset = 0.0f;
                nextOffset = 0.0f;
            } else {
                previousOffset = 0.0f;
            }
        }
        Number previousNumber = previousOffset;
        Number nextNumber = nextOffset;
        float lowerBound = previousNumber.floatValue();
        float upperBound = nextNumber.floatValue();
        Float velocity = f;
        Float lower = lowerBound;
        Float upper = upperBound;
        // snapCallback receives the velocity and both bounds; any return value other than a bound
        // or 0 throws IllegalStateException.
        float snapOffset = ((Number) this.snapCallback.invoke(velocity, lower, upper)).floatValue();
        if (snapOffset != lowerBound && snapOffset != upperBound && snapOffset != 0.0f) {
            String message = "Final Snapping Offset Should Be one of " + lowerBound + ", " + upperBound + " or 0.0";
            throw new IllegalStateException(message.toString());
        }
        // An infinite choice, meaning no page was found on that side, becomes 0.
        return snapOffset != Float.POSITIVE_INFINITY && snapOffset != Float.NEGATIVE_INFINITY ? snapOffset : fallback;
    }
}
