/*
 * Writes the captured enabled flag into the PreferenceFlow returned by
 * AppPrefs.INSTANCE.getStartPage, as a two-state suspend machine. Label 0 starts the write. If the
 * write suspends, the coroutine returns COROUTINE_SUSPENDED and later re-enters with label 1,
 * which only checks the resume result before returning Unit.
 */
package app.debug;

import app.settings2.AppPrefs;
import datastore.PreferenceFlow;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SetDebugFlagCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final boolean enabled;

    public SetDebugFlagCoroutine(boolean enabled, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        return new SetDebugFlagCoroutine(this.enabled, completion);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((SetDebugFlagCoroutine) create((kotlinx.coroutines.CoroutineScope) coroutineScope, (kotlin.coroutines.Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // This sentinel is compared by identity to learn whether write suspended rather than
        // finished.
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutine_suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.label) {
            case 0:
                kotlin.ResultKt.throwOnFailure(obj);
                AppPrefs companion = AppPrefs.INSTANCE;
                PreferenceFlow startPage = companion.getStartPage();
                Boolean enabledValue = this.enabled;
                // label is set before calling write. When write suspends and later resumes this
                // continuation, invokeSuspend then goes to case 1 instead of writing again.
                this.label = 1;
                if (startPage.write(enabledValue, this) == coroutine_suspended) {
                    return coroutine_suspended;
                }
                // Reaching this break means write finished without suspending, so Unit is returned
                // at once.
                break;
            case 1:
                kotlin.ResultKt.throwOnFailure(obj);
                break;
            default:
                // No path sets label above 1, so any other value is an illegal resume and is
                // rejected with IllegalStateException.
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
