/*
 * Gathers the week action ids for four fixed plan keys, removes duplicates, and launches one
 * ImageDownloadCoroutine per id on the IO dispatcher in the captured scope. A ShowToastCoroutine2
 * is then launched in the same scope; because launch does not wait, the toast coroutine starts
 * without waiting for the downloads to finish.
 */
package app.debug;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import collections.ListUtils;
import scopes.ActionHandler;
import java.util.ArrayList;

public final class LoadAllItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final ActionHandler scope;

    public LoadAllItemsCoroutine(Context context, ActionHandler actionHandler, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.scope = actionHandler;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadAllItemsCoroutine(this.context, this.scope, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAllItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        Context context = this.context;
        // Results are appended in key order 126, 128, 127, 129, so before deduplication the list
        // may hold the same id more than once.
        arrayList.addAll(DayPlanUtils.buildWeekActionIds(context, 126L));
        arrayList.addAll(DayPlanUtils.buildWeekActionIds(context, 128L));
        arrayList.addAll(DayPlanUtils.buildWeekActionIds(context, 127L));
        arrayList.addAll(DayPlanUtils.buildWeekActionIds(context, 129L));
        // Each element returned by ListUtils.distinct must be a Number, since it is cast and
        // unboxed to the int id given to ImageDownloadCoroutine.
        for (Object item : (Iterable) ListUtils.distinct(arrayList)) {
            int intValue = ((Number) item).intValue();
            // The loop only launches; the downloads run on Dispatchers.IO alongside each other
            // while this body carries on, and the trailing mask leaves the start mode at its
            // default.
            BuildersKt.launch(this.scope, Dispatchers.getIO(), new ImageDownloadCoroutine(intValue, context, null), 2);
        }
        // The mask leaves both context and start at their defaults, so the toast coroutine runs in
        // the scope's own context rather than on IO.
        BuildersKt.launch(this.scope, null, new ShowToastCoroutine2(context, null), 3);
        return Unit.INSTANCE;
    }
}
