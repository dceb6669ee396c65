/*
 * Suspending lambda that loads items for a key and passes them, together with the input list, to
 * the owner. On its first run it gives the IO dispatcher and a LoadItemsTask built from owner, key
 * and items to av.i0_2.x, suspending if that call does. Whether that call returns at once or the
 * lambda resumes at label 1, the result arrives in obj. It is cast to List and goes with the
 * original items into an az.s_2 that is passed to owner.f.
 */
package app.workout;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadItemsCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final List items;
    public final String key;
    public final DataListModel owner;
    /**
     * 0 before the load and 1 while waiting on it; any other value throws IllegalStateException.
     */
    public int label;

    public LoadItemsCoroutine(DataListModel owner, String str, List list, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.key = str;
        this.items = list;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // Copies owner, key and items into the new instance; the first argument is ignored.
        return new LoadItemsCoroutine(owner, key, items, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadItemsCoroutine) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        final List list = this.items;
        final DataListModel owner = this.owner;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            final String str = this.key;
            hv.c_2 dispatcher = kotlinx.coroutines.Dispatchers.getIO();
            LoadItemsTask task = new LoadItemsTask(owner, str, list, null);
            this.label = 1;
            obj = av.i0_2.x(dispatcher, task, this);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // Both paths reach this line; a result that is not a List throws ClassCastException here.
        owner.f(new az.s_2(6, list, (List) obj));
        return Unit.INSTANCE;
    }
}
