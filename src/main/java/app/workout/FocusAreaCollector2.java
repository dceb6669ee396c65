/*
 * Suspending lambda that connects FocusAreaActivity's view-model state to a FocusAreaStateHandler.
 * On its first run it maps the state with StateMappedFlow mode 2 and wraps the result with
 * dv.w0_2.g. It then passes that, with a new handler, to dv.w0_2.f, suspending if that call does.
 * Once that call ends, either at once or after resumption, the lambda returns Unit.
 */
package app.workout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.actionedit.FocusAreaActivity;

public final class FocusAreaCollector2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final FocusAreaActivity activity;
    /**
     * 0 on the first run and 1 after suspending in dv.w0_2.f; any other value throws
     * IllegalStateException.
     */
    public int label;

    public FocusAreaCollector2(FocusAreaActivity focusAreaActivity, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = focusAreaActivity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Builds a fresh instance with the same activity for each start; the first argument is not
        // kept.
        return new FocusAreaCollector2(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so anything else throws ClassCastException
        // before the body runs.
        return ((FocusAreaCollector2) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            // On resumption, throwOnFailure rethrows if the awaited call ended with an exception.
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            xu.u_2[] delegatedProperties = FocusAreaActivity.delegatedProperties;
            FocusAreaActivity focusAreaActivity = this.activity;
            dv.f_2 distinctFlow = dv.w0_2.g(new StateMappedFlow(focusAreaActivity.getViewModel().state, 2));
            FocusAreaStateHandler stateHandler = new FocusAreaStateHandler(focusAreaActivity, null);
            this.label = 1;
            if (dv.w0_2.f(distinctFlow, stateHandler, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
