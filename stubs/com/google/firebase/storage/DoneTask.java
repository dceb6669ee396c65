// Stands in for Firebase Cloud Storage's task internals (not served here): a storage call that has already ended,
// with a result or an exception; its listeners run at once, on the caller's thread.
package com.google.firebase.storage;

import android.app.Activity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

/**
 * A task finished when built, failed exactly when error is non-null; Play services would post
 * plain listeners to the main thread, not run them inside the add call.
 */
public class DoneTask<R> extends Task<R> {
    private final R value;
    private final Exception error;

    public DoneTask(R value, Exception error) {
        this.value = value;
        this.error = error;
    }

    @Override public boolean isComplete() { return true; }
    @Override public boolean isSuccessful() { return error == null; }
    @Override public boolean isCanceled() { return false; }
    @Override public Exception getException() { return error; }

    @Override
    public R getResult() {
        if (error != null) throw new RuntimeExecutionException(error);
        return value;
    }

    @Override
    public <X extends Throwable> R getResult(Class<X> type) throws X {
        if (error != null && type.isInstance(error)) throw type.cast(error);
        return getResult();
    }

    @Override
    public Task<R> addOnSuccessListener(OnSuccessListener<? super R> listener) {
        if (error == null) listener.onSuccess(value);
        return this;
    }

    @Override
    public Task<R> addOnSuccessListener(Activity activity, OnSuccessListener<? super R> listener) {
        return addOnSuccessListener(listener);
    }

    @Override
    public Task<R> addOnSuccessListener(Executor executor, OnSuccessListener<? super R> listener) {
        // The executor is ignored here; Play services would run the listener on it.
        return addOnSuccessListener(listener);
    }

    @Override
    public Task<R> addOnFailureListener(OnFailureListener listener) {
        if (error != null) listener.onFailure(error);
        return this;
    }

    @Override
    public Task<R> addOnFailureListener(Activity activity, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    @Override
    public Task<R> addOnFailureListener(Executor executor, OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    @Override
    public Task<R> addOnCompleteListener(OnCompleteListener<R> listener) {
        listener.onComplete(this);
        return this;
    }
}
