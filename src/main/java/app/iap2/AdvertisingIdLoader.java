package app.iap2;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import app.continuation.Continuation2;
import app.intrinsics.CoroutineSingletons;
import app.suspend.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.ResultKt;

public final class AdvertisingIdLoader extends SuspendLambda implements Function2 {
    public final Context context;

    public AdvertisingIdLoader(Context context, Continuation2 continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new AdvertisingIdLoader(context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AdvertisingIdLoader) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str = "";
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        try {
            String id = AdvertisingIdClient.getAdvertisingIdInfo(context.getApplicationContext()).getId();
            if (id != null) {
                str = id;
            }
        } catch (Throwable th) {
            // any failure leaves the id empty
        }
        return str;
    }
}
