package app.debug;

import android.content.Context;
import android.widget.Toast;

import app.continuation.Continuation2;
import coroutines.CoroutineScope;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import strings.StringUtils;
import suspending.SuspendLambda;
import util.ResultKt;

public final class ShowToastCoroutine2 extends SuspendLambda implements Function2 {
    public final Context context;

    public ShowToastCoroutine2(Context context, Continuation2 completion) {
        super(2, completion);
        this.context = context;
    }

    public final Continuation2 create(Object obj, Continuation2 completion) {
        return new ShowToastCoroutine2(this.context, completion);
    }

    public final Object invoke(Object obj, Object completion) {
        return ((ShowToastCoroutine2) create((CoroutineScope) obj, (Continuation2) completion)).invokeSuspend(Unit.a);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Toast.makeText(this.context, StringUtils.decode("hr-s5emYnbfN5YaEoLya", "952rSb6t", DayPlanUtils.getOutputFile(this.context).getAbsolutePath(), new StringBuilder()), 0).show();
        return Unit.a;
    }
}
