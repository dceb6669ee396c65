/*
 * Suspension state for NotificationDataLoader.installDataFromFile, with the context and loader
 * kept in fields across suspension. Resuming records the result, sets the label's sign bit and
 * calls installDataFromFile on the owner again with this object.
 */
package app.notify;

import android.content.Context;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InstallFileContinuation extends ContinuationImpl {
    public Context context;
    public NotificationDataLoader loader;
    public Object result;
    public final NotificationDataLoader owner;

    public int label;
    public InstallFileContinuation(NotificationDataLoader owner, ContinuationImpl arg1) {
        super(arg1);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return this.owner.installDataFromFile(null, null, this);
    }
}
