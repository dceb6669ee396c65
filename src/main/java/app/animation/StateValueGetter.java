/*
 * A Function0 that returns the PagerState's current page as a boxed Integer. All three switch
 * branches read getCurrentPage, so variant does not change the result.
 */
package app.animation;

import kotlin.jvm.functions.Function0;

public final class StateValueGetter implements Function0 {
    // Selects which of the merged lambda bodies runs.
    public final int variant;
    public final androidx.compose.foundation.pager.PagerState state;

    /**
     * The int argument comes last in the constructor, but it selects the variant.
     */
    public StateValueGetter(androidx.compose.foundation.pager.PagerState pagerState, int i) {
        this.variant = i;
        this.state = pagerState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.state.getCurrentPage();
            case 1:
                return this.state.getCurrentPage();
            default:
                return this.state.getCurrentPage();
        }
    }
}
