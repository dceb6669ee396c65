/*
 * A coroutine body that turns a server response into a ResultCode and hands it to the captured
 * callback, exactly once on every path. With status code 200, it reads a nested JSON object from
 * the body and maps an integer field inside it. Any other status code falls back to
 * IapManager.isSubscribed. It never suspends and returns Unit.
 */
package app.workout4;

import app.feedback.DispatchLambda;
import app.iap2.IapManager;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONObject;

public final class WorkoutStatusHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object L$0;
    public final int $statusCode;
    public final JSONObject $body;
    public final DispatchLambda $callback;

    public WorkoutStatusHandler(int statusCode, JSONObject body, DispatchLambda callback, Continuation continuation) {
        super(2, continuation);
        this.$statusCode = statusCode;
        this.$body = body;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WorkoutStatusHandler workoutStatusHandler = new WorkoutStatusHandler(this.$statusCode, this.$body, this.$callback, continuation);
        workoutStatusHandler.L$0 = obj;
        return workoutStatusHandler;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((WorkoutStatusHandler) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DispatchLambda callback = this.$callback;
        if (this.$statusCode == 200) {
            String key = com.bumptech.glide.c_2.o("", "");
            JSONObject data = this.$body.optJSONObject(key);
            // A body without that nested object is treated as the default result.
            if (data == null) {
                com.bumptech.glide.c_2.o("", "");
                callback.invoke(ResultCode.DEFAULT);
                return Unit.INSTANCE;
            }
            int status = data.optInt(com.bumptech.glide.c_2.o("", ""), 0);
            // The status field defaults to 0 when absent. A status of 0, or any value other than
            // 1, gives DEFAULT. A status of 1 moves on to a second field, where 1 gives VERIFIED
            // and anything else, including absence, gives SUBSCRIBED.
            if (status != 0) {
                if (status != 1) {
                    callback.invoke(ResultCode.DEFAULT);
                } else {
                    callback.invoke(data.optInt(com.bumptech.glide.c_2.o("", ""), 0) == 1
                            ? ResultCode.VERIFIED : ResultCode.SUBSCRIBED);
                }
            } else {
                callback.invoke(ResultCode.DEFAULT);
            }
        } else {
            // Server check failed: fall back to the locally known subscription state
            callback.invoke(IapManager.isSubscribed() ? ResultCode.SUBSCRIBED : ResultCode.DEFAULT);
        }
        return Unit.INSTANCE;
    }
}
