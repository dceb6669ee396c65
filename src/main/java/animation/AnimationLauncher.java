/*
 * Starts two child coroutines in the scope it is run in and returns without waiting for them:
 * ItemRevealAnimation on firstItems and ItemFadeAnimation on secondItems. Both children get the
 * delay field as the list index they animate, so the same position in each list moves at once.
 * create copies the lists and delay into a fresh instance and stores the scope argument, which
 * invokeSuspend then reads. invoke chains create and invokeSuspend for a single run.
 */
package animation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class AnimationLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int delay;
    public final ArrayList firstItems;
    /**
     * Holds the CoroutineScope handed to create. It is null on an instance made only by the
     * constructor, so invokeSuspend must run on a result of create.
     */
    public Object scope;
    public final ArrayList secondItems;

    public AnimationLauncher(int i, Continuation continuation2, ArrayList arrayList, ArrayList arrayList2) {
        super(2, continuation2);
        this.firstItems = arrayList;
        this.delay = i;
        this.secondItems = arrayList2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        ArrayList arrayList = this.secondItems;
        AnimationLauncher animationLauncher = new AnimationLauncher(this.delay, continuation2, this.firstItems, arrayList);
        animationLauncher.scope = obj;
        return animationLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimationLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemRevealAnimation(this.firstItems, this.delay, null));
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ItemFadeAnimation(this.secondItems, this.delay, null));
        return Unit.INSTANCE;
    }
}
