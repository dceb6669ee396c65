/*
 * Shows a short toast whose text is built around the absolute path of the DayPlanUtils output
 * file. The body has no suspension point, so it runs to the end in one invokeSuspend call.
 */
package app.debug;

import android.content.Context;
import android.widget.Toast;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import strings.StringUtils;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ShowToastCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public ShowToastCoroutine2(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    /**
     * Copies the context into a fresh instance, and invoke builds one and runs its body at once.
     */
    public final Continuation create(Object obj, Continuation completion) {
        return new ShowToastCoroutine2(this.context, completion);
    }

    public final Object invoke(Object obj, Object completion) {
        return ((ShowToastCoroutine2) create((CoroutineScope) obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // StringUtils.decode receives the encoded literal, a key, the path and a fresh
        // StringBuilder, and its result becomes the toast text; the 0 duration is
        // Toast.LENGTH_SHORT.
        Toast.makeText(this.context, StringUtils.decode("hr-s5emYnbfN5YaEoLya", "952rSb6t", DayPlanUtils.getOutputFile(this.context).getAbsolutePath(), new StringBuilder()), 0).show();
        return Unit.INSTANCE;
    }
}
