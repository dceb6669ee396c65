/*
 * Wraps a no-argument callback that, when invoked, starts one of two coroutine jobs with the
 * captured scope, context and time state. caseId 0 selects ContextTimeJob and every other value
 * selects DelayJob. Each invocation builds a fresh job object, hands it to i0_2.r and returns
 * Unit.
 */
package app.debug;

import android.content.Context;
import kotlinx.coroutines.BuildersKt;
import fv.f_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import q1.b1_2;

public final class ContextLaunch implements Function0 {
    public final int caseId;
    public final f_2 scope;
    public final Context context;
    public final b1_2 target;

    public ContextLaunch(f_2 scope, Context context, b1_2 timeState, int caseId) {
        this.caseId = caseId;
        this.scope = scope;
        this.context = context;
        this.target = timeState;
    }

    @Override
    public final Object invoke() {
        // Any caseId other than 0, negative values included, takes the DelayJob path.
        switch (this.caseId) { case 0: return launchContextTimeJob(this.scope, this.context, this.target);
        default: return launchDelayJob(this.scope, this.context, this.target);
        }
    }

    static Unit launchContextTimeJob(f_2 scope, Context context, b1_2 timeState) {
        ContextTimeJob coroutine = new ContextTimeJob(context, timeState, null);
        i0_2.r(scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }

    static Unit launchDelayJob(f_2 scope, Context context, b1_2 timeState) {
        DelayJob coroutine = new DelayJob(context, timeState, null);
        i0_2.r(scope, null, coroutine, 3);
        return Unit.INSTANCE;
    }
}
