/*
 * Compose restart callback that serves two composables through one set of fields. The mode 0
 * constructor stores a ModifierCompanion, a Pair, callbacks, an int and a flag for c_2.a. The mode
 * 1 constructor stores a ResultOption, a list and a float state for AppUtils.ResultOptionList.
 * invoke casts the shared fields back according to mode.
 */
package app.ui.motion;

import app.model.ResultOption;
import app.ui.AppUtils;

import java.util.List;

import androidx.compose.ui.Modifier;
import modifier.ModifierCompanion;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.bumptech.glide.c_2;

// Restart lambda shared by two composables; the mode picks which one is called.
public final class ListContentWrapper implements Function2 {
    public final int mode;
    public final Modifier modifier;
    /**
     * Holds the Pair in mode 0 and the ResultOption in mode 1.
     */
    public final Object data;
    /**
     * Holds the select callback in mode 0 and the option list in mode 1.
     */
    public final Object content;
    public final Function0 onAction;
    /**
     * In mode 0 this is an argument passed through to c_2.a; in mode 1 it holds the caller's
     * change flags.
     */
    public final int value;
    public final boolean enabled;
    /**
     * Holds the dismiss callback in mode 0 and the float state in mode 1.
     */
    public final Object extra;

    public ListContentWrapper(ModifierCompanion modifierCompanion, Pair pair, Function1 onSelect, Function0 onAction, int value, boolean enabled, Function0 onDismiss, int changed) {
        this.mode = 0;
        this.modifier = modifierCompanion;
        this.data = pair;
        this.content = onSelect;
        this.onAction = onAction;
        this.value = value;
        this.enabled = enabled;
        this.extra = onDismiss;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.mode;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (mode) {
            case 0: {
                // Mode 0 does not use the stored int for flags; it always passes
                // updateChangedFlags(1).
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                Pair pair = (Pair) this.data;
                boolean enabled = this.enabled;
                Function0 onDismiss = (Function0) this.extra;
                c_2.a((ModifierCompanion) this.modifier, pair, (Function1) this.content, this.onAction, this.value, enabled, onDismiss, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                // Any mode other than 0 lands here. It sets the lowest bit of the saved flags, so
                // changed 6 gives updateChangedFlags(7).
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.value | 1);
                MutableFloatState animatedFloat = (MutableFloatState) this.extra;
                Function0 onAction = this.onAction;
                AppUtils.ResultOptionList(this.modifier, (ResultOption) this.data, this.enabled, (List) this.content, animatedFloat, onAction, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public ListContentWrapper(Modifier modifier, ResultOption resultOption, boolean enabled, List list, MutableFloatState animatedFloat, Function0 onAction, int changed) {
        this.mode = 1;
        this.modifier = modifier;
        this.data = resultOption;
        this.enabled = enabled;
        this.content = list;
        this.extra = animatedFloat;
        this.onAction = onAction;
        this.value = changed;
    }
}
