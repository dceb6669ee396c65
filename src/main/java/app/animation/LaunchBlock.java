/*
 * Zero-argument callback that launches one of three coroutines in scope over the shared
 * ScrollState, chosen by kind. Kind 0 gives CounterAnimationJob, kind 1 DelayedRefreshCoroutine,
 * and any other value DelayedPulseJob. invoke returns Unit right after launch without waiting, so
 * repeated invocations can leave several jobs running at once.
 */
package app.animation;

import androidx.compose.foundation.ScrollState;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function0;

public final class LaunchBlock implements Function0 {
    public final int kind;
    public final ScrollState state;
    public final CoroutineScope scope;

    public LaunchBlock(CoroutineScope scope, ScrollState state, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With an empty context and default start, the job runs in scope's own context and
                // is scheduled at once.
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterAnimationJob(this.state, null));
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedRefreshCoroutine(this.state, null));
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedPulseJob(this.state, null));
                return Unit.INSTANCE;
        }
    }
}
