/*
 * Suspension state for NotificationDataLoader.refreshData. The context, force flag, file, loader
 * and an int state are kept in its fields across suspension. Resuming records the result, sets the
 * label's sign bit and calls refreshData again with this object.
 */
package app.notify;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;

public final class RefreshContinuation extends ContinuationImpl {
    public Context context;
    public boolean force;
    public File file;
    public NotificationDataLoader loader;
    public Object result;
    public int state;
    public final NotificationDataLoader owner;

    public int label;
    public RefreshContinuation(NotificationDataLoader owner, ContinuationImpl arg1) {
        super(arg1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.refreshData(null, false, this);
    }
}
