/*
 * Reads the adsAllowed flow of PromptPolicy through w0_2.i and, when the result is false, writes
 * back whether name is non-empty. label drives three states: 0 starts the read, 1 checks the value
 * and maybe writes, 2 resumes after a suspended write. When the read completes at once, case 0
 * falls through into case 1 with the value in obj. For example, a false read with name "abc"
 * writes true, with name "" writes false, and a true read writes nothing.
 */
package app.sync;

import app.settings2.PromptPolicy;
import datastore.PreferenceFlow;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineScope;

public final class SaveNameCoroutine extends SuspendLambda implements Function2 {
    public int label;
   /**
    * Only its length is used, to choose the value written.
    */
   public final String name;

    public SaveNameCoroutine(String name, Continuation co) {
        super(2, co);
        this.name = name;
    }

    @Override
    public final Continuation create(Object value, Continuation co) {
        Continuation continuation = new SaveNameCoroutine(name, co);
        return continuation;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((SaveNameCoroutine) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        PromptPolicy promptPolicy;
        KProperty property;
        PreferenceFlow flow;
        switch(label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                promptPolicy = PromptPolicy.INSTANCE;
                // Both reads use delegatedProperties[1] as the KProperty, so case 0 and case 1
                // reach the same delegated flow.
                property = PromptPolicy.delegatedProperties[1];
                flow = PromptPolicy.adsAllowed.getValue(promptPolicy, property);
                // Set before the read so that a resume after suspension enters case 1 with the
                // read result in obj.
                label = 1;
                Object isFirstTime = dv.w0_2.i(flow, this);
                if (isFirstTime == suspended) {
                    return suspended;
                }

                // No break follows: control drops into case 1 exactly as if the coroutine had been
                // resumed with this value.
                obj = isFirstTime;
            case 1:
                ResultKt.throwOnFailure(obj);
                if (!((Boolean) obj).booleanValue()) {
                    promptPolicy = PromptPolicy.INSTANCE;
                    property = PromptPolicy.delegatedProperties[1];
                    flow = PromptPolicy.adsAllowed.getValue(promptPolicy, property);
                    boolean flag = this.name.length() > 0;
                    // Set before the write so that a resume after a suspended write enters case 2
                    // and returns.
                    label = 2;
                    Boolean flagValue = Boolean.valueOf(flag);
                    if (flow.write(flagValue, this) == suspended) {
                        return suspended;
                    }
                }

                // Reached when the read was true or when the write completed without suspending.
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }
    }
}
