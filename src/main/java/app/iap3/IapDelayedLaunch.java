/*
 * Suspend lambda that moves work onto the main dispatcher. On first entry it builds an
 * IapActivityLaunch with the same activity, source name and restore flag and runs it through
 * withContext with Dispatchers.getMain(). The step field records whether that call has already
 * happened, so a resumed invocation goes straight to completion instead of launching the work
 * twice.
 */
package app.iap3;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import weightloss.weightlossforwomen.workoutforwomen.womenworkout.iap3.IapActivityV3;

public final class IapDelayedLaunch extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before withContext has been called, 1 once it has; any other value makes invokeSuspend
     * throw IllegalStateException.
     */
    public int step;
    public final IapActivityV3 activity;
    public final String sourceName;
    public final boolean isRestore;

    public IapDelayedLaunch(IapActivityV3 activity, String sourceName, boolean isRestore, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.sourceName = sourceName;
        this.isRestore = isRestore;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new IapDelayedLaunch(this.activity, this.sourceName, this.isRestore, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapDelayedLaunch) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSingletons = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.step;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
            ""));
            }
            kotlin.ResultKt.throwOnFailure(obj);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
            kotlinx.coroutines.CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            kotlinx.coroutines.MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            // A null continuation is enough here because withContext calls invoke on this object,
            // and invoke goes through create with a real continuation.
            IapActivityLaunch iapActivityLaunch = new IapActivityLaunch(this.activity, this.sourceName, this.isRestore, null);
            // Set before suspending, so that when withContext resumes this lambda, invokeSuspend
            // takes the step 1 branch and only checks the result.
            this.step = 1;
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, iapActivityLaunch, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
