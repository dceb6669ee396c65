/*
 * Coroutine block that reads the first value of a stored Boolean preference and, when it is true,
 * dispatches SwitchLambda(24) to the owning AppStateViewModel. With label 0 it looks up the
 * preference flow and awaits its first value. If that suspends, the later resume with label 1
 * delivers the value in obj. Both paths then share the final check.
 */
package app.prefs3;

import app.animation3.SwitchLambda;
import kotlin.coroutines.Continuation;
import app.settings2.PreferenceStore;
import kotlinx.coroutines.CoroutineScope;
import datastore.PreferenceFlow;
import flows.Coroutines;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.reflect.KProperty;
import kotlin.ResultKt;

public final class FlagCheckEffect extends SuspendLambda implements Function2 {
    public int label;
    public final AppStateViewModel owner;

    public FlagCheckEffect(AppStateViewModel adViewModel, Continuation continuation) {
        super(2, continuation);
        this.owner = adViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlagCheckEffect(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlagCheckEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(
                Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i != 0) {
            if (i != 1) {
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
            }
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            PreferenceStore preferenceStore = PreferenceStore.INSTANCE;

            // Index 2 of delegatedProperties selects the property whose delegate yields this flow;
            // FlagResetEffect uses the same index.
            KProperty prop = PreferenceStore.delegatedProperties[2];
            PreferenceFlow preferenceFlow = PreferenceStore.flagDelegate.getValue(preferenceStore, prop);

            // Set before awaiting so a suspended read resumes into the label-1 branch with the
            // value in obj.
            this.label = 1;
            obj = Coroutines.first(preferenceFlow, this);

            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }

        // Unboxing means a null first value would throw NullPointerException; false dispatches
        // nothing.
        if ((Boolean) obj) {
            this.owner.dispatch(new SwitchLambda(24));
        }
        return Unit.INSTANCE;
    }
}
