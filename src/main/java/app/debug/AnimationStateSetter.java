/*
 * Sets two Compose states together, a boolean flag and a float speed, choosing one of two presets
 * by the id fixed at construction.
 */
package app.debug;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AnimationStateSetter implements Function0 {
    public final MutableState flag;
    public final MutableState speed;
    public final int id;

    public AnimationStateSetter(MutableState mutableState, MutableState mutableState2, int i) {
        this.id = i;
        this.flag = mutableState;
        this.speed = mutableState2;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                this.flag.setValue(Boolean.TRUE);
                this.speed.setValue(Float.valueOf(0.2f));
                return Unit.INSTANCE;
            // Any id other than 0 lands here, so id 1 and id 5 alike clear the flag and set speed
            // 0.7f, while id 0 sets true and 0.2f.
            default:
                this.flag.setValue(Boolean.FALSE);
                this.speed.setValue(Float.valueOf(0.7f));
                return Unit.INSTANCE;
        }
    }
}
