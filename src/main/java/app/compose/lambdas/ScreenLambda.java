/*
 * Calls AppUtils.renderItem again with the ten values captured at construction, the composer from
 * the first argument and the updated changed bits. There are no variants, and the second argument
 * is ignored.
 */
package app.compose.lambdas;

import app.model.ResultOption;
import app.ui9.AppUtils;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class ScreenLambda implements Function2 {
    public final Modifier modifier;
    public final ResultOption option;
    public final int position;
    public final boolean firstFlag;
    public final List firstList;
    public final List secondList;
    public final Integer optionalValue;
    public final boolean secondFlag;
    public final MutableState state;
    public final Function0 action;
    /**
     * Changed bits saved from the original call. invoke sets bit 0 and passes them through
     * updateChangedFlags, so the call is forced rather than skipped on the old bits.
     */
    public final int changedFlags;

    public ScreenLambda(Modifier modifier, ResultOption resultOption, int position, boolean firstFlag, List firstList, List secondList, Integer optionalValue, boolean secondFlag, MutableState state, Function0 action, int changedFlags) {
        this.modifier = modifier;
        this.option = resultOption;
        this.position = position;
        this.firstFlag = firstFlag;
        this.firstList = firstList;
        this.secondList = secondList;
        this.optionalValue = optionalValue;
        this.secondFlag = secondFlag;
        this.state = state;
        this.action = action;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer; any other value fails this cast with a
        // ClassCastException.
        Composer composer = (Composer) obj;
        int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        AppUtils.renderItem(this.modifier, this.option, this.position, this.firstFlag, this.firstList, this.secondList, this.optionalValue, this.secondFlag, this.state, this.action, composer, updatedFlags);
        return Unit.INSTANCE;
    }
}
