/*
 * Coroutine body that, when enabled, launches RotationAnimation on the shared Animatable and
 * rotation state in its own scope and returns at once. create records the receiving scope in the
 * scope field for invokeSuspend to read. The body does not suspend, so it keeps no label.
 */
package app.ui.motion;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.animation.core.Animatable;

import androidx.compose.runtime.MutableFloatState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class RotationLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field; running invokeSuspend on an instance from the plain constructor
     * would pass a null scope to launch.
     */
    public Object scope;
    public final boolean enabled;
    public final Animatable animatable;
    public final MutableFloatState rotation;

    public RotationLauncher(boolean enabled, Animatable animatable, MutableFloatState rotation, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.animatable = animatable;
        this.rotation = rotation;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        RotationLauncher rotationLauncher = new RotationLauncher(this.enabled, this.animatable, this.rotation, continuation);
        rotationLauncher.scope = value;
        return rotationLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RotationLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // With enabled false, the rotation is left as it is.
        if (this.enabled) {
            // The child is started through create, so its null continuation is replaced by
            // launch's own. It inherits the scope's context and keeps running after this body has
            // returned.
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new RotationAnimation(this.animatable, this.rotation, null));
        }
        return Unit.INSTANCE;
    }
}
