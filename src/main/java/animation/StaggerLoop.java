/*
 * Starts one StaggeredItemLaunch per index of the tween list, handing each its index and both
 * lists. It never suspends: it launches every child in the receiver scope with the default context
 * and start mode, then returns Unit at once and leaves the children to run their own delays. The
 * spring list is not checked here, so it must cover every index of the tween list for ItemSpringIn
 * to succeed.
 */
package animation;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StaggerLoop extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object scope;
    /**
     * Its indices decide how many items are launched; an empty list launches none.
     */
    public final ArrayList tweenAnimatables;
    public final ArrayList springAnimatables;

    public StaggerLoop(ArrayList arrayList, ArrayList arrayList2, Continuation continuation) {
        super(2, continuation);
        this.tweenAnimatables = arrayList;
        this.springAnimatables = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StaggerLoop staggerLoop = new StaggerLoop(this.tweenAnimatables, this.springAnimatables, continuation);
        staggerLoop.scope = obj;
        return staggerLoop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StaggerLoop) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // There is no label field because the body has a single state and no suspension point.
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList arrayList = this.tweenAnimatables;
        // One launch per item index; each waits according to its position
        IntIterator iterator = CollectionsKt.getIndices(arrayList).iterator();
        while (iterator.hasNext()) {
            // nextInt is called once per loop, so each child gets a distinct index; e.g. a list of
            // three launches children for 0, 1 and 2.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StaggeredItemLaunch(iterator.nextInt(), null, arrayList, this.springAnimatables));
        }
        return Unit.INSTANCE;
    }
}
