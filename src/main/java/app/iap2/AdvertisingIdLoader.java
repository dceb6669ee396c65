/*
 * Fetches the device advertising id through Google Play services' AdvertisingIdClient inside a
 * Kotlin suspend lambda and returns it as a String. The lambda never suspends: invoke builds a
 * fresh copy through create and runs invokeSuspend at once, which finishes in one pass.
 */
package app.iap2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class AdvertisingIdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdvertisingIdLoader(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AdvertisingIdLoader(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = "";
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the lambda was resumed with a failure; invoke always passes Unit, so a
        // direct call passes this check.
        ResultKt.throwOnFailure(obj);
        try {
            // The lookup goes through the application context taken from the stored context.
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext()).getId();
            // A null id and any error thrown by the lookup both leave the empty string set above,
            // so the caller always gets a String and no exception from this step.
            if (id != null) {
                str = id;
            }
        } catch (Throwable th) {
            // any failure leaves the id empty
        }
        return str;
    }
}
