/*
 * Compose restart lambda: invoke takes a Composer and an Integer and calls one of five
 * composables, chosen by the code in getCircularGrowth, with values captured at construction. The
 * condition, extra and merge fields are read differently for each code, so every code must be
 * built by a constructor whose stored types match the casts in its branch. A mismatched pairing
 * fails with ClassCastException in invoke. Code 3 is the one the two-Function0 constructor always
 * sets.
 */
package app.ui.compose2;

import app.animation.ActivityLevelScreensKt;

import calendar.CalendarViews;

import dialogs.UiHelpers;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import menu.ActionMenuTouchListener;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import app.workout7.AppUtilities;

import app.workout.AppUiHelper;

public final class ArgumentInvoker implements Function2 {
    public final int getCircularGrowth;
    public final Object condition;
    public final Object extra;
    public final boolean merge;

    public ArgumentInvoker(Object obj, Serializable serializable, boolean z, int i, int i2) {
        this.getCircularGrowth = i2;
        this.condition = obj;
        this.extra = serializable;
        this.merge = z;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.getCircularGrowth;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (i) {
            case 0:
                // Each branch hands its composable updateChangedFlags of a fixed constant, 1 here,
                // as the changed-bits argument, so the caller's Integer value is not forwarded.
                int i2 = RecomposeScopeImplKt.updateChangedFlags(1);
                boolean z = this.merge;
                Function1 onChange = (Function1) this.extra;
                AppUiHelper.SelectableOption((String) this.condition, z, onChange, composer, i2);
                return Unit.INSTANCE;
            case 1:
                int i3 = RecomposeScopeImplKt.updateChangedFlags(391);
                String title = (String) this.condition;
                y1.b_2 content = (y1.b_2) this.extra;
                AppUtilities.SectionCard(title, this.merge, content, composer, i3);
                return Unit.INSTANCE;
            case 2:
                int i4 = RecomposeScopeImplKt.updateChangedFlags(385);
                // The subtitle lives in extra and must be a String, so code 2 comes from the
                // constructor taking a Serializable.
                String subtitle = (String) this.extra;
                boolean z2 = this.merge;
                ActivityLevelScreensKt.TitleWithSubtitle((String) this.condition, subtitle, z2, composer, i4);
                return Unit.INSTANCE;
            case 3:
                int i5 = RecomposeScopeImplKt.updateChangedFlags(1);
                Function0 onConfirm = (Function0) this.condition;
                Function0 onDismiss = (Function0) this.extra;
                UiHelpers.ConfirmDialog(this.merge, onConfirm, onDismiss, composer, i5);
                return Unit.INSTANCE;
            default:
                int i6 = RecomposeScopeImplKt.updateChangedFlags(7);
                ArrayList items = (ArrayList) this.extra;
                boolean z3 = this.merge;
                // Any code other than 0 to 3 lands here and expects condition to be an
                // ActionMenuTouchListener and extra an ArrayList.
                CalendarViews.calendarContent((ActionMenuTouchListener) this.condition, items, z3, composer, i6);
                return Unit.INSTANCE;
        }
    }

    public ArgumentInvoker(String str, boolean z, Function function, int i, int i2) {
        this.getCircularGrowth = i2;
        this.condition = str;
        this.merge = z;
        this.extra = function;
    }

    public ArgumentInvoker(boolean z, Function0 function0, Function0 function02, int i) {
        // Always selects code 3, the ConfirmDialog branch, whatever int is passed.
        this.getCircularGrowth = 3;
        this.merge = z;
        this.condition = function0;
        this.extra = function02;
    }
}
