/*
 * Runs a suspend lambda that waits 2100 ms in the scope it is started in. After the wait it
 * launches a ProgressCollector in that same scope to animate the shared progress state. create
 * stores the scope in a field because the delay splits invokeSuspend into two resumptions.
 */
package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableFloatState;

import com.bumptech.glide.c_2;

public final class ProgressLauncher extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public Object scope;
    public final MutableFloatState progressState;

    public ProgressLauncher(MutableFloatState state, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.progressState = state;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation continuation) {
        ProgressLauncher launcher = new ProgressLauncher(this.progressState, continuation);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressLauncher) create((kotlinx.coroutines.CoroutineScope) scope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlinx.coroutines.CoroutineScope scope;
        Object suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            scope = (kotlinx.coroutines.CoroutineScope) this.scope;
            this.label = 1;
            // The delay totals 100 + 2000 = 2100 ms and is cancellable, so if the scope is
            // cancelled during it, the animation is never launched.
            if (kotlinx.coroutines.DelayKt.delay(100 + 2000L, this) == suspended) {
                return suspended;
            }
        } else if (step != 1) {
            throw new IllegalStateException(c_2.o("", ""));
        } else {
            // On resumption the scope is read back from the field, because locals from the first
            // call do not survive the suspension.
            scope = (kotlinx.coroutines.CoroutineScope) this.scope;
            kotlin.ResultKt.throwOnFailure(result);
        }
        // After the delay, starts the progress animation in the same scope.
        kotlinx.coroutines.BuildersKt.launch(scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ProgressCollector(this.progressState, null));
        // Returns right after launching, because the animation runs as a separate child coroutine
        // and this lambda finishes long before the progress reaches 1.
        return Unit.INSTANCE;
    }
}
