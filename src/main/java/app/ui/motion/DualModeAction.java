/*
 * Compose restart callback that serves either a challenge row or a purchase button. Each
 * constructor fixes mode and fills the same Object fields with that composable's arguments. invoke
 * casts the fields back and calls ChallengeUtils.ChallengeRow for mode 0 or
 * AppUtils.PurchaseButton otherwise, with change flags taken from a constant.
 */
package app.ui.motion;

import androidx.compose.ui.Modifier;

import clickable.ClickableItem;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import app.ui.AppUtils;
import app.util.ChallengeUtils;
import app.streak.compose.StreakComposableCache;
import app.workout6.ChallengeVo;

import purchase.PurchaseState;

import composable.ContentLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Restart lambda shared by two composables; the mode picks which one is called.
public final class DualModeAction implements Function2 {
    public final int mode;
    public final Modifier modifier;
    /**
     * Holds the ChallengeVo in mode 0 and the click callback in mode 1.
     */
    public final Object item;
    public final boolean checked;
    /**
     * Holds the change callback in mode 0 and the PurchaseState in mode 1.
     */
    public final Object handler;
    /**
     * Holds the select callback in mode 0 and the ClickableItem in mode 1.
     */
    public final Object listener;

    public DualModeAction(Modifier modifier, ChallengeVo challengeVo, boolean checked, Function2 onChange, Function1 onSelect, int changed) {
        this.mode = 0;
        this.modifier = modifier;
        this.item = challengeVo;
        this.checked = checked;
        this.handler = onChange;
        this.listener = onSelect;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Object listener = this.listener;
        Object item = this.item;
        Object handler = this.handler;
        // The casts below match only the constructor that set mode. The fields are final and each
        // constructor sets its own mode value, so the two cannot mismatch.
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // The flags are fixed at updateChangedFlags(1), so every restart of the row passes
                // the same value whatever it was called with.
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                ChallengeVo challengeVo = (ChallengeVo) item;
                Function2 onChange = (Function2) handler;
                Function1 onSelect = (Function1) listener;
                ChallengeUtils.ChallengeRow(this.modifier, challengeVo, this.checked, onChange, onSelect, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).getClass();
                // As on the row path, the flags come from one constant rather than from the call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(196657);
                PurchaseState purchaseState = (PurchaseState) handler;
                ContentLambda cachedContent = StreakComposableCache.content;
                AppUtils.PurchaseButton((Function0) item, this.modifier, purchaseState, this.checked, (ClickableItem) listener, composer, changed);
                return Unit.INSTANCE;
            }
        }
    }

    public DualModeAction(Function0 onClick, Modifier modifier, PurchaseState purchaseState, boolean checked, ClickableItem clickableItem, int changed) {
        this.mode = 1;
        ContentLambda cachedContent = StreakComposableCache.content;
        this.item = onClick;
        this.modifier = modifier;
        this.handler = purchaseState;
        this.checked = checked;
        this.listener = clickableItem;
    }
}
