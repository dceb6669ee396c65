/*
 * Moves one float state from 0 to 0.7 with a single FloatAnimator call. The call uses
 * fast-out-slow-in easing and 230 as its third argument, and passes a ValueSetterAction2 bound to
 * the state with 21 as its second argument. The coroutine suspends at most once, on that call, and
 * ends when it returns.
 */
package animation;

import kotlin.coroutines.Continuation;
import app.ui.animation2.FloatAnimator;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.EasingKt;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableFloatState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SlideInAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before start and 1 after the FloatAnimator call. Other values throw IllegalStateException.
     */
    public int state;
    public final MutableFloatState animatable;

    public SlideInAnimation(MutableFloatState animatedFloat, Continuation continuation2) {
        super(2, continuation2);
        this.animatable = animatedFloat;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is dropped because this body launches nothing. Only the animatable
        // and the new continuation carry over.
        return new SlideInAnimation(this.animatable, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SlideInAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            ValueSetterAction2 action = new ValueSetterAction2(this.animatable, 21);
            this.state = 1;
            FloatAnimator animationDispatcher = FloatAnimator.INSTANCE;
            if (FloatAnimator.animate(0.0f, 0.7f, 230, EasingKt.getFastOutSlowInEasing(), action, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        return Unit.INSTANCE;
    }
}
