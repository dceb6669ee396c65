/*
 * Composable content lambda that draws an action icon button. invoke casts its first argument to
 * Composer and ignores the second. It passes the stored interval and callback to
 * AppUtilities.ActionIconButton with change flags derived from 1; the constructor's last int is
 * not stored.
 */
package app.calendar;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.workout7.AppUtilities;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShowDayLambda implements Function2 {
    public final Function0 callback;
    public final long interval;

    public ShowDayLambda(long interval, Function0 callback, int unused) {
        this.interval = interval;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AppUtilities.ActionIconButton(this.interval, this.callback, composer, changed);
        return Unit.INSTANCE;
    }
}
