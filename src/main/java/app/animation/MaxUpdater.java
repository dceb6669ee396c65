/*
 * Callback that takes a DownloadRequest, extracts the low 32 bits of its packed value as an int,
 * raises that to at least minimum and stores it in the pager state. Both variants do the same.
 */
package app.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.pager.PagerState;
import ui.density.DownloadRequest;

public final class MaxUpdater implements Function1 {

    public final PagerState state;

    public final int minimum;

    public final int variant;

    public MaxUpdater(PagerState pagerState, int minimum, int variant) {
        this.variant = variant;
        this.state = pagerState;
        this.minimum = minimum;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.variant) {
            case 0:
                DownloadRequest downloadRequest = (DownloadRequest) value;
                // the low 32 bits of the packed value
                this.state.setIntValue(Math.max(this.minimum, (int) (downloadRequest.packedValue & 4294967295L)));
                return Unit.INSTANCE;
            default:
                DownloadRequest otherRequest = (DownloadRequest) value;
                this.state.setIntValue(Math.max(this.minimum, (int) (otherRequest.packedValue & 4294967295L)));
                return Unit.INSTANCE;
        }
    }
}
