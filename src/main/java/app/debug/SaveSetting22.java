/*
 * Stores enabled through the PreferenceFlow returned by AppPrefs.INSTANCE.getPreload(). Stage 0
 * issues the write and returns the suspended marker if write suspends. The resume enters stage 1,
 * which rethrows a failure or ends with Unit. Any other stage throws IllegalStateException.
 */
package app.debug;

import kotlin.coroutines.Continuation;
import app.settings2.AppPrefs;
import kotlinx.coroutines.CoroutineScope;
import datastore.PreferenceFlow;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;

public final class SaveSetting22 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The value to write; create copies it into each new instance.
     */
    public final boolean enabled;

    public SaveSetting22(boolean enabled, Continuation completion) {
        super(2, completion);
        this.enabled = enabled;
    }


    /**
     * Ignores value and makes a fresh instance bound to completion.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SaveSetting22(enabled, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SaveSetting22 supplierInstance = (SaveSetting22) create((CoroutineScope) scope, (Continuation) continuation);

        Unit unit = Unit.INSTANCE;
        return supplierInstance.invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (stage) {
           case 0:
              ResultKt.throwOnFailure(result);

              AppPrefs instance = AppPrefs.INSTANCE;
              PreferenceFlow p = instance.getPreload();

              Boolean value = Boolean.valueOf(enabled);

              // Must precede write, because a suspended write resumes by re-entering
              // invokeSuspend.
              this.stage = 1;

              if (p.write(value, this) == suspended) {
                 return suspended;
              }
              break;
           case 1:
              // Rethrows a failure from the write.
              ResultKt.throwOnFailure(result);
              break;
           default:
              throw new IllegalStateException(com.bumptech.glide.c_2.o("", ""));
        }

        return Unit.INSTANCE;
    }

    public int stage;
}
