/*
 * Coroutine body that reads two values from a SavedStateHandle and passes them to IapViewModel as
 * a ProductInfoUpdate. It never suspends, so it runs from start to finish in one call after the
 * standard throwOnFailure check.
 */
package app.iap2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;

public final class ConfigReadAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final androidx.lifecycle.SavedStateHandle $handle;
    public final IapViewModel $viewModel;

    public ConfigReadAction(androidx.lifecycle.SavedStateHandle handle, IapViewModel iapViewModel, Continuation continuation) {
        super(2, continuation);
        this.$handle = handle;
        this.$viewModel = iapViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // create copies the captured handle and view model into a new instance, because the
        // coroutine machinery needs one instance per launch. The receiver argument is ignored.
        return new ConfigReadAction(this.$handle, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ConfigReadAction) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutinesingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String decodeString = com.bumptech.glide.c_2.o("", "");
        androidx.lifecycle.SavedStateHandle handle = this.$handle;
        // A missing key yields null, which becomes 0, so ProductInfoUpdate always gets an int.
        Integer num = (Integer) handle.get(decodeString);
        int i = num != null ? num.intValue() : 0;
        String string = (String) handle.get(com.bumptech.glide.c_2.o("", ""));
        // A missing string falls back to "" in the same way, so ProductInfoUpdate never receives
        // null.
        String str = string == null ? "" : string;
        ProductInfoUpdate playerStateLambda = new ProductInfoUpdate(i, str, 9);
        this.$viewModel.updateState(playerStateLambda);
        return Unit.INSTANCE;
    }
}
