/*
 * Collects grid content by running the content function against this scope during construction.
 */
package app.grid;

import app.dispatch2.AlphaUpdater;

import kotlin.jvm.functions.Function1;

public final class LazyGridScope extends com.facebook.applinks.b_2 implements RedDotHost {
    public final AlphaUpdater spans;
    public static final HeightState DefaultSpan = HeightState.DEFAULT;
    public final DayViewStateListener itemScope = new DayViewStateListener(this);

    /**
     * The itemScope initializer runs before this body, and spans is assigned before content is
     * invoked, so content can use both.
     */
    public LazyGridScope(Function1 content) {
        this.spans = new AlphaUpdater(18, (byte) 0);
        content.invoke(this);
    }

    @Override
    public final AlphaUpdater getLayoutState() {
        return this.spans;
    }
}
