/*
 * Runs a four-stage reveal. It launches FadeCoroutine on firstAnimatable, waits 200 ms, launches
 * FadeInAnimation3 on secondAnimatable and waits 900 ms. It then sets thirdAnimatable to 1 and
 * visibleState to true, waits 16 ms, and finally animates from startValue to endValue over a 300
 * ms tween, passing each frame to an IntSetterAction bound to alphaState. The two launched
 * children are not awaited. The state field records which wait the coroutine is in, and the nested
 * blocks let a resume at state 3 or 2 jump to the matching stage.
 */
package animation;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.SuspendAnimationKt;
import kotlin.coroutines.Continuation;
import com.bumptech.glide.c_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.core.AnimationSpec;
import kotlin.ResultKt;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class StagedAnimation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 before start. Values 1 to 4 mark, in order, the 200 ms, 900 ms and 16 ms delays and the
     * final animation. Other values throw.
     */
    public int state;
    public final MutableFloatState firstAnimatable;
    public final MutableFloatState secondAnimatable;
    /**
     * Holds the CoroutineScope from create until the second launch, because a resume at state 1
     * needs it again.
     */
    public Object scope;
    public final MutableState visibleState;
    public final MutableIntState alphaState;
    public final float endValue;
    public final float startValue;
    public final MutableFloatState thirdAnimatable;

    public StagedAnimation(float f, float f2, MutableFloatState animatedFloat, MutableFloatState animatedFloat2, MutableFloatState animatedFloat3, MutableState mutableState, MutableIntState intValueState, Continuation continuation2) {
        super(2, continuation2);
        this.startValue = f;
        this.endValue = f2;
        this.firstAnimatable = animatedFloat;
        this.secondAnimatable = animatedFloat2;
        this.thirdAnimatable = animatedFloat3;
        this.visibleState = mutableState;
        this.alphaState = intValueState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        StagedAnimation stagedAnimation = new StagedAnimation(this.startValue, this.endValue, this.firstAnimatable, this.secondAnimatable, this.thirdAnimatable, this.visibleState, this.alphaState, continuation2);
        stagedAnimation.scope = obj;
        return stagedAnimation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StagedAnimation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.state;
        // A resumed state continues with the stage that follows its suspension point.
        finalStage: {
            revealStage: {
                CoroutineScope coroutineScope;
                if (i != 0) {
                    if (i != 1) {
                        if (i != 2) {
                            if (i != 3) {
                                if (i != 4) {
                                    throw new IllegalStateException(c_2.o("", ""));
                                }
                                ResultKt.throwOnFailure(obj);
                                return Unit.INSTANCE;
                            }
                            ResultKt.throwOnFailure(obj);
                            break finalStage;
                        }
                        ResultKt.throwOnFailure(obj);
                        break revealStage;
                    }
                    coroutineScope = (CoroutineScope) this.scope;
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    coroutineScope = (CoroutineScope) this.scope;
                    BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeCoroutine(this.firstAnimatable, null));
                    // Stored back before suspending, since locals are lost across the delay and
                    // state 1 reads the scope from this field.
                    this.scope = coroutineScope;
                    this.state = 1;
                    if (DelayKt.delay(200L, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FadeInAnimation3(this.secondAnimatable, null));
                // Cleared because no later stage launches anything, so from here on the coroutine
                // holds no reference to the scope.
                this.scope = null;
                this.state = 2;
                if (DelayKt.delay(900L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            // Timeline example from the start: these values change at about 1100 ms. The final
            // animation starts near 1116 ms and ends near 1416 ms.
            this.thirdAnimatable.setValue(1.0f);
            this.visibleState.setValue(Boolean.TRUE);
            this.state = 3;
            if (DelayKt.delay(16L, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        AnimationSpec spec = AnimationSpecKt.tween(300, 0, animation.AnimationSpecs.springSpec);
        IntSetterAction action = new IntSetterAction(this.alphaState, 1);
        this.state = 4;
        // Starts at zero velocity, with AnimationSpecs.springSpec as the tween's easing, as in
        // FadeInAnimation3.
        if (SuspendAnimationKt.animate(this.startValue, this.endValue, 0.0f, spec, action, this) == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }
}
