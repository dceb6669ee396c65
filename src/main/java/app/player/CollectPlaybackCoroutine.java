/*
 * Collects every emission of MusicDataRepository.observeAll() and hands each one to a
 * FindItemSuspendLambda bound to the owner view model. The state field is set to 1 before collect.
 * If collection suspends, the resumed call therefore takes the label 1 branch, rechecks for
 * failure and finishes.
 */
package app.player;

import kotlin.coroutines.Continuation;
import dao.MusicDataRepository;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.Flow;

public final class CollectPlaybackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerSettingsViewModel owner;
    public int state;

    public CollectPlaybackCoroutine(PlayerSettingsViewModel owner, Continuation completion) {
        super(2, completion);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return  new CollectPlaybackCoroutine(owner, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((CollectPlaybackCoroutine) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state;
        // Any label other than 0 or 1 means the state machine was resumed at an unknown step, so
        // it throws.
        if (label != 0) {
            if (label != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("",
                        ""));
            }
            ResultKt.throwOnFailure(value);
        } else {
            ResultKt.throwOnFailure(value);
            MusicDataRepository repository = MusicDataRepository.INSTANCE;
            Flow savedFlow = MusicDataRepository.observeAll();
            // The collector is built with a null completion; it is used only as the per-item
            // action.
            FindItemSuspendLambda findItemResult = new FindItemSuspendLambda(owner, null);
            state = 1;
            // The coroutine finishes only after the flow's collection ends or fails.
            if (savedFlow.collect(findItemResult, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }
}
