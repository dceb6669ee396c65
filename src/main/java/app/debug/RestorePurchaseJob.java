/*
 * Coroutine body that reads a stored product id and purchase token from the billing preferences.
 * If both are non-empty, it asks PurchaseVerifier to verify that purchase for the context;
 * otherwise it logs a message. There is no suspension point, so invokeSuspend finishes in one pass
 * and always returns Unit.
 */
package app.debug;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.coroutines.Continuation;
import app.log.Logger2;
import app.reminder2.PurchaseVerifier;
import billing.BillingStore;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class RestorePurchaseJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public RestorePurchaseJob(Context context, Continuation completion) {
        super(2, completion);
        this.context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new RestorePurchaseJob(this.context, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestorePurchaseJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        SharedPreferences prefs = BillingStore.INSTANCE.getPrefs();
        // The default is the empty string, and a null result is also turned into empty text, so
        // the length check below never sees null.
        String productId = prefs.getString("purchase_product_id", "");
        if (productId == null) {
            productId = "";
        }
        SharedPreferences prefs2 = BillingStore.INSTANCE.getPrefs();
        // The token is read the same way and normalized to empty text when absent or null.
        String purchaseToken = prefs2.getString("purchase_token", "");
        if (purchaseToken == null) {
            purchaseToken = "";
        }
        // Verify the stored purchase only when both product id and token are present
        if (productId.length() > 0 && purchaseToken.length() > 0) {
            PurchaseVerifier.INSTANCE.getClass();
            // The return value of verifyPurchase is ignored, so any outcome has to be handled
            // inside it. The last argument is passed as true.
            PurchaseVerifier.INSTANCE.verifyPurchase(this.context, productId, purchaseToken, true);
        } else {
            // Reached when either value is empty. For example, a token saved without a product id
            // skips verification and only logs.
            Logger2.info(com.bumptech.glide.c_2.o("", ""));
        }
        return Unit.INSTANCE;
    }
}
