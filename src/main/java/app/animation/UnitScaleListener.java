/*
 * Listener that normalises each value change, stores it in a float state, and calls
 * AppContextHolder.handleUserInput only when the change came from the user. Variants 0 and 1
 * normalise with ActionHelperB.roundValue. Any other variant formats the value to one place and
 * parses it back.
 */
package app.animation;

import actions.ActionHelperB;
import android.content.Context;
import app.ruler.ValueChangeListener;
import device.AppContextHolder;
import androidx.compose.runtime.MutableFloatState;

public final class UnitScaleListener implements ValueChangeListener {

    public final int variant;

    public final Context context;

    public final MutableFloatState animatedValue;

    public UnitScaleListener(Context context, MutableFloatState animatedFloat, int variant) {
        this.variant = variant;
        this.context = context;
        this.animatedValue = animatedFloat;
    }

    @Override
    public final void onValueChanged(float value, boolean fromUser) {
        switch (this.variant) {
            case 0:
                float rounded = ActionHelperB.roundValue(value, 0, 3);
                this.animatedValue.setFloatValue(rounded);
                if (fromUser) {
                    AppContextHolder.handleUserInput(this.context);
                }
                break;
            case 1:
                float roundedOther = ActionHelperB.roundValue(value, 0, 3);
                this.animatedValue.setFloatValue(roundedOther);
                if (fromUser) {
                    AppContextHolder.handleUserInput(this.context);
                }
                break;
            default:
                // keeps one decimal place by formatting and parsing back
                float parsed = Float.parseFloat(ActionHelperB.formatValue(value, 1));
                this.animatedValue.setFloatValue(parsed);
                if (fromUser) {
                    AppContextHolder.handleUserInput(this.context);
                }
                break;
        }
    }
}
