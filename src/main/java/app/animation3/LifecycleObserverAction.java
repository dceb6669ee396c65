/*
 * A no-argument action that launches a logging coroutine tied to a lifecycle owner. Kind 0
 * launches LogErrorCoroutine and any other kind launches LogWarningCoroutine, each bound to the
 * stored host. ScreenContentLambda remembers one of these with kind 0 and passes it to a bottom
 * dialog.
 */
package app.animation3;

import androidx.lifecycle.LifecycleOwner;
import app.core2.AppHost;
import app.coroutines.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LifecycleObserverAction implements Function0 {
    public final int kind;

    public final LifecycleOwner lifecycleOwner;
    public final AppHost host;

    public LifecycleObserverAction(LifecycleOwner lifecycleOwner, AppHost host, int kind) {
        this.kind = kind;
        this.lifecycleOwner = lifecycleOwner;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The null completion is enough here because the coroutine's invoke builds a new
                // instance with the real continuation.
                Function2 logErrorCoroutine = new LogErrorCoroutine(this.host, null);
                AppUtils.launchInLifecycle(this.lifecycleOwner, logErrorCoroutine);
                return Unit.INSTANCE;
            }

            default: {
                Function2 logWarningCoroutine = new LogWarningCoroutine(this.host, null);
                AppUtils.launchInLifecycle(this.lifecycleOwner, logWarningCoroutine);
                return Unit.INSTANCE;
            }
        }
    }
}
