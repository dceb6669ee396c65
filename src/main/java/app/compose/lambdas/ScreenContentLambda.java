/*
 * Replays one of two composable calls with captured arguments. The constructor taking a
 * SelectionState2 sets variant 0, which calls AppUtils.renderItems. The constructor taking a
 * ScreenHost sets variant 1, which calls AppContextHolder.ShowScreen. The subject is stored as a
 * Parcelable and cast back in invoke, and the two targets take the action and the value callback
 * in opposite order.
 */
package app.compose.lambdas;

import android.os.Parcelable;

import app.context.AppContextHolder;
import app.model.SelectionState2;
import app.ui9.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import weightgoal.ScreenHost;

public final class ScreenContentLambda implements Function2 {
    public final int variant;
    /**
     * Holds either a SelectionState2 or a ScreenHost. Its type always matches variant, because
     * each constructor sets both final fields together, so the cast in invoke fits the stored
     * object.
     */
    public final Parcelable subject;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final MutableState state;
    public final Function0 action;
    public final Function1 valueCallback;
    public final int changedFlags;

    public ScreenContentLambda(SelectionState2 selectionState, boolean primaryFlag, boolean secondaryFlag, MutableState state, Function0 action, Function1 valueCallback, int changedFlags) {
        this.variant = 0;
        this.subject = selectionState;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.state = state;
        this.action = action;
        this.valueCallback = valueCallback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // ORing in bit 0 forces the call. updateChangedFlags then adjusts the remaining
                // saved bits before they reach renderItems.
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                AppUtils.renderItems((SelectionState2) this.subject, this.primaryFlag, this.secondaryFlag, this.state, this.action, this.valueCallback, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // ShowScreen takes valueCallback before action, the reverse of renderItems.
                // Swapping them here would hand each parameter the wrong function type.
                AppContextHolder.ShowScreen((ScreenHost) this.subject, this.primaryFlag, this.secondaryFlag, this.state, this.valueCallback, this.action, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }

    public ScreenContentLambda(ScreenHost screenHost, boolean primaryFlag, boolean secondaryFlag, MutableState state, Function1 valueCallback, Function0 action, int changedFlags) {
        this.variant = 1;
        this.subject = screenHost;
        this.primaryFlag = primaryFlag;
        this.secondaryFlag = secondaryFlag;
        this.state = state;
        this.valueCallback = valueCallback;
        this.action = action;
        this.changedFlags = changedFlags;
    }
}
