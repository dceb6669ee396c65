/*
 * No-argument action that launches one of five coroutines on a captured ActionHandler scope,
 * chosen by mode, and returns at once without waiting. Modes 1 and 3 and the default pass the IO
 * dispatcher; modes 0 and 2 pass no dispatcher.
 */
package app.debug;

import android.content.Context;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import handler.ActionHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ScopeLaunchAction implements Function0 {
    public final int mode;
    public final ActionHandler scope;
    public final Context context;

    public ScopeLaunchAction(ActionHandler scope, Context context, int mode) {
        this.mode = mode;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // No dispatcher is supplied here, unlike the IO cases, and the trailing value is 3
                // rather than 2.
                BuildersKt.launch(this.scope, null, new ShowDialogCoroutine(this.context, null), 3);
                return Unit.INSTANCE;
            case 1:
                BuildersKt.launch(this.scope, Dispatchers.getIO(), new RestorePurchaseJob(this.context, null), 2);
                return Unit.INSTANCE;
            case 2:
                BuildersKt.launch(this.scope, null, new WorkoutExportCoroutine(this.context, null), 3);
                return Unit.INSTANCE;
            case 3:
                // The only job that receives the scope as well as the context. Mode values of 4 or
                // more, and negative ones, all fall to the default LogDiffCoroutine launch.
                BuildersKt.launch(this.scope, Dispatchers.getIO(), new LoadAllItemsCoroutine(this.context, this.scope, null), 2);
                return Unit.INSTANCE;
            default:
                BuildersKt.launch(this.scope, Dispatchers.getIO(), new LogDiffCoroutine(this.context, null), 2);
                return Unit.INSTANCE;
        }
    }
}
