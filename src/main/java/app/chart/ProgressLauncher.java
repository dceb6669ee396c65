package app.chart;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import com.bumptech.glide.c_2;

public final class ProgressLauncher extends ku.i_2 implements Function2 {
    public int label;
    public Object scope;
    public final MutableState progressState;

    public ProgressLauncher(MutableState state, iu.a_2 continuation) {
        super(2, continuation);
        this.progressState = state;
    }

    @Override
    public final iu.a_2 create(Object value, iu.a_2 continuation) {
        ProgressLauncher launcher = new ProgressLauncher(this.progressState, continuation);
        launcher.scope = value;
        return launcher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ProgressLauncher) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        av.g0_2 scope;
        Object suspended = ju.a_2.COROUTINE_SUSPENDED;
        int step = this.label;
        if (step == 0) {
            kotlin.ResultKt.throwOnFailure(result);
            scope = (av.g0_2) this.scope;
            this.label = 1;
            if (av.o0_2.a(100 + 2000L, this) == suspended) {
                return suspended;
            }
        } else if (step != 1) {
            throw new IllegalStateException(c_2.o("", ""));
        } else {
            scope = (av.g0_2) this.scope;
            kotlin.ResultKt.throwOnFailure(result);
        }
        // After the delay, starts the progress animation in the same scope.
        av.i0_2.r(scope, null, new ProgressCollector(this.progressState, null), 3);
        return Unit.INSTANCE;
    }
}
