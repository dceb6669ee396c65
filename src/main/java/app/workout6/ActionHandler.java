/*
 * Holds an ExploreViewModel and eleven callback functions so that a later call with a Composer can
 * repeat the same b_2.l call with identical arguments. Every field is set once in the constructor
 * and never reassigned, so each invocation reuses the same captured references.
 */
package app.workout6;

import android.support.v4.media.session.b_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

public final class ActionHandler implements Function2 {

    public final ExploreViewModel viewModel;
    public final Function2 onSubmit;
    public final Function2 onChange;
    public final Function2 onPage;
    public final Function1 onItemSelected;
    public final Function0 onStart;
    public final Function0 onStop;
    public final Function0 onRefresh;
    public final Function0 onCancel;
    public final Function0 onDismiss;
    public final Function0 onLoad;
    public final Function0 onError;
    /**
     * Arguments arrive in the order the later call passes them on, which differs from the field
     * declaration order above.
     */
    public ActionHandler(final ExploreViewModel exploreViewModel, final Function0 onStart, final Function0 onStop, final Function1 onItemSelected, final Function2 onSubmit, final Function2 onChange, final Function0 onRefresh, final Function2 onPage, final Function0 onCancel, final Function0 onDismiss, final Function0 onLoad, final Function0 onError, final int changed) {
        this.viewModel = exploreViewModel;
        this.onStart = onStart;
        this.onStop = onStop;
        this.onItemSelected = onItemSelected;
        this.onSubmit = onSubmit;
        this.onChange = onChange;
        this.onRefresh = onRefresh;
        this.onPage = onPage;
        this.onCancel = onCancel;
        this.onDismiss = onDismiss;
        this.onLoad = onLoad;
        this.onError = onError;
    }

    @Override
    public final Object invoke(final Object composer, final Object changed) {
        ((Number) changed).intValue();
        // Passes the captured values in constructor order, the Composer cast from the first
        // argument, and a changed mask that Compose's updateChangedFlags derives from 1; the
        // second argument plays no part in that mask.
        b_2.l(viewModel, onStart, onStop, onItemSelected, onSubmit, onChange, onRefresh, onPage, onCancel, onDismiss, onLoad, onError, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));
        // The call is made only for its effect, so the result is always Unit.
        return Unit.INSTANCE;
    }
}
