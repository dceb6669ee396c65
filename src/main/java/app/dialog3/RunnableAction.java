/*
 * Function0 wrapper whose switch sends indexes 0, 2 and all others to identical branches, so each
 * call runs the wrapped action once and returns Unit.
 */
package app.dialog3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Invokes the wrapped action, whatever the index
public final class RunnableAction implements Function0 {
    public final int index;

    public final Function0 action;


    public RunnableAction(Function0 action, int i) {
        this.index =i;
        this.action = action;
    }

    @Override
    public final Object invoke() {

        // Any other index, such as 5, reaches the default branch with the same effect.
        switch (index) {
            case 0:
                    action.invoke();
                    return Unit.INSTANCE;
            default:
                action.invoke();
                return Unit.INSTANCE;

            case  2:
                action.invoke();
                return  Unit.INSTANCE;


        }



    }
}
