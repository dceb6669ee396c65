/*
 * Runs a staged reveal as a resumable state machine keyed on label. It first makes a suspending
 * call with 160, then passes a StaggeredLaunchSequence2 built from the ten captured states and
 * radius to av.i0_2.i, then makes a call with 100, after which visibleState is set true. Below API
 * level 28 a further call with 1500 follows, and visibleState is set back to false. Each
 * suspension stores the next label first, so a resume re-enters the switch and skips the steps
 * already done.
 */
package app.animation;

import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AnimationLoop extends ku.i_2 implements Function2 {
    /**
     * Resume point of invokeSuspend: 0 before start, 1 after the 160 call, 2 after the staggered
     * sequence, 3 after the 100 call and 4 after the 1500 call; any other value throws.
     */
    public int label;
    public final q1.z0_2 alphaState;
    public final q1.z0_2 scaleState;
    public final float radius;
    public final q1.z0_2 colorState;
    public final q1.z0_2 offsetState;
    public final q1.z0_2 sizeState;
    public final q1.z0_2 borderState;
    public final q1.z0_2 tintState;
    public final q1.z0_2 shadowState;
    public final q1.z0_2 rotationState;
    public final q1.z0_2 elevationState;
    /**
     * The only state this class writes itself; the other states are only handed on to
     * StaggeredLaunchSequence2.
     */
    public final q1.w0_2 visibleState;

    public AnimationLoop(
            q1.z0_2 alpha,
            q1.z0_2 scale,
            float radius,
            q1.z0_2 color,
            q1.z0_2 offset,
            q1.z0_2 size,
            q1.z0_2 border,
            q1.z0_2 tint,
            q1.z0_2 shadow,
            q1.z0_2 rotation,
            q1.z0_2 elevation,
            q1.w0_2 visible,
            iu.a_2 continuation) {
        super(2, continuation);
        this.alphaState = alpha;
        this.scaleState = scale;
        this.radius = radius;
        this.colorState = color;
        this.offsetState = offset;
        this.sizeState = size;
        this.borderState = border;
        this.tintState = tint;
        this.shadowState = shadow;
        this.rotationState = rotation;
        this.elevationState = elevation;
        this.visibleState = visible;
    }

    @Override
    public iu.a_2 create(Object value, iu.a_2 continuation) {
        return new AnimationLoop(this.alphaState, this.scaleState, this.radius, this.colorState, this.offsetState, this.sizeState, this.borderState, this.tintState, this.shadowState, this.rotationState, this.elevationState, this.visibleState, continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // Builds a fresh copy bound to the given continuation and starts it with Unit, so the
        // scope argument is only cast and never stored.
        return ((AnimationLoop) create((av.g0_2) scope, (iu.a_2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object functionValue) {
        ju.a_2 suspension = ju.a_2.COROUTINE_SUSPENDED;
        // The two labeled blocks let a resumed run skip forward: break afterLaunch continues at
        // the 100 call, and break afterDelay continues at setting visibleState true.
        afterDelay: {
            afterLaunch: {
                switch (this.label) {
                    case 0:
                        kotlin.ResultKt.throwOnFailure(functionValue);
                        this.label = 1;
                        // label is set before the call so that, if it suspends, the resume lands
                        // in case 1 and goes on to the staggered sequence.
                        if (av.o0_2.a(160L, this) == suspension) {
                            return suspension;
                        }
                        break;
                    case 1:
                        kotlin.ResultKt.throwOnFailure(functionValue);
                        break;
                    case 2:
                        kotlin.ResultKt.throwOnFailure(functionValue);
                        break afterLaunch;
                    case 3:
                        kotlin.ResultKt.throwOnFailure(functionValue);
                        break afterDelay;
                    case 4:
                        kotlin.ResultKt.throwOnFailure(functionValue);
                        // Reached only after the 1500 call, which runs only below API level 28; it
                        // hides again and finishes.
                        this.visibleState.setValue(false);
                        return Unit.INSTANCE;
                    default:
                        // Reached when label holds a value outside 0 to 4, which no step in this
                        // method assigns.
                        String message = com.bumptech.glide.c_2
                                .o("", "");
                        throw new IllegalStateException(message);
                }

                // The captured states are passed in the same order the constructor takes them,
                // with radius third.
                StaggeredLaunchSequence2 sequence = new StaggeredLaunchSequence2(this.alphaState, this.scaleState, this.radius, this.colorState, this.offsetState, this.sizeState, this.borderState, this.tintState, this.shadowState, this.rotationState, this.elevationState, null);
                this.label = 2;
                if (av.i0_2.i(sequence, this) == suspension) {
                    return suspension;
                }
            }

            this.label = 3;
            if (av.o0_2.a(100L, this) == suspension) {
                return suspension;
            }
        }

        // Reached from case 3 on resume, or straight after the 100 call completes without
        // suspending.
        this.visibleState.setValue(true);
        // On API level 28 and above the method ends here with visibleState left true. On API 26,
        // for example, it stays true for the 1500 span and is then reset to false.
        if (Build.VERSION.SDK_INT < 28) {
            this.label = 4;
            if (av.o0_2.a(1500L, this) == suspension) {
                return suspension;
            }

            this.visibleState.setValue(false);
        }

        return Unit.INSTANCE;
    }
}
