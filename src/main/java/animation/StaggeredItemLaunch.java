/*
 * Runs one item of a staggered entrance: it waits index × 100 ms, then launches ItemScaleIn on the
 * tween list and ItemSpringIn on the spring list for that same index. StaggerLoop creates one per
 * index, so items begin 100 ms apart. The scope received through create is kept in a field across
 * the delay, and invokeSuspend is a two-state machine keyed by label.
 */
package animation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class StaggeredItemLaunch extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    /**
     * Holds the CoroutineScope so case 1 can launch into it after the delay.
     */
    public Object scope;
    /**
     * Zero means no wait; index 4 waits 400 ms.
     */
    public final int index;
    public final ArrayList tweenAnimatables;
    public final ArrayList springAnimatables;

    public StaggeredItemLaunch(int i, Continuation continuation, ArrayList arrayList, ArrayList arrayList2) {
        super(2, continuation);
        this.index = i;
        this.tweenAnimatables = arrayList;
        this.springAnimatables = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        StaggeredItemLaunch staggeredItemLaunch = new StaggeredItemLaunch(this.index, continuation, this.tweenAnimatables, this.springAnimatables);
        staggeredItemLaunch.scope = obj;
        return staggeredItemLaunch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StaggeredItemLaunch) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineScope coroutineScope;
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                coroutineScope = (CoroutineScope) this.scope;
                this.scope = coroutineScope;
                // Set before suspending so the resume reaches case 1 and continues to the
                // launches. The delay is computed in long arithmetic, so a large index cannot
                // overflow int, and a delay of zero or less returns without waiting.
                this.label = 1;
                // Later items wait longer, so they animate in one after another
                if (DelayKt.delay(this.index * 100L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            case 1:
                coroutineScope = (CoroutineScope) this.scope;
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
        }
        // The two children run concurrently and this coroutine ends without waiting for them; e.g.
        // index 2 starts both at 200 ms, and the tween finishes at 500 ms while the spring settles
        // on its own time.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemScaleIn(this.tweenAnimatables, this.index, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemSpringIn(this.springAnimatables, this.index, null));
        return Unit.INSTANCE;
    }
}
