/*
 * Runs two back-to-back 0 to 1 passes through p0.b1_2.c for target. Each pass feeds a SizeUpdater
 * built from target, phase and a pass index, 0 then 1. The first pass uses 300 and the second 100,
 * and both pass p0.a0_2.d as the same third argument. The second pass starts only after the first
 * completes, because resuming at state 1 falls through to it. state 2 marks the end, so resuming
 * there returns Unit.
 */
package app.animation;

import app.dispatch2.ViewScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TwoPhaseAnimCoroutine extends ku.i_2 implements Function2 {
    public int state;
    public final ViewScope target;
    public final int phase;

    public TwoPhaseAnimCoroutine(ViewScope viewScope, int i, iu.a_2 continuationVar) {
        super(2, continuationVar);
        this.target = viewScope;
        this.phase = i;
    }

    @Override
    public final iu.a_2 create(Object obj, iu.a_2 continuationVar) {
        return new TwoPhaseAnimCoroutine(this.target, this.phase, continuationVar);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((TwoPhaseAnimCoroutine) create((av.g0_2) obj, (iu.a_2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ju.a_2 coroutineSingletons = ju.a_2.COROUTINE_SUSPENDED;
        int i = this.state;
        int i2 = this.phase;
        ViewScope viewScope = this.target;
        if (i != 0) {
            if (i == 1) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else if (i == 2) {
                kotlin.ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            } else {
                // States beyond 2 cannot be resumed and throw.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            // 30 * 10 = 300 for the first pass, three times the 10 * 10 = 100 of the second.
            p0.o1_2 k = p0.e_2.k(30 * 10, 0, p0.a0_2.d, 2);
            // The third argument 0 is the only thing that differs from the second pass's updater,
            // which gets 1.
            SizeUpdater updater = new SizeUpdater(viewScope, i2, 0);
            this.state = 1;
            if (p0.b1_2.c(0.0f, 1.0f, k, updater, this, 4) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Second, shorter phase after the first animation completes
        p0.o1_2 k2 = p0.e_2.k(10 * 10, 0, p0.a0_2.d, 2);
        SizeUpdater updater2 = new SizeUpdater(viewScope, i2, 1);
        // Recorded before the call so that resuming after the second pass ends at the state-2
        // return rather than repeating it.
        this.state = 2;
        if (p0.b1_2.c(0.0f, 1.0f, k2, updater2, this, 4) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
