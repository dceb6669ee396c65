/*
 * Routes a Compose-style call taking a Composer and an Integer to one of eight screen composables,
 * each given the same stored Function0 action. The variant fixed at construction selects the
 * target: values 0 to 6 each have their own case, and every other value falls to the discount
 * half-screen. Each call casts its two arguments, computes flags with
 * ComposeUtils.changedFlags(1), renders the chosen composable and returns Unit. The object can
 * therefore be handed to any code that expects a Function2 of a Composer and an Integer.
 */
package animation;

import compose.ComposeUtils;
import androidx.compose.runtime.Composer;
import app.animation3.DiscountHalfScreen;
import app.util2.AppUtils;
import app.input.key.UiHelpers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import modifier.ModifierCompanion;
import app.motivation.ProgressScreens;
import app.weight2.WeightUtils;
import app.workout.AppUiHelper;

public final class ActionDispatcher implements Function2 {
    /**
     * Selects the case in invoke and stays fixed for the object's lifetime.
     */
    public final int variant;
    /**
     * The callback is passed unchanged to whichever composable renders; this class never calls it
     * itself.
     */
    public final Function0 action;

    // The first int is ignored; the second picks which composable is rendered.
    public ActionDispatcher(int i, int i2, Function0 function0) {
        this.variant = i2;
        this.action = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        Composer composer;
        Function0 function0;
        switch (this.variant) {
            case 0:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                function0 = this.action;
                intValue = ComposeUtils.changedFlags(1);
                AppUiHelper.AnimatedFinishEffect(function0, composer, intValue);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                function0 = this.action;
                intValue = ComposeUtils.changedFlags(1);
                ComposableCalls.progressScreen(function0, composer, intValue);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                function0 = this.action;
                intValue = ComposeUtils.changedFlags(1);
                ProgressScreens.showLoadingScreen(function0, composer, intValue);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                function0 = this.action;
                intValue = ComposeUtils.changedFlags(1);
                ProgressScreens.showLottieProgress(function0, composer, intValue);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                function0 = this.action;
                intValue = ComposeUtils.changedFlags(1);
                // Only this case passes a modifier, the default one from ModifierCompanion, ahead
                // of the action.
                UiHelpers.progressCard(ModifierCompanion.defaultModifier, function0, composer, intValue);
                return Unit.INSTANCE;
            case 5:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                function0 = this.action;
                intValue = ComposeUtils.changedFlags(1);
                WeightUtils.OnboardingPage(function0, composer, intValue);
                return Unit.INSTANCE;
            case 6:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                function0 = this.action;
                intValue = ComposeUtils.changedFlags(1);
                AppUtils.WeightInfoCard(function0, composer, intValue);
                return Unit.INSTANCE;
            // Reached for 7 and for any value outside 0 to 6, including negatives.
            default:
                composer = (Composer) obj;
                intValue = ((Integer) obj2).intValue();
                function0 = this.action;
                intValue = ComposeUtils.changedFlags(1);
                DiscountHalfScreen.showHalfDiscount(function0, composer, intValue);
                return Unit.INSTANCE;
        }
    }
}
