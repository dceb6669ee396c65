/*
 * Zero-argument callback that sends a fixed singleton event to the view model: IdleState for kind
 * 0 and EmptyState for every other kind.
 */
package app.workout6;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StateDispatchLambda implements Function0 {
    public final int kind;
    public final ExploreViewModel store;

    public StateDispatchLambda(ExploreViewModel exploreViewModel, int i) {
        this.kind = i;
        this.store = exploreViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                IdleState idleState = IdleState.instance;
                // The shared singleton is sent on every call, so repeated invocations hand onEvent
                // the same object.
                this.store.onEvent(idleState);
                return Unit.INSTANCE;
            default:
                EmptyState emptyState = EmptyState.instance;
                this.store.onEvent(emptyState);
                return Unit.INSTANCE;
        }
    }
}
