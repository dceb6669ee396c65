/*
 * Takes a Composer and an int and re-invokes one of two composables with the arguments captured at
 * construction. The constructor used fixes id: the six-argument form renders
 * AppUtils.renderNumberGrid with x, y, z, enabled and a Function1, and the Modifier form renders
 * ExerciseScreen.FireLevelAnimation with the modifier, x, enabled and y.
 */
package app.debug;

import app.animation.ExerciseScreen;
import app.ui9.AppUtils;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import modifiers.Modifier;

public final class ProgramInvoker implements Function2 {
    public final Object action;
    public final boolean enabled;
    public final int id;
    public final int x;
    public final int y;
    public final int z;

    /**
     * Sets id 0; action holds the Function1 that is passed through to renderNumberGrid, and x, y,
     * z go to the grid unchanged.
     */
    public ProgramInvoker(int i, int i2, int i3, boolean z2, Function1 function1, int i4) {
        this.id = 0;
        this.x = i;
        this.y = i2;
        this.z = i3;
        this.enabled = z2;
        this.action = function1;
    }

    /**
     * Sets id 1; action holds the Modifier, and z is kept to seed the changed flags instead of
     * being passed as content.
     */
    public ProgramInvoker(Modifier mod, int x, final boolean enabled, int y, int z){
        this.id = 1;
        this.action = mod;
        this.x = x;
        this.enabled = enabled;
        this.y = y;
        this.z = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.id) {
            case 0:
                // The grid path always uses the same fixed flags value, independent of any
                // captured field.
                int interactionSource = RecomposeScopeImplKt.updateChangedFlags(24631);
                AppUtils.renderNumberGrid(this.x, this.y, this.z, this.enabled, (Function1) this.action, composer, interactionSource);
                break;

            default:
                // z seeds the changed flags here: its lowest bit is forced on before
                // updateChangedFlags, so z = 6 gives 7.
                int interactionSource1 = RecomposeScopeImplKt.updateChangedFlags(this.z | 1);
                ExerciseScreen.FireLevelAnimation((Modifier) this.action, this.x, this.enabled, this.y, composer, interactionSource1);
                break;

        }
        return Unit.INSTANCE;
    }
}
