/*
 * Does nothing if alpha reads exactly 0 on entry. Otherwise it waits 50 ms and hands eight
 * animation blocks to CoroutineBuilders.launch in the receiver scope, then completes without
 * waiting on them. Each block receives its own slice of the constructor's states and callbacks.
 * create copies all of them, plus the receiver, onto each fresh instance. stage is 0 on entry and
 * 1 after the delay, and any other value throws.
 */
package animation;

import com.bumptech.glide.c_2;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import androidx.compose.runtime.MutableFloatState;
import kotlin.ResultKt;

public final class StaggeredEnterAnimation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * The receiver scope is set by create and read again after the delay, when the blocks are
     * launched.
     */
    public Object scope;
    /**
     * Resume point: 0 on first entry, 1 after the 50 ms delay.
     */
    public int stage;

    /**
     * Read once, at entry, as the gate for the whole sequence, and also passed to
     * CallbackAnimation.
     */
    public final MutableFloatState alpha;
    public final Function0 onStart;
    public final Function1 onUpdate;
    public final Function0 onEnd;
    public final MutableFloatState scaleState;
    /**
     * A plain int handed with pivot and rotation to BounceAnimation. Nothing here reads it.
     */
    public final int count;
    public final MutableFloatState pivot;
    public final MutableFloatState rotation;
    public final MutableFloatState fade;
    public final MutableFloatState offset;
    public final MutableFloatState scale;
    public final MutableFloatState tint;
    public final MutableFloatState width;
    public final MutableFloatState height;
    public final MutableFloatState visibility;
    public final MutableFloatState flag;
    public final MutableFloatState spin;
    public final MutableFloatState tilt;
    public final MutableFloatState radius;
    public final MutableFloatState flagValue;

    public StaggeredEnterAnimation(
            MutableFloatState alpha, Function0 onStart, Function1 onUpdate,
            Function0 onEnd, MutableFloatState scaleState, int count, MutableFloatState pivot,
            MutableFloatState rotation, MutableFloatState fade, MutableFloatState offset,
            MutableFloatState scale, MutableFloatState tint, MutableFloatState width,
            MutableFloatState height, MutableFloatState visibility, MutableFloatState flag,
            MutableFloatState spin, MutableFloatState tilt, MutableFloatState radius,
            MutableFloatState flagValue, Continuation cont) {

        super(2, cont);

        this.alpha = alpha;
        this.onStart = onStart;
        this.onUpdate = onUpdate;
        this.onEnd = onEnd;
        this.scaleState = scaleState;
        this.count = count;
        this.pivot = pivot;
        this.rotation = rotation;
        this.fade = fade;
        this.offset = offset;
        this.scale = scale;
        this.tint = tint;
        this.width = width;
        this.height = height;
        this.visibility = visibility;
        this.flag = flag;
        this.spin = spin;
        this.tilt = tilt;
        this.radius = radius;
        this.flagValue = flagValue;
    }

    @Override
    public final Continuation create(Object value, Continuation cont) {

        // Every constructor argument is copied in the same order. invoke always runs this copy, so
        // a new field has to be threaded through here too, or the running instance will not have
        // it.
        StaggeredEnterAnimation anim =
                new StaggeredEnterAnimation(
                        alpha,
                        onStart,
                        onUpdate,
                        onEnd,
                        scaleState,
                        count,
                        pivot,
                        rotation,
                        fade,
                        offset,
                        scale,
                        tint,
                        width,
                        height,
                        visibility,
                        flag,
                        spin,
                        tilt,
                        radius,
                        flagValue,
                        cont
                );

        // The receiver is set on the copy, not on the template, because the copy runs
        // invokeSuspend.
        anim.scope = value;

        return anim;
    }

    @Override
    public final Object invoke(Object value, Object cont) {

        return ((StaggeredEnterAnimation)create((CoroutineScope)value, (Continuation)cont))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons s = CoroutineSingletons.COROUTINE_SUSPENDED;

        CoroutineScope scope;

        if (stage == 0) {

            ResultKt.throwOnFailure(result);

            scope = (CoroutineScope) this.scope;

            // The comparison is exact: 0.001 passes the gate, while 0 or -0 ends the run before
            // any delay or launch.
            if (alpha.getFloatValue() == 0f)
                return Unit.INSTANCE;

            // Kept so the stage 1 path, which starts after the delay, can read the same scope.
            this.scope = scope;
            // Set before the delay so a suspended resumption enters the stage 1 branch.
            stage = 1;

            if (DelayKt.delay(50L, this) == s)
                return s;

        } else if (stage == 1) {

            // Resumed after the delay: restores the scope saved before suspending.
            scope = (CoroutineScope) this.scope;

            ResultKt.throwOnFailure(result);

        } else {

            throw new IllegalStateException(c_2.o("", ""));
        }

        // Every call passes null and 3 the same way. Each block is built with a null continuation,
        // like the templates elsewhere here.
        CoroutineBuilders.launch(scope, null, new CallbackAnimation(onStart, onUpdate, onEnd, scaleState, alpha, null), 3);
        CoroutineBuilders.launch(scope, null, new BounceAnimation(count, pivot, rotation, null), 3);
        CoroutineBuilders.launch(scope, null, new SlideInAnimation(fade, null), 3);
        CoroutineBuilders.launch(scope, null, new IntroAnimationCoroutine(offset, null), 3);
        // SequenceAnimation is the only block here given four states: scale, tint, width and
        // height.
        CoroutineBuilders.launch(scope, null, new SequenceAnimation(scale, tint, width, height, null), 3);
        CoroutineBuilders.launch(scope, null, new DelayedAnimationLaunch(visibility, flag, null), 3);
        CoroutineBuilders.launch(scope, null, new TripleStepAnimation(spin, tilt, radius, null), 3);
        // flagValue goes only to ReverseAnimation, the last of the eight blocks launched.
        CoroutineBuilders.launch(scope, null, new ReverseAnimation(flagValue, null), 3);

        // The body returns right after the launches and does not join any of the launched blocks.
        return Unit.INSTANCE;
    }
}
