/*
 * Coroutine body that waits 600 ms and then updates the owner's state with a ValueMapper built
 * from the profile's gender plus one. It reads the current UserProfile from the owner's
 * uiStateFlow. It skips the update entirely when gender is 0 and stageIndex is 0.
 */
package app.guide;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import app.player.ValueMapper;

import app.model.UserProfile;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlinx.coroutines.flow.StateFlow;

import com.bumptech.glide.c_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

public final class ScheduleSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 holds the computed value across the delay, so the update uses the gender read before the
     * pause even if the state changes in the meantime.
     */
    public int I$0;
    public int label;
    public final OnboardingViewModel owner;

    public ScheduleSuspend(OnboardingViewModel onboardingViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = onboardingViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleSuspend(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ScheduleSuspend) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.label;
        if (i2 != 0) {
            if (i2 != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            i = this.I$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            i = ((UserProfile) ((StateFlow) this.owner.getUiStateFlow()).getValue()).getGender() + 1;
            // Gender 0 gives i = 1: with stageIndex 0 the run ends here. Gender 0 at stageIndex 2,
            // or gender 1 (i = 2), goes on to the delay. The state is read again for the second
            // test.
            if (i == 1 && ((UserProfile) ((StateFlow) this.owner.getUiStateFlow()).getValue()).getStageIndex() == 0) {
                return Unit.INSTANCE;
            }
            this.I$0 = i;
            this.label = 1;
            if (DelayKt.delay(600L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        this.owner.updateState((Function1) new ValueMapper(i, 8));
        return Unit.INSTANCE;
    }
}
