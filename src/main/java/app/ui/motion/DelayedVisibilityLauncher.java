/*
 * Coroutine body that, when enabled, starts a DelayedVisibility child in the scope it runs in and
 * then returns without waiting for that child. create stores the receiving scope in the scope
 * field, which invokeSuspend reads back. The body never suspends, so it keeps no label.
 */
package app.ui.motion;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class DelayedVisibilityLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Only create sets this field; it is null on an instance made directly by the constructor, so
     * invokeSuspend must run on a copy made by create.
     */
    public Object scope;
    public final boolean enabled;
    public final int index;
    public final MutableState visible;

    public DelayedVisibilityLauncher(boolean enabled, int index, MutableState visible, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.index = index;
        this.visible = visible;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        int index = this.index;
        MutableState visible = this.visible;
        DelayedVisibilityLauncher delayedVisibilityLauncher = new DelayedVisibilityLauncher(this.enabled, index, visible, continuation);
        delayedVisibilityLauncher.scope = value;
        return delayedVisibilityLauncher;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DelayedVisibilityLauncher) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        // When disabled, nothing is launched and the visible state is not touched.
        if (this.enabled) {
            // The child gets a null continuation because launch starts it through create, which
            // makes a fresh instance with the real continuation. EmptyCoroutineContext keeps the
            // scope's own context, so the child is cancelled together with that scope.
            BuildersKt.launch(coroutineScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new DelayedVisibility(this.index, null, this.visible));
        }
        return Unit.INSTANCE;
    }
}
