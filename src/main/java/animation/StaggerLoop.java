package animation;

import java.util.ArrayList;

import async.BuildersKt;
import async.CoroutineScope;
import collections.ListFactory;
import app.continuation.Continuation2;
import coroutine.SuspendLambda;
import intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.range2.IntRangeIterator;
import util.ResultKt;

public final class StaggerLoop extends SuspendLambda implements Function2 {
    public Object scope;
    public final ArrayList tweenAnimatables;
    public final ArrayList springAnimatables;

    public StaggerLoop(ArrayList arrayList, ArrayList arrayList2, Continuation2 continuation) {
        super(2, continuation);
        this.tweenAnimatables = arrayList;
        this.springAnimatables = arrayList2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        StaggerLoop staggerLoop = new StaggerLoop(this.tweenAnimatables, this.springAnimatables, continuation);
        staggerLoop.scope = obj;
        return staggerLoop;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StaggerLoop) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ArrayList arrayList = this.tweenAnimatables;
        // One launch per item index; each waits according to its position
        IntRangeIterator iterator = ListFactory.getIndices(arrayList).iterator();
        while (iterator.hasNext) {
            BuildersKt.launch(coroutineScope, null, new StaggeredItemLaunch(iterator.nextInt(), null, arrayList, this.springAnimatables), 3);
        }
        return Unit.INSTANCE;
    }
}
