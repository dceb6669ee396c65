package app.debug;

import java.util.List;

import kotlinx.coroutines.BuildersKt;
import fv.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import q1.b1_2;

public final class IndexedLaunch implements Function1 {
    public final int caseId;
    public final f_2 scope;
    public final List items;
    public final b1_2 target;

    public IndexedLaunch(f_2 scope, List items, b1_2 timeState, int caseId) {
        this.caseId = caseId;
        this.scope = scope;
        this.items = items;
        this.target = timeState;
    }

    @Override
    public final Object invoke(Object i) {
        switch (this.caseId) {
            case 0: return launchSetLong(this.scope, this.items, this.target, (Integer) i);
            default: return launchSelectDelay(this.scope, this.items, this.target, (Integer) i);
        }
    }

    static Unit launchSetLong(f_2 scope, List sampleDelays, b1_2 timeState, int i) {
        SetLongCoroutine coroutine = new SetLongCoroutine(sampleDelays, i, timeState, null);
        i0_2.r(scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }

    static Unit launchSelectDelay(f_2 scope, List sampleDelays, b1_2 timeState, int i) {
        SelectDelayJob coroutine = new SelectDelayJob(sampleDelays, i, timeState, null);
        i0_2.r(scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
